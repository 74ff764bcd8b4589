/*
 * Toggle view whose toggle only asks its EventHandler6 to turn it on. It fires when the view is
 * unchecked and enabled, and it never changes its own checked state because super.toggle is not
 * called.
 */
package app.messaging;

import android.content.Context;
import android.util.AttributeSet;

public final class ListenedToggleView extends ToggleView {
    public app.messaging.EventHandler6 listener;

    @Override
    public void toggle() {
        if (!isChecked() && isEnabled()) {
            app.messaging.EventHandler6 eventHandler6 = this.listener;
            if (eventHandler6 != null) {
                ViewAttachState state = new ViewAttachState(0);
                state.view = this;
                // attached is always true here, since only a request to go from unchecked to
                // checked is reported.
                state.attached = true;
                eventHandler6.handle(state);
            }
        }
    }

    public ListenedToggleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
