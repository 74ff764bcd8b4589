package app.messaging;

/**
 * Base of the configured labels (a label with its config, a label named by its owner); each is a
 * value compared on its own fields.
 */
public abstract class BaseConfigured {
}
