/*
 * One entry of the thread composer's list: the thread it is shown for, with its context and
 * session, the callback and the two providers it is given. All start null and are set by whoever
 * builds the list.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ThreadHandler {
    public Context context;
    public ThreadKey threadKey;
    public FbUserSession session;
    public Object callback;
    public Object primaryProvider;
    public Object secondaryProvider;
}
