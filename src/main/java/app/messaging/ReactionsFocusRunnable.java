/*
 * Moves keyboard focus to the reactions bar. Inside the view tagged REACTIONS_BAR_VIEW_TAG it
 * refocuses whatever already holds focus; otherwise it asks ReactionsBarFragment.findBar for a
 * target. findBar searches the tagged view, or the whole given view when no tagged view exists. If
 * no target is found, focus is left unchanged.
 */
package app.messaging;

import android.view.View;

import com.facebook.xapp.messaging.reactions.sendbar.fragment.ReactionsBarFragment;

public final class ReactionsFocusRunnable implements Runnable {
    public static final String __redex_internal_original_name = "ReactionsBarFragment$requestKeyboardFocusOnReactionsBar$1";
    public final View view;
    public final ReactionsBarFragment fragment;

    public ReactionsFocusRunnable(View view, ReactionsBarFragment reactionsBarFragment) {
        this.view = view;
        this.fragment = reactionsBarFragment;
    }

    @Override
    public final void run() {
        View focusTarget;
        View viewWithTag = this.view.findViewWithTag("REACTIONS_BAR_VIEW_TAG");
        if (viewWithTag != null) {
            focusTarget = viewWithTag.findFocus();
            if (focusTarget != null) {
                focusTarget.requestFocus();
                return;
            }
            focusTarget = ReactionsBarFragment.findBar(viewWithTag, this.fragment);
        } else {
            focusTarget = ReactionsBarFragment.findBar(this.view, this.fragment);
        }
        if (focusTarget != null) {
            focusTarget.requestFocus();
        }
    }
}
