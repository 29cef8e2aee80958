package ease.files;

/**
 * A file that a list acts on.
 */
public interface FileEntry {
}
