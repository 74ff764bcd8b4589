/*
 * Applies system bar styling for a legacy navigation bar. When the bar asks for it, the status bar
 * is made non-translucent and the status and navigation bar colors are set from the context.
 */
package app.messaging;

import android.app.Activity;
import android.content.Context;
import android.view.Window;

import com.facebook.navigation.navbar.legacy.LegacyNavigationBar;
import com.facebook.navigation.statusbar.StatusBarUtil;

public final class LegacyNavigationBarStatusRunnable implements Runnable {
    public final LegacyNavigationBar navigationBar;

    public LegacyNavigationBarStatusRunnable(LegacyNavigationBar legacyNavigationBar) {
        this.navigationBar = legacyNavigationBar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Window window;
        LegacyNavigationBar legacyNavigationBar = this.navigationBar;
        // Nothing changes when shouldUpdateSystemBars returns false.
        if (legacyNavigationBar.shouldUpdateSystemBars()) {
            Context context = ProviderFactory.getContext(legacyNavigationBar);
            // Only an Activity context with a non-null window can be styled; any other context is
            // left alone.
            if ((context instanceof Activity) && (window = ((Activity) context).getWindow()) != null) {
                // Translucency is turned off before the colors are applied.
                StatusBarUtil.setTranslucentStatusBar(window, false);
                StatusBarUtil.setStatusBarColor(window, ColorResolver6.getStatusBarColor(context));
                StatusBarUtil.setNavigationBarColor(window, DrawableFactory.resolveColor(context, BackgroundType.NAV_BAR_BACKGROUND));
            }
        }
    }
}
