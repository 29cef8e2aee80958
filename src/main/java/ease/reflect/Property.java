package ease.reflect;

public interface Property extends kotlin.reflect.KProperty {
}
