/*
 * canHandle tests a ComponentContextRef, and onTouch receives a MotionEvent for a View with a
 * Context, FbUserSession and the same kind of ComponentContextRef.
 */
package app.messaging;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;

public interface ReactionsTouchHandler {
    boolean canHandle(ComponentContextRef componentContextRef);

    void onTouch(Context context, MotionEvent motionEvent, View view, FbUserSession fbUserSession, ComponentContextRef componentContextRef);
}
