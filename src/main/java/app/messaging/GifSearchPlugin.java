/*
 * Provides a composer row that hosts GIF search. createRow builds a GifSearchComponent from the
 * stored colors, fragment host, presenter, strategy and scroll sources, and sets layout flags from
 * config reads and the optional status provider. createRow also keeps the event bus it receives.
 * onRowClicked later uses that bus to post a search-started event once per run of non-empty
 * queries. Every query is forwarded through onRowLongClicked to a handler looked up from the
 * anchor view's context. This row has no header: hasHeaders is false, createHeader returns null
 * and both bind methods are empty.
 */
package app.messaging;

import com.google.common.collect.ImmutableMap;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.gif.event.GifLoggingEvent;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;
import androidx.fragment.app.FragmentManager;
import kotlin.collections.EmptyList;

public final class GifSearchPlugin implements ComposerListener3 {
    public final AsyncFetcher alternateStrategy;
    public final ColorStateList activeColors;
    public final View anchorView;
    public final AsyncFetcher defaultStrategy;
    /**
     * Null until createRow runs; onRowClicked skips logging while it is null.
     */
    public EventBus3 eventLogger;
    public final FragmentManager host;
    public final ColorStateList inactiveColors;
    public final ExternalMediaPresenter searchController;
    public final MediaProvider4 mediaProvider;
    public final BackgroundController listener;
    /**
     * Set once the start event has been posted for the current run of queries; an empty query
     * clears it.
     */
    public boolean searchStarted;
    public final RecyclerScrollListener sourceProvider;
    /**
     * Returned as the row count and also passed to the component as its int argument.
     */
    public final int viewType;
    public final FbUserSession userSession;
    public final ComposerSurface dataSource;
    /**
     * Optional. When null, the search flag z is true, loading is false and no offset is applied.
     */
    public final StatusProvider featureGate;

    public GifSearchPlugin(ColorStateList colorStateList, ColorStateList colorStateList2, View view, FragmentManager fragmentManager, RecyclerScrollListener recyclerScrollListener, FbUserSession fbUserSession,
            ComposerSurface composerSurface, StatusProvider statusProvider, MediaProvider4 mediaProvider, ExternalMediaPresenter externalMediaPresenter, AsyncFetcher strategy, AsyncFetcher strategy2, int i) {
        Preconditions2.checkNotNullParameter(composerSurface, 1);
        this.userSession = fbUserSession;
        this.dataSource = composerSurface;
        this.defaultStrategy = strategy;
        this.viewType = i;
        this.featureGate = statusProvider;
        this.activeColors = colorStateList;
        this.inactiveColors = colorStateList2;
        this.mediaProvider = mediaProvider;
        this.searchController = externalMediaPresenter;
        this.host = fragmentManager;
        this.anchorView = view;
        this.sourceProvider = recyclerScrollListener;
        this.alternateStrategy = strategy2;
        // A single listener bound to this plugin, shared by every component that createRow builds.
        this.listener = new GifSearchListenerImpl(this);
    }

    @Override
    public int getRowCount(Capabilities capabilities, CapabilityRegistry capabilityRegistry) {
        return this.viewType;
    }

    @Override
    public boolean isSelectable(CapabilityRegistry capabilityRegistry) {
        Preconditions2.checkNotNullParameter(capabilityRegistry, 0);
        return ((BlockState2) capabilityRegistry.getState(BlockState2.class)).selectable;
    }

    @Override
    public List getRowTypes(Capabilities capabilities, CapabilityRegistry capabilityRegistry) {
        return EmptyList.INSTANCE;
    }

    @Override
    public Component2 createHeader(ComponentContext componentContext, CapabilityRegistry capabilityRegistry, EventBus3 eventBus) {
        return null;
    }

