/*
 * Holds the context, session, config and two flags for a thread's state, along with service
 * handles and a lazily built value. The static createBundle helper builds a ThreadStateItem only
 * when both its inputs are present.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.map.HeterogeneousMap;

import java.util.Arrays;
import java.util.List;

public final class ThreadStateBundle {
    /**
     * Fixed-size list of the three friendship states for a pending or possible friend request.
     */
    public static final List REQUEST_STATES = Arrays.asList(FriendshipStatus.CAN_REQUEST, FriendshipStatus.INCOMING_REQUEST, FriendshipStatus.OUTGOING_REQUEST);
    public final Context appContext;
    public final FbUserSession userSession;
    public final ThreadStateConfig config;
    public final boolean showSuggestions;
    public final boolean useNewLayout;
    public final LazyValue4 lazyProvider;
    public final ServiceLocator7 moduleLoader;
    public final ServiceLocator7 appProvider;
    public final MobileConfigContext mobileConfig;
    public final ServiceLocator7 sessionProvider;
    public final ServiceLocator7 threadProvider;
    public final ServiceLocator7 viewProvider;

    public ThreadStateBundle(Context context, FbUserSession fbUserSession, ThreadStateConfig threadStateConfig, boolean z, boolean z2) {
        this.appContext = context;
        this.userSession = fbUserSession;
        this.config = threadStateConfig;
        // z sets useNewLayout and z2 sets showSuggestions, the reverse of the order in which these
        // fields are declared.
        this.useNewLayout = z;
        this.showSuggestions = z2;
        // The factory receives this before the fields below are assigned, so it must not read them
        // during construction.
        this.lazyProvider = LazyFactory2.create(new ThreadViewFactory(this, 122));
        this.moduleLoader = ServiceLocator8.lazy(82251);
        this.appProvider = ProviderFactory2.of(19);
        this.mobileConfig = MobileConfigProvider.getConfig();
        // This handle is scoped to the given user session, unlike the others.
        this.sessionProvider = ServiceLocator4.forSession(fbUserSession, 230150);
        this.threadProvider = ProviderFactory2.of(229982);
        this.viewProvider = ProviderFactory2.of(82083);
    }

    public static final ThreadStateItem createBundle(Integer num, String str) {
        // Either input missing gives null; for example createBundle(3, "x") builds an item with a
        // new empty map, "x", two null slots and 3.
        if (str == null || num == null) {
            return null;
        }
        return new ThreadStateItem(HeterogeneousMap.create(), str, null, null, num.intValue());
    }
}
