/*
 * Pairs an ActiveStatusPauseBottomSheetDialog with a View. The constructor takes the view first,
 * and each argument goes to its own final field.
 */
package app.messaging;

import android.view.View;

import com.facebook.messaging.presence.settings.activestatus.pausedialog.ActiveStatusPauseBottomSheetDialog;

public final class PauseDialogHolder {
    public final ActiveStatusPauseBottomSheetDialog dialog;
    public final View view;

    public PauseDialogHolder(final View view, final ActiveStatusPauseBottomSheetDialog dialog) {
        this.dialog = dialog;
        this.view = view;
    }
}
