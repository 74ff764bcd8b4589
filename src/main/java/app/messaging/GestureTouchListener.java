/*
 * Forwards every touch to gestureDetector and returns its result. When an ACTION_UP (1) or
 * ACTION_CANCEL (3) arrives while dragging is set, it clears the flag first. If state is present,
 * it then logs a session event with the user session, the request payload's message id and the
 * request key.
 */
package app.messaging;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;

public final class GestureTouchListener implements View.OnTouchListener {
    public GestureDetector gestureDetector;
    public ComposerSessionState state;
    public boolean dragging;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        Preconditions2.checkValue(event, 1);
        int action = event.getAction();
        if ((action == 1 || action == 3) && dragging) {
            dragging = false;
            ComposerSessionState bubble = state;
            if (bubble != null) {
                SessionLogger logger = bubble.logger;
                FbUserSession userSession = bubble.sessionHolder.userSession;
                ActionRequest request = bubble.request;
                String token = request.key;
                logger.logSessionEvent(userSession, request.payload.messageId, token);
            }
        }
        return gestureDetector.onTouchEvent(event);
    }
}
