/*
 * Styles the system bars of an activity. It builds a fully transparent style and a scrim style,
 * then evaluates each style's predicate against the window view's resources. Both styles, with
 * their results, go to an implementation chosen by SDK level. The styles are fully set before the
 * predicates run, and the view-level apply runs before the window-level call.
 */
package app.messaging;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class StatusBarStyler {
    /**
     * Alpha 230 of 255 makes this white about 90% opaque.
     */
    public static final int lightScrim = Color.argb(230, 255, 255, 255);
    /**
     * Alpha 128 of 255 makes this near-black gray about 50% opaque.
     */
    public static final int darkScrim = Color.argb(128, 27, 27, 27);

    public static void applyStatusBarStyle(ComponentActivity componentActivity) {
        SwitchFunction3 transparentPredicate = SwitchFunction3.create(0);
        IntFunctionHolder transparentStyle = new IntFunctionHolder();
        // Both scrims are 0, fully transparent, for this style.
        transparentStyle.lightScrim = 0;
        transparentStyle.darkScrim = 0;
        transparentStyle.action = transparentPredicate;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        int light = lightScrim;
        int dark = darkScrim;
        SwitchFunction3 scrimPredicate = SwitchFunction3.create(0);
        IntFunctionHolder scrimStyle = new IntFunctionHolder();
        scrimStyle.lightScrim = light;
        scrimStyle.darkScrim = dark;
        scrimStyle.action = scrimPredicate;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        View w = InstanceTrackerHelper.getWindowView2(componentActivity);
        Preconditions.checkNotNullResult(w);
        Function1 transparentAction = transparentStyle.action;
        Resources resources = ViewResources.getResources(w);
        // Each predicate is invoked with the window view's resources, and its result is passed on
        // as that style's dark flag.
        boolean transparentStyleDark = CollectionUtils2.safeBoolean(((SwitchFunction3) transparentAction).invoke(resources));
        boolean scrimStyleDark = CollectionUtils2.safeBoolean(((SwitchFunction3) scrimStyle.action).invoke(resources));
        int sdkVersion = Build.VERSION.SDK_INT;
        StatusBarStyleBase statusBarStyle;
        // API 30 and up, API 29, and anything older each get their own style implementation.
        if (sdkVersion >= 30) {
            statusBarStyle = new StatusBarStyle30();
        } else if (sdkVersion >= 29) {
            statusBarStyle = new StatusBarStyle29();
        } else {
            statusBarStyle = new StatusBarStyleBase(0);
        }
        Window window = componentActivity.getWindow();
        Preconditions.checkNotNullResult(window);
        statusBarStyle.apply(w, window, transparentStyle, scrimStyle, transparentStyleDark, scrimStyleDark);
        Window window2 = componentActivity.getWindow();
        Preconditions.checkNotNullResult(window2);
        statusBarStyle.applyWindow(window2);
    }
}
