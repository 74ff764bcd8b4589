/*
 * Drives the sticker tray of the composer by dispatching eighteen subscribed event types to static
 * handlers in BirthdayConstants. The constructor stores injected handlers, stores and config, and
 * creates ValueHolder12 slots for the plugin's mutable state: selected pack, tab state, recent and
 * favorite lists, and drawer, tab and tag flags. Those same slots are handed to the handlers, so
 * state one event leaves in a slot is what the next event reads. Before any handler runs,
 * ensureInitialized passes all slots to BirthdayConstants.initialize once, on a non-restored
 * session start or on the first handled event. Handlers take a slot's value and call createValue()
 * only when it is null, except for the sticker store state, which is read raw.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.stickers.model.StickerPack;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.activate.event.ActivateEvent;
import com.facebook.xapp.messaging.composer.activity.event.ActivityResultEvent;
import com.facebook.xapp.messaging.composer.backpress.event.BackPressEvent;
import com.facebook.xapp.messaging.composer.datasource.event.DataSourceComposerEvent;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.composer.expandable.event.DrawerExpandStatusChangedEvent;
import com.facebook.xapp.messaging.composer.expressiontrayperf.event.ExpressionTrayOpenedLoggingEvent;
import com.facebook.xapp.messaging.composer.sticker.event.ActivateStickers;
import com.facebook.xapp.messaging.composer.sticker.event.AfterSoftInputClosedEvent;
import com.facebook.xapp.messaging.composer.sticker.event.FetchSelectedPackEvent;
import com.facebook.xapp.messaging.composer.sticker.event.OpenToStickerPackEvent;
import com.facebook.xapp.messaging.composer.sticker.event.RemoveRecentStickerEvent;
import com.facebook.xapp.messaging.composer.sticker.event.StickerClickEvent;
import com.facebook.xapp.messaging.composer.sticker.event.StickerStoreClickEvent;
import com.facebook.xapp.messaging.composer.sticker.event.StickerStorePackClickEvent;
import com.facebook.xapp.messaging.composer.sticker.event.StickerTagClickEvent;
import com.facebook.xapp.messaging.composer.sticker.event.UpdateFavoriteTab;
import com.facebook.xapp.messaging.composer.sticker.event.UpdateSelectedTab;
import com.facebook.xapp.messaging.composer.sticker.event.UpdateStickerTabData;

import java.util.HashSet;
import java.util.Set;

public final class StickerComposerPlugin implements ComposerPlugin {

   public final String analyticsSource;
   public final ComposerSurface composerStateRef;
   public final BundleLoader tabSwitchHandler;
   public final StickerPackFetcher stickerPackFetcher;
   /**
    * Starts empty and is read as the ComposerListener for the activation, fetch, tab, tab-data,
    * favorite and activity-result handlers.
    */
   public final ValueHolder12 stickerPackLazy;
   public final Function1Listener stickerDataProvider;
   public final BundleLoader activityResultHandler;
   /**
    * Only the tab-data handler receives this flag.
    */
   public final boolean hideSearchTab;
   public final FbUserSession userSession;
   /**
    * Starts at the shared default flag and is passed as a holder, not a value, to the activation,
    * drawer, activate and back-press handlers.
    */
   public final ValueHolder12 drawerExpandedLazy;
   public final BundleLoader tabClickHandler;
   public final PackVisibilityPolicy stickerConfig;
   public final BindingSpec stickerLogger;
   /**
    * Unboxed from shouldInitiallyRefreshRecentStickersList; only the activation handler receives
    * it.
    */
   public final boolean shouldRefreshRecentStickers;
   public final DataProvider3 stickerDataSource;
   /**
    * Holds the sticker store state; the store and open-to-pack branches read its value directly
    * without createValue, so they may pass null.
    */
   public final ValueHolder12 stickerStateLazy;
   /**
    * Read as the recent StickerListState, created on demand, by the fetch, tab, data-source, click
    * and remove handlers; activation receives the holder itself.
    */
   public final ValueHolder12 recentStickerLazy;
   /**
    * Starts from CollectionFactory.newList() and is passed, as a holder, only to initialize and
    * the tab-data handler.
    */
   public final ValueHolder12 recentStickersLazy;
   /**
    * Set after the one-time initialize call and never reset, so each plugin instance initializes
    * at most once.
    */
   public boolean initialized;
   public final CutoutEligibility threadController;
   public final ThreadKey threadKey;
   /**
    * Cache for getSubscribedEvents; null until the first call.
    */
   public HashSet eventTypes;
   public final ValueHolder12 tabStateLazy;
   /**
    * Passed to the drawer, activate and back-press handlers.
    */
   public final boolean useSmoothKeyboard;
   public final StatusProvider stickerTabAdapter;
   public final BundleLoader stickerClickHandler;
   public final StickerCallbacks stickerCallbacks;
   /**
    * Starts from CollectionFactory.newList(); like recentStickersLazy, it reaches only initialize
    * and the tab-data handler.
    */
   public final ValueHolder12 favoriteTabLazy;
   /**
    * Unboxed from a required argument; the sticker click handler is the only one that receives it.
    */
   public final int traceType;
   public final StickerTabRef stickerTabRef;
   /**
    * Initialized here rather than in the constructor, but it still exists before initialize runs;
    * read as the StickerTabState for activation, selected-tab and tab-data events.
    */
   public final ValueHolder12 stickerTabStateLazy = ValueHolder12.of((Object)null);
   public final ComposerSessionState replacementState;
   public final LifecycleProvider stickerSuggestionProvider;
   public final boolean shouldEnableTrendingStickers;
   public final ValueHolder12 selectedPackLazy;
   public final ValueHolder12 favoriteStickerLazy;
   public final StickerRecentStore stickerRecentStore;
   public final DataProvider3 stickerEventHandler;
   /**
    * Starts at the same default flag object as drawerExpandedLazy and tagStateLazy.
    */
   public final ValueHolder12 selectedTabLazy;
   public final ValueHolder12 tagStateLazy;


   /**
    * Five boxed arguments are required and are checked in the order shouldEnableTrendingStickers,
    * useSmoothKeyboard, shouldInitiallyRefreshRecentStickersList, traceType, hideSearchTab; the
    * first null one throws requiredPropError naming it. Every other argument, session and thread
    * key included, is stored without a check.
    */
   public StickerComposerPlugin(FbUserSession session
      , ThreadKey key
      , CutoutEligibility threadController
      , PackVisibilityPolicy stickerConfig
      , ComposerSurface composerStateRef
      , StatusProvider stickerTabAdapter
      , StickerTabRef stickerTabRef
      , StickerRecentStore stickerRecentStore
      , Function1Listener stickerDataProvider
      , StickerCallbacks stickerCallbacks
      , BundleLoader tabClickHandler
      , BundleLoader tabSwitchHandler
      , BundleLoader activityResultHandler
      , BundleLoader stickerClickHandler
      , DataProvider3 stickerDataSource
      , DataProvider3 stickerEventHandler
      , LifecycleProvider stickerSuggestionProvider
      , ComposerSessionState replacementState
      , StickerPackFetcher stickerPackFetcher
      , BindingSpec stickerLogger
      , Boolean hideSearchTab
      , Boolean shouldEnableTrendingStickers
      , Boolean shouldInitiallyRefreshRecentStickersList
      , Boolean useSmoothKeyboard
      , Integer traceType
      , String analyticsSource) {
      this.replacementState = replacementState;
      this.composerStateRef = composerStateRef;
      if(shouldEnableTrendingStickers == null) {
         throw CollectionFactory.requiredPropError("Required prop shouldEnableTrendingStickers must be set");
      } else {
         this.shouldEnableTrendingStickers = shouldEnableTrendingStickers.booleanValue();
         if(useSmoothKeyboard == null) {
            throw CollectionFactory.requiredPropError("Required prop useSmoothKeyboard must be set");
         } else {
            this.useSmoothKeyboard = useSmoothKeyboard.booleanValue();
            this.stickerDataSource = stickerDataSource;
            this.stickerConfig = stickerConfig;
            this.threadController = threadController;
            this.threadKey = key;
            this.selectedPackLazy = ValueHolder12.of((Object)null);
            this.stickerCallbacks = stickerCallbacks;
            this.stickerStateLazy = ValueHolder12.of((Object)null);
            // The recent-sticker and favorite-tab slots start from CollectionFactory.newList()
            // instead of null, so handlers reading them have a list from the start.
            this.recentStickersLazy = ValueHolder12.of(CollectionFactory.newList());
            this.stickerTabRef = stickerTabRef;
            this.favoriteTabLazy = ValueHolder12.of(CollectionFactory.newList());
            this.userSession = session;
            this.stickerLogger = stickerLogger;
            this.stickerPackFetcher = stickerPackFetcher;
            // One default flag is fetched once and used as the starting value of the drawer,
            // selected-tab and tag slots.
            Boolean defaultFlag = CollectionFactory.defaultFlag();
            this.drawerExpandedLazy = ValueHolder12.of(defaultFlag);
            this.activityResultHandler = activityResultHandler;
            this.stickerDataProvider = stickerDataProvider;
            this.stickerEventHandler = stickerEventHandler;
            this.stickerClickHandler = stickerClickHandler;
            this.recentStickerLazy = ValueHolder12.of((Object)null);
            this.favoriteStickerLazy = ValueHolder12.of((Object)null);
            this.stickerRecentStore = stickerRecentStore;
            this.stickerSuggestionProvider = stickerSuggestionProvider;
            this.tabStateLazy = ValueHolder12.of((Object)null);
            this.selectedTabLazy = ValueHolder12.of(defaultFlag);
            this.stickerTabAdapter = stickerTabAdapter;
            if(shouldInitiallyRefreshRecentStickersList == null) {
               throw CollectionFactory.requiredPropError("Required prop shouldInitiallyRefreshRecentStickersList must be set");
            } else {
               this.shouldRefreshRecentStickers = shouldInitiallyRefreshRecentStickersList.booleanValue();
               this.tagStateLazy = ValueHolder12.of(defaultFlag);
               if(traceType == null) {
                  throw CollectionFactory.requiredPropError("Required prop traceType must be set");
               } else {
                  this.traceType = traceType.intValue();
                  this.stickerPackLazy = ValueHolder12.of((Object)null);
                  this.tabClickHandler = tabClickHandler;
                  this.tabSwitchHandler = tabSwitchHandler;
                  if(hideSearchTab == null) {
                     throw CollectionFactory.requiredPropError("Required prop hideSearchTab must be set");
                  } else {
                     this.hideSearchTab = hideSearchTab.booleanValue();
                     this.analyticsSource = analyticsSource;
                  }
               }
            }
         }
      }
   }

   /**
    * Every onEvent branch, and onSessionStarted for a new session, calls this first, so initialize
    * has seen all slots before any handler reads them. The flag is set only after initialize
    * returns, so if it throws, the next call tries again.
    */
   private void ensureInitialized(Capabilities capabilities, ComposerContext2 context) {
      if(!this.initialized) {
         BirthdayConstants.initialize(this.userSession, this.stickerConfig, capabilities, context, this.recentStickerLazy, this.favoriteStickerLazy, this.stickerPackLazy, this.stickerTabStateLazy, this.tagStateLazy, this.drawerExpandedLazy, this.selectedPackLazy, this.tabStateLazy, this.stickerStateLazy, this.favoriteTabLazy, this.recentStickersLazy, this.stickerEventHandler, this.stickerDataSource, this.stickerSuggestionProvider, this.stickerPackFetcher);
         this.initialized = true;
      }
   }

   /**
    * Built on the first call and cached in eventTypes. The eighteen types match the onEvent
    * branches, though a DataSourceComposerEvent is acted on only when its data is Capabilities.
    */
   @Override
   public Set getSubscribedEvents() {
      HashSet set = this.eventTypes;
      if(set == null) {
         set = new HashSet();
         set.add(ActivateStickers.class);
         set.add(ExpressionTrayOpenedLoggingEvent.class);
         set.add(FetchSelectedPackEvent.class);
         set.add(DrawerExpandStatusChangedEvent.class);
         set.add(ActivateEvent.class);
         set.add(AfterSoftInputClosedEvent.class);
         set.add(BackPressEvent.class);
         set.add(UpdateSelectedTab.class);
         set.add(DataSourceComposerEvent.class);
         set.add(UpdateStickerTabData.class);
         set.add(UpdateFavoriteTab.class);
         set.add(StickerClickEvent.class);
         set.add(ActivityResultEvent.class);
         set.add(StickerStorePackClickEvent.class);
         set.add(StickerStoreClickEvent.class);
         set.add(StickerTagClickEvent.class);
         set.add(OpenToStickerPackEvent.class);
         set.add(RemoveRecentStickerEvent.class);
         this.eventTypes = set;
      }

      return set;
   }

   @Override
   public String getPluginName() {
      return "StickerPlugin";
   }

   /**
    * Dispatches by instanceof in a fixed order and handles only the first matching branch; an
    * event matching none, including a DataSourceComposerEvent without Capabilities data, is
    * ignored and does not trigger initialization.
    */
   @Override
   public void onEvent(Capabilities capabilities, CapabilityRegistry registry, ComposerContext2 context, ComposerEvent event) {
      Preconditions2.checkNotNullAt(context, 0);
      Preconditions2.checkNotNullAt(event, 1);
      Preconditions2.checkNotNullAt(registry, 2);
      Preconditions2.checkNotNullAt(capabilities, 3);
      if(event instanceof ActivateStickers) {
         this.ensureInitialized(capabilities, context);
         // Every branch that needs InputStatus looks it up with registry.get, whereas DrawerState
         // is looked up with find.
         InputStatus inputStatus = (InputStatus)registry.get(InputStatus.class);
         Object listenerValue = this.stickerPackLazy.value;
         // Each slot read takes the current value, or calls createValue() when none is set yet;
         // the same pattern repeats in the branches below.
         ComposerListener listener = (ComposerListener)(listenerValue == null ? this.stickerPackLazy.createValue() : listenerValue);
         ActivateStickers activateStickers = (ActivateStickers)event;
         Object selectedPackValue = this.selectedPackLazy.value;
         BundleLoader selectedPack = (BundleLoader)(selectedPackValue == null ? this.selectedPackLazy.createValue() : selectedPackValue);
         Object tabStateValue = this.stickerTabStateLazy.value;
         StickerTabState tabState = (StickerTabState)(tabStateValue == null ? this.stickerTabStateLazy.createValue() : tabStateValue);
         // Activation receives the selected-tab, tag, drawer, recent and favorite holders
         // themselves rather than their values, plus shouldRefreshRecentStickers.
         BirthdayConstants.handleActivateStickers(this.userSession, this.threadKey, this.stickerConfig, capabilities, registry, context, this.composerStateRef, this.stickerTabAdapter, this.selectedTabLazy, this.tagStateLazy, this.drawerExpandedLazy, this.recentStickerLazy, this.favoriteStickerLazy, activateStickers, this.stickerRecentStore, inputStatus, listener, tabState, this.stickerClickHandler, selectedPack, this.stickerEventHandler, this.stickerDataSource, this.analyticsSource, this.shouldRefreshRecentStickers);
      } else if(event instanceof ExpressionTrayOpenedLoggingEvent) {
         this.ensureInitialized(capabilities, context);
         // Tray-open logging needs only the session and the recent-sticker store.
         BirthdayConstants.logExpressionTrayOpened(this.userSession, this.stickerRecentStore);
      } else if(event instanceof FetchSelectedPackEvent) {
         this.ensureInitialized(capabilities, context);
         FetchSelectedPackEvent fetchEvent = (FetchSelectedPackEvent)event;
         InputStatus inputStatus = (InputStatus)registry.get(InputStatus.class);
         Object listenerValue = this.stickerPackLazy.value;
         ComposerListener listener = (ComposerListener)(listenerValue == null ? this.stickerPackLazy.createValue() : listenerValue);
         Object recentValue = this.recentStickerLazy.value;
         StickerListState recentStickers = (StickerListState)(recentValue == null ? this.recentStickerLazy.createValue() : recentValue);
         Object favoriteValue = this.favoriteStickerLazy.value;
         StickerListState favoriteStickers = (StickerListState)(favoriteValue == null ? this.favoriteStickerLazy.createValue() : favoriteValue);
         // Fetching the selected pack and updating the selected tab share the same three
         // BundleLoader handlers and the trending flag.
         BirthdayConstants.handleFetchSelectedPack(this.userSession, registry, context, fetchEvent, inputStatus, listener, recentStickers, favoriteStickers, this.tabSwitchHandler, this.tabClickHandler, this.activityResultHandler, this.shouldEnableTrendingStickers);
      } else if(event instanceof DrawerExpandStatusChangedEvent) {
         this.ensureInitialized(capabilities, context);
         DrawerExpandStatusChangedEvent drawerEvent = (DrawerExpandStatusChangedEvent)event;
         InputStatus inputStatus = (InputStatus)registry.get(InputStatus.class);
         DrawerState drawerState = (DrawerState)registry.find(DrawerState.class);
         // The drawer handler gets both the drawer holder and the DrawerState found in the
         // registry, plus useSmoothKeyboard.
         BirthdayConstants.handleDrawerExpandStatusChanged(registry, context, drawerEvent, this.stickerTabAdapter, this.drawerExpandedLazy, drawerState, inputStatus, this.useSmoothKeyboard);
      } else if(event instanceof ActivateEvent) {
         this.ensureInitialized(capabilities, context);
         InputStatus inputStatus = (InputStatus)registry.get(InputStatus.class);
         BirthdayConstants.handleActivate(registry, context, this.composerStateRef, this.tagStateLazy, this.selectedTabLazy, this.drawerExpandedLazy, inputStatus, this.analyticsSource, this.useSmoothKeyboard);
      } else if(event instanceof AfterSoftInputClosedEvent) {
         this.ensureInitialized(capabilities, context);
         // Re-applies the registered drawer state with state, expanded and animate unchanged and
         // the fourth argument forced to false; nothing happens when no DrawerState is registered.
         DrawerState drawerState = (DrawerState)registry.find(DrawerState.class);
         if(drawerState != null) {
            DrawerState.apply(registry, drawerState.state, drawerState.expanded, false, drawerState.animate);
         }
      } else if(event instanceof BackPressEvent) {
         this.ensureInitialized(capabilities, context);
         InputStatus inputStatus = (InputStatus)registry.get(InputStatus.class);
         // Back press takes the same arguments as ActivateEvent and differs only in the handler
         // called.
         BirthdayConstants.handleBackPress(registry, context, this.composerStateRef, this.tagStateLazy, this.selectedTabLazy, this.drawerExpandedLazy, inputStatus, this.analyticsSource, this.useSmoothKeyboard);
      } else if(event instanceof UpdateSelectedTab) {
         this.ensureInitialized(capabilities, context);
         UpdateSelectedTab selectedTab = (UpdateSelectedTab)event;
         Object listenerValue = this.stickerPackLazy.value;
         ComposerListener listener = (ComposerListener)(listenerValue == null ? this.stickerPackLazy.createValue() : listenerValue);
         Object tabStateValue = this.stickerTabStateLazy.value;
         StickerTabState tabState = (StickerTabState)(tabStateValue == null ? this.stickerTabStateLazy.createValue() : tabStateValue);
         InputStatus inputStatus = (InputStatus)registry.get(InputStatus.class);
         Object recentValue = this.recentStickerLazy.value;
         StickerListState recentStickers = (StickerListState)(recentValue == null ? this.recentStickerLazy.createValue() : recentValue);
         Object favoriteValue = this.favoriteStickerLazy.value;
         StickerListState favoriteStickers = (StickerListState)(favoriteValue == null ? this.favoriteStickerLazy.createValue() : favoriteValue);
         BirthdayConstants.handleUpdateSelectedTab(this.userSession, registry, context, selectedTab, inputStatus, listener, tabState, recentStickers, favoriteStickers, this.tabSwitchHandler, this.tabClickHandler, this.activityResultHandler, this.shouldEnableTrendingStickers);
      } else if(event instanceof DataSourceComposerEvent && ((DataSourceComposerEvent)event).data instanceof Capabilities) {
         this.ensureInitialized(capabilities, context);
         // Reached only when the event's data is a Capabilities object; the selected-pack,
         // tab-state and store-state slots go to the handler as holders, not values.
         InputStatus inputStatus = (InputStatus)registry.get(InputStatus.class);
         Object recentValue = this.recentStickerLazy.value;
         StickerListState recentStickers = (StickerListState)(recentValue == null ? this.recentStickerLazy.createValue() : recentValue);
         Object favoriteValue = this.favoriteStickerLazy.value;
         StickerListState favoriteStickers = (StickerListState)(favoriteValue == null ? this.favoriteStickerLazy.createValue() : favoriteValue);
         BirthdayConstants.handleDataSource(this.userSession, this.threadKey, this.threadController, this.stickerConfig, capabilities, registry, context, this.selectedPackLazy, this.tabStateLazy, this.stickerStateLazy, inputStatus, recentStickers, favoriteStickers);
      } else if(event instanceof UpdateStickerTabData) {
         this.ensureInitialized(capabilities, context);
         UpdateStickerTabData tabData = (UpdateStickerTabData)event;
         InputStatus inputStatus = (InputStatus)registry.get(InputStatus.class);
         Object listenerValue = this.stickerPackLazy.value;
         ComposerListener listener = (ComposerListener)(listenerValue == null ? this.stickerPackLazy.createValue() : listenerValue);
         Object tabStateValue = this.stickerTabStateLazy.value;
         StickerTabState tabState = (StickerTabState)(tabStateValue == null ? this.stickerTabStateLazy.createValue() : tabStateValue);
         Object recentValue = this.recentStickerLazy.value;
         StickerListState recentStickers = (StickerListState)(recentValue == null ? this.recentStickerLazy.createValue() : recentValue);
         Object favoriteValue = this.favoriteStickerLazy.value;
         StickerListState favoriteStickers = (StickerListState)(favoriteValue == null ? this.favoriteStickerLazy.createValue() : favoriteValue);
         // Tab-data updates take the widest argument set, including hideSearchTab, the callbacks
         // and the two list holders that no other handler receives.
         BirthdayConstants.handleUpdateStickerTabData(this.userSession, this.threadKey, this.threadController, this.stickerConfig, capabilities, registry, context, this.stickerTabAdapter, this.favoriteTabLazy, this.recentStickersLazy, tabData, this.stickerRecentStore, inputStatus, listener, tabState, this.stickerCallbacks, recentStickers, favoriteStickers, this.tabSwitchHandler, this.tabClickHandler, this.activityResultHandler, this.analyticsSource, this.hideSearchTab, this.shouldEnableTrendingStickers);
      } else if(event instanceof UpdateFavoriteTab) {
         this.ensureInitialized(capabilities, context);
         Object listenerValue = this.stickerPackLazy.value;
         ComposerListener listener = (ComposerListener)(listenerValue == null ? this.stickerPackLazy.createValue() : listenerValue);
         Object favoriteValue = this.favoriteStickerLazy.value;
         StickerListState favoriteStickers = (StickerListState)(favoriteValue == null ? this.favoriteStickerLazy.createValue() : favoriteValue);
         // The favorites refresh uses the pack fetcher together with the listener and the favorite
         // list.
         BirthdayConstants.handleUpdateFavoriteTab(context, listener, favoriteStickers, this.stickerPackFetcher);
      } else if(event instanceof StickerClickEvent) {
         this.ensureInitialized(capabilities, context);
         StickerClickEvent clickEvent = (StickerClickEvent)event;
         Object recentValue = this.recentStickerLazy.value;
         StickerListState recentStickers = (StickerListState)(recentValue == null ? this.recentStickerLazy.createValue() : recentValue);
         InputStatus inputStatus = (InputStatus)registry.get(InputStatus.class);
         // A sticker click gets the recent list, the replacement state and the logger.
         BirthdayConstants.handleStickerClick(this.userSession, this.threadKey, context, this.composerStateRef, this.selectedTabLazy, clickEvent, this.stickerRecentStore, inputStatus, recentStickers, this.replacementState, this.stickerLogger, this.traceType);
      } else if(event instanceof ActivityResultEvent) {
         this.ensureInitialized(capabilities, context);
         ActivityResultEvent resultEvent = (ActivityResultEvent)event;
         Object listenerValue = this.stickerPackLazy.value;
         ComposerListener listener = (ComposerListener)(listenerValue == null ? this.stickerPackLazy.createValue() : listenerValue);
         BirthdayConstants.handleActivityResult(resultEvent, context, listener, this.stickerEventHandler);
      } else if(event instanceof StickerStorePackClickEvent) {
         this.ensureInitialized(capabilities, context);
         // A one-entry bundle carries the clicked pack under the key "stickerPack".
         Pair2[] extras = new Pair2[1];
         StickerStorePackClickEvent packClickEvent = (StickerStorePackClickEvent)event;
         PackVisibilityPolicy config = this.stickerConfig;
         InputStatus inputStatus = (InputStatus)registry.get(InputStatus.class);
         // read without computing: the store state may not exist yet
         StickerStoreState storeState = (StickerStoreState)this.stickerStateLazy.value;
         // The config must be non-null before the store opens; the pack itself is not checked.
         Preconditions2.checkNotNullAt(config, 5);
         StickerPack pack = packClickEvent.stickerPack;
         extras[0] = new Pair2("stickerPack", pack);
         BirthdayConstants.openStickerStore(BundleFactory.create(extras), config, capabilities, storeState, registry, context, inputStatus);
      } else if(event instanceof StickerStoreClickEvent) {
         this.ensureInitialized(capabilities, context);
         PackVisibilityPolicy config = this.stickerConfig;
         InputStatus inputStatus = (InputStatus)registry.get(InputStatus.class);
         StickerStoreState storeState = (StickerStoreState)this.stickerStateLazy.value;
         Preconditions2.checkNotNullAt(config, 4);
         // Opening the store without a pack passes a null bundle in place of the extras.
         BirthdayConstants.openStickerStore(null, config, capabilities, storeState, registry, context, inputStatus);
      } else if(event instanceof StickerTagClickEvent) {
         this.ensureInitialized(capabilities, context);
         StickerTagClickEvent tagClickEvent = (StickerTagClickEvent)event;
         // Tag clicks pass the tag-state holder, not its value.
         BirthdayConstants.handleStickerTagClick(context, this.tagStateLazy, tagClickEvent);
      } else if(event instanceof OpenToStickerPackEvent) {
         this.ensureInitialized(capabilities, context);
         InputStatus inputStatus = (InputStatus)registry.get(InputStatus.class);
         OpenToStickerPackEvent openEvent = (OpenToStickerPackEvent)event;
         // The store state is read raw here too, so null is passed when no store state is set.
         BirthdayConstants.handleOpenToStickerPack(this.stickerConfig, capabilities, (StickerStoreState)this.stickerStateLazy.value, registry, context, openEvent, inputStatus, this.stickerDataProvider);
      } else if(event instanceof RemoveRecentStickerEvent) {
         this.ensureInitialized(capabilities, context);
         RemoveRecentStickerEvent removeEvent = (RemoveRecentStickerEvent)event;
         Object recentValue = this.recentStickerLazy.value;
         // Removing a recent sticker needs only the context, the event and the recent list.
         BirthdayConstants.handleRemoveRecentSticker(context, removeEvent, (StickerListState)(recentValue == null ? this.recentStickerLazy.createValue() : recentValue));
      }
   }

   /**
    * A restored session skips initialization here and leaves it to the first handled event.
    */
   @Override
   public void onSessionStarted(Capabilities capabilities, CapabilityRegistry registry, ComposerContext2 context, boolean restored) {
      Preconditions2.checkNotNullAt(context, 0);
      Preconditions2.checkNotNullAt(registry, 1);
      Preconditions2.checkNotNullAt(capabilities, 2);
      if(!restored) {
         this.ensureInitialized(capabilities, context);
      }
   }
}