    @Override
    public Component2 createRow(RecyclerScrollListener recyclerScrollListener, ComponentContext componentContext, Capabilities capabilities, CapabilityRegistry capabilityRegistry,
            EventBus3 eventBus) {
        // The flags below compare config reads against this result rather than against true, so
        // they all flip together when it changes.
        boolean enabled = CommonHelpers.checkBothNotNull(componentContext, capabilityRegistry);
        IteratorUtil.validateNotNullWithIndex(2, capabilities, recyclerScrollListener, eventBus);
        this.eventLogger = eventBus;
        boolean hasHeaderBehavior = ((BlockState2) capabilityRegistry.getState(BlockState2.class)).headerVisible;
        ColorResolver colorResolver = ((ColorSchemeLayout) capabilityRegistry.getState(ColorSchemeLayout.class)).colorResolver;
        StatusProvider statusProvider = this.featureGate;
        // True when there is no status provider; otherwise the negated search-disabled read must
        // equal enabled.
        boolean z = statusProvider == null || !MobileConfigUnsafeContext.isSearchDisabled() == enabled;
        AsyncFetcher strategy2 = this.alternateStrategy;
        // The alternate strategy is used only when it exists and the capabilities include 325;
        // otherwise the default strategy is used.
        if (strategy2 == null || !capabilities.has(325)) {
            strategy2 = this.defaultStrategy;
        }
        FbUserSession fbUserSession = this.userSession;
        // Requires a media provider and a config boolean that equals enabled.
        boolean z3 = this.mediaProvider != null && CoroutineUtils.readBoolean(MobileConfigProvider.get(), 72343900852861059L) == enabled;
        ComposerSurface composerSurface = this.dataSource;
        // The row's own scroll listener comes first, then the one stored at construction.
        List sources = SetFactory2.listOf(new RecyclerScrollListener[]{recyclerScrollListener, this.sourceProvider});
        int i = this.viewType;
        // The second term of z4 is the exact opposite of the offset condition used below.
        boolean z4 = z && (statusProvider == null || MobileConfigUnsafeContext.isCompactMode() != enabled);
        ColorStateList colorStateList = this.activeColors;
        ColorStateList colorStateList2 = this.inactiveColors;
        ExternalMediaPresenter externalMediaPresenter = this.searchController;
        FragmentManager fragmentManager = this.host;
        BackgroundController backgroundController = this.listener;
        boolean loading = statusProvider != null && statusProvider.isLoading() == enabled;
        ComponentBox box = IteratorUtil.bindMapped(ComponentBox.DEFAULT_BOX, colorResolver, LazyMode.SPACING);
        // The offset is applied only when a provider exists and the compact read equals enabled,
        // which is exactly when z4's second term is false. A row therefore never has both z4 true
        // and the offset.
        ComponentBox offsetBox = ((statusProvider == null || MobileConfigUnsafeContext.isCompactMode() != enabled) ? 0 : 1) != 0 ? BoundsReader.applyOffset(box, null, ProviderFactory.defaultSpacing(), null, null) : box;
        Callback2 handler = new Callback2(eventBus, 20);
        // Inactive colors go before active ones here, and the literal false is fixed for every
        // row.
        return new GifSearchComponent(colorStateList2, colorStateList, fragmentManager, fbUserSession, offsetBox, colorResolver, composerSurface, backgroundController, externalMediaPresenter, strategy2, sources, handler, i, z4, hasHeaderBehavior, false, z3, loading);
    }

    @Override
    public void bindHeader(Capabilities capabilities, CapabilityRegistry capabilityRegistry, EventBus3 eventBus, ViewHolder10 viewHolder10) {
    }

    @Override
    public void onRowClicked(String str) {
        Preconditions2.checkNotNullParameter(str, 0);
        int length = str.length();
        if (length == 0) {
            this.searchStarted = false;
        }
        onRowLongClicked(str);
        if (length > 0 && !this.searchStarted) {
            this.searchStarted = true;
            EventBus3 eventBus = this.eventLogger;
            if (eventBus != null) {
                // Posted with the UNKNOWN surface, an empty string and -1.
                eventBus.post(GifLoggingEvent.create(GifEventType.GIF_SEARCH_STARTED, GifSendSurface.UNKNOWN, ImmutableMap.of(), "", null, -1));
            }
        }
    }

    @Override
    @NeverInline
    public void onRowLongClicked(String str) {
        Preconditions2.checkNotNull(str);
        Context context = this.anchorView.getContext();
        if (context != null) {
            SearchQueryHandler queryHandler = ((SearchHandlerRegistry) ComponentLocator2.get(context, 82489)).find(StringTable.get(461));
            if (queryHandler != null) {
                queryHandler.onQueryChanged(this.userSession, str);
            }
        }
    }

    @Override
    public boolean hasHeaders() {
        return false;
    }

    @Override
    public void bindRow(Context context, Capabilities capabilities, CapabilityRegistry capabilityRegistry, EventBus3 eventBus, ViewHolder10 viewHolder10) {
    }
}
