/*
 * Drives a sheet that shows, for the cards of a montage bucket, how many people viewed each card
 * and how many rewatched it, plus rewatch analytics. updateBucket is the entry point. It seeds
 * per-card counts in the shared MontageViewerState and starts one ViewerLoader for each card that
 * has no count. When any of its inputs differs from the stored fields, it also stores them,
 * rebuilds the per-card id lists, refreshes the viewer helper and pushes the new data into the
 * pager and summary adapters. recordBenefitUsage and showRewatchCount handle rewatch logging.
 * dismiss restores the window's system UI and releases every loader before closing the dialog.
 */
package app.messaging;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.montage.composer.MontageComposerActivity;
import com.facebook.messaging.montage.model.MontageBucket;
import com.facebook.messaging.montage.model.MontageCard;
import com.facebook.messaging.montage.model.MontageUser;
import com.facebook.messaging.send.trigger.NavigationTrigger;
import com.facebook.orca.sheul.R;
import com.facebook.user.model.UserKey;
import com.facebook.widget.text.BetterTextView;
import com.google.common.collect.ImmutableList;
import com.dalnera.common.ui.widget.reboundviewpager.ReboundViewPager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import redex.$StoreFenceHelper;

public final class MontageViewerSheet {
    public final ServiceLocator7 appProvider;
    public MessageUpdate audienceFilter;
    public ImmutableList audienceKeys;
    public final ServiceLocator7 benefitsProvider;
    public final LazyProvider4 cellLazy;
    public ViewerSheetBinder sheetBinder;
    public MontageViewerDialog dialog;
    public final FbUserSession userSession;
    public final Context context;
    public final ServiceLocator7 featureProvider;
    public final ServiceLocator7 loggerProvider;
    public final ServiceLocator7 montageServiceA;
    public final ServiceLocator7 montageServiceB;
    public final ServiceLocator7 montageServiceC;
    public final ServiceLocator7 montageServiceD;
    public final ServiceLocator7 nurProvider;
    public CardDataMapper pagerAdapter;
    public CardIndexTracker pagerState;
    public final ServiceLocator7 composerConfigProvider;
    public final LazyProvider4 summaryLazy;
    public final ServiceLocator7 rewatchEventProvider;
    public MontageBucket bucket;
    public final ServiceLocator7 sessionIdProvider;
    public final LazyProvider4 viewerStateLazy;
    public final LazyProvider4 viewerCountsLazy;
    public CardInteractionHandlerHandler viewerCountsController;
    public CardPagerAdapter cardPagerAdapter;
    public CardSummaryAdapter cardSummaryAdapter;
    public ViewerHelper viewerHelper;
    public String sourceLabel;
    /**
     * Set by updateBucket to the given users passed through addIfNotEqual against the bucket
     * owner's id. It becomes null when the given list is null.
     */
    public List montageUsers;
    /**
     * The card position the pager tracker is moved to whenever updateBucket detects a change.
     */
    public int selectedIndex;
    public int pageIndex;
    /**
     * Parallel to cardIds: entry i holds the author ids of card i and is paired with entry i of
     * cardIds. Both lists are rebuilt on every accepted updateBucket call.
     */
    public List cardUserIds;
    public List cardIds;
    public Map cardStates;
    /**
     * Makes showRewatchCount log its benefit events at most once per card. recordBenefitUsage
     * clears it each time a new card is chosen.
     */
    public boolean rewatchLogged;
    public int cardCount;
    public ToastProvider toastProvider;
    public final ServiceLocator7 sheetProvider;
    public SheetHelper sheetHelper;
    /**
     * The decor view's system UI flags that dismiss writes back when the sheet closes.
     */
    public int originalSystemUiVisibility;
    public View rewatchView;
    public BetterTextView viewCountView;
    public BetterTextView indexLabel;
    public ReboundViewPager primaryPager;
    public ReboundViewPager secondaryPager;
    public ReboundViewPager tertiaryPager;
    public String headerText;
    public String footerText;
    public Fragment fragment;

