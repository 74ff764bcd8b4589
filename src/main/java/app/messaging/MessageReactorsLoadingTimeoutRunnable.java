/*
 * Handles a reactors-list loading timeout for broadcast channels when run, at most once per
 * fragment. If the fragment is attached, has not timed out, and its params carry a
 * broadcast-channel thread key, it marks the timeout and passes the session and thread id to
 * ReactorsTimeoutHandler.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.msys.thread.reactions.reactors.fragment.MessageReactorsFragment;
import com.facebook.messaging.msys.thread.reactions.reactors.fragment.MessageReactorsParams;

public final class MessageReactorsLoadingTimeoutRunnable implements Runnable {

    public static final String __redex_internal_original_name = "MessageReactorsFragment$loadingTimeoutRunnable$1";
    public final MessageReactorsFragment fragment;

    public MessageReactorsLoadingTimeoutRunnable(MessageReactorsFragment resharesFragment) {
        this.fragment = resharesFragment;
    }

    public final void run() {
        ThreadKey threadKey;
        MessageReactorsFragment resharesFragment = this.fragment;
        if (resharesFragment.isAdded() && !resharesFragment.loadingTimedOut) {
            MessageReactorsParams messageReactorsParams = resharesFragment.params;
            // Null params, or a thread key that is not a broadcast channel, leave the flag unset,
            // so a later run can still fire.
            if (!(messageReactorsParams == null || !(threadKey = messageReactorsParams.threadKey).isBroadcastChannel())) {
                // The flag is set before the session check, so a missing session throws and later
                // runs still skip.
                resharesFragment.loadingTimedOut = true;
                FbUserSession fbUserSession = resharesFragment.fbUserSessionField;
                if (fbUserSession != null) {
                    ReactorsTimeoutHandler.onLoadingTimeout(fbUserSession, ThreadKeyUtils.toThreadId(threadKey));
                } else {
                    Preconditions2.failNullField("fbUserSessionField");
                    throw ExceptionFactory.createAndThrow();
                }
            }
        }
    }
}
