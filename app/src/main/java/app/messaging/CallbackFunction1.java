package app.messaging;

/**
 * A callback that a Garvoria screen hands to native code: it runs in the screen's environment
 * with the arguments that the native side gives it (none, a result, or a result and an error).
 */
public interface CallbackFunction1 {
    Object invoke(BkGarvoriaEnvironment environment, Object... arguments);
}
