package app.messaging;

/**
 * Single abstract method taking a CallbackResult; usable as a lambda.
 */
public interface ResultCallback {
    void onResult(CallbackResult result);
}
