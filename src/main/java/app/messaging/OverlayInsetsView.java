/*
 * A plain View used as the status-bar or navigation-bar overlay, which after every layout can
 * check its on-screen y and send an error report when it is off. The top or bottom role is fixed
 * at construction, and the logger provider is fetched once in the constructor and used only to
 * create reports. The checks run only while a config flag is on.
 */
package app.messaging;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

public final class OverlayInsetsView extends View {
    public final boolean isStatusBarOverlay;
    public final ServiceLocator7 logger;


    public OverlayInsetsView(Context context, boolean isStatusBarOverlay) {
        super(context);
        this.isStatusBarOverlay = isStatusBarOverlay;
        ServiceLocator7 logger = ServiceLocator8.getProvider(98315);
        this.logger = logger;
    }

    /**
     * Reports overlays that were not laid out at the top (status bar) or the
     * bottom of the window (navigation bar).
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        ((ProfileProvider) ServiceLocator5.getService(196710)).lazyValue.getValue();
        if (((MobileConfigUnsafeContext) MobileConfigProvider.getConfig()).B1R(72339120574234799L)) {
            String key = "expected_y";
            int overlayHeight = bottom - top;
            // A zero height, as on a newly added overlay, skips the check.
            if (overlayHeight > 0) {
                int[] location = new int[2];
                getLocationOnScreen(location);
                int actualY = location[1];
                ErrorReporter2 errorReport;
                if (isStatusBarOverlay) {
                    // The status-bar overlay must sit at screen y 0; any other y is reported with
                    // expected_y set to "0".
                    if (actualY == 0) {
                        return;
                    }
                    errorReport = ((EventLoggerProvider) ServiceLocator7.fromLogger(this.logger)).createReport("status_bar_overlay_incorrect_position", 25964820);
                    // createReport may return null, and then no report is sent.
                    if (errorReport == null) {
                        return;
                    }
                    errorReport.addString(key, "0");
                    errorReport.addString("actual_y", String.valueOf(actualY));
                } else {
                    Context context = getContext();
                    // The bottom check needs an Activity with a window and a decor view; if any of
                    // them is missing it returns quietly.
                    if (!(context instanceof Activity)) {
                        return;
                    }
                    Activity ctx = (Activity) context;
                    Window window = ctx.getWindow();
                    if (window == null) {
                        return;
                    }
                    View decorView = window.getDecorView();
                    if (decorView == null) {
                        return;
                    }
                    int windowHeight = decorView.getHeight();
                    // The overlay should end at the window's bottom: a 2400 px decor view and a
                    // 132 px overlay give an expected y of 2268.
                    int expectedY = windowHeight - overlayHeight;
                    if (actualY == expectedY) {
                        return;
                    }
                    errorReport = ((EventLoggerProvider) ServiceLocator7.fromLogger(this.logger)).createReport("system_nav_overlay_incorrect_position", 25964820);
                    if (errorReport == null) {
                        return;
                    }
                    errorReport.setInt(key, expectedY);
                    errorReport.setInt("window_height", windowHeight);
                    errorReport.setInt(StringTable9.getString(134), overlayHeight);
                    errorReport.setInt("actual_y", actualY);
                }
                // One report call sends whichever report the branch filled in.
                errorReport.report();
            }
        }
    }


}
