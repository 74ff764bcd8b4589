/*
 * Session tied to one user session. close finishes the sink quietly, while closeOrRedirect first
 * asks the threads collection whether that user session is still valid.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import dalvik.annotation.optimization.NeverInline;

public final class SessionAwareInboxSession implements Closeable3 {
    public final FbUserSession userSession;
    public final HatchKitContent sink;

    @NeverInline
    public SessionAwareInboxSession(FbUserSession userSessionFbUserSession, HatchKitContent hatchKitContent) {
        this.userSession = userSessionFbUserSession;
        this.sink = hatchKitContent;
    }

    @Override
    public void close() {
        this.sink.finishQuietly();
    }

    @Override
    public void closeOrRedirect() {
        if (!isSessionExpired()) {
            close();
        } else {
            // An invalid session is not closed. The sink is redirected with the default lazy mode
            // instead.
            this.sink.redirect(LazyMode.DEFAULT);
        }
    }

    @Override
    public boolean isSessionExpired() {
        // The threads collection is looked up again on each call, so the answer follows the
        // current scope.
        return !((ThreadsCollection) ServiceLocator4.getService(ServiceLocatorKeys.currentScope(), 82499)).isValid(this.userSession);
    }

    @Override
    public void pushEvent(FolderEntryParams folderEntryParams) {
        Checks.checkNotNull(folderEntryParams);
        this.sink.accept(folderEntryParams);
    }
}
