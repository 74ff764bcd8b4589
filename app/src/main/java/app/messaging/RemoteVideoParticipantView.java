/*
 * The view that shows one remote participant's video in a call, for the given user session.
 */
package app.messaging;

import android.content.Context;
import android.widget.FrameLayout;

import com.facebook.auth.usersession.FbUserSession;

public class RemoteVideoParticipantView extends FrameLayout {
    public FbUserSession userSession;

    public RemoteVideoParticipantView(Context context) {
        super(context);
    }
}
