/*
 * FitSystemWindowsHelper's path on API 29 and higher: the view computes which part of the given
 * system window insets it consumes itself (into outLocalInsets) and insets is set to the rest.
 */
package app.messaging;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;

public final class WindowInsetsApi29 {
    private WindowInsetsApi29() {
    }

    public static void fitSystemWindows(Rect insets, Rect outLocalInsets, View view) {
        WindowInsets given = new WindowInsets.Builder().setSystemWindowInsets(Insets.of(insets)).build();
        Insets rest = view.computeSystemWindowInsets(given, outLocalInsets).getSystemWindowInsets();
        insets.set(rest.left, rest.top, rest.right, rest.bottom);
    }
}
