package app.messaging;

/**
 * Empty abstract base placing the state classes under BaseObject.
 */
public abstract class BaseState extends BaseObject {
}
