/*
 * Connects sliding-panel callbacks to a BottomSheetPanel. Scroll updates snap the panel back once
 * when insets are flagged, re-request insets when shifted content overflows, and track the peek
 * range and dim views. State changes install a new scroller, dismiss the panel at its default
 * behaviour state and, with accessibility enabled, send one delayed event to the custom view's
 * root. Each callback ends by forwarding to the optional transitionHelper. slidingViewGroup,
 * contentLayout and transitionConfig must be set before the callbacks that read them, or they
 * throw.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

import com.facebook.fbui.widget.slidingviewgroup.SlidingViewGroup;

public final class SlidingPanelStateListener extends PanelListenerBase {
    public final BottomSheetPanel panel;
    public final Context context;

    public SlidingPanelStateListener(Context context, BottomSheetPanel slidingPanel) {
        this.panel = slidingPanel;
        this.context = context;
    }

    @Override
    public void onSettle() {
        // onSettle only forwards the call and does nothing when there is no helper.
        TransitionHelper transitionHelper = this.panel.transitionHelper;

        if (transitionHelper != null) {
            transitionHelper.onSettle();
        }
    }

    @Override
    public void onScrolled(View view, int top, int oldTop) {
        BottomSheetPanel bottomSheetPanel = this.panel;
        // The flag is cleared before the snap, so the snap to currentAnchor runs once until
        // insetsVisible is set again.
        if (bottomSheetPanel.insetsVisible) {
            bottomSheetPanel.insetsVisible = false;
            SlidingViewGroup slidingViewGroup = bottomSheetPanel.slidingViewGroup;
            if (slidingViewGroup == null) {
                Preconditions2.failWithName("slidingViewGroup");
                throw ExceptionFactory.createAndThrow();
            }
            slidingViewGroup.snapTo(slidingViewGroup.currentAnchor, 0, false);
        }
        // Inset checks are skipped while the panel is animating.
        if (!bottomSheetPanel.animating) {
            View view2 = bottomSheetPanel.contentLayout;
            if (view2 == null) {
                Preconditions2.failWithName("contentLayout");
                throw ExceptionFactory.createAndThrow();
            }
            // A negative translation means the content is shifted up, so its bottom lies below its
            // measured height. For example, height 800 and translation -100 give 900, and insets
            // are requested if 900 exceeds the sliding group's height.
            if (view2.getTranslationY() < 0.0f) {
                float bottom = view.getMeasuredHeight() - view2.getTranslationY();
                SlidingViewGroup slidingViewGroup2 = bottomSheetPanel.slidingViewGroup;
                if (slidingViewGroup2 == null) {
                    Preconditions2.failWithName("slidingViewGroup");
                    throw ExceptionFactory.createAndThrow();
                }
                if (bottom > ViewUtils2.getViewHeight(slidingViewGroup2)) {
                    view2.requestApplyInsets();
                }
            }
        }
        // For example, top 600, view top 200 and height 1200 give maxY 600 and minY 200. maxHeight
        // is then 600 with dragging enabled and 1200 without it.
        if (bottomSheetPanel.adjustForPeek) {
            bottomSheetPanel.maxY = top;
            bottomSheetPanel.minY = view.getTop();
            bottomSheetPanel.maxHeight = bottomSheetPanel.dragEnabled ? bottomSheetPanel.maxY : view.getHeight();
            BottomSheetPanel.updateDimViews(bottomSheetPanel, bottomSheetPanel.minY, bottomSheetPanel.maxY);
        }
        TransitionHelper transitionHelper = bottomSheetPanel.transitionHelper;
        if (transitionHelper != null) {
            // The helper receives oldTop, not top.
            transitionHelper.onScrolled(view, oldTop);
        }
    }

    @Override
    public void onStateChanged(TransitionState newState) {
        BottomSheetPanel bottomSheetPanel = this.panel;
        TransitionConfiguration transitionConfiguration = bottomSheetPanel.transitionConfig;
        if (transitionConfiguration != null) {
            // A new scroller built from LazyMode.THIRD is applied on every state change, before
            // any other step.
            BottomSheetPanel.applyScroller(transitionConfiguration.createTransition(LazyMode.THIRD), bottomSheetPanel);
            // In the default behaviour state, dismissWithReason runs only if the panel is not
            // already dismissed, but dismissInternal always runs.
            if (newState == BottomSheetPanel.defaultBehavior) {
                if (!bottomSheetPanel.dismissed) {
                    bottomSheetPanel.dismissWithReason(LazyMode.FIRST);
                }
                bottomSheetPanel.dismissInternal();
            } else if (AccessibilityChecker.isEnabled(context)) {
                BottomSheetPanel bottomSheetPanel2 = this.panel;
                // wasCanceled is set only when a root view is found, so the delayed event is sent
                // at most once per panel, and only after the panel is initialized.
                if (bottomSheetPanel2.initialized && !bottomSheetPanel2.wasCanceled) {
                    View view = this.panel.customView;
                    if (view != null) {
                        View findRootView = ViewResetter.findRootView(view);
                        if (findRootView != null) {
                            BottomSheetPanel bottomSheetPanel3 = this.panel;
                            bottomSheetPanel3.wasCanceled = true;
                            // The event goes to the root of the custom view after 1000 ms.
                            ViewResetter.sendDelayedEvent(findRootView, 1000L);
                        }
                    }
                }
            }
            // Every state, including the dismissing one, is forwarded to the helper when one is
            // present.
            TransitionHelper transitionHelper = this.panel.transitionHelper;
            if (transitionHelper != null) {
                transitionHelper.onStateChanged(newState);
                return;
            }
            return;
        }
        // A missing transitionConfig throws before anything else happens.
        Preconditions2.failWithName("transitionConfiguration");
        throw ExceptionFactory.createAndThrow();
    }
}
