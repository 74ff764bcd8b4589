/*
 * Groups a user session, an IntentHost, an IntentHostHolder and three LazyValue fields.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionHdlState {
    public FbUserSession userSession;
    public IntentHost host;
    public IntentHostHolder holder;
    public LazyValue first;
    public LazyValue second;
    public LazyValue third;
}
