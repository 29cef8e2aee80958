package ease.y8;

/**
 * The one value that a function returning nothing gives back.
 */
public final class o {
    public static final o a = new o();

    private o() {
    }
}
