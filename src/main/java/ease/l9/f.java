package ease.l9;

/**
 * Marks the constructors of compiled Kotlin that fill in default arguments.
 */
public final class f {
    private f() {
    }
}
