package reflection;

/** Stand-in for kotlin.reflect.KCallable: something that reflection can stand for. */
public interface Reflective {
}
