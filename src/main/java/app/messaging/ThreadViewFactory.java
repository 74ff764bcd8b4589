/*
 * Builds a ThreadView for one thread from the user session, the thread summary and the view
 * parameters.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.threadview.params.ThreadViewParams;

public interface ThreadViewFactory {
    ThreadView create(FbUserSession fbUserSession, ThreadSummary threadSummary, ThreadViewParams params);
}
