/*
 * Holds a ThreadRefHandler with a ThreadKey, a ThreadSummary, a Context and a session, plus four
 * Provider4 references declared out of numeric order; every field is public and null until
 * assigned.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;

public final class ThreadRefState {
    public FbUserSession userSession;
    public ThreadRefHandler handler;
    public Provider4 thirdRef;
    public ThreadSummary thread;
    public ThreadKey threadKey;
    public Provider4 firstRef;
    public Provider4 fourthRef;
    public Provider4 secondRef;
    public Context context;
}