    /**
     * Only resolves providers and builds the sheet helper. Adapters, views, the dialog and the
     * bucket are attached later through the public fields and updateBucket.
     */
    public MontageViewerSheet(FbUserSession userSession, Context context) {
        this.userSession = userSession;
        this.context = context;
        this.montageServiceA = ServiceLocator8.getLazy(231454);
        this.montageServiceB = ServiceLocator8.getLazy(231452);
        this.montageServiceC = ServiceLocator8.getLazy(231453);
        this.montageServiceD = ServiceLocator8.getLazy(231451);
        this.nurProvider = ServiceLocator8.getLazy(147852);
        this.composerConfigProvider = RectFactory.getComposerConfigProvider();
        this.sheetProvider = ProviderFactory2.getLazy(115089);
        this.loggerProvider = ServiceLocator.getScoped(userSession, 149191);
        this.rewatchEventProvider = ServiceLocator.getScoped(userSession, 149190);
        this.sessionIdProvider = ServiceLocator.getScoped(userSession, 147856);
        this.cellLazy = ArrayFactory.createArray(124);
        this.viewerCountsLazy = CallbackBinder.bindLazy(this, 107);
        this.viewerStateLazy = CallbackBinder.bindLazy(this, 105);
        this.summaryLazy = CallbackBinder.bindLazy(this, 108);
        this.benefitsProvider = ServiceLocator.getScoped(userSession, 82530);
        this.appProvider = ThreadViewHelper.getMessagingProvider();
        this.featureProvider = ProviderFactory2.getLazy(147873);
        this.toastProvider = ExecutorHolder4.wrap(ContextualProviderFactory.getLazy(context, 49262));

        AndroidBridge messagingProvider = SessionHelpers.resolveLazyService(this.appProvider);
        SheetConfig sheetConfig = (SheetConfig) ServiceLocator7.getValue(this.sheetProvider);
        ToastProvider toast = this.toastProvider;
        // The sheet helper cannot be built without a toaster, so construction fails here with the
        // property name rather than passing a null on.
        if (toast == null) {
            Preconditions2.throwUninitializedProperty("toaster");
            throw ExceptionFactory.createAndThrow();
        }

        // Built last because it needs the messaging provider, the sheet config and the toaster
        // resolved above.
        this.sheetHelper = new SheetHelper(context, messagingProvider, sheetConfig, toast);
    }

