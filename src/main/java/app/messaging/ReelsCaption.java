/*
 * A view that ReelsCaptionState implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface ReelsCaption {
    String getPreviewText();

    String getCtaLabel();

    void setPreviewText(String str);

    void setCtaLabel(String str);

    ReelsSurface getSurface();
}
