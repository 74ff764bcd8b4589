package app.messaging;

/**
 * Empty abstract base placing the key classes under BaseObject.
 */
public abstract class BaseKey extends BaseObject {
}
