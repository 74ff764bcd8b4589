/*
 * A dialog waiting in the overlap queue, with the callback that shows it (null when it has none).
 */
package app.messaging;

public final class OverlappingDialog {
    public DialogDisplayCallback callback;

    public OverlappingDialog(DialogDisplayCallback callback) {
        this.callback = callback;
    }
}
