/*
 * Makes the host fragment's dialog window fully transparent: no dim, clear system bars and a
 * zero-alpha scrim drawable as background.
 */
package app.messaging;

import android.app.Dialog;
import android.os.Build;
import android.view.Window;

public final class TransparentWindowHelper {
    public QuicksnapViewerFragmentHolderD dialogHost;
    public ScrimDrawable drawable;

    /**
     * Apply transparent-dialog decoration to the host's dialog window.
     */
    public final void applyTransparentWindow() {
        Dialog dialog = dialogHost.fragment.getDialog();
        // Nothing is changed when there is no dialog or no window.
        if (dialog == null) return;

        Window win = dialog.getWindow();
        if (win == null) return;

        win.setDimAmount(0f);
        win.setNavigationBarColor(0);
        win.setStatusBarColor(0);

        // The contrast enforcement setters exist only from API 29, so older versions skip them.
        if (Build.VERSION.SDK_INT >= 29) {
            win.setNavigationBarContrastEnforced(false);
            win.setStatusBarContrastEnforced(false);
        }

        // The scrim is created once and reused, and its alpha is set back to 0 on every call.
        var drawable = this.drawable;
        if (drawable == null) {
            drawable = new ScrimDrawable();
            drawable.alpha = 0;
            this.drawable = drawable;
        }
        drawable.alpha = 0;
        drawable.invalidateSelf();
        win.setBackgroundDrawable(drawable);
    }
}
