/*
 * Names of classes as Kotlin's class references give them: the simple name that `X::class.simpleName`
 * answers, and the class reference itself where a caller only needs the class resolved.
 */
package app.messaging;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class KClassRef {
    private KClassRef() {
    }

    /** The simple name of the class, as `cls.kotlin.simpleName` gives it (null for an anonymous class). */
    public static String of(Class<?> cls) {
        return Reflection.getOrCreateKotlinClass(cls).getSimpleName();
    }

    /** The Kotlin class reference of a class that a reified type argument stood for. */
    public static <T> KClass<T> markReified(Class<T> cls) {
        return Reflection.getOrCreateKotlinClass(cls);
    }
}
