/*
 * Shape drawer variant with a blur radius, x/y offsets and a nullable visibility.
 */
package app.messaging;

public final class ShadowShape extends ShapeDrawer {
    public float blurRadius;
    public float offsetX;
    public float offsetY;
    public Boolean visible;
}
