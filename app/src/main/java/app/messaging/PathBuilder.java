/*
 * Receiver for path drawing commands: move, line, quadratic and cubic curves, radius-based arcs
 * with large-arc and sweep flags, and close.
 */
package app.messaging;

public interface PathBuilder {
    void arcTo(float x1, float y1, float x2, float y2, float radius, boolean largeArc, boolean sweep);

    void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3);

    void lineTo(float x, float y);

    void moveTo(float x, float y);

    void quadTo(float x1, float y1, float x2, float y2);

    void close();
}
