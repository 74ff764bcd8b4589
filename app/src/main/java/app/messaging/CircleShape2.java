/*
 * Shape drawer variant that draws a circle of the given radius centred on cx/cy; a non-null
 * antiAlias overrides the paint's own setting for that one draw.
 */
package app.messaging;

public final class CircleShape2 extends ShapeDrawer {
    public Boolean antiAlias;
    public float cx;
    public float cy;
    public float radius;
}
