/*
 * A bottom sheet that BottomSheetBuilder.create made for its activity: the dialog that shows it,
 * once one is set, is shown by showBottomSheet and dismissed by whoever holds the sheet.
 */
package app.messaging;

import android.app.Activity;
import android.app.Dialog;

public final class MarketplaceMoreOptionsCtaHandler {
    public Activity activity;
    public Dialog dialog;

    /**
     * Shows the sheet's dialog unless it has none, is showing already, or its activity is going
     * away.
     */
    public final void showBottomSheet() {
        Dialog sheetDialog = this.dialog;
        Activity host = this.activity;
        if (sheetDialog == null || sheetDialog.isShowing() || host == null || host.isFinishing() || host.isDestroyed()) {
            return;
        }
        sheetDialog.show();
    }
}
