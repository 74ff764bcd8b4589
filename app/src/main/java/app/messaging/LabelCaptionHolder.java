/*
 * The interface that LabelCaptionNode implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface LabelCaptionHolder {
    String getCaption();
    String getDescriptionText();
}
