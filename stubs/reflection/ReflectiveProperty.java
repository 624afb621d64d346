package reflection;

/** Stand-in for kotlin.reflect.KProperty. */
public interface ReflectiveProperty extends Reflective {
}
