/*
 * Detaches the pop-out container from its parent when run. Only a ViewGroup parent can remove a
 * child, so a null parent or any other ViewParent leaves the view where it is.
 */
package app.messaging;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public final class VideoPopOutRemoveRunnable implements Runnable {
    public final VideoPopOutContainer popOutContainer;

    public VideoPopOutRemoveRunnable(VideoPopOutContainer container) {
        this.popOutContainer = container;
    }

    @Override
    public final void run() {
        View view = popOutContainer;
        ViewParent parent = view.getParent();

        if (parent instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) parent;
            viewGroup.removeView(view);
        }
    }
}
