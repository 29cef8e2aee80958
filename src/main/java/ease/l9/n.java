package ease.l9;

import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * Reference to a property of a class, by name and getter signature.
 */
public class n extends PropertyReference1Impl implements ease.reflect.Property {
    public n(Class<?> owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
