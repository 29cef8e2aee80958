/*
 * Has one constant, MAIN_RECENT, so a switch over it has one case.
 */
package ease.type;

/**
 * Where a file list takes its files from.
 */
public enum SourceType {
    MAIN_RECENT
}
