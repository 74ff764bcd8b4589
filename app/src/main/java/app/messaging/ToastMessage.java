/*
 * A toast to show: either a string resource (messageResId) or a text given directly.
 */
package app.messaging;

public class ToastMessage {
    /** The string resource to show, or 0 when the text is given directly. */
    public final int messageResId;
    public final CharSequence text;

    public ToastMessage(int messageResId) {
        this.messageResId = messageResId;
        this.text = null;
    }

    public ToastMessage(CharSequence text) {
        this.messageResId = 0;
        this.text = text;
    }
}
