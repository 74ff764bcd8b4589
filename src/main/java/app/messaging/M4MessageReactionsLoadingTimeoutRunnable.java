/*
 * Handles a reactors-list loading timeout for a public chat when run, at most once per fragment.
 * If the fragment is attached, has not timed out before and shows a public chat, it sets the
 * timed-out flag and passes the session and thread id to ReactorsTimeoutHandler.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.reactions.M4MessageReactionsReactorsFragment;

public final class M4MessageReactionsLoadingTimeoutRunnable implements Runnable {

    public static final String __redex_internal_original_name = "M4MessageReactionsReactorsFragment$loadingTimeoutRunnable$1";
    public final M4MessageReactionsReactorsFragment fragment;

    public M4MessageReactionsLoadingTimeoutRunnable(M4MessageReactionsReactorsFragment m4MessageReactionsReactorsFragment) {
        this.fragment = m4MessageReactionsReactorsFragment;
    }

    public final void run() {
        M4MessageReactionsReactorsFragment m4MessageReactionsReactorsFragment = this.fragment;
        // A detached fragment is skipped without setting the flag, so a later run can still fire.
        if (m4MessageReactionsReactorsFragment.isAdded()) {
            ThreadSummary threadSummary = m4MessageReactionsReactorsFragment.threadSummary;
            if (!m4MessageReactionsReactorsFragment.loadingTimedOut && threadSummary != null && ThreadSummaryUtils.isPublicChat(threadSummary)) {
                // The flag is set before the session check, so later runs skip even when this run
                // throws for a missing session.
                m4MessageReactionsReactorsFragment.loadingTimedOut = true;
                FbUserSession fbUserSession = m4MessageReactionsReactorsFragment.fbUserSession;
                if (fbUserSession == null) {
                    SharedHelpers.failMissingUserSession();
                    throw ExceptionFactory.createAndThrow();
                }
                ReactorsTimeoutHandler.onLoadingTimeout(fbUserSession, ThreadKeyUtils.toThreadId(threadSummary.threadKey));
            }
        }
    }
}
