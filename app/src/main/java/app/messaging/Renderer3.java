/*
 * Receives drawing properties for a rendered item: border color and width per position, rotation,
 * alpha, scale and content, plus flags and paint per context.
 */
package app.messaging;

public interface Renderer3 {
    default void setListener(Alignment3 alignment) {
    }

    default void setColor(BorderPosition borderPosition, int i) {
    }

    default int getFlags(PhotoContext photoContext) {
        return 0;
    }

    default void setWidth(BorderPosition borderPosition, float f) {
    }

    default void setRotation(float f) {
    }

    default void setAlpha(float f) {
    }

    default void setScale(float f) {
    }

    default ComponentBuilder4 getPaint(PhotoContext photoContext) {
        return null;
    }

    default void setContent(Object obj) {
    }
}
