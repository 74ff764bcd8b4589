/*
 * Wraps a ThreadViewQpAttributesAmender built from the context, session and thread summary, and
 * accepts only the list id "All".
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threads.ThreadSummary;

public final class ThreadViewQpAttributesAmenderSpec {
    public final ThreadViewQpAttributesAmender amender;

    public ThreadViewQpAttributesAmenderSpec(Context context,
            FbUserSession fbUserSession, ThreadSummary threadSummary, String listId) {
        // Any other id throws, and a null listId throws a NullPointerException from equals.
        if (!listId.equals("All")) {
            throw TraceUtils.newUnsupportedException(listId);
        }
        amender = new ThreadViewQpAttributesAmender(
                context, fbUserSession, threadSummary);
    }
}
