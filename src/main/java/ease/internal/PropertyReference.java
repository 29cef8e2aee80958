package ease.internal;

public class PropertyReference extends ease.l9.n {
    public PropertyReference(Class<?> owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
