/*
 * Handles draw passes for one of two targets chosen by kind. Any nonzero kind drives a
 * SwipeSession's one-time first-shown dispatch, and kind 0 recomputes a PanelOffsetTracker's
 * offset from its top and bottom views' translations.
 */
package app.messaging;

import android.view.View;
import android.view.ViewTreeObserver;

import dalvik.annotation.optimization.NeverInline;

// 视图绘制回调处理器，用于监听并分发具体的视图绘制事件。
public final class ViewDrawListener implements ViewTreeObserver.OnDrawListener {
    public final Object target;
    public final int kind;

    @NeverInline
    public ViewDrawListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onDraw() {
        int i = this.kind;
        if (i != 0) {
            SwipeSession swipeSession = (SwipeSession) this.target;
            // shownDispatched is set before the callbacks run. The first draw where the root view
            // is shown with nonzero width and height therefore fires onFirstShown and posts
            // postShowRunnable only once.
            if (!swipeSession.shownDispatched) {
                View rootView = swipeSession.rootView;
                if (rootView.isShown() && rootView.getWidth() > 0 && rootView.getHeight() > 0) {
                    swipeSession.shownDispatched = true;
                    swipeSession.onFirstShown.invoke();
                    swipeSession.handler.post(swipeSession.postShowRunnable);
                }
            }
            return;
        }
        PanelOffsetTracker tracker = (PanelOffsetTracker) this.target;
        View topView = tracker.topView;
        float bottomOffset = 0.0f;
        float topOffset = 0.0f;
        if (topView != null) {
            int height = topView.getHeight();
            if (height > 0) {
                // Translation is expressed as a percent of height: a 200 px view moved by -50
                // gives -25, so topPercent is 75. A null view or zero height counts as 0.
                topOffset = topView.getTranslationY() / height * 100.0f;
            }
        }
        float topPercent = topOffset + 100.0f;
        View bottomView = tracker.bottomView;
        if (bottomView != null) {
            int height = bottomView.getHeight();
            if (height > 0) {
                bottomOffset = bottomView.getTranslationY() / height * 100.0f;
            }
        }
        // The bottom works in reverse: translation 50 on a 200 px view gives 25, so bottomPercent
        // is 75. The combined percent is stored, then read back and truncated to int for
        // applyOffset.
        float bottomPercent = 100.0f - bottomOffset;
        PanelOffsetTracker.setOffsetPercent(tracker, AudienceStoreAccessor.combinePercents(topPercent, bottomPercent));
        PanelOffsetTracker.applyOffset(tracker, (int) PanelOffsetTracker.getOffsetPercent(tracker));
    }
}
