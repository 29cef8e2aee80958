package ease.internal;

import ease.reflect.Property;

public final class Reflection {
    public static Property property(PropertyReference reference) {
        return (Property) ease.l9.t.d(reference);
    }
}
