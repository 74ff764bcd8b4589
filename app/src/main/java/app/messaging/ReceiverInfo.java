package app.messaging;

/**
 * The broadcast receiver that an IntentHandler4 handles an intent for.
 */
public interface ReceiverInfo {
}
