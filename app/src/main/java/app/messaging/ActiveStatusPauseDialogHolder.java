/*
 * Final reference to one ActiveStatusPauseBottomSheetDialog, stored exactly as passed, null
 * included, and never reassigned.
 */
package app.messaging;

import com.facebook.messaging.presence.settings.activestatus.pausedialog.ActiveStatusPauseBottomSheetDialog;

public final class ActiveStatusPauseDialogHolder {
    public final ActiveStatusPauseBottomSheetDialog dialog;

    public ActiveStatusPauseDialogHolder(ActiveStatusPauseBottomSheetDialog dialog) {
        this.dialog = dialog;
    }
}
