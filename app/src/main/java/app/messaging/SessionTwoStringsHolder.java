/*
 * Groups a user session with two strings, each null until assigned.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionTwoStringsHolder {
    public FbUserSession userSession;
    public String first;
    public String second;
}
