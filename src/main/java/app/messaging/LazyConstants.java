/*
 * Holds one shared LazyValue, made by LazyFactory from a LazyInitializer.
 */
package app.messaging;

public abstract class LazyConstants {

    public static final LazyValue LAZY_VALUE = LazyFactory.lazyOf(new LazyInitializer(83));
}
