/*
 * Runs the callbacks that a Garvoria screen hands to native code (on completion, on dismiss, with
 * a result, or with a failure message) in the environment that the screen gave with them.
 */
package app.messaging;

public final class GarvoriaStateHandler {
    private GarvoriaStateHandler() {
    }

    /** Runs the callback with no arguments. */
    public static Object runCallback(BkGarvoriaEnvironment environment, CallbackFunction1 callback) {
        return callback.invoke(environment);
    }

    /** Runs the callback with the given result or event as its one argument. */
    public static Object dispatch(BkGarvoriaEnvironment environment, Object arguments, CallbackFunction1 callback) {
        return callback.invoke(environment, arguments);
    }

    /** Runs the callback with the given arguments followed by the failure message. */
    public static Object reportFailure(BkGarvoriaEnvironment environment, Object arguments, CallbackFunction1 callback, String message) {
        return callback.invoke(environment, arguments, message);
    }
}
