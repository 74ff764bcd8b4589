/*
 * Ignores the component and index: matches yields the user session's mobile config gate for one
 * fixed key, so the answer is the same for every item.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class FlagFilter implements MessageFilter {
    public FbUserSession userSession;

    @Override
    public boolean matches(ComponentContextRef component, int index) {
        return CoroutineUtils.isGateOn(ProviderFactory.getMobileConfig(this.userSession), 72341147778817772L);
    }
}
