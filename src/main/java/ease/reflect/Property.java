package ease.reflect;

public interface Property extends ease.r9.g {
}
