/*
 * Keeps the NicknameDialogCallback given at construction in the final field callback.
 */
package app.messaging;

public final class NicknameDialogListener {
    public final NicknameDialogCallback callback;

    public NicknameDialogListener(NicknameDialogCallback nicknameDialogCallback) {
        this.callback = nicknameDialogCallback;
    }
}