    /**
     * Shows count i2 for card s, but only while s is the card the pager currently shows. A late
     * callback for a card the user has already left therefore changes nothing. When z is set, it
     * also logs the rewatch benefit events once.
     */
    public final void showRewatchCount(String s, int i2, boolean z) {
        CardIndexTracker tracker = this.pagerState;
        // The value -1 stands for having no tracker, so the lookup below finds no card and the
        // method does nothing.
        int i3 = tracker != null ? tracker.currentCardIndex : -1;

        String str;
        MontageBucket currentBucket = this.bucket;
        ImmutableList cards;
        MontageCard card;
        if (currentBucket != null && (cards = currentBucket.cards) != null
                && (card = (MontageCard) ListUtils2.getItem(cards, i3)) != null) {
            str = card.cardId;
        } else {
            str = null;
        }

        // Comparing against a null current-card id gives false, so a missing bucket, card or
        // tracker skips everything. s itself must not be null.
        if (s.equals(str)) {
            TextView betterTextView = this.viewCountView;
            if (betterTextView != null) {
                // Uses the plural resource with i2 as the quantity, so for example 1 and 5 pick
                // different wording.
                betterTextView.setText(BooleanStringHelper.quantityString(this.context.getResources(), i2, R.plurals.plurals_0x7f120112));
            }
            // Setting the flag before logging means a repeated callback for the same card logs
            // nothing more until recordBenefitUsage resets it.
            if (z && !this.rewatchLogged) {
                this.rewatchLogged = true;
                long l = StoryLogHelpers.parseStoryId(s);
                boolean z2 = ((BenefitEligibility) ServiceLocator7.getValue(this.benefitsProvider)).isSubscriber("STORY_REWATCH");
                InstanceProvider le = this.rewatchEventProvider.provider;
                RewatchAnalytics owy = (RewatchAnalytics) le.get();
                InstanceProvider le1 = this.sessionIdProvider.provider;
                String s2 = ViewerSessionIds.fromProvider(le1);
                String str2 = ((FbUserSessionImpl) this.userSession).userId;
                // The session's user id must be a decimal string; Long.parseLong throws
                // NumberFormatException otherwise.
                long l2 = Long.parseLong(str2);
                AnalyticsEvent2 y2 = EventLoggers.of(owy.analyticsLogger).getEvent("nme_benefits");
                if (y2.isSampled()) {
                    // The eligibility event tags the user's role as subscriber or viewer, based on
                    // the STORY_REWATCH check above.
                    String subscriber = z2 ? "subscriber" : "viewer";
                    RectFactory.putAction(y2, "benefit_eligibility_check");
                    StoryLogHelpers.putTypeWithRole(y2, "STORY_REWATCH", subscriber);
                    StoryLogHelpers.putSource(y2, "msgr_story_viewer_sheet", s2, l);
                    ExecutorHolder4.putUserId(y2, l2);
                    y2.log();
                }
                // Only subscribers get the extra subscriber eligibility event.
                if (z2) {
                    AnalyticsEvent2 y3 = AnimationTracer.createEventFor(owy.analyticsLogger);
                    if (y3.isSampled()) {
                        RectFactory.putAction(y3, "benefit_subscriber_eligibility_check");
                        StoryLogHelpers.putType(y3, "STORY_REWATCH");
                        StoryLogHelpers.putSource(y3, "msgr_story_viewer_sheet", s2, l);
                        ExecutorHolder4.putUserId(y3, l2);
                        y3.log();
                    }
                }
                View view = this.rewatchView;
                // Zero is View.VISIBLE. The impression and usage-success events are built only
                // while the rewatch view is actually shown.
                if (view != null && view.getVisibility() == 0) {
                    RewatchAnalytics owy2 = (RewatchAnalytics) le.get();
                    String str3 = ViewerSessionIds.fromProvider(le1);
                    long l3 = Long.parseLong(str2);
                    AnalyticsEvent2 y5 = AnimationTracer.createEventFor(owy2.analyticsLogger);
                    if (y5.isSampled()) {
                        LinkedHashMap current = CoroutineErrors.newLinkedHashMap();
                        // Both of these events carry the rewatch count i2 in an extra map under
                        // rewatch_count.
                        ProviderHelpers.putStringified("rewatch_count", current, i2);
                        RectFactory.putAction(y5, "impression");
                        StoryLogHelpers.putType(y5, "STORY_REWATCH");
                        StoryLogHelpers.putSource(y5, "msgr_story_viewer_sheet", str3, l);
                        ExecutorHolder4.putUserId(y5, l3);
                        AnimationTracer.putExtraMap(y5, current);
                    }
                    RewatchAnalytics owy3 = (RewatchAnalytics) le.get();
                    String str5 = ViewerSessionIds.fromProvider(le1);
                    long l4 = Long.parseLong(str2);
                    AnalyticsEvent2 y6 = AnimationTracer.createEventFor(owy3.analyticsLogger);
                    if (y6.isSampled()) {
                        LinkedHashMap current2 = CoroutineErrors.newLinkedHashMap();
                        ProviderHelpers.putStringified("rewatch_count", current2, i2);
                        RectFactory.putAction(y6, "benefit_usage_success");
                        StoryLogHelpers.putType(y6, "STORY_REWATCH");
                        StoryLogHelpers.putSource(y6, "msgr_story_viewer_sheet", str5, l);
                        ExecutorHolder4.putUserId(y6, l4);
                        AnimationTracer.putExtraMap(y6, current2);
                    }
                }
            }
        }
    }

