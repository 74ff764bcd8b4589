/*
 * A popover shown over an anchor view; taken down with dismiss().
 */
package app.messaging;

import android.content.Context;
import android.widget.PopupWindow;

public class PopoverWindow extends PopupWindow {
    public PopoverWindow(Context context) {
        super(context);
    }
}
