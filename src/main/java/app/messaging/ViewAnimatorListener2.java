/*
 * Handles animation end for several show and hide transitions, with type picking which holder
 * class is read. Type 0 ends a fade-in, type 1 ends the hide of a view that may sit in a popup,
 * type 2 ends the hide of an action bar container, and any other type only clears the animator and
 * relayouts the bar. Every end path clears the holder's animator field, so no animation is
 * recorded as running.
 */
package app.messaging;

import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.widget.ActionBarContainer;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

public final class ViewAnimatorListener2 extends ViewPropertyAnimatorListenerAdapter {
    public final int type;
    public final Object holder;

    public ViewAnimatorListener2(Object holder, int type) {
        this.type = type;
        this.holder = holder;
    }

    @Override
    public void onAnimationEnd(View view) {
        View targetView;
        switch (type) {
            case 0:
                FadeWrapper wrapper = (FadeWrapper) holder;
                FadeHolder state1 = wrapper.state;
                // Same cleanup as ViewFadeAnimatorListener: full alpha, listener detached,
                // animator cleared.
                state1.view.setAlpha(1.0F);
                state1.animator.setListener(null);
                state1.animator = null;
                break;
            case 1:
                PopupHolder state0 = (PopupHolder) holder;
                FadeHolder state = state0.state;
                // GONE (8); a popup-hosted view is removed with its window, otherwise the parent
                // reapplies insets because the view left the layout.
                state.view.setVisibility(8);
                PopupWindow window = state.popupWindow;
                if (window != null) {
                    window.dismiss();
                } else if (state.view.getParent() instanceof View) {
                    ((View) state.view.getParent()).requestApplyInsets();
                }
                state.view.finishTransition();
                state.animator.setListener(null);
                state.animator = null;
                // After the view's state is reset, the anchor view also reapplies insets.
                targetView = state.anchorView;
                targetView.requestApplyInsets();
                break;
            case 2:
                ToolbarState toolbar = (ToolbarState) holder;
                // Translations are reset only in overlay mode and only when overlayView exists, so
                // the bar is not left shifted after hiding.
                if (toolbar.overlay) {
                    View overlayView = toolbar.overlayView;
                    if (overlayView != null) {
                        overlayView.setTranslationY(0.0F);
                        toolbar.actionBar.setTranslationY(0.0F);
                    }
                }
                toolbar.actionBar.setVisibility(8);
                ActionBarContainer actionBar = toolbar.actionBar;
                actionBar.A04 = false;
                actionBar.setDescendantFocusability(262144);
                toolbar.animator = null;
                Config2 config = toolbar.config;
                // Both references are cleared together, so after this step config and listener are
                // both null.
                if (config != null) {
                    config.removeListener(toolbar.listener);
                    toolbar.listener = null;
                    toolbar.config = null;
                }
                targetView = toolbar.anchor;
                if (targetView != null) targetView.requestApplyInsets();
                break;
            default:
                // Default: clears the animator and requests layout, leaving visibility unchanged.
                ToolbarState toolbar1 = (ToolbarState) holder;
                toolbar1.animator = null;
                toolbar1.actionBar.requestLayout();
                break;
        }
    }

    @Override
    public void onAnimationStart(View view) {
        // Only type 0 acts at start, showing the view before it fades in.
        if (type == 0) {
            FadeWrapper wrapper = (FadeWrapper) holder;
            wrapper.state.view.setVisibility(0);
        }
    }
}