    /**
     * Does nothing unless the dialog exists and is showing. A second call after dismissal finds
     * dialog null and returns.
     */
    public final void dismiss() {
        Dialog currentDialog = this.dialog;
        if (currentDialog != null && currentDialog.isShowing()) {
            Dialog dialog1 = this.dialog;
            if (dialog1 != null) {
                Window window = dialog1.getWindow();
                if (window != null) {
                    // The listener is removed before the saved flags are written back, so the
                    // restore does not reach the listener as a visibility change.
                    window.getDecorView().setOnSystemUiVisibilityChangeListener(null);
                    int visibility = this.originalSystemUiVisibility;
                    View decorView = window.getDecorView();
                    Preconditions2.checkNotNullValue(decorView);
                    decorView.setSystemUiVisibility(visibility);
                }
            }
            ((ViewerLoader) this.viewerCountsLazy.getValue()).release();
            Map pending = ((MontageViewerState) this.viewerStateLazy.getValue()).pendingFetches;
            Iterator iterator = CollectionUtils2.valuesIterator(pending);
            while (iterator.hasNext()) {
                ((ViewerLoader) iterator.next()).release();
            }
            pending.clear();
            Dialog dialog2 = this.dialog;
            if (dialog2 != null) {
                dialog2.dismiss();
            }
            this.dialog = null;
        }
    }

    /**
     * Creates the ViewerHelper on first use only. Every call then gives it a new selection
     * listener and the current users and source label.
     */
    private final void refreshViewers(FbUserSession userSession) {
        ViewerHelper helper = this.viewerHelper;
        if (helper == null) {
            ServiceLocator7.ensureOpen(this.nurProvider);
            Context context = this.context;
            helper = new ViewerHelper(userSession, context);
            this.viewerHelper = helper;
        }

        helper.selectionListener = new ViewerSelectionListener(this);
        helper.setData(this.montageUsers, this.sourceLabel);

        ViewerHelper helper2 = this.viewerHelper;
        if (helper2 != null) {
            List list = this.cardUserIds;
            List list2 = this.cardIds;
            // The fetch runs only when both per-card lists are non-empty. The author-id lists are
            // passed as the task's argument and the card ids as its items.
            if (list != null && !list.isEmpty() && list2 != null && !list2.isEmpty()) {
                ServiceLocator7.ensureOpen(helper2.fetchServiceLazy);
                ActionFactory action = ActionFactory.create(helper2, 28);
                FetchTask asyncTask = new FetchTask();
                asyncTask.userSession = userSession;
                asyncTask.queryId = ServiceLocator8.getLazy(147481);
                asyncTask.callback = action;
                asyncTask.items = list2;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                asyncTask.start(new List[]{list});
            }
        }
    }

