/*
 * Static helpers for the app's lazies (kotlin.Lazy: LazyValue, and the injected providers and
 * service locators built on it) that LazyProvider4's handle helpers don't give: force a lazy to
 * load, read it as an object, an executor or a user session, and make a lazy from an initializer or
 * from a service id. A mode argument is one of kotlin's LazyThreadSafetyMode ordinals
 * (LazyMode.SYNCHRONIZED's 0, PUBLICATION, NONE); LazyValue makes its value once under a lock,
 * which meets every mode.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.concurrent.Executor;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class Lazies {
    private Lazies() {
    }

    /** Makes lazy's value now, where the caller needs it loaded and not yet read. */
    public static void ensure(Lazy lazy) {
        lazy.getValue();
    }

    public static void force(Lazy lazy) {
        lazy.getValue();
    }

    /** The value of lazy, made now if it isn't yet. */
    public static Object getObject(Lazy lazy) {
        return lazy.getValue();
    }

    public static <T> T value(Lazy<T> lazy) {
        return lazy.getValue();
    }

    /** The value of a lazy that holds an executor. */
    public static Executor getExecutor(Lazy lazy) {
        return (Executor) lazy.getValue();
    }

    /** The value of a lazy that holds the signed-in user's session. */
    public static FbUserSession getUserSession(Lazy lazy) {
        return (FbUserSession) lazy.getValue();
    }

    /** A lazy of the service behind id, looked up on first use. */
    public static LazyValue create(int id) {
        return LazyValue.of(id);
    }

    public static LazyValue ofId(Integer mode, int id) {
        return LazyValue.of(id);
    }

    /** A lazy whose value initializer makes on first use. */
    public static LazyValue create(Function0 initializer) {
        return new LazyValue(initializer);
    }

    public static LazyValue of(Function0 initializer) {
        return new LazyValue(initializer);
    }

    public static LazyValue lazy(Function0 initializer) {
        return new LazyValue(initializer);
    }

    public static LazyValue create(Integer mode, Function0 initializer) {
        return new LazyValue(initializer);
    }

    public static LazyValue createWithMode(Integer mode, Function0 initializer) {
        return new LazyValue(initializer);
    }

    public static LazyValue of(Integer mode, Function0 initializer) {
        return new LazyValue(initializer);
    }

    public static LazyValue lazy(Integer mode, Function0 initializer) {
        return new LazyValue(initializer);
    }
}
