/*
 * Abstracts a drawing surface with rectangle, clip, arc and path calls, plus a stroke-width setter
 * and a translation.
 */
package app.messaging;

public abstract interface CanvasDrawer {

    // Drawing operations
    public abstract void drawRect(int color, float left, float top, float right, float bottom);
    public abstract void clipRect(float left, float top, float right, float bottom);
    /**
     * The arc color is a long, unlike the int color of drawRect, so the two take differently typed
     * color values.
     */
    public abstract void drawArc(float startAngle, float sweepAngle, long color);
    public abstract void drawPath(PathSegment path);

    // Property setter
    public abstract void setStrokeWidth(float width);

    // Transform
    public abstract void translate(float dx, float dy);
}
