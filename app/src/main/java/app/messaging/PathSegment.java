/*
 * Represents a path piece that appends others, holds a point, curve, winding rule and offset, and
 * interpolates between two segments at an index.
 */
package app.messaging;

public abstract interface PathSegment {

    public void appendSegment(PathSegment other);
    public BringIntoViewRequest getPoint();
    public void interpolateSegment(PathSegment start, PathSegment end, int index);

    public void setCurve(PathCurve curve);
    public void setPoint(BringIntoViewRequest point);
    public void setWindingRule(int rule);
    public void setOffset(long offset);
}