    /**
     * Static so that callers pass the sheet explicitly. The count seeding and loader starting
     * below run on every call. The rest runs only when an input differs from what the sheet
     * already holds.
     */
    public static final void updateBucket(FbUserSession userSession,
            MontageBucket bucket, MontageViewerSheet viewer,
            ImmutableList montageUsers, ImmutableList audienceKeys,
            MessageUpdate audienceFilter, String sourceLabel,
            int pageIndex, int selectedIndex, int minCount) {

        LazyProvider4 u = viewer.viewerStateLazy;
        MontageViewerState state = (MontageViewerState) u.getValue();

        // A positive minCount is recorded under the source label's key, so that entry counts as
        // known.
        if (minCount > 0 && sourceLabel != null) {
            MapValueHelpers.putJoinedValue(sourceLabel, state.cardViewCounts, minCount);
        }
        if (bucket != null) {
            ImmutableList cards = bucket.cards;
            if (cards != null) {
                int size = cards.size();
                for (int i2 = 0; i2 < size; i2++) {
                    MontageCard card = RectFactory.getItem(cards, i2);
                    // Cards with a positive photosTakenCount already have a count to record, so no
                    // fetch is needed for them.
                    if (card.photosTakenCount > 0) {
                        Map currentMap2 = state.cardViewCounts;
                        MapValueHelpers.putJoinedValue(card.cardId, currentMap2, card.photosTakenCount);
                    }
                }
            }
        }
        MontageViewerState state2 = (MontageViewerState) u.getValue();
        if (bucket != null) {
            ImmutableList cards = bucket.cards;
            if (cards != null) {
                int size = cards.size();
                for (int i4 = 0; i4 < size; i4++) {
                    String key = ((MontageCard) RectFactory.getItem(cards, i4)).cardId;
                    // A load starts only for cards with neither a count nor a pending loader, so
                    // repeated calls never stack loaders for one card.
                    if (!state2.cardViewCounts.containsKey(key)) {
                        Map currentMap4 = state2.pendingFetches;
                        if (!currentMap4.containsKey(key)) {
                            Context context = state2.context;
                            ViewerLoader loader = new ViewerLoader(context);
                            // The loader is registered before load is called, so dismiss can
                            // release it even while it is still running.
                            currentMap4.put(key, loader);
                            loader.load(userSession, new NonNullString(key), new ViewerLoadCallback(state2, loader, key));
                        }
                    }
                }
            }
        }

        // montageUsers is compared by reference and the other inputs by areEqual. A new list with
        // the same users therefore still counts as a change.
        if (viewer.montageUsers != montageUsers
                || !Preconditions2.areEqual(viewer.bucket, bucket)
                || viewer.pageIndex != pageIndex
                || !Preconditions2.areEqual(viewer.audienceKeys, audienceKeys)
                || !Preconditions2.areEqual(viewer.audienceFilter, audienceFilter)
                || !Preconditions2.areEqual(viewer.sourceLabel, sourceLabel)
                || viewer.selectedIndex != selectedIndex) {

            viewer.pageIndex = pageIndex;
            viewer.montageUsers = montageUsers;
            viewer.audienceKeys = audienceKeys;
            viewer.audienceFilter = audienceFilter;
            viewer.sourceLabel = sourceLabel;
            viewer.bucket = bucket;
            viewer.selectedIndex = selectedIndex;

            // Moves the pager tracker to the new selection so showRewatchCount compares against
            // the right card.
            CardIndexTracker q = viewer.pagerState;
            if (q != null) {
                q.currentCardIndex = selectedIndex;
            }

            viewer.cardUserIds = CollectionUtils2.newArrayList();
            viewer.cardIds = CollectionUtils2.newArrayList();

            if (bucket != null) {
                ImmutableList cards = bucket.cards;
                if (cards != null) {
                    int size = cards.size();
                    for (int i7 = 0; i7 < size; i7++) {
                        List userIds = viewer.cardUserIds;
                        if (userIds != null) {
                            userIds.add(((MontageCard) cards.get(i7)).authorIds);
                        }
                        List cardIdsList = viewer.cardIds;
                        if (cardIdsList != null) {
                            cardIdsList.add(((MontageCard) cards.get(i7)).cardId);
                        }
                    }
                }
            }

            // The poll-voter and viewer-id cache may not be available in this session, in which
            // case nothing is cached.
            MapFactory4 cache = (MapFactory4) ServiceLocator.getScopedOrNull(userSession, 147850);
            if (cache != null && sourceLabel != null) {
                cache.cachePollVoters(viewer.audienceKeys, sourceLabel);
                cache.cacheViewerIds(viewer.audienceFilter, sourceLabel);
            }

            ImmutableList combined = null;
            UserKey userKey;
            String storyId;
            // storyId is the bucket owner's id, used to filter the users list below. It is null
            // when there is no bucket or no owner key.
            if (bucket != null && (userKey = bucket.userKey) != null) {
                storyId = userKey.id;
            } else {
                storyId = null;
            }

            List users = viewer.montageUsers;
            if (users != null) {
                ArrayList arrayList3 = CollectionUtils2.newArrayList();
                for (Object user : users) {
                    InternalHelpers.addIfNotEqual(((MontageUser) user).userKey.id, storyId, user, arrayList3);
                }
                combined = ImmutableList.copyOf((Iterable) arrayList3);
            }
            viewer.montageUsers = combined;

            // Runs after cardUserIds and cardIds are rebuilt, since the fetch it may start reads
            // them.
            viewer.refreshViewers(userSession);

            CardDataMapper pagerAdapter = viewer.pagerAdapter;
            if (pagerAdapter != null) {
                ImmutableList keys = viewer.audienceKeys;
                MessageUpdate filter = viewer.audienceFilter;
                List adapterUsers = pagerAdapter.users;
                adapterUsers.clear();
                // The pager adapter receives the montageUsers argument as given, not the filtered
                // list stored on the sheet.
                if (montageUsers != null) {
                    adapterUsers.addAll(montageUsers);
                }
                pagerAdapter.pageIndex = pageIndex;
                pagerAdapter.audienceKeys = keys;
                pagerAdapter.audienceFilter = filter;
                CardDataMapper.rebuildItems(pagerAdapter);
                pagerAdapter.refresh();
            }

            CardSummaryAdapter nc = viewer.cardSummaryAdapter;
            if (nc != null) {
                nc.authorIdLists = viewer.cardUserIds;
                nc.bucket = bucket;
                AdapterNotifier.reallyNotifyDataSetChanged(nc, 889470705);
            }

            // Runs after the new bucket is stored, so the count positions match the new card
            // order.
            updateCountMaps(viewer);
            MontageViewerSheetStickerHelper summaryHelper = (MontageViewerSheetStickerHelper) viewer.summaryLazy.getValue();
            summaryHelper.addBucket(bucket);
        }
    }

