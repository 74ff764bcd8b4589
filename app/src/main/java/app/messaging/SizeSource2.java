/*
 * A node that holds a sized frame source: each view of it reads it under its own field (the
 * dimensions or the frame info); a view without that field has none.
 */
package app.messaging;

public interface SizeSource2 {
    default DimensionedSource getDimensions() {
        return null;
    }

    default DimensionedSource getFrameInfo() {
        return null;
    }
}
