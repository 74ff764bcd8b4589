/*
 * Doubles for width and height factors, x and y offsets and rotation, plus index, text and a
 * DecorationKind.
 */
package app.messaging;

public interface ImageVariantSpec extends GraphNode {
    double getWidthFactor();
    double getHeightFactor();
    String getText();
    int getIndex();
    double getOffsetX();
    double getOffsetY();
    double getRotation();
    DecorationKind getDecorationKind();

    double getWidth();

    double getHeight();

    String getLabel();

    int getByteSize();

    double getScaleX();

    double getScaleY();
}
