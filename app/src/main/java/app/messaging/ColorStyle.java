package app.messaging;

/**
 * The base of a colour style; ThemedColor is the one with a light and a dark colour.
 */
public abstract class ColorStyle {
}
