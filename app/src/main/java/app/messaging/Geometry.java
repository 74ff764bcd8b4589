package app.messaging;

/**
 * The geometry of a drawn shape: the bounds of a segment, the style of a rect.
 */
public interface Geometry {
}
