package app.messaging;

/**
 * Empty abstract base placing the event classes under BaseObject.
 */
public abstract class BaseEvent extends BaseObject {
}
