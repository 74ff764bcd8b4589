/*
 * Declares ways to open a thread from a Fragment for a user session and a thread key: plainly, at
 * a position, with a message, with full options, or from a source fragment.
 */
package app.messaging;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public interface ThreadActionListener4 {
    void openThread(
            Fragment activity,
            FbUserSession user,
            ThreadKey threadKey);

    void openThreadAtPosition(
            Fragment activity,
            FbUserSession user,
            ThreadKey threadKey,
            int addSignupEndpoint);

    void openThreadWithMessage(
            Fragment activity,
            FbUserSession user,
            ThreadKey threadKey,
            String message);

    /**
     * Takes the message and the int of the two narrower variants, plus a boolean.
     */
    void openThreadWithOptions(
            Fragment activity,
            FbUserSession user,
            ThreadKey threadKey,
            String message,
            int addSignupEndpoint,
            boolean viewData);

    /**
     * Takes a second fragment-typed argument before the thread key, unlike the other variants.
     */
    void openThreadFromSource(
            Fragment activity,
            FbUserSession user,
            BaseFragment4 activityController,
            ThreadKey threadKey);
}
