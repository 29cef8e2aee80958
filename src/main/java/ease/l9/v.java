package ease.l9;

/**
 * Companion of String (kotlin.jvm.internal.StringCompanionObject).
 */
public final class v {
    public static final v a = new v();

    private v() {
    }
}
