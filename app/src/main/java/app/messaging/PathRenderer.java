/*
 * Builds and draws paths. Segments, arcs, points, rectangles, circles and curves are added, most
 * shape calls with a ColorSource paint; matrix, fill-type, inverse, offset and translate calls
 * change the path, and reset, rewind and close are separate calls.
 */
package app.messaging;

public abstract interface PathRenderer {

    public void addSegment(PathSegment other);
    public void addArc(int angle, float right, float bottom, float left, float top);
    public void addPath(BringIntoViewRequest point);

    // Setters
    public void setMatrix(float[] array);
    public void reset();
    public void cubicTo(ColorSource source, float linearMatrixEditInfo, float matrixEditInfo, float x2, float y2, float x1, float y1);
    public void addCircle(ColorSource source, float matrixEditInfo, long center);
    /**
     * Indexed fill and stroke take an IndexProvider first, then the paint, then long positions.
     */
    public void fillIndexed(IndexProvider indexProvider, ColorSource source, long center);
    public void strokeIndexed(IndexProvider indexProvider, ColorSource source, long matrix, long linearEditInfo);
    public void fillPaint(ColorSource source, long matrix, long linearMatrixEditInfo);
    public void addClip(ColorSource source, PathSegment matrix);
    public void close();
    public void rewind();
    public void addRect(ColorSource source, float x2, float y2, float x1, float y1);
    public void addRoundedCurve(ColorSource source, float matrixEditInfo, float rx, float ry, float x1, float x2, float y2);
    public void setFillType(float x1);
    public void toggleInverse();
    public void transformPath(BringIntoViewRequest matrix, ColorSource source);
    /**
     * offsetPath and translate take the same dx and dy pair but are separate operations.
     */
    public void offsetPath(float dx, float dy);
    public void translate(float dx, float dy);
}
