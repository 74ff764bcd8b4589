/*
 * Holds a lazy value using LazyMode.threadSafetyMode, with an initializer from
 * InitializerFactory.create(18).
 */
package app.messaging;

public abstract class QueryHolder {
    public static final LazyValue4 value = LazyFactory2.lazy(LazyMode.threadSafetyMode, InitializerFactory.create(18));
}
