/*
 * A session, four strings and a flag in public fields; the flag defaults to false and the rest to
 * null.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class UserSessionStringHolder {
    public FbUserSession userSession;

    public String stringOne;
    public String stringTwo;
    public String stringThree;
    public String stringFour;

    public boolean enabled;
}
