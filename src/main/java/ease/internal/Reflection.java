package ease.internal;

import ease.reflect.Property;

public final class Reflection {
    public static Property property(PropertyReference reference) {
        return (Property) kotlin.jvm.internal.Reflection.property1(reference);
    }
}
