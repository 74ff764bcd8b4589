/*
 * Reports whether the all-chats drawer is enabled for a session. It checks one config gate first
 * and asks the home drawer gating proxy only when that gate is open.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public abstract class FeatureGate15 {
    public static final boolean isFeatureEnabled(FbUserSession userSession) {
        Preconditions2.requireNonNullAt(userSession, 0);

        ConfigService configService = (ConfigService) ServiceLocator3.getService(ServiceLocatorKeys.currentScope(), 196674);
        boolean gateOpen = configService.isEnabled(userSession, 66);
        // A closed gate returns false without looking up the drawer proxy.
        if (!gateOpen) {
            return false;
        }

        HomeDrawerGatingProxy homeDrawer;
        try {
            // Anything thrown by the lookup is rethrown unchanged, so the caller sees the original
            // failure.
            homeDrawer = (HomeDrawerGatingProxy) ServiceLocator3.getService(ServiceLocatorKeys.currentScope(), 229386);
        } catch (Throwable t) {
            throw t;
        }
        return homeDrawer.enableAllChatsDrawer();
    }
}
