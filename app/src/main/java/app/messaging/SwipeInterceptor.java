/*
 * Decides whether a swipe that starts at a point of a view is taken by its owner rather than
 * passed on to the content beneath.
 */
package app.messaging;

import android.view.View;

import com.facebook.auth.usersession.FbUserSession;

public interface SwipeInterceptor {
    /** Whether the swipe in direction from (x, y) of view, in the given gesture state, is consumed. */
    boolean shouldConsumeSwipe(View view, FbUserSession session, SwipeDirection direction, float x, float y, int gestureState);
}
