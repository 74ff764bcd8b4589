/*
 * Immutable bundle of a user session, a thread list controller and a thread list state.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionBundle {
    public final ThreadListController controller;
    public final ThreadListState listState;
    public final FbUserSession session;

    /**
     * The session is the first argument but the last field; no argument is checked.
     */
    public SessionBundle(FbUserSession fbUserSession, ThreadListController controller, ThreadListState threadListState) {
        this.controller = controller;
        this.listState = threadListState;
        this.session = fbUserSession;
    }
}
