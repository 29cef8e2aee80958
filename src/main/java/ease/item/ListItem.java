package ease.item;

/**
 * A row of a list.
 */
public interface ListItem {
}
