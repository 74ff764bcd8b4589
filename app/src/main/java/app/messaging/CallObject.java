package app.messaging;

/**
 * A call, looked up from the call registry by its local call id.
 */
public interface CallObject {
}
