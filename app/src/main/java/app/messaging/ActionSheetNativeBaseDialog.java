/*
 * The dialog that shows an action sheet: on dismiss the sheet view slides down out of the window,
 * and the dialog closes once the slide has ended.
 */
package app.messaging;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public class ActionSheetNativeBaseDialog extends Dialog {
    public View sheetView;

    public ActionSheetNativeBaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /** Slides the sheet view down by its height, then finishes the dismiss if the dialog still shows. */
    public void dismissWithSlidingAnimation() {
        View sheet = this.sheetView;
        if (sheet == null) {
            finishDismiss(this);
            return;
        }
        sheet.animate().translationY(sheet.getHeight()).withEndAction(new ActionSheetDismissRunnable(this));
    }

    public static void finishDismiss(ActionSheetNativeBaseDialog dialog) {
        dialog.dismiss();
    }
}