    /**
     * Opens the story composer from the sheet's add cell. It hands off instead to a fragment
     * redirect when a fragment is attached and the redirect handles it.
     */
    public static final void launchAddToStory(FbUserSession userSession, MontageViewerSheet viewer) {
        Context context = viewer.context;
        Fragment fragment = viewer.fragment;

        ComposerEntryConfig composerConfig = (ComposerEntryConfig) ServiceLocator7.getValue(viewer.composerConfigProvider);
        // A missing composer config fails here, before any redirect or launch is attempted.
        Preconditions2.checkNotNull(composerConfig);

        if (fragment != null) {
            AddToStoryRedirect redirect = (AddToStoryRedirect) GateState.get("com_facebook_messaging_montage_viewer_plugins_interfaces_addtostoryredirect_AddToStoryRedirectSpec", "All", new Object[]{userSession});
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // When the redirect takes over, the composer is not launched.
            if (RedirectHelper.redirect(fragment, redirect, AddCellHolder.addCellType)) {
                return;
            }
        }

        NavigationTrigger trigger = NavigationTrigger.create("messenger_montage_viewer_sheet_story_add_cell");
        ThreadSource2 analyticsName = AddCellHolder.addCellType;
        ActivityLauncher.launch(context,
                MontageComposerActivity.createIntent(context,
                        ThreadSettingsCameraParams.create(context, userSession, composerConfig, ComposerSource.MEDIA_PICKER, analyticsName),
                        trigger));
    }

