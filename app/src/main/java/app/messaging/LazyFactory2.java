/*
 * Makes the lazies that fields hold: a value made by a function on first use and kept (kotlin's
 * lazy). A mode is the boxed ordinal of kotlin.LazyThreadSafetyMode (see LazyMode): SYNCHRONIZED,
 * PUBLICATION or NONE; with none given, or another number, it is SYNCHRONIZED, as kotlin's lazy.
 */
package app.messaging;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class LazyFactory2 {
    private LazyFactory2() {
    }

    /** A lazy of the function's value, made under the given mode. */
    public static LazyValue4 create(Integer mode, Function0 initializer) {
        // The null check comes first because a null mode would otherwise throw while unboxing; the
        // bounds check then catches numbers outside the enum, e.g. with three modes, 1 picks
        // PUBLICATION while 3 or -1 fall back to SYNCHRONIZED.
        LazyThreadSafetyMode[] modes = LazyThreadSafetyMode.values();
        LazyThreadSafetyMode safety = mode != null && mode >= 0 && mode < modes.length
                ? modes[mode] : LazyThreadSafetyMode.SYNCHRONIZED;
        // Caching and locking come from the kotlin lazy: under SYNCHRONIZED the initializer runs
        // at most once, under PUBLICATION several threads may run it but the first value stored is
        // kept, and NONE does no locking.
        Lazy<Object> lazy = LazyKt.lazy(safety, initializer);
        // The anonymous wrapper only forwards to the kotlin lazy, so callers get a LazyValue4
        // without losing any of the chosen mode's behaviour.
        return new LazyValue4() {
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
                // Forwarding keeps kotlin's text, which does not compute the value just to print
                // it.
                return lazy.toString();
            }
        };
    }

    /**
     * Passing null selects the SYNCHRONIZED default in create.
     */
    public static LazyValue4 create(Function0 initializer) {
        return create(null, initializer);
    }

    /**
     * Each overload taking a mode forwards it unchanged to create, so all of them behave alike and
     * differ only in the name callers use.
     */
    public static LazyValue4 lazy(Integer mode, Function0 initializer) {
        return create(mode, initializer);
    }

    public static LazyValue4 createLazy(Integer mode, Function0 initializer) {
        return create(mode, initializer);
    }

    public static LazyValue4 of(Integer mode, Function0 initializer) {
        return create(mode, initializer);
    }

    public static LazyValue4 lazyWithMode(Integer mode, Function0 initializer) {
        return create(mode, initializer);
    }

    public static LazyValue4 createLazyWithMode(Integer mode, Function0 initializer) {
        return create(mode, initializer);
    }

    public static LazyValue4 createWithMode(Integer mode, Function0 initializer) {
        return create(mode, initializer);
    }

    public static LazyValue4 providerOf(Integer mode, Function0 initializer) {
        return create(mode, initializer);
    }

    public static LazyValue4 createLazyWithKey(Integer mode, Function0 initializer) {
        return create(mode, initializer);
    }

    public static LazyValue4 createKeyedLazy(Integer mode, Function0 initializer) {
        return create(mode, initializer);
    }

    /**
     * Each overload without a mode passes null, so every lazy it makes is SYNCHRONIZED.
     */
    public static LazyValue4 lazy(Function0 initializer) {
        return create(null, initializer);
    }

    public static LazyValue4 createLazy(Function0 initializer) {
        return create(null, initializer);
    }

    public static LazyValue4 of(Function0 initializer) {
        return create(null, initializer);
    }

    public static LazyValue4 wrap(Function0 initializer) {
        return create(null, initializer);
    }

    public static LazyValue4 lazyOf(Function0 initializer) {
        return create(null, initializer);
    }

    public static LazyValue4 lazyDefault(Function0 initializer) {
        return create(null, initializer);
    }

    public static LazyValue4 createLazyValue(Function0 initializer) {
        return create(null, initializer);
    }

    public static LazyValue4 createLazyHandle(Function0 initializer) {
        return create(null, initializer);
    }

    public static LazyValue4 createHandle(Function0 initializer) {
        return create(null, initializer);
    }

    public static LazyValue4 createFlow(Function0 initializer) {
        return create(null, initializer);
    }

    public static LazyValue4 createDefault(Function0 initializer) {
        return create(null, initializer);
    }
}
