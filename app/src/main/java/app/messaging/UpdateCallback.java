package app.messaging;

/**
 * A callback told of an update, as UpdateCallbackHolder keeps it.
 */
public class UpdateCallback {
}
