/*
 * Declares an empty public class with no fields or behaviour.
 */
package ease.model;

public class Placeholder {
}
