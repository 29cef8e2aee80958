package ease.res;

/**
 * Holds one constant id. It is a compile-time constant, so referencing classes need recompiling
 * when it changes.
 */
public final class ResourceIds {
    public static final int resourceId = 2131558456;
}
