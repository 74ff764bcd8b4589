/*
 * Immutable holder for a user session, a thread key and two strings, reported as always enabled.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

import dalvik.annotation.optimization.NeverInline;

public final class SessionThreadStringPairParams implements EnabledProvider {
    public final String first;
    public final FbUserSession userSession;
    public final String second;
    public final ThreadKey threadKey;

    /**
     * Marked so the runtime does not inline it. str becomes first and str2 becomes second, so
     * swapping the two string arguments swaps the fields.
     */
    @NeverInline
    public SessionThreadStringPairParams(FbUserSession userSession, ThreadKey threadKey, String str, String str2) {
        this.first = str;
        this.userSession = userSession;
        this.second = str2;
        this.threadKey = threadKey;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
