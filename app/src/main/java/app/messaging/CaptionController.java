/*
 * A view that CaptionFocusController, CaptionKeyboardController implement. It holds only the
 * methods that the implementers mark @Override.
 */
package app.messaging;

public interface CaptionController {
    void setCaretPosition(int position);

    void focusCaption();

    void onDismiss();
}
