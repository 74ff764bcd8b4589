/*
 * Groups a user session, a FilterSet and a DataProvider as public fields.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionFilterSetHolder {
    public FbUserSession userSession;
    public FilterSet filterSet;
    public DataProvider provider;
}
