/*
 * Pairs a user session with a thread edit history model in one immutable object fixed at
 * construction.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import dalvik.annotation.optimization.NeverInline;

public final class SessionEventHolder {
    public final ThreadEditHistoryModel event;
    public final FbUserSession userSession;

    @NeverInline
    public SessionEventHolder(FbUserSession userSession, ThreadEditHistoryModel event) {
        this.event = event;
        this.userSession = userSession;
    }
}
