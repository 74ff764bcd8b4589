/*
 * Deferred removal of a VideoPopOutContainer from whatever holds it when the task runs.
 */
package app.messaging;

import android.view.ViewGroup;
import android.view.ViewParent;

public final class PopOutRemovalRunnable implements Runnable {
    public static final String __redex_internal_original_name = "ExpandableBottomSheetView$ensurePopOutContainerRemoved$2$viewRemovalRunnable$1";
    public final VideoPopOutContainer view;

    public PopOutRemovalRunnable(VideoPopOutContainer videoPopOutContainer) {
        this.view = videoPopOutContainer;
    }

    @Override
    public final void run() {
        VideoPopOutContainer videoPopOutContainer = this.view;
        ViewParent parent = videoPopOutContainer.getParent();
        // The parent is looked up at run time, not when the task is posted; a detached container,
        // or one whose parent is not a ViewGroup, is left alone.
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(videoPopOutContainer);
        }
    }
}
