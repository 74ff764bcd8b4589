/*
 * Moves an already shown popup to follow its anchor view after each global layout, keeping the
 * popup at the helper's width and height.
 */
package app.messaging;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

public final class PopupPositionListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final PopupHelper popupHelper;

    public PopupPositionListener(PopupHelper popupHelper) {
        this.popupHelper = popupHelper;
    }

    @Override
    public final void onGlobalLayout() {
        PopupHelper popupHelper = this.popupHelper;
        PopupWindow popupWindow = popupHelper.popupWindow;
        if (popupWindow != null && popupHelper.anchorView != null) {
            // These are window coordinates of the anchor's top-left corner. x is used as it is, so
            // the popup is left-aligned with the anchor.
            int[] iArr = new int[2];
            popupHelper.anchorView.getLocationInWindow(iArr);
            // 48 is Gravity.TOP: the popup sits above the anchor, otherwise below it.
            if (popupHelper.gravity != 48) {
                // The popup goes below the anchor: for an anchor at y 400 that is 60px tall, the
                // popup's top goes to 460.
                popupWindow.update(iArr[0], iArr[1] + popupHelper.anchorView.getHeight(), popupHelper.width, popupHelper.height);
            } else {
                popupWindow.update(iArr[0], iArr[1] - popupHelper.height, popupHelper.width, popupHelper.height);
            }
        }
    }
}
