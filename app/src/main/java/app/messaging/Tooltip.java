package app.messaging;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.PopupWindow;

/**
 * A popup shown beside its anchor view. Its hide runnable posts itself on handler until the
 * tooltip may be hidden.
 */
public class Tooltip extends PopupWindow {
    public View anchor;
    public Handler handler;
    public long hideDelayMillis;
    public boolean hidePending;

    public Tooltip(Context context) {
        super(context);
    }

    /** Takes the popup off the screen; a hide still pending is dropped. */
    public void hide() {
        hidePending = false;
        dismiss();
    }
}
