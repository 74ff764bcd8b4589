/*
 * Browser extension for an account checkpoint page: it holds the user session that the checkpoint
 * is for while the page is open, and lets go of it when destroyed.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class CheckpointExtension implements Extension {
    public FbUserSession session;

    @Override
    public void destroy() {
        this.session = null;
    }
}
