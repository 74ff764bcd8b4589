/*
 * Fetches results for a query string: each call looks up a SearchResultsFetcher from the service
 * locator, reads the session from the injected user context, and returns the fetcher's future for
 * that session and query.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.google.common.util.concurrent.ListenableFuture;

public final class UserSessionStringFetcher implements MediaExtra {
    public final UserContext2 userContext;

    public UserSessionStringFetcher(UserContext2 context) {
        this.userContext = context;
    }

    @Override
    public final ListenableFuture fetch(String str) {
        SearchResultsFetcher fetcher = (SearchResultsFetcher) ServiceLocator2.get(82927);
        FbUserSession fbUserSession = this.userContext.userSession;
        // A null query fails here, before any fetch starts.
        Preconditions2.checkNotNullString(str);
        return fetcher.fetch(fbUserSession, str);
    }
}
