package app.messaging;

/**
 * The base of placeholders (see AbstractPlaceholderBase).
 */
public abstract class PlaceholderBase {
}
