/*
 * Pairs a user session with PageData; both public fields default to null.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionPageDataHolder {
    public FbUserSession userSession;
    public PageData pageData;
}
