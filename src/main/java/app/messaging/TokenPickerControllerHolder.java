package app.messaging;

/**
 * Holds one picker controller; the final field cannot be reassigned after construction.
 */
public final class TokenPickerControllerHolder {
    public final TokenPickerController controller;

    public TokenPickerControllerHolder(TokenPickerController controller) {
        this.controller = controller;
    }
}
