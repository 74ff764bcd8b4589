package app.messaging;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

/**
 * Every reflected member here starts null and stays null until assigned.
 */
public abstract class ReflectionCache {
    public static Constructor constructorCache;
    public static Constructor constructorFallbackCache;
    public static Method methodCacheA;
    public static Method methodCacheB;
    public static Method methodCacheC;
}