    /**
     * Called when card cardIndex is chosen. Clearing rewatchLogged lets showRewatchCount log again
     * for this card. A missing bucket, card or card id stops the method after that reset.
     */
    public static final void recordBenefitUsage(MontageViewerSheet viewer, int cardIndex) {
        viewer.rewatchLogged = false;

        MontageBucket bucket = viewer.bucket;
        if (bucket != null) {
            ImmutableList cards = bucket.cards;
            if (cards != null) {
                MontageCard bucketMedia = (MontageCard) ListUtils2.getItem(cards, cardIndex);
                if (bucketMedia != null) {
                    String cardId = bucketMedia.cardId;
                    if (cardId != null) {
                        long storyId = StoryLogHelpers.parseStoryId(cardId);
                        RewatchAnalytics owy = (RewatchAnalytics) ServiceLocator7.getValue(viewer.rewatchEventProvider);
                        String sessionId = ViewerSessionIds.fromProvider(viewer.sessionIdProvider.provider);
                        FbUserSession session = viewer.userSession;
                        long userId = SessionHelpers.getUserId(session);
                        AnalyticsEvent2 logger = ExecutorHolder4.newBenefitsEvent(owy.analyticsLogger);
                        if (logger.isSampled()) {
                            RectFactory.putAction(logger, "benefit_usage_attempt");
                            StoryLogHelpers.putType(logger, "STORY_REWATCH");
                            StoryLogHelpers.putSource(logger, "msgr_story_viewer_sheet", sessionId, storyId);
                            ExecutorHolder4.putUserId(logger, userId);
                            logger.log();
                        }
                        ((ViewerLoader) viewer.viewerCountsLazy.getValue()).load(session, new NonNullString(cardId), new RewatchCountCallback(viewer, cardId));
                    }
                }
            }
        }
    }

    /**
     * Sets the index label to a string built from ParticipantCounter's count of card i's author
     * ids for this user. The count is 0 when the bucket, card or author list is missing.
     */
    public static final void updateCardCount(FbUserSession session, MontageViewerSheet nsr, int i) {
        MontageBucket bucket = nsr.bucket;
        ImmutableList cards;
        MontageCard card;
        ImmutableList authorIds;
        int i3;
        if (bucket != null && (cards = bucket.cards) != null
                && (card = (MontageCard) ListUtils2.getItem(cards, i)) != null
                && (authorIds = card.authorIds) != null) {
            i3 = ParticipantCounter.count(((FbUserSessionImpl) session).userId, authorIds);
        } else {
            i3 = 0;
        }

        TextView indexLabel = nsr.indexLabel;
        if (indexLabel != null) {
            indexLabel.setText(BooleanUtils2.getStringWithArg(nsr.context, Integer.valueOf(i3), 2132030418));
        }
    }

    /**
     * Turns id-keyed counts into a map keyed by card position. For example, cards [a, b, c] with
     * counts {a: 2, c: 0} give {0: 2}, because zero and missing counts are left out. Without a
     * bucket the map is empty. Both consumers are cleared and refilled with the same entries.
     */
    public static final void updateCountMaps(MontageViewerSheet nsr) {
        MontageViewerState state = (MontageViewerState) nsr.viewerStateLazy.getValue();

        MontageBucket bucket = nsr.bucket;
        ImmutableList list;
        Map counts;

        if (bucket != null && (list = bucket.cards) != null) {
            LinkedHashMap counts2 = CoroutineErrors.newLinkedHashMap();
            counts = counts2;
            int size = list.size();
            for (int i2 = 0; i2 < size; i2++) {
                Map currentMap = state.cardViewCounts;
                Number number = CoroutineErrors.getNumber(((MontageCard) RectFactory.getItem(list, i2)).cardId, currentMap);
                if (number != null && number.intValue() > 0) {
                    counts2.put(Integer.valueOf(i2), number);
                }
            }
        } else {
            counts = MapFactory2.emptyMap();
        }

        CardSummaryAdapter nc = nsr.cardSummaryAdapter;
        if (nc != null) {
            Map items = nc.items;
            items.clear();
            items.putAll(counts);
            AdapterNotifier.reallyNotifyDataSetChanged(nc, 297689690);
        }

        CardInteractionHandlerHandler nt = nsr.viewerCountsController;
        if (nt != null) {
            Map views = nt.views;
            views.clear();
            views.putAll(counts);
            AdapterNotifier.reallyNotifyDataSetChanged(nt, -1967916259);
        }
    }
}
