/*
 * Follows inset animations whose type mask has bit 8 and keeps a VisibilityTracker count of them.
 * onPrepare raises the count, onEnd lowers it and then applies the resulting visibility to view,
 * and onProgress gives the tracker the current height while any running animation carries the
 * flag. Each animation's prepare must come before its end; the floor at 0 keeps an unmatched end
 * from driving the count negative.
 */
package app.messaging;

import androidx.core.view.WindowInsetsCompat;

import android.view.View;

import java.util.List;

public final class ImeVisibilityCallback extends InsetsCallbackBase {
    public final VisibilityTracker visibilityTracker;
    public final ImeAnimator animator;
    public final View view;

    public ImeVisibilityCallback(View view, VisibilityTracker visibilityTracker, ImeAnimator animator) {
        super(0);
        this.visibilityTracker = visibilityTracker;
        this.animator = animator;
        this.view = view;
    }

    @Override
    public WindowInsetsCompat onProgress(WindowInsetsCompat insets, List runningAnimations) {
        // Computed before the flag check; the height passed on is the larger of entries 8 and 519,
        // e.g. 0 and 48 give 48.
        boolean imeVisible = RuntimeHelpers.resolveBoolean(insets, runningAnimations);
        if (FlagChecker.anyItemHasFlag(runningAnimations)) {
            WindowInsetsCompat compat = insets;
            boolean animating = compat.hasType(8);
            int imeHeight = ViewUtils2.getEntryValue(compat, 8);
            int otherHeight = ViewUtils2.getEntryValue(compat, 519);
            VisibilityTracker.update(visibilityTracker, animator, Math.max(imeHeight, otherHeight), animating, imeVisible);
        }
        // The insets are always returned unchanged; this callback only observes them.
        return insets;
    }

    @Override
    public void onEnd(ChildInsetsInfo childInfo) {
        Preconditions2.checkValid(childInfo, 0);
        if ((childInfo.insets.getTypes() & 8) != 0) {
            VisibilityTracker tracker = visibilityTracker;
            int newCount = tracker.count - 1;
            tracker.count = newCount < 0 ? 0 : newCount;
            VisibilityTracker.applyVisibility(view, tracker, animator);
        }
    }

    @Override
    public void onPrepare(ChildInsetsInfo childInfo) {
        Preconditions2.checkNotNull(childInfo);
        if ((childInfo.insets.getTypes() & 8) != 0) {
            visibilityTracker.count++;
        }
    }
}
