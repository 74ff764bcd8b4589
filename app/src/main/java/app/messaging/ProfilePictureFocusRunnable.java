/*
 * Tries to move focus to a tagged descendant of a view and reports whether that worked to a
 * callback.
 */
package app.messaging;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ProfilePictureFocusRunnable implements Runnable {
    public final Function1 callback;
    public final View view;

    public ProfilePictureFocusRunnable(final View view, final Function1 callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public final void run() {
        final View view = this.view;
        final Function1 callback = this.callback;
        final View viewWithTag = view.findViewWithTag(StringTable.get(371));
        // True only when the tagged view exists, is attached to a window and accepts focus;
        // otherwise false is reported.
        boolean b = false;
        if (viewWithTag != null && viewWithTag.isAttachedToWindow() && viewWithTag.requestFocus()) {
            b = true;
        }
        ProviderFactory.notifyResult(b, callback);
    }
}
