package ease.info;

/**
 * A file shown by a file view.
 */
public class FileInfo {
}
