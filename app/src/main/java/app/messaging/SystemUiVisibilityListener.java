/*
 * Reapplies the window's required system UI flags whenever the reported visibility differs from
 * them, so a change made from elsewhere is undone.
 */
package app.messaging;

import android.view.View;
import android.view.Window;

import com.facebook.navigation.statusbar.StatusBarUtil;

public final class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    public SystemUiVisibilityListener(Window window, int flags) {
        this.flags = flags;
        this.window = window;
    }

    public final int flags;
    public final Window window;

    @Override
    public final void onSystemUiVisibilityChange(int visibility) {
        // The comparison is exact, so any extra or missing bit triggers a reapply.
        if (visibility != this.flags) {
            StatusBarUtil.setSystemUiFlags(this.window, this.flags);
        }
    }
}
