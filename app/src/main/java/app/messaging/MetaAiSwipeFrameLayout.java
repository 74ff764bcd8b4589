/*
 * The frame layout of the AI thread history that is swiped in and out; it fades itself in when
 * shown.
 */
package app.messaging;

import android.content.Context;
import android.widget.FrameLayout;

public class MetaAiSwipeFrameLayout extends FrameLayout {

    public MetaAiSwipeFrameLayout(Context context) {
        super(context);
    }

    /** Animates layout's alpha to alpha over durationMs, replacing an animation still running. */
    public static void fadeIn(MetaAiSwipeFrameLayout layout, float alpha, long durationMs) {
        layout.animate().cancel();
        layout.animate().alpha(alpha).setDuration(durationMs).start();
    }
}
