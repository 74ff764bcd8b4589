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
    default DecorationKind getDecorationKind() {
        return null;
    }

    double getWidth();

    double getHeight();

    String getLabel();

    int getByteSize();

    double getScaleX();

    double getScaleY();
}
