/*
 * Applies fitSystemWindows logic to a view, filling outLocalInsets from insets. On API 29 and
 * higher it calls the platform helper directly. On older platforms it calls the hidden View method
 * through reflection, which it looks up once and caches in static fields.
 */
package app.messaging;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import java.lang.reflect.Method;

public abstract class FitSystemWindowsHelper {

    public static Method computeFitSystemWindowsMethod;

    public static boolean reflectionLookedUp;

    public static void fitSystemWindowsCompat(Rect insets, Rect outLocalInsets, View view) {
        if (Build.VERSION.SDK_INT >= 29) {
            WindowInsetsApi29.fitSystemWindows(insets, outLocalInsets, view);
            return;
        }
        // Older platforms: look up the hidden View method once via reflection
        if (!reflectionLookedUp) {
            // The flag is set before the lookup, so a failed lookup is not tried again on later
            // calls.
            reflectionLookedUp = true;
            try {
                Class[] clsArr = {(Class) Rect.class, (Class) Rect.class};
                Method declaredMethod = View.class.getDeclaredMethod("computeFitSystemWindows", clsArr);
                computeFitSystemWindowsMethod = declaredMethod;
                // Access is granted once here, so each later invoke can reach the non-public
                // method.
                if (!declaredMethod.isAccessible()) {
                    computeFitSystemWindowsMethod.setAccessible(true);
                }
            } catch (NoSuchMethodException e) {
            }
        }
        Method method = computeFitSystemWindowsMethod;
        // A null method means the lookup failed, so the call does nothing and outLocalInsets is
        // left as it was.
        if (method != null) {
            try {
                // Any exception from the reflective call is swallowed, so the caller gets no sign
                // that it failed.
                method.invoke(view, insets, outLocalInsets);
            } catch (Exception e2) {
            }
        }
    }
}
