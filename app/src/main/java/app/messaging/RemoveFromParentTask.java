/*
 * Runnable that detaches the sparkle view from its parent if that parent is a ViewGroup.
 */
package app.messaging;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public final class RemoveFromParentTask implements Runnable {
    public static final String __redex_internal_original_name = "QuicksnapCreationNux3SparkleEruption$play$1$2$onAnimationEnd$1";
    public final SparkleEruptionView sparkleView;

    public RemoveFromParentTask(SparkleEruptionView sparkleEruptionView) {
        this.sparkleView = sparkleEruptionView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean z;
        ViewGroup viewGroup;
        View view = this.sparkleView;
        ViewParent parent = view.getParent();
        // getParent returns null for a view that is not attached, and the root view's parent is
        // not a ViewGroup; in both cases nothing is removed and nothing is thrown.
        if (parent instanceof ViewGroup) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            viewGroup = (ViewGroup) parent;
        } else {
            viewGroup = null;
        }
        if (viewGroup != null) {
            viewGroup.removeView(view);
        }
    }
}
