package app.messaging;

/**
 * Base of the events of the in-app browser that listeners are handed.
 */
public interface IabEventBase {
}
