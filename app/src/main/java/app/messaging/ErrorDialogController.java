package app.messaging;

/**
 * Shows the error dialogs of a screen (see ErrorDialogControllerHolder).
 */
public final class ErrorDialogController {
}
