/*
 * Implements HomeDrawerGating by forwarding each check to a delegate that resolveDelegate picks
 * again on every call. The choice reads a config switch, the current user session, a configured
 * user id and the local viewer context. It ends in one of three lookups: service 229384, a
 * SessionHomeDrawerGating scoped to the viewer context, or service 230597. Nothing is cached, so a
 * change in session or viewer context shows on the next check.
 */
package app.messaging;

import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.auth.viewercontext.ViewerContext;

import dalvik.annotation.optimization.NeverInline;

public final class HomeDrawerGatingResolver implements HomeDrawerGating {
    /**
     * Lazily supplies the UserSessionManager; it is read only when config 16694 is false.
     */
    public final ServiceLocator7 sessionProvider = InjectedLazyFactory.create(82373);

    // Picks the app-wide default gating unless a viewer-context scoped gating is available and enabled.
    public static final HomeDrawerGating resolveDelegate(HomeDrawerGatingResolver resolver) {
        Object delegate;
        int serviceId;
        // Config 16694 counts as false when unset; when it is true, the session checks are skipped
        // and only the viewer context decides.
        if (!(Boolean) ConfigLookup.get(16694).or(Boolean.valueOf(false))) {
            FbUserSessionImpl userSession = (FbUserSessionImpl) ((UserSessionManager) resolver.sessionProvider.provider.get()).getUserSession();
            // An empty session resolves to service 229384 without reading the user id.
            if (userSession.isEmptySession) {
                serviceId = 229384;
                delegate = ServiceLocator3.get(ServiceLocatorKeys.currentScope(), serviceId);
                return (HomeDrawerGating) delegate;
            }
            String userId = userSession.userId;
            Object configuredUserId = ConfigLookup.get(135).orNull();
            // For example, with no value under config 135, or one equal to the session's userId,
            // service 229384 is used; a different id falls through to the viewer-context branch.
            if (configuredUserId == null || configuredUserId.equals(userId)) {
                serviceId = 229384;
                delegate = ServiceLocator3.get(ServiceLocatorKeys.currentScope(), serviceId);
                return (HomeDrawerGating) delegate;
            }
        }
        ViewerContext localViewContext = (ViewerContext) ProviderFactory.getLocalViewContext(230);
        // A viewer context without a user id is treated like none and falls back to service
        // 230597.
        if (localViewContext != null && localViewContext.mUserId != null) {
            SessionHomeDrawerGating sessionGating = (SessionHomeDrawerGating) ServiceLocator8.getService(SessionHelpers.getSessionFactory().forViewerContext(localViewContext), 230596);
            delegate = sessionGating;
            // The scoped gating is used only while its session state is enabled; otherwise service
            // 230597 replaces it.
            if (!((SessionState) sessionGating.sessionState.getValue()).enabled) {
                serviceId = 230597;
                delegate = ServiceLocator3.get(ServiceLocatorKeys.currentScope(), serviceId);
            }
        } else {
            serviceId = 230597;
            delegate = ServiceLocator3.get(ServiceLocatorKeys.currentScope(), serviceId);
        }
        return (HomeDrawerGating) delegate;
    }

    @Override
    public boolean allChatsDrawerEnabled() {
        HomeDrawerGating resolveDelegate = resolveDelegate(this);
        boolean allChatsDrawerEnabled = resolveDelegate.allChatsDrawerEnabled();
        return allChatsDrawerEnabled;
    }

    @Override
    public boolean drawerSwipeGestureEnabled() {
        HomeDrawerGating resolveDelegate = resolveDelegate(this);
        return resolveDelegate.drawerSwipeGestureEnabled();
    }

    @Override
    public boolean archivedChatsMovedToDrawer() {
        HomeDrawerGating resolveDelegate = resolveDelegate(this);
        return resolveDelegate.archivedChatsMovedToDrawer();
    }

    @Override
    public boolean marketplaceChatsMovedToDrawer() {
        HomeDrawerGating resolveDelegate = resolveDelegate(this);
        return resolveDelegate.marketplaceChatsMovedToDrawer();
    }

    @Override
    public boolean messageRequestsChatsMovedToDrawer() {
        HomeDrawerGating resolveDelegate = resolveDelegate(this);
        return resolveDelegate.messageRequestsChatsMovedToDrawer();
    }

    @Override
    @NeverInline
    public boolean homeDrawerEnabled() {
        HomeDrawerGating resolveDelegate = resolveDelegate(this);
        return resolveDelegate.homeDrawerEnabled();
    }
}
