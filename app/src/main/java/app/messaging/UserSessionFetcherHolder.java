/*
 * Groups an FbUserSession, a ResultFetcher and a boolean flag defaulting false.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class UserSessionFetcherHolder {
    public FbUserSession userSession;
    public ResultFetcher fetcher;
    public boolean flag;
}
