/*
 * Makes the lazies that fields hold: for an id of the locators, a handle on its service looked up
 * on first use (ServiceLocator7); for a function, its value made on first use and kept (see
 * LazyFactory2 for the modes).
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

@SuppressWarnings("unchecked")
public final class LazyFactory {
    private LazyFactory() {
    }

    public static <T> T create(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    public static <T> T lazy(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    public static <T> T of(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    public static <T> T lazyOf(int id) {
        return (T) new ServiceLocator7(id, null);
    }

    public static LazyValue4 create(Integer mode, Function0 initializer) {
        return LazyFactory2.create(mode, initializer);
    }

    public static LazyValue4 lazy(Integer mode, Function0 initializer) {
        return LazyFactory2.create(mode, initializer);
    }

    public static LazyValue4 of(Integer mode, Function0 initializer) {
        return LazyFactory2.create(mode, initializer);
    }

    public static LazyValue4 lazyWithMode(Integer mode, Function0 initializer) {
        return LazyFactory2.create(mode, initializer);
    }

    public static LazyValue4 createWithMode(Integer mode, Function0 initializer) {
        return LazyFactory2.create(mode, initializer);
    }

    public static LazyValue4 createLazy(Integer mode, Function0 initializer) {
        return LazyFactory2.create(mode, initializer);
    }

    public static LazyValue4 create(Function0 initializer) {
        return LazyFactory2.create(null, initializer);
    }

    public static LazyValue4 lazy(Function0 initializer) {
        return LazyFactory2.create(null, initializer);
    }

    public static LazyValue4 lazyOf(Function0 initializer) {
        return LazyFactory2.create(null, initializer);
    }

    public static LazyValue4 getLazy(Function0 initializer) {
        return LazyFactory2.create(null, initializer);
    }

    public static LazyValue4 createDefault(Function0 initializer) {
        return LazyFactory2.create(null, initializer);
    }
}
