/*
 * Runnable that gives focus to the held FrameLayout and then asks ViewHelper to show the soft
 * input for it. Focus is requested first so that input goes to that view.
 */
package app.messaging;

import android.view.View;
import android.widget.FrameLayout;

public final class FocusViewRunnable implements Runnable {
    public static final String __redex_internal_original_name = "OmnipickerInviteToChannelFragment$onCreateView$1$1";
    public final FrameLayout layout;

    public FocusViewRunnable(FrameLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void run() {
        View view = layout;
        view.requestFocus();
        ViewHelper.showSoftInput(view);
    }
}
