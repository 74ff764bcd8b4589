package app.messaging;

/**
 * The result that a result callback is handed.
 */
public interface CallbackResult {
}
