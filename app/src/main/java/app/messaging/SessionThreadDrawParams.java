/*
 * Immutable holder for a user session, a thread key, a ShareSession, a FileShareCallback, a
 * ComposerSessionState, a boxed index and a label, reported as always enabled.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class SessionThreadDrawParams implements EnabledProvider {
    public final FileShareCallback fileShareCallback;
    public final ShareSession shareSession;
    public final FbUserSession userSession;
    public final ComposerSessionState composerSessionState;
    public final String label;
    public final ThreadKey threadKey;
    /**
     * A boxed Integer, so it can be null.
     */
    public final Integer index;

    /**
     * The last two arguments are num and then str, stored in index and label. A call that swaps
     * them would not compile, because their types differ.
     */
    public SessionThreadDrawParams(FbUserSession userSession, ThreadKey threadKey, ShareSession shareSession, FileShareCallback fileShareCallback, ComposerSessionState composerSessionState, Integer num, String str) {
        this.fileShareCallback = fileShareCallback;
        this.shareSession = shareSession;
        this.userSession = userSession;
        this.composerSessionState = composerSessionState;
        this.label = str;
        this.threadKey = threadKey;
        this.index = num;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
