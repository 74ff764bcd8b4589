/*
 * Chooses which thumbnail component to render from the mode in the shared ThumbnailState. It
 * copies this component's session, colour scheme, state, data store and navigator into the chosen
 * component. Mode 0 yields a single-picture component; mode 1 yields a group-picture component
 * that also gets a tile fetcher and arranger. Any other mode throws.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import redex.$StoreFenceHelper;

public final class SessionBoundComponent extends BaseComponent {
    public FbUserSession userSession;
    public ThumbnailDataStore dataStore;
    public ThumbnailNavigator navigator;
    public ThumbnailState state;
    public MigColorScheme colorScheme;

    @Override
    public Component render(ComponentContext4 c) {
        ThumbnailState thumbnailState = this.state;
        // mode is unboxed here, so it must be non-null.
        int mode = thumbnailState.mode.intValue();
        BaseComponent component;
        if (mode != 0) {
            if (mode != 1) {
                // Reached for any mode other than 0 and 1, for example 2.
                throw ExceptionFactory.noWhenBranchMatched();
            }
            FbUserSession session = this.userSession;
            MigColorScheme scheme = this.colorScheme;
            ThumbnailDataStore store = this.dataStore;
            ThumbnailNavigator nav = this.navigator;
            // Both branches use the default tile renderer; only the group branch also sets a
            // fetcher and an arranger.
            TileRenderer renderer = TileRenderers.DEFAULT;
            TileFetcher fetcher = TileDefaults.FETCHER;
            TileArranger arranger = TileDefaults.ARRANGER;
            GroupPicComponent groupPic = new GroupPicComponent();
            component = groupPic;
            groupPic.userSession = session;
            groupPic.colorScheme = scheme;
            groupPic.state = thumbnailState;
            groupPic.dataStore = store;
            groupPic.navigator = nav;
            groupPic.renderer = renderer;
            groupPic.fetcher = fetcher;
            groupPic.arranger = arranger;
        } else {
            FbUserSession session = this.userSession;
            MigColorScheme scheme = this.colorScheme;
            ThumbnailDataStore store = this.dataStore;
            ThumbnailNavigator nav = this.navigator;
            TileRenderer renderer = TileRenderers.DEFAULT;
            SinglePicComponent singlePic = new SinglePicComponent();
            component = singlePic;
            singlePic.userSession = session;
            singlePic.colorScheme = scheme;
            singlePic.state = thumbnailState;
            singlePic.dataStore = store;
            singlePic.navigator = nav;
            singlePic.renderer = renderer;
        }
        // Store fence for the component fields set above.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return component;
    }

    public SessionBoundComponent() {
        super(0);
    }
}
