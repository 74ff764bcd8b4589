/*
 * The service (id 82927) that fetches search results for a query string in a user session.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.google.common.util.concurrent.ListenableFuture;

public interface SearchResultsFetcher {
    ListenableFuture fetch(FbUserSession session, String query);
}
