/*
 * Applies the system bars' insets to a view as padding while the window is drawn edge to edge
 * (the toggle is on); with the toggle off the window fits the bars itself, so the view keeps its
 * own padding and listens for no insets.
 */
package app.messaging;

import android.content.Context;
import android.view.View;
import android.view.Window;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public final class EdgeToEdgeHelper {
    public static final EdgeToEdgeHelper INSTANCE = new EdgeToEdgeHelper();

    private EdgeToEdgeHelper() {
    }

    public void applyInsets(Context context, View view, Window window, ToggleState6 toggleState) {
        if (!toggleState.mEnabled) {
            ViewCompat.setOnApplyWindowInsetsListener(view, null);
            return;
        }
        final int left = view.getPaddingLeft();
        final int top = view.getPaddingTop();
        final int right = view.getPaddingRight();
        final int bottom = view.getPaddingBottom();
        ViewCompat.setOnApplyWindowInsetsListener(view, (target, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
            target.setPadding(left + bars.left, top + bars.top, right + bars.right, bottom + bars.bottom);
            return insets;
        });
        ViewCompat.requestApplyInsets(view);
    }
}
