/*
 * Receives drawing properties for a rendered item: border color and width per position, rotation,
 * alpha, scale and content, plus flags and paint per context.
 */
package app.messaging;

public interface Renderer3 {
    void setListener(Alignment3 alignment);

    void setColor(BorderPosition borderPosition, int i);

    int getFlags(PhotoContext photoContext);

    void setWidth(BorderPosition borderPosition, float f);

    void setRotation(float f);

    void setAlpha(float f);

    void setScale(float f);

    ComponentBuilder4 getPaint(PhotoContext photoContext);

    default void setContent(Object obj) {
    }
}
