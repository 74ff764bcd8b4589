/*
 * Supplies the map components for one messaging thread screen, mostly by looking up services by
 * numeric id, several of them scoped to the stored user session. Every lookup reads the public
 * fields directly. userSession must be set before nearly any call, and fragment,
 * locationSharingConfig and threadSessionStore must be set before the methods that use them. The
 * thread scope is built lazily once, then shared by createThreadDataSource and any other caller of
 * getThreadScope.
 */
package app.messaging;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.user.model.UserKey;
import com.google.common.base.Optional;

public final class MapComponentProvider implements MapComponentApi {
    public Context context;
    public Fragment fragment;
    public FbUserSession userSession;
    public ExtensionCallbacks locationSharingConfig;
    public ServiceLocator7 threadSessionStore;

    /**
     * Volatile, so a scope built on one thread is seen by others; it stays null until the first
     * getThreadScope call.
     */
    public volatile SessionScope threadScope;

    @Override
    public ThreadDataSource createThreadDataSource(String threadId) {
        GdprComponentFactory compFactory = (GdprComponentFactory)
                ServiceLocator5.getService(539);

        Optional<UserKey> currentUserKey = ServiceLocator8.getService(16710);
        // Without a logged-in user key there is no id to pass below, so the call fails instead of
        // building a data source.
        if (!currentUserKey.isPresent()) {
            throw CollectionFactory.newIllegalState("loggedInUserKey must be present");
        }

        // The data source is tied to the lazily built thread scope, the session, the current
        // user's id, the requested thread id and the fixed tag "M_THREAD".
        return compFactory.createLocaleInfo(
                getThreadScope(),
                userSession,
                currentUserKey.get().id,
                threadId,
                "M_THREAD");
    }

    @Override
    public MapSettings getMapSettings() {
        return (MapSettings)
                ServiceLocator4.getServiceForSession(userSession, 148898);
    }

    @Override
    public MapRenderer getMapRenderer() {
        return (MapRenderer)
                ServiceLocator4.getServiceForSession(userSession, 148899);
    }

    @Override
    public MapToolbar getMapToolbar() {
        // The toolbar comes from the holder kept in threadSessionStore, not from a session lookup,
        // so that field must be set first.
        return ((MapToolbarHolder) ServiceLocator7.unwrap(threadSessionStore)).getToolbar();
    }

    @Override
    public TileSource getTileSource(String sourceId) {
        // Tile sources and tile overlays come from the same session-scoped factory; only the
        // method called on it differs.
        TileSourceFactory sourceFactory = (TileSourceFactory)
                ServiceLocator4.getServiceForSession(userSession, 213151);
        return sourceFactory.tileSourceFor(sourceId);
    }

    @Override
    public TileOverlay getTileOverlay(String overlayId) {
        TileSourceFactory sourceFactory = (TileSourceFactory)
                ServiceLocator4.getServiceForSession(userSession, 213151);
        return sourceFactory.tileOverlayFor(overlayId);
    }

    @Override
    public MapLayerManager getMapLayerManager() {
        return (MapLayerManager)
                ServiceLocator4.getServiceForSession(userSession, 148900);
    }

    @Override
    public SessionScope getThreadScope() {
        // Built on first use from two parts, the flagged shared object and a scope for the current
        // user session; later calls return the same composite.
        if (threadScope == null) {
            SessionScope[] scopes = new SessionScope[2];
            scopes[0] = (SessionScope) SharedHelpers.fetchFlaggedObject();
            scopes[1] = new UserSessionScope(userSession);
            threadScope = new CompositeSessionScope(scopes);
        }
        return threadScope;
    }

    @Override
    public MapGestureHandler getMapGestureHandler() {
        return (MapGestureHandlerImpl)
                ServiceLocator4.getServiceForSession(userSession, 148901);
    }

    @Override
    public LocationSelectionListener getMapMarkerFactory() {
        return (LocationSelectionListener)
                ServiceLocator4.getServiceForSession(userSession, 148902);
    }

    @Override
    public LocationSharingSource createLocationSharingSource() {
        // Uses the fragment, session and locationSharingConfig fields as they stand at call time.
        GdprComponentFactory extensionFactory = (GdprComponentFactory)
                ServiceLocator5.getService(540);

        return extensionFactory.createFragmentController(fragment, userSession, locationSharingConfig);
    }
}
