/*
 * A popup window shown against an anchor view, above it (gravity Gravity.TOP) or below it, at the
 * given size; PopupPositionListener keeps it beside the anchor after each layout.
 */
package app.messaging;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

public final class PopupHelper {
    public final Context context;
    public PopupWindow popupWindow;
    public View anchorView;
    public int gravity;
    public int width;
    public int height;

    public PopupHelper(Context context) {
        this.context = context;
    }

    /** Closes the popup, if one is shown, and lets it go. */
    public void dismiss() {
        PopupWindow window = this.popupWindow;
        if (window != null) {
            window.dismiss();
            this.popupWindow = null;
        }
    }
}
