/*
 * The design system's tooltip popover: a PopupWindow that its hide runnable takes down.
 */
package app.messaging;

import android.content.Context;
import android.widget.PopupWindow;

public class FdsTooltipPopoverWindow extends PopupWindow {
    public FdsTooltipPopoverWindow(Context context) {
        super(context);
    }

    /** Takes the tooltip off the screen. */
    public void hide() {
        dismiss();
    }
}
