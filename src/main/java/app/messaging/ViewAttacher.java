/*
 * Attaches a freshly inflated view to its owner, using one of two setups chosen by type. Type 0
 * wires a PlatformMenuView into the ComposeFragment's menu holder, restores selection, scroll and
 * collapse state from an optional saved state, and subscribes to the platform postback broadcast.
 * Any other type builds a MentionsSearchAdapter for a MentionsSearchResultsView, installs it on
 * the view's RecyclerView when one is present, and then applies the controller's color scheme and
 * a tile factory. The state and param fields mean different things per type: a saved state and the
 * fragment for type 0, or a user session and a MentionsSearchController otherwise.
 */
package app.messaging;

import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.composer.platformmenu.row.PlatformMenuSavedState;
import com.facebook.messaging.composer.platformmenu.view.PlatformMenuView;
import com.facebook.messaging.composer.triggers.mentions.MentionsSearchResultsView;
import com.facebook.messaging.threadview.scheme.interfaces.ThreadViewColorScheme;
import com.google.common.collect.ImmutableList;

import redex.$StoreFenceHelper;

public final class ViewAttacher implements ViewBinder5 {
    public final Object param;
    public final Object state;
    public final int type;

    /**
     * The first argument is stored as state and the second as param, the reverse of their field
     * order.
     */
    public ViewAttacher(Object object, Object object2, int i) {
        this.type = i;
        this.param = object2;
        this.state = object;
    }

    @Override
    public final void attach(View view) {
        if (this.type == 0) {
            Preconditions2.checkNotNull(view);
            ComposeFragment composeFragment = (ComposeFragment) this.param;
            PlatformMenuHolder platformMenuHolder = composeFragment.menuHolder;
            // Both the menu holder and the session must already be set on the fragment; otherwise
            // attach throws before it touches the view.
            if (platformMenuHolder == null) {
                throw CollectionFactory.throwNullIllegalStateWithMessage("Required value was null.");
            }
            FbUserSession fbUserSession = composeFragment.session;
            if (fbUserSession == null) {
                throw CollectionFactory.throwNullIllegalStateWithMessage("Required value was null.");
            }
            PlatformMenuView platformMenuView = (PlatformMenuView) view;
            PlatformMenuSavedState platformMenuSavedState = (PlatformMenuSavedState) ((Parcelable) this.state);
            platformMenuHolder.view = platformMenuView;
            platformMenuView.listener = new MenuSessionListener(fbUserSession, platformMenuHolder);
            // With no saved state, the holder keeps its current index, offset and mode.
            if (platformMenuSavedState != null) {
                platformMenuHolder.selectedIndex = platformMenuSavedState.selectedIndex;
                platformMenuHolder.scrollOffset = platformMenuSavedState.scrollOffset;
                platformMenuHolder.mode = platformMenuSavedState.collapsed ? PlatformMenuMode.COLLAPSED : PlatformMenuMode.EXPANDED;
            }
            // Listens for finished platform postbacks
            BroadcastSubscription subscription = BroadcastRegistry.subscribe(RectFactory.createRect(platformMenuHolder.anchor), new BroadcastListener(platformMenuHolder, fbUserSession, 2), "platform_postback_finished");
            // The subscription is stored on the holder before start() is called.
            platformMenuHolder.subscription = subscription;
            subscription.start();
            return;
        }
        Preconditions2.checkNotNull(view);
        MentionsSearchResultsView mentionsSearchResultsView = (MentionsSearchResultsView) view;
        FbUserSession fbUserSession = (FbUserSession) this.state;
        ServiceLocator5.preload(149123);
        // The adapter starts with an empty result list and the light scheme from the thread color
        // scheme cache.
        MentionsSearchAdapter mentionsSearchAdapter = new MentionsSearchAdapter();
        mentionsSearchAdapter.userSession = fbUserSession;
        mentionsSearchAdapter.messagingProvider = ThreadViewHelper.getMessagingProvider();
        mentionsSearchAdapter.context = AppContextProvider.get();
        mentionsSearchAdapter.colorSchemeProvider = ViewHelpers.getServiceHolderB();
        ServiceLocator7 provider = ProviderFactory2.get(147779);
        mentionsSearchAdapter.blockCheckerProvider = provider;
        ServiceLocator7 serviceLocator = ProviderFactory2.get(82294);
        mentionsSearchAdapter.threadProvider = serviceLocator;
        mentionsSearchAdapter.results = ImmutableList.of();
        ThreadViewColorScheme threadViewColorScheme = ((ThreadViewColorSchemeCache) ServiceLocator7.get(serviceLocator)).getLightScheme();
        mentionsSearchAdapter.threadColorScheme = threadViewColorScheme;
        mentionsSearchAdapter.itemClickListener = ListenerFactory.create(mentionsSearchAdapter, 9);
        // The volatile write orders the adapter's field stores before the adapter is placed on the
        // view.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        mentionsSearchResultsView.adapter = mentionsSearchAdapter;
        RecyclerView recyclerView = mentionsSearchResultsView.recyclerView;
        // When the view has no RecyclerView, the adapter is still stored on the view but is not
        // installed anywhere.
        if (recyclerView != null) {
            recyclerView.setAdapter(mentionsSearchAdapter);
        }
        MentionsSearchController controller = (MentionsSearchController) this.param;
        ThreadViewColorScheme colorScheme = controller.threadColorScheme;
        MentionsSearchAdapter mentionsSearchAdapter2 = mentionsSearchResultsView.adapter;
        if (mentionsSearchAdapter2 == null) {
            throw CollectionFactory.throwNullIllegalState();
        }
        // This replaces the light scheme set during construction with the controller's scheme, and
        // updateColors then applies it.
        mentionsSearchAdapter2.threadColorScheme = colorScheme;
        mentionsSearchAdapter2.updateColors();
        MentionTileFactory tileFactory = new MentionTileFactory(controller);
        MentionsSearchAdapter mentionsSearchAdapter3 = mentionsSearchResultsView.adapter;
        if (mentionsSearchAdapter3 == null) {
            throw CollectionFactory.throwNullIllegalState();
        }
        mentionsSearchAdapter3.tileFactory = tileFactory;
    }
}
