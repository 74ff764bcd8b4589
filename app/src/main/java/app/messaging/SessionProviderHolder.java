/*
 * Holds a provider, a lazy value and a user session as public fields.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionProviderHolder {
    public Provider4 provider;
    public LazyValue4 lazyValue;
    public FbUserSession userSession;
}
