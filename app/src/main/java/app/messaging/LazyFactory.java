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

    // The lazy of the function's value under the mode (see LazyFactory2), as the LazyValue that
    // fields hold.
    private static LazyValue make(Integer mode, Function0 initializer) {
        LazyValue4 lazy = LazyFactory2.create(mode, initializer);
        return new LazyValue(initializer) {
            @Override
            public Object getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }

            @Override
            public String toString() {
                return lazy.toString();
            }
        };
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

    public static LazyValue create(Integer mode, Function0 initializer) {
        return make(mode, initializer);
    }

    public static LazyValue lazy(Integer mode, Function0 initializer) {
        return make(mode, initializer);
    }

    public static LazyValue of(Integer mode, Function0 initializer) {
        return make(mode, initializer);
    }

    public static LazyValue lazyWithMode(Integer mode, Function0 initializer) {
        return make(mode, initializer);
    }

    public static LazyValue createWithMode(Integer mode, Function0 initializer) {
        return make(mode, initializer);
    }

    public static LazyValue createLazy(Integer mode, Function0 initializer) {
        return make(mode, initializer);
    }

    public static LazyValue create(Function0 initializer) {
        return make(null, initializer);
    }

    public static LazyValue lazy(Function0 initializer) {
        return make(null, initializer);
    }

    public static LazyValue lazyOf(Function0 initializer) {
        return make(null, initializer);
    }

    public static LazyValue getLazy(Function0 initializer) {
        return make(null, initializer);
    }

    public static LazyValue createDefault(Function0 initializer) {
        return make(null, initializer);
    }
}
