/*
 * Builds the friends tab's active-now rows from one read of the data source and hands them to two
 * renderers: the highlights list and the sub-tabs bar. run() turns each user or group entity in
 * the tray data into a RowItem and row data with listeners, and collects the tray's user keys into
 * a MontageTrayModel. It then records on the render TTI marker whether the data source was still
 * loading. Rendering happens only when onUpdated is not empty, and each render runs inline once
 * Bootstrap reports initialized; otherwise it is posted to the target view.
 */
package app.messaging;

import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.facebook.messaging.contactstab.intf.FriendsSubTabTag;
import com.facebook.messaging.highlightstab.loader.HighlightsTabFeedLoaderState;
import com.facebook.messaging.inbox2.activenow.model.Entity;
import com.facebook.messaging.inbox2.activenow.model.GroupPresenceInfo;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.montage.model.MontageBucketPreview;
import com.facebook.messaging.presence.unifiedpresence.UnifiedPresenceViewLoggerItem;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.presence.api.model.Note;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * Every input is a final field fixed at construction, so one run() works from a single snapshot;
 * the constructor only stores values and starts nothing.
 */
public final class FriendsTabContentUpdater implements Runnable {
    public static final String __redex_internal_original_name = "FriendsTabFragment$UpdateContentHelper$updateContentAsync$update$1";
    public final ContentUpdateListener updateListener;
    public final TabDataSource dataSource;
    public final FbUserSession userSession;
    public final RowFactory rowFactory;
    public final ViewLoggingContext componentContext;
    public final Integer loadState;
    public final MigColorScheme colorScheme;
    public final MontageTrayListener trayListener;
    public final RenderTtiLogger renderTtiLogger;
    /**
     * When this is an empty function, run() still builds rows and annotates the marker, but
     * renders neither the highlights nor the sub-tabs.
     */
    public final Function0 onUpdated;
    /**
     * Held weakly; when the referent is gone the highlights render is skipped, but the sub-tabs
     * update below still runs.
     */
    public final WeakReference hostRef;
    /**
     * Zero skips the highlights render entirely; any other value is passed on to
     * HighlightsRenderRunnable as its mode.
     */
    public final int layoutMode;
    public final BucketSource bucketSource;
    public final SectionState sectionState;
    public final int highlightsMode;
    public final Map stateMap;
    public final PresenceSource presenceSource;
    public final PresenceSink presenceSink;
    public final HighlightsInteractionHandler highlightsHandler;
    public final HighlightsStateHolder highlightsState;
    public final HighlightsLoader highlightsLoader;
    public final HighlightsFeedOptions feedOptions;
    public final TreeOwner treeOwner;
    public final ComposerOptionsSnapshot composerOptions;
    public final boolean isPrefetch;
    /**
     * When null, the sub-tabs bar is not rebuilt.
     */
    public final SubTabsHolder litho;
    public final ImmutableList tabItems;
    /**
     * Its position in tabItems becomes the selected index, and is -1 when the tag is not in the
     * list.
     */
    public final FriendsSubTabTag selectedTag;

