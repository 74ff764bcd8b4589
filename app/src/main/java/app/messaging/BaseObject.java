package app.messaging;

/**
 * The common base of the app's event, key and state classes.
 */
public abstract class BaseObject {
}
