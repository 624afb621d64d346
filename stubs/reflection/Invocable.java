package reflection;

/** Stand-in for a property getter called with one argument (kotlin.jvm.functions.Function1). */
public interface Invocable {
    Object invoke(Object p0);
}
