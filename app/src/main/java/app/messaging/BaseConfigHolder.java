package app.messaging;

/**
 * Base of the holders that each wrap one source of configuration.
 */
public abstract class BaseConfigHolder {
}
