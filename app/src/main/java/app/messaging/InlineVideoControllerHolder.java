/*
 * Wraps the InlineVideoController handed to the constructor in a final, publicly readable field.
 */
package app.messaging;

public final class InlineVideoControllerHolder {

    public final InlineVideoController value;

    public InlineVideoControllerHolder(InlineVideoController inlineVideoController) {
        this.value = inlineVideoController;
    }
}
