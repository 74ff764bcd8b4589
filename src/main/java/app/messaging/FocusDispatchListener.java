/*
 * Routes global focus changes to one of two targets chosen by type. With a nonzero type it tracks
 * the last focused view inside a FocusTrackingFragment's view group, along with that view's index
 * among the group's focusables and their count. When focus drops outside touch mode, it asks
 * restoreFocus to bring focus back. With type 0 it keeps a FocusContainerState's focusedView
 * current and posts a FocusRestoreRunnable when focus arrives from no view.
 */
package app.messaging;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.Iterator;

public final class FocusDispatchListener implements ViewTreeObserver.OnGlobalFocusChangeListener {
    public final int type;
    public final Object target;

    public FocusDispatchListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalFocusChangeListener
    public final void onGlobalFocusChanged(View view, View view2) {
        if (this.type != 0) {
            FocusTrackingFragment fragment = (FocusTrackingFragment) this.target;
            View view4 = fragment.mView;
            if (view4 instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view4;
                if (viewGroup != null) {
                    View view5 = fragment.lastFocusedView;
                    // A null at either end of the change counts as cleared focus; for example,
                    // with lastFocusedView set, view2 null and keyboard navigation in use, focus
                    // is restored.
                    boolean focusCleared = view == null || view2 == null;
                    // Focus dropped away from the tracked view outside touch mode: restore it.
                    if (view5 != null && view5 != view2 && focusCleared && !viewGroup.isInTouchMode()) {
                        fragment.lastFocusedView = null;
                        // lastFocusedView is cleared before the call, the index and count from the
                        // last tracked change are passed along, and the return skips the tracking
                        // below.
                        FocusTrackingFragment.restoreFocus(viewGroup, fragment, fragment.lastFocusedIndex, fragment.focusableCount, 10);
                        return;
                    }
                    // Remember the new focus only if it lies inside this view group.
                    View focusedInGroup = null;
                    View current = view2;
                    while (current != null) {
                        if (current == viewGroup) {
                            focusedInGroup = view2;
                            break;
                        }
                        ViewParent viewParent = current.getParent();
                        current = viewParent instanceof View ? (View) viewParent : null;
                    }
                    fragment.lastFocusedView = focusedInGroup;
                    // getFocusables(2) collects focusables in View.FOCUS_FORWARD order; the index
                    // is -1 when no view inside the group is tracked.
                    ArrayList<View> focusables = viewGroup.getFocusables(2);
                    View view6 = fragment.lastFocusedView;
                    fragment.lastFocusedIndex = view6 != null ? focusables.indexOf(view6) : -1;
                    fragment.focusableCount = focusables.size();
                    return;
                }
                return;
            }
            return;
        }
        // A null old focus means focus came from no view, so the container's restore is posted to
        // run after this dispatch finishes.
        if (view == null) {
            FocusContainerState containerState = (FocusContainerState) this.target;
            containerState.containerView.post(new FocusRestoreRunnable(containerState));
            return;
        }
        if (view2 != null) {
            FocusContainerState containerState = (FocusContainerState) this.target;
            // Walks the ancestors of the new focus through IteratorUtil.generate; focusedView
            // changes only when the container is one of them.
            Iterator it2 = IteratorUtil.generate(view2.getParent(), DispatchFunction.create(3)).iterator();
            while (it2.hasNext()) {
                if (it2.next() == containerState.containerView) {
                    containerState.focusedView = view2;
                    return;
                }
            }
        }
    }
}
