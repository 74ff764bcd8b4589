package app.messaging;

import android.content.Intent;

/**
 * A composer entry point (messaging.composer.entrypoint.ComposerEntryPointInterfaceSpec): the
 * button it puts in the composer, the entry point names it serves, and the composer's callbacks
 * about them, each with the name of the entry point concerned.
 */
public interface ComposerEntryPointSpec {
    ComposerButton getComposerButton(String entryPoint);

    String[] getStringArray();

    boolean isReallyNeeded(String entryPoint);

    boolean onActivityResult(Intent intent, String entryPoint, int requestCode, int resultCode);

    void onClick(String entryPoint);

    void onMoreDrawerKeyboardOpened(String entryPoint);

    void onMoreDrawerKeyboardOpenedExposure(String entryPoint);

    void onThreadUpdated(String entryPoint);

    boolean onZeroRatingDialogCancel(Integer dialogId, Object data, String entryPoint);

    boolean onZeroRatingDialogConfirm(Integer dialogId, Object data, String entryPoint);
}
