/*
 * The state that a call's UI handler keeps. A request to turn the call into a video call ends
 * either accepted or, when its wait runs out, not accepted; the last answer stays here until the
 * next escalation ends.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public class CallState2 {
    /** The answer the last video escalation ended with, or null while none has ended. */
    public Boolean videoEscalationAccepted;
    /** Set once the ringtone has started for the call, so that it starts at most once. */
    public boolean ringStarted;
    /** Set when the incoming call is a conference call. */
    public boolean isConference;
    /** The session the call runs in. */
    public FbUserSession userSession;
    public Context context;
    /** The call in progress, or null between calls. */
    public CallSession session;

    public final synchronized void finishVideoEscalation(boolean accepted) {
        this.videoEscalationAccepted = accepted;
    }
}
