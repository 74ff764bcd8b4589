/*
 * What the thread view tells about the user's actions on a thread: that it was opened (plainly,
 * with an application code, or under a key), that an action was chosen for it, and an action with
 * a payload. The thread view renderer holds one; NoOpThreadActionListener does nothing with them.
 */
package app.messaging;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public interface HighlightsDeps {
    void onThreadOpened(Fragment fragment, FbUserSession fbUserSession, ThreadKey threadKey);

    void onThreadOpenedWithCode(Fragment fragment, FbUserSession fbUserSession, ThreadKey threadKey, int applicationId);

    void onThreadOpenedWithName(Fragment fragment, FbUserSession fbUserSession, ThreadKey threadKey, String key);

    void onThreadActionChosen(Fragment fragment, FbUserSession fbUserSession, ThreadKey threadKey, String reason, int application, boolean isDefaultAction);

    void onThreadActionWithPayload(Fragment fragment, FbUserSession fbUserSession, BaseFragment4 payload, ThreadKey threadKey);
}
