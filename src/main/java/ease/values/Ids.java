/*
 * Re-exposes every view id of ease.res.Ids under the values package by inheritance.
 */
package ease.values;

public final class Ids extends ease.res.Ids {
}
