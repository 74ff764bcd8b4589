/*
 * Doubles for width and height factors, x and y offsets and rotation, plus index, text and a
 * DecorationKind, and the size kind (MediaKindEnum).
 */
package app.messaging;

public interface ImageVariantSpec extends GraphNode {
    default double getWidthFactor() {
        return 0d;
    }
    default double getHeightFactor() {
        return 0d;
    }
    default String getText() {
        return null;
    }
    default int getIndex() {
        return 0;
    }
    default double getOffsetX() {
        return 0d;
    }
    default double getOffsetY() {
        return 0d;
    }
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

    MediaKindEnum getKind();
}
