/*
 * Resizes the null-state space view between its collapsed and expanded heights when sheet
 * visibility changes; the count callbacks do nothing.
 */
package app.messaging;

import android.animation.ValueAnimator;
import android.os.Build;

import com.facebook.messaging.msys.thread.aibot.nullstate.view.AiBotNullStateSpaceView;

public final class NullStateSpaceListener implements SheetStateListener {
    public final AiBotNullStateSpaceView spaceView;

    public NullStateSpaceListener(AiBotNullStateSpaceView aiBotNullStateSpaceView) {
        this.spaceView = aiBotNullStateSpaceView;
    }

    @Override
    public void setCount(int i) {
    }

    @Override
    public void updateCount(boolean z, int i) {
    }

    @Override
    public void setVisible(boolean z) {
        // The height is animated only where VersionChecks.isAtLeast accepts SDK_INT against 30;
        // otherwise it jumps straight to the target.
        boolean animate = VersionChecks.isAtLeast(Build.VERSION.SDK_INT, 30);
        AiBotNullStateSpaceView aiBotNullStateSpaceView = this.spaceView;
        // Clears any running view animation first, so it does not compete with the new height.
        aiBotNullStateSpaceView.clearAnimation();
        ScreenSizeClamp screenSizeClamp = aiBotNullStateSpaceView.heights;
        // Becoming visible grows the space from collapsedHeight to expandedHeight, and hiding it
        // runs the reverse.
        int i = z ? screenSizeClamp.collapsedHeight : screenSizeClamp.expandedHeight;
        int i1 = z ? screenSizeClamp.expandedHeight : screenSizeClamp.collapsedHeight;
        if (animate) {
            ValueAnimator animator = ViewHelpers3.createIntAnimator(i, i1);
            animator.addUpdateListener(new SpaceHeightUpdateListener(animator, aiBotNullStateSpaceView, 3));
            AnimatorStarter.start(animator);
            // Returning here leaves the height to the animator's update listener instead of
            // setting it directly.
            return;
        }
        aiBotNullStateSpaceView.spaceHeight = i1;
        aiBotNullStateSpaceView.requestLayout();
    }
}
