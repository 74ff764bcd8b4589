/*
 * Renames a thread only when the trimmed new name is non-empty and differs from the current name.
 * The change goes through the mailbox feature, and its result is passed to a shared result
 * handler.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public abstract class ThreadNameUpdater {
    public static final void updateThreadName(FbUserSession fbUserSession, ThreadKey threadKey, String str, String str2) {
        NullChecks.checkNotNullParameter(fbUserSession);
        NullChecks.checkNotNullArgument(threadKey);
        String trimToString = IteratorUtil.trimToString(str2);
        if (trimToString.length() != 0) {
            // A null current name is treated as empty, so any non-empty new name counts as a
            // change.
            if (str == null) {
                str = "";
            }
            if (!str.equals(trimToString)) {
                ThreadOperationHelpers.handleResult(((ThreadMailboxFeature) ServiceLocator4.getService(fbUserSession, 65571)).updateThreadName(((ThreadIdProvider) ServiceLocator6.getService(81957)).getThreadId(threadKey), trimToString, null), threadKey, 75);
            }
        }
    }
}
