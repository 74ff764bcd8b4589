/*
 * Action-bar listener that opens the same popup class as the call-options button, but routes
 * choices through a dispatch built from the thread key, touch target and member list. Taps and
 * long presses both open the popup. Touch-down is logged under the session, and visibility changes
 * are ignored.
 */
package app.messaging;

import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.google.common.collect.ImmutableList;

public final class TouchFeedbackClickListener implements ActionBarClickListener {
    public final boolean enabled;
    public final FbUserSession session;
    public final String label;
    public final MigColorScheme scheme;
    public final TouchTarget target;
    public final ThreadKey threadKey;
    /**
     * Handed only to the dispatch, not to the popup.
     */
    public final ImmutableList members;

    public TouchFeedbackClickListener(FbUserSession session, ThreadKey threadKey, TouchTarget target,
                                      MigColorScheme scheme, ImmutableList members, String label, boolean enabled) {
        this.session = session;
        this.enabled = enabled;
        this.scheme = scheme;
        this.target = target;
        this.threadKey = threadKey;
        this.members = members;
        this.label = label;
    }

    @Override
    public void onClick(View view, String target, int position) {
        Preconditions2.checkArgumentNotNull(view);

        TouchTarget touchTarget = this.target;
        FbUserSession session = this.session;
        ThreadKey threadKey = this.threadKey;
        ImmutableList members = this.members;

        // The dispatch gets the view, session, thread key, touch target and members. The popup
        // itself gets only the view, session, color scheme and enabled flag.
        ThreadOptionsDispatch dialogClickListener = new ThreadOptionsDispatch(view, session, threadKey, touchTarget, members);
        MigColorScheme colorScheme = this.scheme;
        boolean enabled = this.enabled;
        CallOptionsPopup touchFeedbackPopup = new CallOptionsPopup(view, session, dialogClickListener, colorScheme, enabled);
        touchFeedbackPopup.controller.show();
    }

    @Override
    public void onTouchDown() {
        // Logged at touch-down, apart from and before any click.
        TouchLogger.log(session, "touch_down");
    }

    @Override
    public void onLongClick(View view, String label, String viewId, int position) {
        Preconditions2.checkValueNotNull(view);
        // A long press reuses onClick, with the label as its target string.
        onClick(view, label, position);
    }

    @Override
    public void onVisibilityChanged(View view, int position) {
    }
}
