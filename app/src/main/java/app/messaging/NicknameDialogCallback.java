package app.messaging;

/**
 * The callback of a nickname dialog (held by NicknameDialogListener).
 */
public interface NicknameDialogCallback {
}
