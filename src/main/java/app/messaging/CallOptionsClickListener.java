/*
 * Action-bar listener for the call-options button. A tap or a long press opens a popup anchored to
 * the tapped view. Choices made in that popup go through a dispatch object built from the button
 * implementation, the wrapped listener and the call type. Touch-down and visibility events are
 * ignored.
 */
package app.messaging;

import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.rtc.plugins.threadviewbutton.calloptions.implementation.CallOptionsButtonImplementation;

public final class CallOptionsClickListener implements ActionBarClickListener {
    /**
     * Passed unchanged to each popup as its last constructor argument.
     */
    public final boolean expanded;
    public final ActionBarClickListener listener;
    public final CallOptionsButtonImplementation implementation;

    public CallOptionsClickListener(CallOptionsButtonImplementation implementation, ActionBarClickListener listener, boolean expanded) {
        this.implementation = implementation;
        this.listener = listener;
        this.expanded = expanded;
    }

    @Override
    public void onTouchDown() {
    }

    @Override
    public void onClick(View clickedView, String callType, int callTypePosition) {
        // Rejects a missing view before anything is built, because both the dispatch and the popup
        // are anchored to it.
        Preconditions2.checkArgumentNotNull(clickedView);
        CallOptionsButtonImplementation implementation = this.implementation;
        ActionBarClickListener listener = this.listener;
        boolean expanded = this.expanded;
        FbUserSession session = implementation.session;

        CallOptionsDispatch dispatch = new CallOptionsDispatch(clickedView, implementation, listener, callType);
        // A new popup is built on each click with the current color scheme, so no popup state
        // carries over between taps.
        new CallOptionsPopup(clickedView, session, dispatch, BooleanUtils2.getColorScheme(), expanded).controller.show();
    }

    @Override
    public void onLongClick(View clickedView, String callType, String label, int callTypePosition) {
        Preconditions2.checkValueNotNull(clickedView);
        // A long press behaves exactly like a tap, and the label is not passed on.
        onClick(clickedView, callType, callTypePosition);
    }

    @Override
    public void onVisibilityChanged(View visibilityView, int changeType) {
    }
}
