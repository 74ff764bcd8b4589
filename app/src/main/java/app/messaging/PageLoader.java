/*
 * Declares loadPageAsync, which returns a raw ListenableFuture for a session, a page request and
 * an int count.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.google.common.util.concurrent.ListenableFuture;

public interface PageLoader {
    ListenableFuture loadPageAsync(FbUserSession fbUserSession, PageRequest pageRequest, int count);
}
