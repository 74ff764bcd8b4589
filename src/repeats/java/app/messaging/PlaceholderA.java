package app.messaging;

/**
 * Empty abstract type with no members; only subclasses of it can be instantiated.
 */
public abstract class PlaceholderA {
}
