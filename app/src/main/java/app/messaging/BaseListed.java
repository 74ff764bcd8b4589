package app.messaging;

/**
 * Base of the listed labels (a label with its items, a label named by its owner); each is a
 * value compared on its own fields.
 */
public abstract class BaseListed {
}
