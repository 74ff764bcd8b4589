/*
 * Detects whether system navigation uses gestures and returns LazyMode.GESTURES or LazyMode.NONE.
 * A long flag chooses where the window insets come from. When it is on, they come from the
 * WindowManager's current metrics, with the system config_navBarInteractionMode resource as a
 * fallback. When it is off, they come from the view's root insets or those of its activity's decor
 * view. With insets in hand, a positive left or right system-gesture inset means gestures.
 */
package app.messaging;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Insets;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import com.facebook.resources.compat.RedexResourcesCompat;

public abstract class SystemNavDetector {
    public static final Integer getSystemNavMode(View view) {
        WindowInsets windowInsets;
        Insets gestureInsets;
        Integer num = LazyMode.NONE;
        ConfigHolder10 configHolder10 = (ConfigHolder10) ServiceLocator5.getService(163898);
        if (CoroutineUtils.isLongFlagEnabled(configHolder10.value, 72339227932951392L)) {
            Context context = view.getContext();
            NullChecks.checkNotNullValue(context);
            int sdkInt = Build.VERSION.SDK_INT;
            windowInsets = null;
            // Below API 30 this block is skipped, so windowInsets stays null and the resource
            // fallback always runs on the flag-on path.
            if (sdkInt >= 30) {
                WindowManager windowManager = context.getSystemService(WindowManager.class);
                if (windowManager != null) {
                    try {
                        windowInsets = windowManager.getCurrentWindowMetrics().getWindowInsets();
                    } catch (UnsupportedOperationException | IllegalStateException e) {
                        // A failing metrics call is reported with the exception attached, then
                        // treated like missing insets.
                        ErrorReporter2 errorReport = ((EventLoggerProvider) ServiceLocator7.getValueOf(((DiagnosticsHolder) ServiceLocator5.getService(131588)).reporter)).createReport(StringUtils2.concatFourStrings("[", "SystemNav", "] ", "window_manager_current_metrics_threw"), 25964820);
                        if (errorReport != null) {
                            errorReport.putParam("exception", CollectionFactory.createThrowableValue(e));
                            errorReport.report();
                        }
                    }
                }
            }
            if (windowInsets == null) {
                // The fallback is logged only on API 30 and above, where reaching it means the
                // manager was null, threw, or returned no insets.
                if (sdkInt >= 30) {
                    ((DiagnosticsHolder) ServiceLocator5.getService(131588)).log(LazyMode.DEFAULT, "window_manager_insets_null_used_resources_fallback");
                }
                // Without insets, read the navigation bar interaction mode from the system resources
                Resources resources = context.getResources();
                int identifier = RedexResourcesCompat.getIdentifier(resources, "config_navBarInteractionMode", StringTable11.getString(694), "android");
                // Only the value 2 counts as gestures here; a missing resource (identifier 0) or
                // any other value gives NONE.
                return (identifier == 0 || resources.getInteger(identifier) != 2) ? num : LazyMode.GESTURES;
            }
        } else {
            windowInsets = view.getRootWindowInsets();
            if (windowInsets == null) {
                Context context2 = view.getContext();
                // Unwraps ContextWrapper layers until an Activity or a non-wrapper context is
                // reached, because a view that is not attached has no root insets of its own.
                while ((context2 instanceof ContextWrapper) && !(context2 instanceof Activity)) {
                    context2 = ViewUtils2.getBaseContext2(context2);
                }
                Activity activity = null;
                if (context2 instanceof Activity) {
                    activity = (Activity) context2;
                }
                // A missing activity, window, decor view or decor insets each return NONE.
                if (activity == null) {
                    return num;
                }
                Window window = activity.getWindow();
                if (window == null) {
                    return num;
                }
                View decorView = window.getDecorView();
                if (decorView == null) {
                    return num;
                }
                windowInsets = decorView.getRootWindowInsets();
                if (windowInsets == null) {
                    return num;
                }
            }
        }
        int i = Build.VERSION.SDK_INT;
        // System gesture insets exist only from API 29, so on API 28 and below this returns NONE
        // even when insets were found.
        if (i >= 29) {
            if (i >= 30) {
                // API 30 and above read the insets by type, while API 29 uses the older getter.
                gestureInsets = windowInsets.getInsets(WindowInsets.Type.systemGestures());
            } else {
                gestureInsets = windowInsets.getSystemGestureInsets();
            }
            int i2 = gestureInsets.left;
            if (i >= 30) {
                gestureInsets = windowInsets.getInsets(WindowInsets.Type.systemGestures());
            } else {
                gestureInsets = windowInsets.getSystemGestureInsets();
            }
            // Only the side edges are checked, e.g. left = 48 px marks gestures, while insets on
            // the bottom edge alone do not.
            if (i2 > 0 || gestureInsets.right > 0) {
                return LazyMode.GESTURES;
            }
        }
        return num;
    }
}
