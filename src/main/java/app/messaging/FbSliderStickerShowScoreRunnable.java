/*
 * Shows a dialog anchored to the given view when run. The view's context builds the dialog, SECOND
 * sets its position, the view serves as the anchor and a resource string supplies the message.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

public final class FbSliderStickerShowScoreRunnable implements Runnable {
    public static final String __redex_internal_original_name = "FbSliderStickerComponent$Companion$showAverageScore$1";
    public final View parentView;

    public FbSliderStickerShowScoreRunnable(View view) {
        this.parentView = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        View view = this.parentView;
        // The context comes from the same view that anchors the dialog, so both refer to one
        // window.
        Context context = AndroidHelpers.getContext(view);
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(context, 1, 2132804079);
        alertDialogBuilder.setPosition(EnumValues.SECOND);
        alertDialogBuilder.setAnchorView(view);
        alertDialogBuilder.setMessage(2132037152);
        alertDialogBuilder.show();
    }
}
