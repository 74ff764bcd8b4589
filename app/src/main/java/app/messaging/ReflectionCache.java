package app.messaging;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Every reflected member here starts null and stays null until assigned.
 */
public abstract class ReflectionCache {
    public static Constructor constructorCache;
    public static Constructor constructorFallbackCache;
    public static Method methodCacheA;
    public static Method methodCacheB;
    public static Method methodCacheC;

    /** The names that the reflective lookups pass on: none. */
    public static final String[] unusedNames = new String[0];

    /** SQLiteDatabase's getThreadSession, made accessible, found on first use (null if absent). */
    public static final Lazy cachedMethod = LazyKt.lazy(new ReflectiveLookup(0));
}
