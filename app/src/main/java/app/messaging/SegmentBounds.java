/*
 * Holds a width, a height, a geometry for the bounds and a list of segments.
 */
package app.messaging;

import java.util.ArrayList;

public final class SegmentBounds {
    public int width;
    public int height;
    public Geometry bounds;
    public ArrayList segments;
}
