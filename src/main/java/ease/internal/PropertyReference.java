package ease.internal;

import ease.reflect.Property;

import kotlin.jvm.internal.PropertyReference1Impl;

public class PropertyReference extends PropertyReference1Impl implements Property {
    public PropertyReference(Class<?> owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