    public FriendsTabContentUpdater(TreeOwner treeOwner, FbUserSession userSession, PresenceSource presenceSource,
            PresenceSink presenceSink, ComposerOptionsSnapshot composerOptions, ViewLoggingContext componentContext,
            ContentUpdateListener updateListener, RowFactory rowFactory, HighlightsInteractionHandler highlightsHandler,
            SubTabsHolder litho, FriendsSubTabTag selectedTag, TabDataSource dataSource, SectionState sectionState,
            HighlightsStateHolder highlightsState, MontageTrayListener trayListener, RenderTtiLogger renderTtiLogger,
            HighlightsFeedOptions feedOptions, HighlightsLoader highlightsLoader, BucketSource bucketSource,
            MigColorScheme colorScheme, ImmutableList tabItems, Integer loadState, WeakReference hostRef,
            Map stateMap, Function0 onUpdated, int layoutMode, int highlightsMode, boolean isPrefetch) {
        this.updateListener = updateListener;
        this.dataSource = dataSource;
        this.userSession = userSession;
        this.rowFactory = rowFactory;
        this.componentContext = componentContext;
        this.loadState = loadState;
        this.colorScheme = colorScheme;
        this.trayListener = trayListener;
        this.renderTtiLogger = renderTtiLogger;
        this.onUpdated = onUpdated;
        this.hostRef = hostRef;
        this.layoutMode = layoutMode;
        this.bucketSource = bucketSource;
        this.sectionState = sectionState;
        this.highlightsMode = highlightsMode;
        this.stateMap = stateMap;
        this.presenceSource = presenceSource;
        this.presenceSink = presenceSink;
        this.highlightsHandler = highlightsHandler;
        this.highlightsState = highlightsState;
        this.highlightsLoader = highlightsLoader;
        this.feedOptions = feedOptions;
        this.treeOwner = treeOwner;
        this.composerOptions = composerOptions;
        this.isPrefetch = isPrefetch;
        this.litho = litho;
        this.tabItems = tabItems;
        this.selectedTag = selectedTag;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TabDataSource dataSource = this.dataSource;
        FbUserSession userSession = this.userSession;
        RowFactory rowFactory = this.rowFactory;
        ViewLoggingContext componentContext = this.componentContext;
        Integer num = this.loadState;
        MigColorScheme colorScheme = this.colorScheme;
        // Its two bucket caches feed the reaction checker and the resources used to read note text
        // in the user branch.
        MontageBucketLookup bucketLookup = (MontageBucketLookup) AppServiceLocator.get(148269);
        // Tray data, notes and buckets are read once up front, so every row and the tray model
        // below come from the same state.
        TrayData trayData = dataSource.getTrayData();
        List notes = dataSource.getNotes();
        MontageBucketsResult bucketsResult = dataSource.getBuckets();
        boolean seeAll;
        // seeAll is true only when loadState refers to IntConstants.SEE_ALL, and a null loadState
        // counts as not see-all; it picks SEE_ALL_ACTIVE over ACTIVE_NOW for every row.
        if (num != null) {
            Integer seeAllValue = IntConstants.SEE_ALL;
            seeAll = true;
            if (num != seeAllValue) {
                seeAll = false;
            }
        } else {
            seeAll = false;
        }
        ImmutableList rows;
        ImmutableList entities;
        // Rows are built only when there is tray data with at least one entity; otherwise rows is
        // an empty list and no rows reach the renderers.
        if (trayData != null && !(entities = trayData.entities).isEmpty()) {
            ImmutableList.Builder rowsBuilder = ImmutableList.builder();
            ImmutableMap timestamps = trayData.timestamps;
            ImmutableMap keyedNotes;
            // Notes are keyed by the string form of their userId so they can be found by user.id;
            // for example, a note with userId 42 is stored under "42". Null notes give an empty
            // map, so no user gets a note.
            if (notes == null) {
                keyedNotes = ImmutableMap.of();
            } else {
                ImmutableMap.Builder keyedNotesBuilder = RectFactory.newMapBuilder();
                for (Note note : (List<Note>) notes) {
                    keyedNotesBuilder.put(String.valueOf(note.ownerId), note);
                }
                keyedNotes = ThreadViewHelper.buildImmutableMap(keyedNotesBuilder);
            }
            ImmutableList.Builder trayBuilder = ImmutableList.builder();
            int size = entities.size();
            // entityIndex is the entity's position in the tray, not in the output, so skipped
            // entities leave gaps: if entity 1 is skipped, the next row carries index 2.
            for (int entityIndex = 0; entityIndex < size; entityIndex++) {
                Entity entity = (Entity) entities.get(entityIndex);
                // 0 is a single user, 1 is a group; other kinds are skipped
                int ordinal = EnumHelpers.ordinalOf(entity.kind);
                RowItem row;
                OmnipickerBuilder rowBuilder;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        continue;
                    }
                    // A group entity must carry group presence; a missing one throws rather than
                    // yielding a row without a thread.
                    GroupPresenceInfo groupPresence = entity.groupPresence;
                    if (groupPresence == null) {
                        throw ExceptionFactory.illegalState("Required value was null.");
                    }
                    String title = trayData.title;
                    ServicePreloader.preload(116263);
                    ThreadSummary threadSummary = groupPresence.threadSummary;
                    PresenceRowFactory presenceRowFactory = (PresenceRowFactory) ServiceLocator.peer(147630);
                    ThreadKey threadKey = threadSummary.threadKey;
                    long threadId = threadKey.getCanonicalId();
                    UnifiedPresenceViewLoggerItem viewLoggerItem;
                    ActiveNowMode mode;
                    // Both branches build the same logger item and turn a null title into ""; they
                    // differ only in the mode recorded on the row.
                    if (seeAll) {
                        if (title == null) {
                            title = "";
                        }
                        viewLoggerItem = presenceRowFactory.createGroupItem(userSession, threadSummary);
                        mode = ActiveNowMode.SEE_ALL_ACTIVE;
                    } else {
                        if (title == null) {
                            title = "";
                        }
                        viewLoggerItem = presenceRowFactory.createGroupItem(userSession, threadSummary);
                        mode = ActiveNowMode.ACTIVE_NOW;
                    }
                    // Group rows carry no activeSince or presence time, and their last argument is
                    // the thread's id where user rows pass the last active time.
                    row = new RowItem(mode, viewLoggerItem, null, null, title, "", "", entityIndex, 1, threadId);
                    rowBuilder = DrawableFactory.newRowDataBuilder();
                    // Group row ids come from the thread key's hash and user row ids from the user
                    // key's hash, so a group and a user never share an id source.
                    rowBuilder.id = threadKey.hashCode();
                    GroupRowBinder.bind(userSession, groupPresence, threadSummary, ServiceAccessors.getThreadKeyProvider(userSession), rowBuilder);
                    rowBuilder.setColorScheme(colorScheme);
                    // Kind 0 is the group click path; user rows build kind 1 with a different
                    // argument order.
                    rowBuilder.clickListener = new RowClickListener(0, rowFactory, row, threadSummary);
                } else {
                    User user = entity.user;
                    if (user == null) {
                        throw ExceptionFactory.illegalState("Required value was null.");
                    }
                    String title = trayData.title;
                    Long activeSince;
                    // activeSince is null when there is no timestamps map or the user has no
                    // entry; a non-null value switches the icon to RECENTLY_ACTIVE.
                    if (timestamps != null) {
                        activeSince = (Long) timestamps.get(user.id);
                    } else {
                        activeSince = null;
                    }
                    Note userNote = (Note) keyedNotes.get(user.id);
                    String userKeyString = UserNameHelpers.getUserKeyString(user);
                    String subtitle = null;
                    // A user with a null or empty key string is skipped with no row, since that
                    // string is the row's title and content description.
                    if (userKeyString == null || StringHelpers.isEmpty(userKeyString)) {
                        continue;
                    }
                    // Users whose presence is UNSET are logged through the sampled logger and
                    // skipped.
                    if (user.presenceState == PresenceState.UNSET) {
                        SampledLogger.logIfSampled(AnalyticsLoggerProvider.getMessengerConfig(userSession), StringTable.get(1840));
                        continue;
                    }
                    PresenceRowFactory presenceRowFactory = (PresenceRowFactory) ServiceLocator.peer(147630);
                    ReactionChecker reactionChecker = ServiceAccessors.getReactionChecker(bucketLookup.secondaryBucketsCache);
                    UserKey userKey = user.userKey;
                    Long presenceTime = reactionChecker.getPresenceTime(userSession, userKey);
                    long lastActiveTime = AppointmentEventHelper.getLastActiveTime(user);
                    UnifiedPresenceViewLoggerItem viewLoggerItem;
                    ActiveNowMode mode;
                    if (seeAll) {
                        if (title == null) {
                            title = "";
                        }
                        viewLoggerItem = presenceRowFactory.createUserItem(userSession, userNote, user);
                        mode = ActiveNowMode.SEE_ALL_ACTIVE;
                    } else {
                        if (title == null) {
                            title = "";
                        }
                        viewLoggerItem = presenceRowFactory.createUserItem(userSession, userNote, user);
                        mode = ActiveNowMode.ACTIVE_NOW;
                    }
                    row = new RowItem(mode, viewLoggerItem, activeSince, presenceTime, title, "", "", entityIndex, 1, lastActiveTime);
                    Clock currentClock = AppointmentEventHelper.currentClock();
                    // A note supplies the subtitle only while it is active at the current clock;
                    // otherwise the subtitle stays null.
                    if (userNote != null && userNote.isActiveAt(currentClock)) {
                        subtitle = userNote.getText(ResourceHelpers.resolveResources(bucketLookup.primaryBucketsCache));
                    }
                    rowBuilder = DrawableFactory.newRowDataBuilder();
                    rowBuilder.id = userKey.hashCode();
                    RowSpecBuilder builderBuilder = new RowSpecBuilder();
                    ThreadKeyProvider threadKeyProvider = ServiceAccessors.getThreadKeyProvider(userSession);
                    IconSpec iconSpec = activeSince != null ? IconSpec.RECENTLY_ACTIVE : IconSpec.ACTIVE_NOW;
                    MontageBucketPreview bucketPreview = MontageBucketLookup.findBucketPreview(bucketsResult, user);
                    // The ring state is NO_STORY when the bucket preview is not eligible;
                    // otherwise it is STORY_UNSEEN for an unseen preview and STORY_SEEN in every
                    // other case, including a null preview.
                    builderBuilder.setIcon(threadKeyProvider.createIcon(user, iconSpec,
                            ((StoryRingEligibility) SessionServiceLocator.peer(userSession, 114968)).isEligible(bucketPreview)
                            ? bucketPreview != null && bucketPreview.isUnseen ? IntConstants.STORY_UNSEEN : IntConstants.STORY_SEEN : IntConstants.NO_STORY));
                    builderBuilder.colorScheme = colorScheme;
                    // Taps on the avatar go to TrayItemListener, which gets the buckets and user,
                    // separately from the row's own click listener.
                    rowBuilder.avatar = SpecFactory.create(builderBuilder.build(), new TrayItemListener(rowFactory, bucketLookup, row, bucketsResult, user), null, null);
                    rowBuilder.setTitle(userKeyString);
                    rowBuilder.setSubtitle(subtitle);
                    rowBuilder.contentDescription = userKeyString;
                    rowBuilder.setColorScheme(colorScheme);
                    // User rows get both a click and a long-click listener, while group rows get
                    // only a click listener.
                    RowClickListener clickListener = new RowClickListener(1, row, rowFactory, user);
                    UserRowLongClickListener longClickListener = new UserRowLongClickListener(0, rowFactory, row, user);
                    rowBuilder.clickListener = clickListener;
                    rowBuilder.longClickListener = longClickListener;
                }
                // Both kinds of row get the logged component spec before the row is added to the
                // tray list.
                rowBuilder.addRowSpec(LoggedComponent.createLogged(userSession, componentContext, row));
                ThreadSettingsHelpers.addItemToBuilder(rowBuilder, trayBuilder);
            }
            rows = ListBuilderHelpers.buildImmutableList(rowsBuilder, trayBuilder.build());
        } else {
            rows = ImmutableList.of();
        }
        MontageTrayListener trayListener = this.trayListener;
        // Buckets are required here even when no tray rows were built; a null result throws before
        // any rendering.
        if (bucketsResult == null) {
            throw ExceptionFactory.illegalState("Required value was null.");
        }
        ActiveNowSnapshot activeNow = bucketsResult.activeNow;
        ImmutableList onlineContacts = activeNow.onlineContacts;
        ImmutableList.Builder userKeysBuilder = ThreadViewHelper.newListBuilder();
        // Keys are collected for every USER entity in tray order, including users the row loop
        // skipped for an empty name or UNSET presence, so userKeys can hold more entries than
        // there are user rows; group entities add no key.
        if (trayData != null) {
            Iterator it2 = ProviderFactory.iteratorOf(trayData.entities);
            while (it2.hasNext()) {
                Entity entry = (Entity) it2.next();
                if (entry.kind == EntityKind.USER) {
                    User user = entry.user;
                    if (user == null) {
                        throw ExceptionFactory.illegalState("Required value was null.");
                    }
                    userKeysBuilder.add(user.userKey);
                }
            }
        }
        String sourceKey = activeNow.sourceKey;
        ImmutableList userKeys = userKeysBuilder.build();
        MontageTrayModel trayModel = new MontageTrayModel(trayListener, onlineContacts, userKeys, sourceKey);
        LoadState currentLoadState = dataSource.getLoadState();
        // True when the data source reports LOADING; this flag is the value written to the
        // data_already_prefetched annotation.
        boolean areEqual = ObjectHelpers.areEqual(currentLoadState, LoadState.LOADING);
        RenderTtiLogger renderTtiLogger = this.renderTtiLogger;
        // Locking the logger makes the check-and-set of annotationSet one step, so the annotation
        // is written at most once. A warning is logged instead when the marker is not running or
        // the annotation is already set.
        synchronized (renderTtiLogger) {
            if (!RenderTtiLogger.getMarkerLogger(renderTtiLogger).isMarkerOn(5510782)) {
                Logger4.warn("PeopleMontageTrayRenderTTILogger", "markPrefetchAnnotation called before starting marker");
            } else {
                AtomicBoolean annotationSet = renderTtiLogger.annotationSet;
                if (annotationSet.get()) {
                    Logger4.warn("PeopleMontageTrayRenderTTILogger",
                            "markPrefetchAnnotation called though annotation is already set");
                } else {
                    RenderTtiLogger.getMarkerLogger(renderTtiLogger).markerAnnotate(5510782, "data_already_prefetched", areEqual);
                    annotationSet.set(true);
                }
            }
        }
        Function0 function0 = this.onUpdated;
        if (!ObjectHelpers.isEmptyFunction(function0)) {
            RenderTarget renderTarget = (RenderTarget) this.hostRef.get();
            if (renderTarget != null) {
                int mode3 = this.layoutMode;
                if (mode3 != 0) {
                    HighlightsHeader header = dataSource.getHighlightsHeader();
                    HighlightsFooter footer = dataSource.getHighlightsFooter();
                    // This return ends run() entirely, so a missing header, footer or load state
                    // also stops the sub-tabs update below.
                    if (header == null || footer == null || currentLoadState == null) {
                        return;
                    }
                    HighlightsHeaderState headerState = dataSource.getHighlightsHeaderState();
                    // Each of these pieces must be present once a header and footer exist; the
                    // checks stop the render on a missing one.
                    NullChecks.checkNotNull(headerState);
                    BucketSource bucketSource = this.bucketSource;
                    HighlightsTabFeedLoaderState state = dataSource.getHighlightsLoaderState();
                    NullChecks.checkNotNull(state);
                    SectionState sectionState = this.sectionState;
                    int highlightsMode = this.highlightsMode;
                    Map stateMap = this.stateMap;
                    HeaderCallback headerCallback = dataSource.getHeaderCallback();
                    NullChecks.checkNotNull(headerCallback);
                    PresenceSource presenceSource = this.presenceSource;
                    FooterCallback footerCallback = dataSource.getFooterCallback();
                    NullChecks.checkNotNull(footerCallback);
                    PresenceSink presenceSink = this.presenceSink;
                    HighlightsListeners highlightsListeners = new HighlightsListeners(presenceSource, presenceSink, headerCallback, footerCallback);
                    HighlightsTabData tabData = dataSource.getHighlightsTabData();
                    NullChecks.checkNotNull(tabData);
                    HighlightsInteractionHandler highlightsHandler = this.highlightsHandler;
                    HighlightsStateHolder highlightsState = this.highlightsState;
                    HighlightsCallback highlightsCallback = null;
                    // The highlights tray and loader callback are optional and reach the renderer
                    // as null when absent.
                    HighlightsTray highlightsTray = highlightsState != null ? highlightsState.tray : null;
                    HighlightsLoader highlightsLoader = this.highlightsLoader;
                    if (highlightsLoader != null) {
                        highlightsCallback = highlightsLoader.callback;
                    }
                    DataStore dataStore = dataSource.getDataStore();
                    NullChecks.checkNotNull(dataStore);
                    HighlightsFeedOptions feedOptions = this.feedOptions;
                    TreeOwner treeOwner = this.treeOwner;
                    ImmutableList sectionTabs = dataSource.getSectionTabs();
                    NullChecks.checkNotNull(sectionTabs);
                    ComposerOptionsSnapshot composerOptions = this.composerOptions;
                    boolean z = this.isPrefetch;
                    FriendsTabRenderTarget target = (FriendsTabRenderTarget) renderTarget;
                    // With no view attached yet, the target is only marked pending and nothing is
                    // rendered in this run.
                    if (target.view == null) {
                        target.pending = true;
                    } else {
                        target.pending = false;
                        HighlightsRenderRunnable highlightsRenderRunnable = new HighlightsRenderRunnable(treeOwner, userSession,
                                highlightsListeners, composerOptions, componentContext, target, rowFactory, highlightsHandler,
                                footer, currentLoadState, sectionState, tabData, state, trayModel, trayListener, feedOptions,
                                dataStore, bucketSource, header, headerState, colorScheme, highlightsTray, highlightsCallback,
                                rows, sectionTabs, stateMap, function0, mode3, highlightsMode, z);
                        // After bootstrap the render runs on the current thread; before it, the
                        // render is posted to the view's message queue.
                        if (Bootstrap.isInitialized()) {
                            highlightsRenderRunnable.run();
                        } else {
                            View view = target.view;
                            NullChecks.checkNotNullExpression(view);
                            view.post(highlightsRenderRunnable);
                        }
                    }
                }
            }
            SubTabsHolder subTabsHolder = this.litho;
            if (subTabsHolder != null) {
                ImmutableList tabsList = this.tabItems;
                // indexOf gives -1 when selectedTag is not in tabItems.
                int selectedIndex = tabsList.indexOf(this.selectedTag);
                LithoView component = (LithoView) subTabsHolder.lithoViewRef.get();
                if (component != null) {
                    LithoContext c = component.A0B;
                    // The badge count is the number of built rows, 0 when the tray produced none.
                    int count = rows.isEmpty() ? 0 : rows.size();
                    // Counts the tray model's selected items flagged unseen; for example, three
                    // items with one unseen give 1.
                    Iterator it3 = trayModel.selectedIds.iterator();
                    int unseenCount = 0;
                    while (it3.hasNext()) {
                        if (MessagingUtils.nextItem(it3).isUnseen) {
                            unseenCount++;
                        }
                    }
                    TabSelectionListener positionListener = subTabsHolder.tabListener;
                    SubTabsComponent subTabsComponent = new SubTabsComponent();
                    subTabsComponent.userSession = userSession;
                    subTabsComponent.items = tabsList;
                    subTabsComponent.colorScheme = colorScheme;
                    subTabsComponent.positionListener = positionListener;
                    subTabsComponent.selectedIndex = selectedIndex;
                    subTabsComponent.count = count;
                    subTabsComponent.unseenCount = unseenCount;
                    // This volatile write orders the plain field stores above before the component
                    // is handed to a tree or posted to another runnable.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // After bootstrap the new component is set as the root of the existing tree,
                    // or of a newly built tree when the view has none; before bootstrap,
                    // LithoRenderRunnable does the update from the view's queue.
                    if (Bootstrap.isInitialized()) {
                        if (!ObjectHelpers.isEmptyFunction(function0)) {
                            ComponentTree componentTree = component.A01;
                            if (componentTree == null) {
                                // No tree is attached yet, so one is built from the view's
                                // context, given the sub-tabs as its root, and attached to the
                                // view.
                                ComponentTree newTree = ComponentTree.A03(c).A00();
                                newTree.A0T(subTabsComponent);
                                component.A16(newTree);
                                return;
                            }
                            componentTree.A0T(subTabsComponent);
                            return;
                        }
                    } else {
                        component.post(new LithoRenderRunnable(c, component, subTabsComponent, function0));
                    }
                }
            }
        }
    }
}
