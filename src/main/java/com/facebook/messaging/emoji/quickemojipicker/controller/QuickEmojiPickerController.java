/*
 * Drives a quick emoji picker. It sizes the grid from screen metrics and gets category data from a
 * repository snapshot or a background coroutine. It builds grid items and submits them to a
 * diffing adapter, while a shimmer placeholder covers the grid until its first draw. The expected
 * call order is constructor, createView, createViews, bindPicker; startPostLoadWork runs once
 * binding, initial data and the first draw have all happened. displayMode switches between
 * browsing, searching and no-results, and queued runnables carry a mode and a sequence so each
 * runs after the matching submit. release cancels all work and resets every field.
 */
package com.facebook.messaging.emoji.quickemojipicker.controller;

import app.messaging.AnimatorStarter;
import X.AttachStateWatcher;
import X.BackCallbackRegistration;
import X.BackDispatcherOwner;
import X.BackDispatchers;
import X.BackHandlerAttachListener;
import X.BackInsetsListener;
import X.BackPressHandler;
import X.CategoryIconCache;
import X.CategoryScrollSync;
import app.messaging.ClickBinder;
import X.CollectionsCompat;
import X.ContentLayoutListener;
import X.ContentLayoutTracker;
import X.ContentTransition;
import kotlin.coroutines.Continuation;
import X.ControllerAction;
import X.ControllerBiCallback;
import X.ControllerCallback;
import X.ControllerCallbacks;
import X.ControllerCoroutine;
import X.ControllerFunction;
import X.ControllerFunctionFactory;
import X.ControllerLaunches;
import X.ControllerRunnable;
import X.CoreUtils;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Coroutines;
import X.CustomSection;
import X.DataCoroutine;
import X.Dimensions;
import X.DiffingAdapter;
import X.DispatcherContext;
import X.DispatcherPriority;
import X.Drawables;
import X.EmojiCategory;
import X.EmojiCategoryTabs;
import X.EmojiCellView;
import X.EmojiDataRepository;
import X.EmojiGridAdapter;
import X.EmojiGridItem;
import X.EmojiGridPlaceholderView;
import X.EmojiPopupView;
import X.EmojiPreviewPopup;
import X.EmojiRecyclerView;
import X.EmojiResources;
import X.EmojiSearchBar;
import X.EmojiUtils;
import X.EmojiViewHolder;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import X.Exceptions;
import X.ExitSearchTask;
import X.FunctionCalls;
import X.GraphicsFactory;
import X.GridAttachListener;
import X.GridConfigTask;
import X.GridConfigurator;
import X.GridFrameCallback;
import X.GridItem;
import X.GridItemsBuilder;
import X.GridPreDrawListener;
import app.messaging.GridState;
import X.HeaderGridItem;
import X.IconName;
import X.IconResolver;
import X.IconResolvers;
import X.ImeStateBinder;
import X.InitialDataFrameCallback;
import kotlin.jvm.internal.Intrinsics;
import X.Invocations;
import app.messaging.Job;
import X.JobCancellation;
import X.KeyboardAnimationCallback;
import X.KeyboardInsetsListener;
import X.KotlinRuntime;
import X.LayoutState;
import X.LayoutUtils;
import X.LayoutWatcher;
import X.ListAndViewUtils;
import app.messaging.CollectionFactory;
import X.ListOps;
import X.Logger;
import X.MapOps;
import X.MathUtils;
import X.Pairs;
import X.PendingRunnable;
import app.messaging.PerfLogger;
import X.PickerDispatchers;
import X.PickerGates;
import X.PickerHost;
import X.PickerHostCallbacks;
import X.PickerModes;
import X.PickerObserver;
import X.PickerState;
import X.PopupAnimation;
import X.PostShowTask;
import X.PrefetchSnapshot;
import X.QuickEmojiPickerConfig;
import X.QuickEmojiPickerView;
import X.RecentEmoji;
import X.RecentsContinuation;
import X.RecentsUpdate;
import X.ResourceCoroutine;
import kotlin.ResultKt;
import X.ScopeCancellation;
import X.Scopes;
import X.ScreenMetrics;
import X.ScrollLayoutListener;
import com.facebook.ui.search.SearchEditText;
import X.SearchText;
import X.SectionGridItem;
import X.SectionItem;
import X.ServiceLookup;
import X.SessionRecents;
import app.messaging.SessionScope;
import X.Sorting;
import app.messaging.StringTable;
import X.Strings;
import app.messaging.SubmitCallback;
import X.SubmitCompletion;
import X.TabsWithBackspace;
import X.TextChecks;
import X.Tracing;
import X.TwoArgFunction;
import X.ViewRefresher;
import X.ViewUtils;
import X.ViewVisibility;
import X.WindowInsetsAnimations;
import X.WindowInsetsListeners;
import X.WindowStateCallback;
import X.WindowStateTracker;
import X.FocusState;
import X._37R;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.animation.Animator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.text.Editable;
import android.util.TypedValue;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.OverScroller;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class QuickEmojiPickerController {
    /**
     * Fixed tab order used while only part of the categories has loaded. updateCategoryTabs swaps
     * it in for the computed order, so the tab strip does not reshuffle as more categories arrive.
     */
    public static final List CATEGORY_ORDER = Sorting.sortedWith(EmojiCategory.ALL, 9);
    /**
     * Same fixed order without RECENT. updateCategoryTabs picks it when the computed order has no
     * RECENT entry, which is what withRecents produces when there are no recent emojis.
     */
    public static final List CATEGORY_ORDER_WITHOUT_RECENT = ListOps.minus(QuickEmojiPickerController.CATEGORY_ORDER,
            EmojiCategory.RECENT);
    public int scrollState;
    public int skinTone;
    /**
     * Number of emoji rows expected to fit on screen, never below 2, computed in createView.
     * configureGrid multiplies it by columnCount to size the first partial slice.
     */
    public int visibleRowCount;
    /**
     * Grows by one for every runnable queued through updateGrid. submitGridItems captures it at
     * submit time, and runPendingRunnables only runs entries whose sequence is not above the
     * captured value. A runnable therefore never fires for a submit that started before it was
     * queued.
     */
    public long updateSequence;
    /**
     * Frame callback posted by processInitialData when processing is deferred. It is kept apart
     * from pendingFrameCallbacks, so release removes it on its own.
     */
    public Choreographer.FrameCallback initialDataFrameCallback;
    /**
     * Non-null only while attachBackHandler waits for backHandlerView to be attached. Both fields
     * are dropped before every new attempt and in release.
     */
    public View.OnAttachStateChangeListener backHandlerAttachListener;
    public View.OnAttachStateChangeListener gridAttachListener;
    public View backHandlerView;
    /**
     * View that gridAttachListener was added to, kept so removeGridListeners removes the listener
     * from that same view.
     */
    public View gridAttachView;
    /**
     * At most one pre-draw listener is tracked. addGridPreDrawListener replaces it, and
     * preDrawObserver records the ViewTreeObserver it was added to.
     */
    public ViewTreeObserver.OnPreDrawListener gridPreDrawListener;
    public GridLayoutManager gridLayoutManager;
    public GridState gridState;
    public WindowStateTracker windowStateTracker;
    /**
     * Created in createView only when data must be loaded in the background and category icons are
     * enabled. updateCategoryTabs passes it to rebuildTabs.
     */
    public CategoryIconCache categoryIconCache;
    public EmojiGridAdapter gridAdapter;
    public EmojiPreviewPopup previewPopup;
    /**
     * Holds the selected and pending category for tab-driven scrolling; release detaches it from
     * the grid.
     */
    public CategoryScrollSync categoryScrollSync;
    public ImeStateBinder imeStateBinder;
    public BackPressHandler backPressHandler;
    public ContentLayoutTracker contentLayoutTracker;
    public PickerHostCallbacks hostCallbacks;
    public EmojiDataRepository emojiDataRepository;
    public QuickEmojiPickerView pickerView;
    public ContentTransition contentTransition;
    /**
     * Reason given to the first abort. While non-null, later abort calls do nothing; release
     * clears it.
     */
    public String abortReason;
    /**
     * Last browsing item list built from categoryData. exitSearch resubmits it instead of
     * rebuilding, and every content setter replaces it.
     */
    public List gridItems;
    /**
     * Map from category to its emoji list. It is null until initial data arrives and again after
     * release, and several paths treat null as nothing to show yet.
     */
    public Map categoryData;
    public Function0 backspaceCallback;
    public Function0 closeCallback;
    public Function0 openCallback;
    public Function0 resetCallback;
    public Function0 searchStartedCallback;
    public Function0 searchClearedCallback;
    public Function1 selectionCallback;
    public Function1 loadFailedCallback;
    public Function1 categoryCallback;
    public Function1 searchResultsCallback;
    public TwoArgFunction itemLongPressCallback;
    public TwoArgFunction itemBindCallback;
    public Job initialLoadJob;
    public Job recentsRefreshJob;
    public Job resourceLoadJob;
    /**
     * Set by onGridShown when the grid first has laid-out children. It gates placeholder hiding,
     * abort and startPostLoadWork.
     */
    public boolean gridShown;
    public boolean hostReady;
    public boolean legacyMode;
    /**
     * When true, onInitialDataLoaded skips reading the skin tone and processInitialData posts its
     * work to the next frame. startPostLoadWork also launches one more job.
     */
    public boolean deferInitialProcessing;
    /**
     * Set by createView unless config.deferInitialLoad; bindPicker does nothing while it is false.
     */
    public boolean bindingAllowed;
    /**
     * While true, updateGrid does not submit and updateCategoryTabsVisibility only records
     * pendingTabsUpdate.
     */
    public boolean gridUpdatesPaused;
    public boolean popupOpen;
    public boolean touchActive;
    public boolean searchBarBound;
    public boolean keyboardVisible;
    /** Keyboard animations started and not yet ended; keyboardAnimating while any runs. */
    public int keyboardAnimationCount;
    public boolean keyboardAnimating;
    /** Set once the content-drawn callback has run, so it runs at most once. */
    public boolean contentDrawnReported;
    /** Set once onShown has run, so it runs at most once. */
    public boolean shownNotified;
    /** Filled with the picker view's visible area when checking that it is shown. */
    public final Rect visibleRect = new Rect();
    /** The repository's page count the pages were last computed for. */
    public int pageCount;
    public boolean postLoadStarted;
    public boolean pendingTabsUpdate;
    /**
     * True while the resource coroutine started by createView runs. waitForGridDraw keeps the grid
     * hidden while it is set.
     */
    public boolean awaitingResources;
    public boolean pendingSearchClose;
    /**
     * When set, bindSearchBar expands the bar, and the next keyboard show in
     * onKeyboardVisibilityChanged restores focus from keyboardRequested. Hiding the keyboard
     * clears it.
     */
    public boolean pendingKeyboardRestore;
    /**
     * Set by createViews. Until then onInitialDataLoaded stores its results in the pending fields
     * instead of configuring the grid.
     */
    public boolean viewsReady;
    /**
     * Observer that gridPreDrawListener was added to. Removal prefers it while it is still alive.
     */
    public ViewTreeObserver preDrawObserver;
    /**
     * Sorted key list of the last map seen by getCategoryOrder, reused while the key set is
     * unchanged.
     */
    public List categoryOrderCache;
    /**
     * Results from onInitialDataLoaded held until createViews runs. createViews replays them only
     * when items, categories and data are all non-null, and then clears them.
     */
    public List pendingGridItems;
    public List pendingCategories;
    public Map pendingCategoryData;
    public Job recentsJob;
    public Job searchJob;
    /**
     * Set once by bindPicker and cleared by release; one of the gates of startPostLoadWork.
     */
    public boolean pickerBound;
    public boolean pendingAllCategoriesLoaded;
    /**
     * Suppresses the per-setter rebuild in setExcludedEmojis, setCustomSections and
     * setAdditionalItems, and the in-place header refresh in setHeaderItems.
     */
    public boolean batchUpdating;
    /**
     * Category data built synchronously by createView from the repository snapshot, or null when
     * that was not possible. processInitialData consumes it.
     */
    public volatile Map prefetchedData;
    /**
     * Set by onInitialDataLoaded for a non-empty map. It gates tab visibility updates and
     * startPostLoadWork.
     */
    public volatile boolean initialDataReady;
    public volatile boolean released;
    /**
     * True when the initial map was marked complete or held every non-RECENT category. Once set,
     * loadRecents starts no job and updateCategoryTabs keeps the computed order instead of the
     * fixed one.
     */
    public volatile boolean allCategoriesLoaded;
    /**
     * Passed to InitialDataFrameCallback when processing is deferred; release resets it.
     */
    public volatile boolean usedPrefetch;
    public final FbUserSession session;
    public final MigColorScheme colorScheme;
    public final Set supportedEmojis;
    public final QuickEmojiPickerConfig config;
    public PerfLogger perfLogger;
    public PickerHost pickerHost;
    public PickerObserver pickerObserver;
    public List headerItems;
    public Set excludedEmojis;
    public List customSections;
    public List additionalItems;
    public String searchQuery;
    /**
     * Tracks search focus and keyboard state. focused, keyboardShown, keyboardRequested and
     * searchFocused are updated together by bindSearchBar, onKeyboardVisibilityChanged and
     * clearSearch.
     */
    public final FocusState focusState;
    public final Handler mainHandler;
    public final Choreographer choreographer;
    public final CoroutineScope scope;
    /**
     * Choreographer callbacks registered by configureGrid, removed together by
     * clearFrameCallbacks.
     */
    public final List pendingFrameCallbacks;
    /**
     * Runnables waiting for an adapter submit, each tagged with a display mode and a sequence;
     * runPendingRunnables decides when they run.
     */
    public final List pendingRunnables;
    /**
     * Compared by reference against the PickerModes constants. Any value other than BROWSING
     * counts as searching.
     */
    public Integer displayMode;
    public String lastSearchText;
    /**
     * Grid width used until createView derives it from the screen width.
     */
    public int columnCount;
    public final Rect tmpRect;
    /**
     * Both flags start from the value returned by the constructor's null check, and abort clears
     * both. setCustomSections reads them to decide whether the placeholder stays up for extra
     * sections.
     */
    public boolean showPlaceholderForExtras;
    public boolean keepPlaceholder;

    public QuickEmojiPickerController(FbUserSession session, PerfLogger perfLogger, PickerHost pickerHost,
            PickerObserver pickerObserver, QuickEmojiPickerConfig config, MigColorScheme scheme, List list, Set set,
            Set set1) {
        // Session and scheme go through requireNonNullBoth before any field is set; its result
        // seeds the two placeholder flags at the end.
        boolean z1 = CollectionsCompat.requireNonNullBoth(session, scheme);
        this.session = session;
        colorScheme = scheme;
        supportedEmojis = set;
        this.config = config;
        this.perfLogger = perfLogger;
        this.pickerHost = pickerHost;
        this.pickerObserver = pickerObserver;
        // headerItems and customSections start as the shared empty list, while additionalItems and
        // excludedEmojis come from the caller. The setters' equality checks therefore see no
        // change until different content arrives.
        EmptyList empty = (EmptyList) (headerItems = EmptyList.INSTANCE);
        excludedEmojis = set1;
        customSections = empty;
        additionalItems = list;
        searchQuery = "";
        focusState = new FocusState(0);
        mainHandler = CoreUtils.newMainHandler();
        choreographer = Choreographer.getInstance();
        // One scope for all background jobs, so release can cancel them as a whole.
        scope = Scopes.create(PickerDispatchers.scopeContext());
        pendingFrameCallbacks = CoreUtils.newArrayList();
        pendingRunnables = CoreUtils.newArrayList();
        displayMode = PickerModes.BROWSING;
        lastSearchText = "";
        columnCount = 7;
        tmpRect = GraphicsFactory.newRect();
        showPlaceholderForExtras = z1;
        keepPlaceholder = z1;
    }

    // Merges freshly loaded recent emojis into the category data, suspending while the new map is built.
    public static final Object applyRecentEmojis(RecentsUpdate update, QuickEmojiPickerController controller,
            List list, Continuation continuation) {
        // Resumption handling. An existing RecentsContinuation of kind 4 whose label has the high
        // bit set is reused with that bit cleared; anything else gets a new frame. Label 0 is the
        // first entry and label 1 the return from withContext.
        RecentsContinuation frame;
        int label;
        if (continuation instanceof RecentsContinuation && (frame = (RecentsContinuation) continuation).$t == 4
                && ((label = frame.label) & 0x80000000) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = new RecentsContinuation(controller, continuation, 4);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        Map map;
        if (state != 0) {
            if (state != 1) {
                throw KotlinRuntime.resumeBeforeInvoke();
            }
            // Resumed after the background build: the map, recents list and update saved before
            // suspending are restored, and a failed result is rethrown.
            map = (Map) frame.savedMap;
            list = (List) frame.savedList;
            update = (RecentsUpdate) frame.savedUpdate;
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            // First entry: the new recents are compared with the current RECENT entry as ordered
            // (emojiKey, variant) pairs. If they match, nothing is rebuilt. For example,
            // [(A,0),(B,2)] against the same pairs returns at once, while a changed variant or a
            // changed order continues.
            Map currentData = update.categoryData;
            List previousRecents = Invocations.getValue(EmojiCategory.RECENT, currentData);
            if (previousRecents == null) {
                previousRecents = EmptyList.INSTANCE;
            }
            ArrayList newKeys = CollectionFactory.sizedFor(list);
            for (RecentEmoji recent : (List<RecentEmoji>) list) {
                ListAndViewUtils.addPair(recent.emojiKey, recent.variant, newKeys);
            }
            ArrayList previousKeys = CollectionFactory.sizedFor(previousRecents);
            for (RecentEmoji recent : (List<RecentEmoji>) previousRecents) {
                ListAndViewUtils.addPair(recent.emojiKey, recent.variant, previousKeys);
            }
            if (newKeys.equals(previousKeys)) {
                return Unit.INSTANCE;
            }
            // The merged map is built here, but the grid items are built by DataCoroutine kind 17
            // on a background dispatcher. State is saved first so that a resumed call can restore
            // update, list and map.
            map = withRecents(list, currentData);
            DispatcherContext dispatcher = PickerDispatchers.background(DispatcherPriority.NORMAL);
            DataCoroutine buildItems = new DataCoroutine(update, map, null, 17);
            RecentsContinuation.saveState(update, list, map, frame, 1);
            result = Coroutines.withContext(frame, dispatcher, buildItems);
            if (result == suspended) {
                return suspended;
            }
        }
        // result now holds the item list, and nothing is applied after release. If update no
        // longer reports current, categoryData was replaced meanwhile. The recents are then merged
        // into the latest map and the items rebuilt here, so newer data is not overwritten.
        List items = (List) result;
        if (!controller.released) {
            if (!update.isCurrent()) {
                Map latest = controller.categoryData;
                map = withRecents(list, latest == null ? MapOps.emptyMap() : latest);
                items = buildGridItems(controller, map);
            }
            // categoryData is stored before the tabs and grid change, so later rebuilds start from
            // the merged map. updateGrid still skips the submit while searching or paused.
            controller.categoryData = map;
            refreshGridVisibility(controller);
            updateCategoryTabs(controller, getCategoryOrder(controller, map));
            controller.gridItems = items;
            updateGrid(controller, null, items);
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds the browsing list from the ordered categories plus the controller's custom sections,
     * additional items and excluded emojis. Every content change funnels through here.
     */
    public static final ArrayList buildGridItems(QuickEmojiPickerController controller, Map map) {
        return GridItemsBuilder.build(getCategoryOrder(controller, map), controller.customSections,
                controller.additionalItems, map, controller.excludedEmojis);
    }

    /**
     * Returns the cached order when it has as many entries as the map has keys and every cached
     * entry is a key. The cache comes from a key set, so equal size plus containment means the
     * same keys. Example: cache [RECENT, SMILEYS] with keys {SMILEYS, RECENT} is reused; dropping
     * RECENT changes the size and the keys are sorted again.
     */
    public static final List getCategoryOrder(QuickEmojiPickerController controller, Map map) {
        List list = controller.categoryOrderCache;
        if (list != null && list.size() == map.size() && map.keySet().containsAll(list)) {
            return list;
        }
        return controller.categoryOrderCache = Sorting.sortedWith(map.keySet(), 10);
    }

    /**
     * Empty recents remove the RECENT key, so its tab and section disappear instead of showing
     * empty. Otherwise the RECENT entry is added or replaced.
     */
    public static final Map withRecents(List list, Map map) {
        if (list.isEmpty()) {
            return MapOps.minus(EmojiCategory.RECENT, map);
        }
        return MapOps.plus(map, Pairs.of(EmojiCategory.RECENT, list));
    }

    /**
     * Removes every callback in pendingFrameCallbacks from the choreographer and empties the list.
     * initialDataFrameCallback is not in that list.
     */
    private final void clearFrameCallbacks() {
        List list = pendingFrameCallbacks;
        for (Choreographer.FrameCallback callback : (List<Choreographer.FrameCallback>) list) {
            choreographer.removeFrameCallback(callback);
        }
        list.clear();
    }

    /**
     * Leaves search for browsing. The search job is cancelled first, even when not searching; the
     * rest runs only in a search mode.
     */
    private final void exitSearch() {
        JobCancellation.cancel(searchJob);
        if (isSearchActive(this)) {
            Integer mode = displayMode = PickerModes.BROWSING;
            // Runnables queued for the search submit are retagged as browsing. They then run after
            // the browsing submit below instead of waiting for a search submit that may never
            // come.
            for (PendingRunnable pending : (List<PendingRunnable>) pendingRunnables) {
                if (pending.mode == PickerModes.SEARCHING) {
                    pending.mode = mode;
                }
            }
            updateContentVisibility(this);
            // Without category data there is nothing to show. Grid listeners are removed,
            // gridShown is reset, the grid is made transparent, and the placeholder is shown with
            // its shimmer started if it was not running.
            Map map = categoryData;
            if (map == null) {
                removeGridListeners(this);
                gridShown = false;
                QuickEmojiPickerView view = pickerView;
                if (view != null) {
                    View grid = view.emojiGrid;
                    if (grid != null) {
                        grid.setAlpha(0.0F);
                    }
                }
                QuickEmojiPickerView view1 = pickerView;
                if (view1 != null) {
                    EmojiGridPlaceholderView placeholder = view1.placeholderView;
                    if (placeholder != null) {
                        placeholder.setVisibility(0);
                        Animator animator = placeholder.shimmerAnimator;
                        if (!animator.isRunning()) {
                            AnimatorStarter.start(animator);
                            return;
                        }
                    }
                }
            } else {
                // With data, the last browsing list is resubmitted (rebuilt if missing), and
                // ExitSearchTask is queued to run once that submit completes.
                List list = gridItems;
                List items = list == null ? buildGridItems(this, map) : list;
                updateGrid(this, new ExitSearchTask(this), items);
            }
        }
    }

    /**
     * Runs once per bind. It needs a live controller, a bound picker, initial data and a shown
     * grid, and postLoadStarted stops repeats. bindPicker, onGridShown and onInitialDataLoaded all
     * call it, so whichever gate is met last triggers the work.
     */
    private final void startPostLoadWork() {
        if (!released && !postLoadStarted && pickerBound && initialDataReady && gridShown) {
            postLoadStarted = true;
            ControllerLaunches.launch(this, scope, 20);
            loadRecents(this);
            // The extra job is launched only when initial processing was deferred.
            if (deferInitialProcessing && !released && initialDataReady) {
                ControllerLaunches.launch(this, scope, 19);
            }
        }
    }

    /**
     * Replaces any tracked pre-draw listener with listener, recording the observer it was added to
     * so removeGridPreDrawListener can reach it.
     */
    public static final void addGridPreDrawListener(View view, ViewTreeObserver.OnPreDrawListener listener,
            QuickEmojiPickerController controller) {
        ViewTreeObserver.OnPreDrawListener previous = controller.gridPreDrawListener;
        if (previous != null) {
            removeGridPreDrawListener(view, previous, controller);
        }
        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
        viewTreeObserver.addOnPreDrawListener(listener);
        controller.gridPreDrawListener = listener;
        controller.preDrawObserver = viewTreeObserver;
    }

    /**
     * Removes listener from the recorded observer when listener is the tracked one and that
     * observer is still alive. Android's ViewTreeObserver throws on use once it is no longer
     * alive, so otherwise the view's current observer is used. The fields are cleared only for the
     * tracked listener, so removing an older one leaves the current record in place.
     */
    public static final void removeGridPreDrawListener(View view, ViewTreeObserver.OnPreDrawListener listener,
            QuickEmojiPickerController controller) {
        boolean isCurrent = CoreUtils.areSame(controller.gridPreDrawListener, listener);
        ViewTreeObserver observer = controller.preDrawObserver;
        if (observer == null || !isCurrent || !observer.isAlive()) {
            if (view != null) {
                observer = view.getViewTreeObserver();
                if (observer != null) {
                    observer.removeOnPreDrawListener(listener);
                }
            }
        } else {
            observer.removeOnPreDrawListener(listener);
        }
        if (isCurrent) {
            controller.gridPreDrawListener = null;
            controller.preDrawObserver = null;
        }
    }

    /**
     * Any earlier wait for attachment is cancelled first. An attached view registers handler right
     * away with the dispatcher owner found from it, and reports the current enabled state through
     * onEnabledChanged.
     */
    public static final void attachBackHandler(View view, BackPressHandler handler,
            QuickEmojiPickerController controller) {
        View previousView = controller.backHandlerView;
        View.OnAttachStateChangeListener listener = controller.backHandlerAttachListener;
        if (listener != null && previousView != null) {
            previousView.removeOnAttachStateChangeListener(listener);
        }
        controller.backHandlerView = null;
        controller.backHandlerAttachListener = null;
        if (view.isAttachedToWindow()) {
            BackDispatcherOwner owner = BackDispatchers.findOwner(view);
            BackPressHandler.register(owner, handler);
            Function1 function = handler.onEnabledChanged;
            if (function != null) {
                FunctionCalls.invoke(function, BackPressHandler.isEnabled(owner));
            }
            return;
        }
        // Registration is deferred until the view is attached to a window.
        controller.backHandlerView = view;
        BackHandlerAttachListener attachListener = new BackHandlerAttachListener(controller, handler, 3);
        view.addOnAttachStateChangeListener(attachListener);
        controller.backHandlerAttachListener = attachListener;
    }

    /**
     * Measures the visible rows that the shimmer placeholder imitates. It finds the top and height
     * of the first header child and the vertical centre of the first emoji child, scanning in
     * child order and stopping once both are found. NaN means that kind of child was not found.
     */
    public static final void updatePlaceholderHeaders(RecyclerView view, QuickEmojiPickerController controller,
            EmojiGridPlaceholderView placeholder) {
        if (placeholder != null) {
            int childCount = view.getChildCount();
            float headerTop = Float.NaN;
            float rowCenter = Float.NaN;
            float headerHeight = Float.NaN;
            for (int i = 0; i < childCount; i++) {
                View childAt = view.getChildAt(i);
                // Children whose position is -1 are skipped. Items are looked up in the adapter's
                // current list, and no adapter means no item.
                int position = RecyclerView.A07(childAt);
                if (position != -1) {
                    DiffingAdapter adapter = controller.gridAdapter;
                    List list;
                    Object item;
                    if (adapter != null && (list = adapter.differ.currentList) != null) {
                        item = ListOps.getOrNull(list, position);
                    } else {
                        item = null;
                    }
                    if (item instanceof HeaderGridItem) {
                        if (Float.isNaN(headerTop)) {
                            headerTop = childAt.getTop();
                            headerHeight = MathUtils.heightOf(childAt);
                        }
                    } else if (item instanceof EmojiGridItem && Float.isNaN(rowCenter)) {
                        rowCenter = childAt.getTop() + MathUtils.half(childAt.getHeight());
                    }
                    if (!Float.isNaN(headerTop) && !Float.isNaN(rowCenter)) {
                        break;
                    }
                }
            }
            // Header values are written and the placeholder invalidated only on change. NaN never
            // equals itself, so two NaNs are treated as unchanged explicitly. For example, NaN to
            // NaN causes no invalidate, while NaN to 120 does.
            float currentTop = placeholder.headerTop;
            if (currentTop == headerTop || Float.isNaN(currentTop) && Float.isNaN(headerTop)) {
                float currentHeight = placeholder.headerHeight;
                if (currentHeight != headerHeight && (!Float.isNaN(currentHeight) || !Float.isNaN(headerHeight))) {
                    placeholder.headerTop = headerTop;
                    placeholder.headerHeight = headerHeight;
                    placeholder.invalidate();
                }
            } else {
                placeholder.headerTop = headerTop;
                placeholder.headerHeight = headerHeight;
                placeholder.invalidate();
            }
            // Same change check for the centre of the first emoji row.
            float currentCenter = placeholder.firstEmojiRowCenter;
            if (currentCenter != rowCenter && (!Float.isNaN(currentCenter) || !Float.isNaN(rowCenter))) {
                placeholder.firstEmojiRowCenter = rowCenter;
                placeholder.invalidate();
            }
        }
    }

    /**
     * Clears pending frame callbacks and grid listeners, then retries revealing the grid.
     * waitForGridDraw can set gridShown at once, which is why gridShown is read again before
     * hiding the placeholder.
     */
    public static final void refreshGridVisibility(QuickEmojiPickerController controller) {
        controller.clearFrameCallbacks();
        removeGridListeners(controller);
        if (!controller.gridShown) {
            waitForGridDraw(controller);
        }
        if (controller.gridShown) {
            hidePlaceholder(controller);
        }
    }

    /**
     * Removes the attach listener and the pre-draw listener. The pre-draw removal falls back to
     * the grid's own observer only when the recorded one cannot be used.
     */
    public static final void removeGridListeners(QuickEmojiPickerController controller) {
        View.OnAttachStateChangeListener listener = controller.gridAttachListener;
        if (listener != null) {
            View view = controller.gridAttachView;
            if (view != null) {
                view.removeOnAttachStateChangeListener(listener);
            }
        }
        controller.gridAttachView = null;
        controller.gridAttachListener = null;
        ViewTreeObserver.OnPreDrawListener preDrawListener = controller.gridPreDrawListener;
        if (preDrawListener != null) {
            QuickEmojiPickerView view = controller.pickerView;
            removeGridPreDrawListener(view != null ? view.emojiGrid : null, preDrawListener, controller);
        }
    }

    /**
     * Runs once, after createViews, only when binding is allowed and the controller is not
     * released.
     */
    public static final void bindPicker(QuickEmojiPickerController controller) {
        if (!controller.pickerBound && !controller.released && controller.viewsReady && controller.bindingAllowed) {
            controller.pickerBound = true;
            QuickEmojiPickerConfig config = controller.config;
            boolean searchEnabled = config.searchEnabled;
            if (searchEnabled) {
                bindSearchBar(controller);
                String query = controller.searchQuery;
                // A non-blank saved query is restored. The bar expands, and its text is replaced
                // only if it differs, with programmaticChange set around setText and the cursor
                // moved to the end. The clear button shows only for a non-empty query. Search mode
                // is then entered directly with the saved query.
                if (!TextChecks.isBlank(query)) {
                    QuickEmojiPickerView view = controller.pickerView;
                    if (view != null) {
                        EmojiSearchBar searchBar = view.searchBar;
                        if (searchBar != null) {
                            searchBar.expand();
                            SearchEditText editText = searchBar.editText;
                            if (editText != null) {
                                Editable text = editText.getText();
                                String current;
                                if (text == null || (current = text.toString()) == null) {
                                    current = "";
                                }
                                boolean equals = current.equals(query);
                                int gone = 8;
                                if (!equals) {
                                    searchBar.programmaticChange = true;
                                    editText.setText(query);
                                    CharSequence newText = editText.getText();
                                    editText.setSelection(newText != null ? newText.length() : 0);
                                    searchBar.programmaticChange = false;
                                }
                                searchBar.clearButton.setVisibility(query.length() > 0 ? 0 : gone);
                            }
                        }
                    }
                    enterSearch(controller, query);
                }
            }
            QuickEmojiPickerView view = controller.pickerView;
            if (view != null) {
                TextView cancelButton = view.cancelButton;
                if (cancelButton != null) {
                    ClickBinder.bind(cancelButton, controller, 19);
                }
            }
            PickerHostCallbacks callbacks = controller.hostCallbacks;
            if (callbacks != null) {
                callbacks.onPickerBound();
            }
            // Keyboard and back handling apply only outside embedded mode. The IME binder is
            // created first, because bindSearchBar, clearSearch and onKeyboardVisibilityChanged
            // push state into it.
            if (!config.embedded) {
                QuickEmojiPickerView pickerView = controller.pickerView;
                if (pickerView != null) {
                    ImeStateBinder binder = new ImeStateBinder();
                    binder.view = pickerView;
                    binder.searchEnabled = searchEnabled;
                    ImeStateBinder.updateState(binder);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    controller.imeStateBinder = binder;
                    // A configured WindowStateTracker is moved onto pickerView. It is detached
                    // from its previous view (or from pickerView if none), and its focus,
                    // visibility and layout-pass state are reset. The insets animation, insets and
                    // global layout listeners are installed before refresh reads the current
                    // state.
                    WindowStateTracker tracker = config.windowStateTracker;
                    if (tracker != null) {
                        controller.windowStateTracker = tracker;
                        WindowStateCallback callback = new WindowStateCallback(controller);
                        View trackedView = tracker.view;
                        tracker.detachFrom(trackedView == null ? pickerView : trackedView);
                        tracker.view = pickerView;
                        tracker.windowFocused = false;
                        tracker.windowVisible = false;
                        tracker.layoutPasses = 0;
                        WindowInsetsAnimations.setCallback(pickerView,
                                new KeyboardAnimationCallback(callback, tracker, 0));
                        WindowInsetsListeners.set(pickerView, new KeyboardInsetsListener(pickerView, tracker, callback));
                        LayoutWatcher layoutWatcher = new LayoutWatcher(2, pickerView, callback, tracker);
                        AttachStateWatcher attachWatcher = new AttachStateWatcher(layoutWatcher, 5);
                        if (pickerView.isAttachedToWindow()) {
                            // The global layout listener is added now only when attached; the
                            // attach watcher covers later attachment.
                            pickerView.getViewTreeObserver().addOnGlobalLayoutListener(layoutWatcher);
                        }
                        pickerView.addOnAttachStateChangeListener(attachWatcher);
                        tracker.layoutListener = layoutWatcher;
                        tracker.attachListener = attachWatcher;
                        WindowStateTracker.refresh(pickerView, tracker, callback);
                    } else {
                        // Without a tracker, a BackPressHandler is built; disableBackCallback
                        // leaves it without an enabled-state callback. It is registered through
                        // attachBackHandler, which waits for attachment if needed.
                        ControllerFunction enabledCallback = config.disableBackCallback ? null
                                : ControllerFunction.create(controller, 58);
                        ControllerCallback onBack = ControllerCallbacks.create(controller, 5);
                        ControllerAction onBackStarted = new ControllerAction(controller, 4);
                        ControllerAction onBackInvoked = new ControllerAction(controller, 5);
                        BackPressHandler handler = new BackPressHandler();
                        handler.onBack = onBack;
                        handler.onEnabledChanged = enabledCallback;
                        handler.onBackStarted = onBackStarted;
                        handler.onBackProgressed = null;
                        handler.onBackCancelled = null;
                        handler.onBackInvoked = onBackInvoked;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        WindowInsetsListeners.set(pickerView, new BackInsetsListener(pickerView, handler));
                        attachBackHandler(pickerView, handler, controller);
                        controller.backPressHandler = handler;
                        // Content layout tracking is gated per session. It looks up the window's
                        // content view only once attached, and the attach watcher handles later
                        // attachment.
                        if (PickerGates.isContentTrackingEnabled(controller.session)) {
                            ControllerCallback layoutCallback = ControllerCallbacks.create(controller, 6);
                            ContentLayoutTracker layoutTracker = new ContentLayoutTracker();
                            layoutTracker.callback = layoutCallback;
                            layoutTracker.layoutState = new LayoutState(0);
                            layoutTracker.visibleFrame = GraphicsFactory.newRect();
                            layoutTracker.layoutListener = new ContentLayoutListener(layoutTracker, 4);
                            AttachStateWatcher attachWatcher = layoutTracker.attachListener = new AttachStateWatcher(
                                    layoutTracker, 6);
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            pickerView.addOnAttachStateChangeListener(attachWatcher);
                            if (pickerView.isAttachedToWindow()) {
                                layoutTracker.contentView = pickerView.getRootView()
                                        .findViewById(android.R.id.content);
                                pickerView.getViewTreeObserver()
                                        .addOnGlobalLayoutListener(layoutTracker.layoutListener);
                                ContentLayoutTracker.update(layoutTracker);
                            }
                            controller.contentLayoutTracker = layoutTracker;
                        }
                    }
                }
            }
            // Binding may be the last gate for post-load work.
            controller.startPostLoadWork();
        }
    }

    /**
     * Wires the search bar once. It is expanded up front when embedded, when the grid is already
     * shown, or when a keyboard restore is pending.
     */
    public static final void bindSearchBar(QuickEmojiPickerController controller) {
        if (!controller.searchBarBound) {
            QuickEmojiPickerView view = controller.pickerView;
            if (view != null) {
                EmojiSearchBar searchBar = view.searchBar;
                if (searchBar != null) {
                    searchBar.bind();
                    if (controller.config.embedded || controller.gridShown || controller.pendingKeyboardRestore) {
                        searchBar.expand();
                    }
                    searchBar.onFocusRequest = ControllerFunction.create(controller, 57);
                    searchBar.onTextChanged = ControllerFunctionFactory.create(controller, 96);
                    searchBar.onEditorAction = ControllerCallbacks.create(controller, 3);
                    searchBar.onClear = controller.searchClearedCallback;
                    View editText = searchBar.editText;
                    int focused;
                    // If the edit text already has focus, FocusState is brought in line with the
                    // actual keyboard. A hidden keyboard with no search focus clears focused and
                    // keyboardShown. The IME binder, picker expansion and content visibility then
                    // follow that state.
                    if (editText != null) {
                        boolean hasFocus = editText.hasFocus();
                        focused = 1;
                        if (!hasFocus) {
                            focused = 0;
                        }
                    } else {
                        focused = 0;
                    }
                    if (focused != 0) {
                        FocusState state = controller.focusState;
                        state.setFocused(true, true);
                        boolean keyboardVisible = controller.keyboardVisible;
                        state.keyboardRequested = keyboardVisible;
                        if (state.focused) {
                            state.keyboardShown = keyboardVisible;
                        }
                        if (!keyboardVisible && !state.searchFocused) {
                            state.focused = false;
                            state.keyboardShown = false;
                        }
                        ImeStateBinder binder = controller.imeStateBinder;
                        if (binder != null) {
                            binder.interceptBack = shouldHandleBack(controller);
                            ImeStateBinder.updateState(binder);
                            ImeStateBinder.dispatchState(binder);
                        }
                        QuickEmojiPickerView pickerView = controller.pickerView;
                        if (pickerView != null) {
                            pickerView.setExpanded(true, 0L);
                        }
                        updateContentVisibility(controller);
                    }
                    controller.searchBarBound = true;
                }
            }
        }
    }

    /**
     * Clearing rowTypes and hiding the view are guarded separately, so repeated calls cause no
     * extra invalidation. Hiding also cancels the shimmer animator.
     */
    public static final void hidePlaceholder(QuickEmojiPickerController controller) {
        QuickEmojiPickerView view = controller.pickerView;
        if (view != null) {
            EmojiGridPlaceholderView placeholder = view.placeholderView;
            if (placeholder != null) {
                if (placeholder.rowTypes.length != 0) {
                    placeholder.rowTypes = new byte[0];
                    placeholder.drawnRowIndex = 0;
                    placeholder.invalidate();
                }
                if (placeholder.getVisibility() != 8) {
                    placeholder.setVisibility(8);
                    placeholder.shimmerAnimator.cancel();
                }
            }
        }
    }

    /**
     * Consumes the pending category even when it cannot be used. The scroll happens only if the
     * adapter has a header position for that category.
     */
    public static final void scrollToPendingCategory(QuickEmojiPickerController controller) {
        CategoryScrollSync sync = controller.categoryScrollSync;
        if (sync != null) {
            EmojiCategory category = sync.pendingCategory;
            sync.pendingCategory = null;
            if (category != null) {
                EmojiGridAdapter adapter = controller.gridAdapter;
                if (adapter != null) {
                    Map positions = adapter.categoryPositions;
                    if (positions != null) {
                        Number number = KotlinRuntime.getNumber(category, positions);
                        if (number != null) {
                            scrollToCategory(controller, category, number.intValue());
                        }
                    }
                }
            }
        }
    }

    /**
     * Cancels any running recents job first so only the newest applies. Once allCategoriesLoaded
     * is set no job is started, and without data an empty map is used.
     */
    public static final void loadRecents(QuickEmojiPickerController controller) {
        if (!controller.released) {
            Job job = controller.recentsJob;
            if (job != null) {
                job.cancel(null);
            }
            if (!controller.allCategoriesLoaded) {
                Map map = controller.categoryData;
                Map data = map == null ? MapOps.emptyMap() : map;
                RecentsUpdate update = new RecentsUpdate(controller, data);
                CoroutineScope scope = controller.scope;
                controller.recentsJob = Coroutines.launch(PickerDispatchers.ui(),
                        new DataCoroutine(update, controller, null, 20), scope);
            }
        }
    }

    /**
     * One-shot reveal. It starts the content transition and schedules PostShowTask when the search
     * bar is bound outside embedded mode. It then tries startPostLoadWork, for which this may be
     * the last gate.
     */
    public static final void onGridShown(QuickEmojiPickerController controller) {
        if (!controller.gridShown) {
            controller.gridShown = true;
            runContentTransition(controller, new ControllerAction(controller, 6));
            if (controller.searchBarBound && !controller.config.embedded) {
                View view = controller.pickerView;
                if (view != null) {
                    view.post(new PostShowTask(controller));
                }
            }
            controller.startPostLoadWork();
        }
    }

    /**
     * Reveals the grid at once when resources are ready and the grid has laid-out children.
     * Otherwise a wait is installed only if none is pending and the adapter has items. With zero
     * items nothing is installed, and a later call has to retry.
     */
    public static final void waitForGridDraw(QuickEmojiPickerController controller) {
        if (!controller.gridShown) {
            QuickEmojiPickerView pickerView = controller.pickerView;
            if (pickerView != null) {
                RecyclerView view = pickerView.emojiGrid;
                if (view != null) {
                    if (!controller.awaitingResources && hasLaidOutChildren(view, controller)) {
                        view.setAlpha(1.0F);
                        onGridShown(controller);
                        hidePlaceholder(controller);
                    } else {
                        int waiting;
                        if (controller.gridPreDrawListener == null) {
                            View.OnAttachStateChangeListener listener = controller.gridAttachListener;
                            waiting = 0;
                            if (listener != null) {
                                waiting = 1;
                            }
                        } else {
                            waiting = 1;
                        }
                        _37R adapter = controller.gridAdapter;
                        if (adapter != null && adapter.getItemCount() > 0 && waiting == 0) {
                            // Depending on A0Y, the pre-draw listener is added now or handed to a
                            // GridAttachListener on the grid. requestLayout then forces a layout
                            // pass so the listener gets a draw to react to.
                            GridPreDrawListener preDrawListener = new GridPreDrawListener(controller, view, 4);
                            if (!view.A0Y) {
                                controller.gridAttachView = view;
                                GridAttachListener attachListener = new GridAttachListener(2, controller, view,
                                        preDrawListener);
                                view.addOnAttachStateChangeListener(attachListener);
                                controller.gridAttachListener = attachListener;
                            } else {
                                addGridPreDrawListener(view, preDrawListener, controller);
                            }
                            view.requestLayout();
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Refreshes recents from the session only with useSessionRecents, after post-load work began
     * and with data present. Any older refresh job is cancelled first.
     */
    public static final void refreshRecents(QuickEmojiPickerController controller) {
        if (controller.config.useSessionRecents && !controller.released && controller.postLoadStarted) {
            Map map = controller.categoryData;
            if (map != null) {
                RecentsUpdate update = new RecentsUpdate(controller, map);
                Job job = controller.recentsRefreshJob;
                if (job != null) {
                    job.cancel(null);
                }
                CoroutineScope scope = controller.scope;
                controller.recentsRefreshJob = Coroutines.launchDefault(
                        new ControllerCoroutine(controller, null, update, 5), scope);
            }
        }
    }

    /**
     * NO_RESULTS shows the empty view and hides the grid. Any other mode hides an existing empty
     * view and makes the grid visible. Tab visibility is then recomputed.
     */
    public static final void updateContentVisibility(QuickEmojiPickerController controller) {
        Integer mode = controller.displayMode;
        Integer noResults = PickerModes.NO_RESULTS;
        int visible = 0;
        int showEmpty;
        if (mode == noResults) {
            showEmpty = 1;
            QuickEmojiPickerView view = controller.pickerView;
            if (view != null) {
                view.getEmptyView().setVisibility(0);
            }
        } else {
            showEmpty = 0;
            QuickEmojiPickerView view = controller.pickerView;
            if (view != null) {
                View emptyView = view.emptyView;
                if (emptyView != null) {
                    emptyView.setVisibility(8);
                }
            }
        }
        QuickEmojiPickerView view = controller.pickerView;
        if (view != null) {
            View grid = view.emojiGrid;
            if (grid != null) {
                grid.setVisibility(showEmpty != 0 ? 8 : visible);
            }
        }
        updateCategoryTabsVisibility(controller);
    }

    /**
     * Tabs are gone while searching. With the keyboard showing they are gone too, except in
     * embedded mode, where they become invisible and keep their space. Otherwise they are visible.
     * Example: browsing, embedded, keyboard up gives INVISIBLE.
     */
    public static final void updateCategoryTabsVisibility(QuickEmojiPickerController controller) {
        if (controller.gridUpdatesPaused) {
            controller.pendingTabsUpdate = true;
        } else {
            QuickEmojiPickerView view = controller.pickerView;
            if (view != null) {
                EmojiCategoryTabs tabs = view.categoryTabs;
                if (tabs != null) {
                    ViewRefresher.refresh(tabs);
                    QuickEmojiPickerView view1 = controller.pickerView;
                    if (view1 != null) {
                        boolean searching = isSearchActive(controller);
                        int visibility = 8;
                        if (!searching) {
                            if (controller.isKeyboardShowing()) {
                                if (controller.config.embedded) {
                                    visibility = 4;
                                }
                            } else {
                                visibility = 0;
                            }
                        }
                        View tabsView = view1.categoryTabs;
                        if (tabsView != null) {
                            tabsView.setVisibility(visibility);
                        }
                        View container = view1.tabsContainer;
                        if (container != null) {
                            container.setVisibility(visibility);
                        }
                    }
                    QuickEmojiPickerView view2 = controller.pickerView;
                    if (view2 != null) {
                        view2.refreshLayout();
                        return;
                    }
                }
            }
        }
    }

    /**
     * The content inset is always applied. The tab inset is computed only for non-compact tabs
     * whose container (or the tabs themselves, if there is no container) is visible; otherwise it
     * is 0.
     */
    @NeverInline
    public static final void applyBottomInset(QuickEmojiPickerController controller, int inset) {
        QuickEmojiPickerView view = controller.pickerView;
        if (view != null) {
            int contentInset = QuickEmojiPickerView.insetFor(view.contentContainer, view, inset);
            boolean compact = view.compactTabs;
            int tabsInset = 0;
            if (!compact) {
                View tabs = view.tabsContainer;
                if ((tabs != null || (tabs = view.categoryTabs) != null) && tabs.getVisibility() == 0) {
                    tabsInset = QuickEmojiPickerView.insetFor(tabs, view, inset);
                }
            }
            view.applyInsets(contentInset, tabsInset);
        }
    }

    /**
     * Calls stopScroll on the grid, records the category in the scroll sync, then scrolls the layout
     * manager to position with offset 0 through EsU.
     */
    public static final void scrollToCategory(QuickEmojiPickerController controller, EmojiCategory category,
            int position) {
        QuickEmojiPickerView pickerView = controller.pickerView;
        RecyclerView view;
        if (pickerView != null) {
            view = pickerView.emojiGrid;
            if (view != null) {
                view.stopScroll();
            }
        } else {
            view = null;
        }
        CategoryScrollSync sync = controller.categoryScrollSync;
        if (sync != null) {
            sync.selectedCategory = category;
        }
        LinearLayoutManager manager = controller.gridLayoutManager;
        if (manager != null) {
            manager.scrollToPositionWithOffset(position, 0);
        }
        // If the sync yields a scroll target and no layout wait is pending, one
        // ScrollLayoutListener is added and awaitingLayout is set, so repeated scrolls add only
        // one listener.
        if (view != null) {
            CategoryScrollSync sync1 = controller.categoryScrollSync;
            if (sync1 != null && !sync1.awaitingLayout && sync1.scrollTarget.invoke() != null) {
                sync1.awaitingLayout = true;
                view.addOnLayoutChangeListener(new ScrollLayoutListener(sync1, view, 0));
            }
        }
    }

    /**
     * Matching entries are removed first and run afterwards, so a runnable that queues new entries
     * does not change the list mid-iteration. Example: entries (BROWSING,3), (BROWSING,5) and
     * (SEARCHING,4) with mode BROWSING and sequence 4 run only the first.
     */
    public static final void runPendingRunnables(QuickEmojiPickerController controller, Integer mode, long sequence) {
        List list = controller.pendingRunnables;
        if (!list.isEmpty()) {
            AbstractCollection ready = CoreUtils.newArrayList();
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                PendingRunnable pending = (PendingRunnable) iterator.next();
                if (pending.mode == mode && pending.sequence <= sequence) {
                    iterator.remove();
                    ready.add(pending.runnable);
                }
            }
            for (Object runnable : ready) {
                Invocations.run(runnable);
            }
        }
    }

    /**
     * Does nothing without an adapter; function is then never called. The sequence is captured
     * now, so SubmitCompletion releases only runnables queued up to this submit.
     */
    public static final void submitGridItems(QuickEmojiPickerController controller, Integer mode, List list,
            Function0 function) {
        EmojiGridAdapter adapter = controller.gridAdapter;
        if (adapter != null) {
            long sequence = controller.updateSequence;
            ControllerCallback clickCallback = ControllerCallbacks.create(controller, 7);
            ControllerBiCallback longClickCallback = new ControllerBiCallback(controller, 5);
            TwoArgFunction bindCallback = controller.itemBindCallback;
            SubmitCompletion completion = new SubmitCompletion(adapter, controller, mode, function, sequence);
            // Maps each category header to its index for category scrolling; headers without a
            // category are left out. Example: [Header SMILEYS, emoji, emoji, Header ANIMALS] gives
            // SMILEYS 0 and ANIMALS 3.
            LinkedHashMap positions = KotlinRuntime.newLinkedHashMap();
            int size = list.size();
            for (int i = 0; i < size; i++) {
                GridItem item = (GridItem) list.get(i);
                if (item instanceof HeaderGridItem) {
                    HeaderGridItem header = (HeaderGridItem) item;
                    if (header.category != null) {
                        CoreUtils.putIndex(header.category, positions, i);
                    }
                }
            }
            // Callbacks are set on every submit, so a changed itemBindCallback takes effect with
            // the next list.
            adapter.onItemClick = clickCallback;
            adapter.onItemLongClick = longClickCallback;
            adapter.onItemBind = bindCallback;
            SubmitCallback callback = new SubmitCallback(adapter, completion, positions);
            ((DiffingAdapter) adapter).differ.submit(callback, list);
        }
    }

    /**
     * A runnable is queued as BROWSING with a fresh sequence even when the submit below is
     * skipped; it then waits for the next browsing submit. Submission is skipped while searching
     * or while updates are paused.
     */
    public static final void updateGrid(QuickEmojiPickerController controller, Runnable runnable, List list) {
        if (runnable != null) {
            Integer mode = PickerModes.BROWSING;
            long sequence = controller.updateSequence += 1L;
            List list1 = controller.pendingRunnables;
            PendingRunnable pending = new PendingRunnable();
            pending.mode = mode;
            pending.sequence = sequence;
            pending.runnable = runnable;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            list1.add(pending);
        }
        if (!isSearchActive(controller) && !controller.gridUpdatesPaused) {
            submitGridItems(controller, PickerModes.BROWSING, list, null);
        }
    }

    /**
     * The previous search job is cancelled on every call. Entering from browsing switches to
     * SEARCHING and ends the perf logger, which is dropped so it is ended only once.
     */
    public static final void enterSearch(QuickEmojiPickerController controller, String query) {
        JobCancellation.cancel(controller.searchJob);
        if (!isSearchActive(controller)) {
            controller.displayMode = PickerModes.SEARCHING;
            PerfLogger logger = controller.perfLogger;
            if (logger != null) {
                PerfLogger.end(logger, null, (short) 4);
            }
            controller.perfLogger = null;
        }
        updateContentVisibility(controller);
        refreshGridVisibility(controller);
        // The search uses the normalized term and the skin tone at launch time. The raw query
        // travels along so results can be checked against searchQuery when they arrive.
        String searchTerm = SearchText.normalize(query);
        int skinTone = controller.skinTone;
        CoroutineScope scope = controller.scope;
        controller.searchJob = Coroutines.launchDefault(
                new QuickEmojiPickerController$enterSearch$2(controller, query, searchTerm, null, skinTone), scope);
    }

    /**
     * Queries are cut to 100 characters before being stored. A blank query leaves search;
     * otherwise search starts or reruns, and searchStartedCallback fires only when coming from
     * browsing.
     */
    @NeverInline
    public static final void onQueryChanged(QuickEmojiPickerController controller, String query) {
        String trimmed = Strings.take(query, 100);
        controller.searchQuery = trimmed;
        if (TextChecks.isBlank(trimmed)) {
            controller.exitSearch();
        } else {
            boolean wasSearching = isSearchActive(controller);
            enterSearch(controller, trimmed);
            if (!wasSearching) {
                Function0 function = controller.searchStartedCallback;
                if (function != null) {
                    function.invoke();
                    return;
                }
            }
        }
    }

    /**
     * Applies once, only while alive and before the grid is shown. It reports the reason to the
     * perf logger and loadFailedCallback, drops pending waits, and shows the grid as it is with
     * the placeholder hidden.
     */
    public static final void abort(QuickEmojiPickerController controller, String reason) {
        if (!controller.released && !controller.gridShown && controller.abortReason == null) {
            controller.abortReason = reason;
            PerfLogger logger = controller.perfLogger;
            if (logger != null) {
                PerfLogger.end(logger, reason, (short) 3);
            }
            Function1 function = controller.loadFailedCallback;
            if (function != null) {
                function.invoke(reason);
            }
            controller.clearFrameCallbacks();
            removeGridListeners(controller);
            QuickEmojiPickerView pickerView = controller.pickerView;
            if (pickerView != null) {
                View grid = pickerView.emojiGrid;
                if (grid != null) {
                    grid.setAlpha(1.0F);
                    grid.setVisibility(0);
                }
            }
            // Clearing both flags stops setCustomSections from keeping the placeholder up after an
            // abort.
            controller.keepPlaceholder = false;
            controller.showPlaceholderForExtras = false;
            hidePlaceholder(controller);
            if (controller.searchBarBound && !controller.config.embedded) {
                View view = controller.pickerView;
                if (view != null) {
                    view.post(new PostShowTask(controller));
                }
            }
        }
    }

    /**
     * Builds the tab strip on first use when showTabs is set. Its height comes from the compact
     * metrics, or 48dp otherwise.
     */
    public static final void updateCategoryTabs(QuickEmojiPickerController controller, List list) {
        QuickEmojiPickerView view = controller.pickerView;
        if (view != null) {
            boolean hasBackspace = CoreUtils.isNotNull(controller.backspaceCallback);
            EmojiCategoryTabs tabs = view.categoryTabs;
            if (tabs == null) {
                if (!view.showTabs) {
                    return;
                }
                int height;
                if (view.compactTabs) {
                    height = EmojiCategoryTabs.metricsFor(ListAndViewUtils.contextOf(view), true).tabHeight;
                } else {
                    height = (int) (48.0F * view.density);
                }
                Context context = ListAndViewUtils.contextOf(view);
                Integer style = view.tabStyle;
                boolean compact = view.compactTabs;
                tabs = new EmojiCategoryTabs(context);
                tabs.style = style;
                tabs.compact = compact;
                tabs.categories = EmptyList.INSTANCE;
                tabs.selectedCategory = EmojiCategory.RECENT;
                tabs.tabViews = KotlinRuntime.newLinkedHashMap();
                tabs.metrics = EmojiCategoryTabs.metricsFor(context, compact);
                tabs.scroller = new OverScroller(context);
                tabs.setHorizontalScrollBarEnabled(false);
                tabs.setOverScrollMode(2);
                tabs.setFillViewport(tabs.metrics.fillViewport);
                LinearLayout layout = LayoutUtils.newLinearLayout(context, 0);
                layout.setLayoutParams(new FrameLayout.LayoutParams(-2, -1));
                tabs.tabContainer = layout;
                layout.setGravity(tabs.metrics.gravity);
                int padding = tabs.metrics.horizontalPadding;
                layout.setPadding(padding, 0, padding, 0);
                tabs.addView(layout);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // The strip starts gone; updateCategoryTabsVisibility decides its visibility once
                // data is ready.
                tabs.setVisibility(8);
                tabs.applyColorScheme(view.colorScheme);
                // With a backspace callback, the tabs take the remaining width beside a square
                // button whose side equals the tab height.
                tabs.setLayoutParams(hasBackspace ? new LinearLayout.LayoutParams(0, -1, 1.0F)
                        : new LinearLayout.LayoutParams(-1, height));
                if (hasBackspace) {
                    // The vertical padding centres a 24dp icon. A height of 96px at density 2
                    // gives (96 - 48) / 2 = 24px on each side.
                    int verticalPadding = (int) ((height - 24.0F * view.density) / 2.0F);
                    TypedValue value = new TypedValue();
                    context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, value, true);
                    ImageButton button = new ImageButton(context);
                    IconResolver resolver = (IconResolver) ServiceLookup.get(82375);
                    button.setImageResource(resolver.getResourceId(IconName.BACKSPACE));
                    button.setImageTintList(ColorStateList.valueOf(view.colorScheme.getIconTintColor()));
                    button.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    button.setPadding(0, verticalPadding, 0, verticalPadding);
                    button.setBackgroundResource(value.resourceId);
                    ViewUtils.setContentDescription(button.getContext(), button, 2132019570);
                    button.setLayoutParams(new LinearLayout.LayoutParams(height, height));
                    TabsWithBackspace container = new TabsWithBackspace(context);
                    container.tabs = tabs;
                    container.backspaceButton = button;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    container.setVisibility(8);
                    LayoutUtils.setSize(container, -1, height);
                    container.addView(tabs);
                    container.addView(button);
                    QuickEmojiPickerView.addTabsView(container, view);
                    view.tabsContainer = container;
                    view.backspaceButton = button;
                } else {
                    QuickEmojiPickerView.addTabsView(tabs, view);
                }
                view.categoryTabs = tabs;
            }
            // Until all categories load, the fixed order replaces the computed one and varies only
            // on whether RECENT is present.
            if (!controller.allCategoriesLoaded) {
                if (list.contains(EmojiCategory.RECENT)) {
                    list = CATEGORY_ORDER;
                } else {
                    list = CATEGORY_ORDER_WITHOUT_RECENT;
                }
            }
            CategoryIconCache iconCache = controller.categoryIconCache;
            // Tabs are rebuilt only when the list changes. If the selection is no longer listed,
            // the first category becomes selected; an empty list keeps the old selection.
            if (!Intrinsics.areEqual(tabs.categories, list)) {
                tabs.categories = list;
                if (!list.contains(tabs.selectedCategory)) {
                    EmojiCategory first = (EmojiCategory) ListOps.firstOrNull(list);
                    if (first != null) {
                        tabs.selectedCategory = first;
                    }
                }
                EmojiCategoryTabs.rebuildTabs(iconCache, tabs);
            }
            // Listeners are rebound on every call.
            tabs.onCategorySelected = ControllerCallbacks.create(controller, 4);
            ImageButton button = view.backspaceButton;
            if (button != null) {
                ClickBinder.bind(button, controller, 20);
            }
            // Visibility is applied only after initial data is ready; before that the strip stays
            // gone.
            if (controller.initialDataReady) {
                updateCategoryTabsVisibility(controller);
                return;
            }
        }
    }

    /**
     * Each argument is compared with the current value, and with no difference nothing happens.
     */
    public static final void updateContent(QuickEmojiPickerController controller, List list, List list1, List list2,
            Set set) {
        boolean sameExcluded = controller.excludedEmojis.equals(set);
        boolean sameHeaders = controller.headerItems.equals(list);
        boolean sameSections = controller.customSections.equals(list1);
        boolean sameAdditional = controller.additionalItems.equals(list2);
        if (!sameExcluded || !sameHeaders || !sameSections || !sameAdditional) {
            // Batch the setters so the grid is rebuilt at most once below.
            controller.batchUpdating = true;
            int i = 0;
            try {
                controller.setExcludedEmojis(set);
                controller.setHeaderItems(list);
                controller.setCustomSections(list1);
                controller.setAdditionalItems(list2);
            } finally {
                controller.batchUpdating = false;
            }
            // A header change is pushed to the adapter. When sections and extras are unchanged the
            // list is not rebuilt, so A09 is called for each existing header index instead.
            if (!sameHeaders) {
                EmojiGridAdapter adapter = controller.gridAdapter;
                if (adapter != null) {
                    adapter.setHeaderItems(list);
                    if (sameSections && sameAdditional) {
                        List current = ((DiffingAdapter) adapter).differ.currentList;
                        int size = current.size();
                        for (; i < size; i++) {
                            if (current.get(i) instanceof HeaderGridItem) {
                                adapter.A09(i);
                            }
                        }
                    }
                }
            }
            // A change of exclusions, sections or extras changes the item list, so it is rebuilt
            // from categoryData. While searching with a non-blank query, a change of exclusions or
            // sections reruns the search, because search results draw on both. A change of extras
            // alone goes through updateGrid, which does not submit during search.
            if (!sameExcluded || !sameSections || !sameAdditional) {
                Map map = controller.categoryData;
                if (map != null) {
                    ArrayList items = buildGridItems(controller, map);
                    if (isSearchActive(controller)) {
                        String query = controller.searchQuery;
                        if (!TextChecks.isBlank(query) && (!sameExcluded || !sameSections)) {
                            // gridItems is replaced before the rerun, so leaving search later
                            // shows the new browsing list.
                            controller.gridItems = items;
                            enterSearch(controller, query);
                            return;
                        }
                    }
                    controller.gridItems = items;
                    updateGrid(controller, null, items);
                    return;
                }
            }
        }
    }

    /**
     * An empty map aborts the load with the reason empty_initial_page.
     */
    public static final void onInitialDataLoaded(QuickEmojiPickerController controller, Map map, boolean complete) {
        if (map.isEmpty()) {
            abort(controller, "empty_initial_page");
        } else {
            controller.initialDataReady = true;
            PerfLogger logger = controller.perfLogger;
            if (logger != null) {
                logger.markPoint("initial_data_ready");
            }
            boolean allLoaded;
            // Unless the caller marks the data complete, all categories count as loaded only if
            // every category except RECENT has a key. Example: a map with only RECENT and SMILEYS,
            // not marked complete, gives false.
            l1: {
                if (!complete) {
                    for (EmojiCategory category : EmojiCategory.values()) {
                        if (category != EmojiCategory.RECENT && !map.containsKey(category)) {
                            allLoaded = false;
                            break l1;
                        }
                    }
                }
                allLoaded = true;
            }
            controller.allCategoriesLoaded = allLoaded;
            controller.categoryData = map;
            // Skin tone is read from the repository unless processing is deferred; a missing
            // repository throws the uninitialized-property error.
            if (!controller.deferInitialProcessing) {
                EmojiDataRepository repository = controller.emojiDataRepository;
                if (repository == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("emojiDataRepository");
                    throw Exceptions.createAndThrow();
                }
                controller.skinTone = repository.getSkinTone();
            }
            controller.gridItems = buildGridItems(controller, map);
            List categories = getCategoryOrder(controller, map);
            List items = controller.gridItems;
            if (items != null) {
                // Before createViews has run, the results are stashed for replay.
                if (!controller.viewsReady) {
                    controller.pendingGridItems = items;
                    controller.pendingCategories = categories;
                    controller.pendingCategoryData = map;
                    controller.pendingAllCategoriesLoaded = controller.allCategoriesLoaded;
                    return;
                }
                controller.configureGrid(items, categories, controller.allCategoriesLoaded);
                // In SEARCHING mode the current query is rerun against the new data. In any other
                // mode it is rerun only when searchJob exists and DEM() returns true.
                if (controller.displayMode != PickerModes.SEARCHING) {
                    Job job = controller.searchJob;
                    if (job != null && job.DEM()) {
                        onQueryChanged(controller, controller.searchQuery);
                    }
                } else {
                    onQueryChanged(controller, controller.searchQuery);
                }
                // Initial data may be the last gate for post-load work.
                controller.startPostLoadWork();
                return;
            }
        }
    }

    /**
     * Only one transition runs at a time. Without a view, function runs at once; otherwise
     * ControllerRunnable runs it when the transition ends.
     */
    @NeverInline
    public static final void runContentTransition(QuickEmojiPickerController controller, Function0 function) {
        ContentTransition transition = controller.contentTransition;
        if (transition != null) {
            transition.cancel();
        }
        QuickEmojiPickerView view = controller.pickerView;
        if (view == null) {
            function.invoke();
            return;
        }
        ControllerRunnable onEnd = new ControllerRunnable(controller, function, 31);
        ContentTransition newTransition = new ContentTransition(view, onEnd);
        newTransition.start();
        controller.contentTransition = newTransition;
    }

    /**
     * Replaces the extras and, unless batching, rebuilds and submits the browsing list.
     */
    private final void setAdditionalItems(List list) {
        if (!additionalItems.equals(list)) {
            additionalItems = list;
            if (!batchUpdating) {
                Map map = categoryData;
                if (map != null) {
                    updateGrid(this, null, gridItems = buildGridItems(this, map));
                }
            }
        }
    }

    /**
     * The first slice is the whole list when every category is loaded. Otherwise it is enough for
     * the visible rows plus one, for example 5 rows × 7 columns + 1 = 36 items.
     */
    private final void configureGrid(List list, List categories, boolean allLoaded) {
        int initialCount;
        if (allLoaded) {
            initialCount = list.size();
        } else {
            initialCount = visibleRowCount * columnCount + 1;
        }
        List initialItems;
        if (list.size() > initialCount) {
            initialItems = list.subList(0, initialCount);
        } else {
            initialItems = list;
        }
        QuickEmojiPickerView view = pickerView;
        if (view != null) {
            EmojiGridPlaceholderView placeholder = view.placeholderView;
            if (placeholder != null) {
                // Number of cells in the first emoji row of the first section.
                int leadingCells;
                // leadingCells counts section cells between the most recent header and the first
                // emoji, modulo columnCount, and resets at each header. It is 0 when no header
                // precedes the first emoji, when a section's span differs from columnCount, or
                // when no emoji follows. Example with 7 columns: [Header, Section, Section, Emoji]
                // gives 2.
                l1: {
                    if (columnCount > 0) {
                        Iterator iterator = list.iterator();
                        int seenHeader = 0;
                        l2: while (true) {
                            leadingCells = 0;
                            while (iterator.hasNext()) {
                                GridItem item = (GridItem) iterator.next();
                                if (item instanceof HeaderGridItem) {
                                    seenHeader = 1;
                                    continue l2;
                                }
                                if (item instanceof EmojiGridItem) {
                                    if (seenHeader == 0) {
                                        break;
                                    }
                                    break l1;
                                }
                                if (!(item instanceof SectionGridItem)) {
                                    throw KotlinRuntime.noWhenBranchMatched();
                                }
                                if (seenHeader != 0) {
                                    Number span = ((SectionGridItem) item).item.spanCount;
                                    if (span != null) {
                                        int columns = columnCount;
                                        if (span.intValue() != columns) {
                                            break;
                                        }
                                    }
                                    leadingCells++;
                                    leadingCells %= columnCount;
                                }
                            }
                            break;
                        }
                    }
                    leadingCells = 0;
                }
                if (leadingCells < 0) {
                    leadingCells = 0;
                }
                if (placeholder.leadingCellCount != leadingCells) {
                    placeholder.leadingCellCount = leadingCells;
                    placeholder.invalidate();
                }
                // Row types mark headers as 1 and emoji rows as 2. Any section item drops the
                // pattern: a non-empty array is replaced by an empty one, and an empty one is left
                // alone. A full pattern is assigned only when it differs, which also resets
                // drawnRowIndex.
                byte[] rowTypes = new byte[list.size()];
                int size = list.size();
                int index = 0;
                while (true) {
                    if (index < size) {
                        Object item = list.get(index);
                        int type;
                        if (item instanceof HeaderGridItem) {
                            type = 1;
                            rowTypes[index] = (byte) type;
                            index++;
                            continue;
                        }
                        if (item instanceof EmojiGridItem) {
                            type = 2;
                            rowTypes[index] = (byte) type;
                            index++;
                            continue;
                        }
                        if (!(item instanceof SectionGridItem)) {
                            throw KotlinRuntime.noWhenBranchMatched();
                        }
                        if (placeholder.rowTypes.length == 0) {
                            break;
                        }
                        rowTypes = new byte[0];
                    } else if (Arrays.equals(placeholder.rowTypes, rowTypes)) {
                        break;
                    }
                    placeholder.rowTypes = rowTypes;
                    placeholder.drawnRowIndex = 0;
                    placeholder.invalidate();
                    break;
                }
            }
        }
        QuickEmojiPickerView view1 = pickerView;
        if (view1 != null) {
            RecyclerView grid = view1.emojiGrid;
            if (grid != null) {
                // GridConfigurator receives the slice, the full list and the slice size; its setup
                // runs inside a trace section.
                GridConfigurator configurator = new GridConfigurator(grid, this, initialItems, list, initialCount);
                Tracing.trace("QEP.configureGrid", new GridConfigTask(6, configurator, initialItems, this));
                PerfLogger logger = perfLogger;
                if (logger != null) {
                    logger.markPoint("grid_configured");
                }
                updateCategoryTabs(this, categories);
                // With deferInitialLoad, a GridFrameCallback runs on the next frame. It is tracked
                // in pendingFrameCallbacks so abort, refreshGridVisibility and release can cancel
                // it.
                if (config.deferInitialLoad) {
                    GridFrameCallback callback = new GridFrameCallback(this, configurator, 1);
                    pendingFrameCallbacks.add(callback);
                    choreographer.postFrameCallback(callback);
                }
            }
        }
    }

    /**
     * Replaces the excluded set and, unless batching, rebuilds and submits the browsing list.
     */
    private final void setExcludedEmojis(Set set) {
        if (!excludedEmojis.equals(set)) {
            excludedEmojis = set;
            if (!batchUpdating) {
                Map map = categoryData;
                if (map != null) {
                    updateGrid(this, null, gridItems = buildGridItems(this, map));
                }
            }
        }
    }

    /**
     * Embedded pickers use the raw keyboard flag. Otherwise the keyboard counts as showing only
     * while focused and keyboardShown are both set.
     */
    private final boolean isKeyboardShowing() {
        if (config.embedded) {
            return keyboardVisible;
        }
        FocusState state = focusState;
        return state.focused && state.keyboardShown;
    }

    /**
     * True when the adapter has items and the grid already has child views.
     */
    public static final boolean hasLaidOutChildren(RecyclerView view, QuickEmojiPickerController controller) {
        _37R adapter = controller.gridAdapter;
        return adapter != null && adapter.getItemCount() > 0 && view.getChildCount() != 0;
    }

    /**
     * NO_RESULTS also counts as searching.
     */
    public static final boolean isSearchActive(QuickEmojiPickerController controller) {
        return controller.displayMode != PickerModes.BROWSING;
    }

    /**
     * Embedded pickers intercept back only during search. Otherwise they also intercept it while
     * focused or while the search field has focus.
     */
    public static final boolean shouldHandleBack(QuickEmojiPickerController controller) {
        if (controller.config.embedded) {
            return isSearchActive(controller);
        }
        FocusState state = controller.focusState;
        boolean searching = isSearchActive(controller);
        return state.focused || state.searchFocused || searching;
    }

    /**
     * Snapshot of data, query, keyboard state and skin tone. keyboardShown is saved as true only
     * when focused and keyboardShown are both set.
     */
    public final PickerState saveState() {
        Map map = categoryData;
        String query = searchQuery;
        FocusState state = focusState;
        boolean keyboardShown;
        if (state.focused) {
            boolean shown = state.keyboardShown;
            keyboardShown = true;
            if (!shown) {
                keyboardShown = false;
            }
        } else {
            keyboardShown = false;
        }
        int tone = skinTone;
        PickerState pickerState = new PickerState();
        pickerState.categoryData = map;
        pickerState.query = query;
        pickerState.keyboardShown = keyboardShown;
        pickerState.skinTone = tone;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return pickerState;
    }

    /**
     * Looks up the repository and falls back to context when there is no existing view or it has
     * no context.
     */
    public final QuickEmojiPickerView createView(Context context, PickerHostCallbacks callbacks,
            QuickEmojiPickerView existingView) {
        QuickEmojiPickerView view = existingView;
        Context baseContext = context;
        hostCallbacks = callbacks;
        emojiDataRepository = (EmojiDataRepository) ServiceLookup.get(149064);
        Context viewContext;
        if (existingView == null || (viewContext = existingView.getContext()) == null) {
            viewContext = baseContext;
        }
        ScreenMetrics metrics = ScreenMetrics.of(viewContext);
        QuickEmojiPickerConfig config = this.config;
        Number padding = config.cellPadding;
        int cellPadding = padding != null ? padding.intValue() : 5;
        float width = metrics.widthPixels;
        float density = metrics.density;
        // Columns are the width in dp minus 20, divided by a 50dp cell plus padding on both sides,
        // and at least 1. Example: 1080px at density 2.625 is 411dp, and (411 - 20) / (5 * 2 + 50)
        // = 6.
        columnCount = Math.max(1, ((int) (width / density) - 20) / (cellPadding * 2 + 50));
        // Rows are 70% of the height in dp minus 124, divided by 60, times 1.2 and rounded, and at
        // least 2. Example: 2340px at 2.625 is about 891dp; 891 * 0.7 - 124 is about 500, and 500
        // / 60 * 1.2 = 10 rows.
        float availableHeight = metrics.heightPixels / density * 0.7F - 124.0F;
        int rows;
        if (availableHeight <= 0.0F || (rows = MathUtils.roundToInt(availableHeight / 60.0F * 1.2F)) < 2) {
            rows = 2;
        }
        visibleRowCount = rows;
        Map prefetched = prefetchedData;
        // Without prefetched data, and unless loading is deferred, category data is built
        // synchronously from the repository snapshot. This needs an initialized repository and a
        // snapshot for the same user. With session recents enabled, a null recents list or an
        // exception yields no data, so prefetchedData ends up null on any miss.
        if ((prefetched == null || prefetched.isEmpty()) && !config.deferInitialLoad) {
            EmojiDataRepository repository = emojiDataRepository;
            if (repository == null) {
                Intrinsics.throwUninitializedPropertyAccessException("emojiDataRepository");
                throw Exceptions.createAndThrow();
            }
            FbUserSession userSession = session;
            Set emojis = supportedEmojis;
            int columns = columnCount;
            int visibleRows = visibleRowCount;
            boolean useRecents = config.useSessionRecents;
            LinkedHashMap data;
            l1: {
                l2: {
                    if (repository.initializer.isInitialized()) {
                        PrefetchSnapshot snapshot = (PrefetchSnapshot) repository.prefetchSnapshot.get();
                        if (snapshot != null
                                && Intrinsics.areEqual(snapshot.userId, ((FbUserSessionImpl) userSession).userId)) {
                            int snapshotSkinTone = snapshot.skinTone;
                            List recents;
                            if (useRecents) {
                                try {
                                    recents = ((SessionRecents) SessionScope.get(userSession, 82863)).recents;
                                    if (recents == null) {
                                        break l2;
                                    }
                                } catch (Exception e) {
                                    String message = StringTable.get(323);
                                    Logger.error(StringTable.get(154), message, e);
                                    break l2;
                                }
                            } else {
                                recents = EmptyList.INSTANCE;
                            }
                            data = EmojiDataRepository.buildCategoryData(repository, recents, emojis,
                                    snapshotSkinTone, columns, visibleRows);
                            break l1;
                        }
                    }
                }
                data = null;
            }
            prefetchedData = data;
        }
        // If nothing was obtained, the initial load runs in the background. Only then is an icon
        // cache created, with one slot per category, filled by a separate background job.
        Map data = prefetchedData;
        if (data == null || data.isEmpty()) {
            CoroutineScope scope = this.scope;
            DispatcherPriority priority = DispatcherPriority.FOREGROUND;
            initialLoadJob = Coroutines.launch(PickerDispatchers.background(priority),
                    new ControllerCoroutine(this, null, 4), scope);
            if (config.showCategoryIcons) {
                Integer style = config.style;
                IconResolver resolver = IconResolvers.getDefault();
                CategoryIconCache iconCache = new CategoryIconCache();
                iconCache.style = style;
                iconCache.iconResolver = resolver;
                int size = EmojiCategory.ALL.size();
                iconCache.icons = new AtomicReferenceArray<>(size);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                categoryIconCache = iconCache;
                Coroutines.launchDetached(PickerDispatchers.background(priority),
                        new DataCoroutine(viewContext, iconCache, null, 18), scope);
            }
        }
        // A new root view is built only when none is passed in; either way setUp runs and the view
        // points back to this controller.
        if (existingView == null) {
            MigColorScheme scheme = colorScheme;
            int columns = columnCount;
            boolean compactLayout = config.compactLayout;
            boolean tabsAtTop = config.tabsAtTop;
            boolean animateTabs = config.animateTabs;
            boolean showCategoryIcons = config.showCategoryIcons;
            boolean roundedTabs = config.roundedTabs;
            Integer style = config.style;
            boolean fullWidthTabs = config.fullWidthTabs;
            view = new QuickEmojiPickerView(context, scheme, style, columns, compactLayout, tabsAtTop, animateTabs,
                    showCategoryIcons, roundedTabs, fullWidthTabs);
        }
        view.categoryTabsTransition = config.animateTabs;
        QuickEmojiPickerView.setUp(view);
        view.controller = this;
        pickerView = view;
        // Resources are loaded at most once while EmojiResources.instance is missing, and
        // awaitingResources holds back the grid reveal.
        if (EmojiResources.instance == null && resourceLoadJob == null) {
            awaitingResources = true;
            CoroutineScope scope = this.scope;
            resourceLoadJob = Coroutines.launch(PickerDispatchers.background(DispatcherPriority.FOREGROUND),
                    new ResourceCoroutine(this, null, 1), scope);
        }
        // With deferInitialLoad this leaves bindingAllowed false, so createViews does not bind.
        if (!config.deferInitialLoad) {
            bindingAllowed = true;
        }
        return view;
    }

    /**
     * Outside embedded mode, a hidden keyboard means search is cleared with keyboard hiding. A
     * showing keyboard is only hidden and pendingSearchClose is set, so the search stays. Embedded
     * pickers hide the keyboard and drop field focus without clearing. The host is told in every
     * case.
     */
    public final void onBackPressed() {
        l1: {
            if (!config.embedded) {
                if (!isKeyboardShowing()) {
                    clearSearch(true);
                    break l1;
                }
                pendingSearchClose = true;
                QuickEmojiPickerView view = pickerView;
                if (view != null) {
                    EmojiSearchBar searchBar = view.searchBar;
                    if (searchBar != null) {
                        searchBar.hideKeyboard();
                    }
                }
            } else {
                QuickEmojiPickerView view = pickerView;
                if (view != null) {
                    EmojiSearchBar searchBar = view.searchBar;
                    if (searchBar != null) {
                        View editText = searchBar.editText;
                        if (editText != null) {
                            searchBar.hideKeyboard();
                            editText.clearFocus();
                        }
                    }
                }
            }
            // Skipped after clearSearch, which already marks the IME as hidden.
            QuickEmojiPickerView view = pickerView;
            if (view != null) {
                ControllerCallbacks.setImeVisible(view, false);
            }
        }
        PickerHostCallbacks callbacks = hostCallbacks;
        if (callbacks != null) {
            callbacks.onBackHandled();
        }
    }

    /**
     * Runs once and never after release.
     */
    public final void createViews() {
        if (!viewsReady && !released) {
            viewsReady = true;
            QuickEmojiPickerView view = pickerView;
            // The grid is built once per view. It starts gone, sits at index 0 of the content
            // container, and waitForGridDraw reveals it later.
            if (view != null && !view.gridCreated) {
                view.gridCreated = true;
                float recyclerDefaults = RecyclerView.A1E;
                Context context = ListAndViewUtils.contextOf(view);
                EmojiRecyclerView grid = new EmojiRecyclerView(context);
                grid.A0X = true;
                grid.A1H(null);
                grid.setClipToPadding(false);
                grid.setOverScrollMode(0);
                grid.setVisibility(8);
                ViewUtils.setLayoutSize(grid, -1);
                view.contentContainer.addView(grid, 0);
                view.emojiGrid = grid;
                // The search bar placeholder is replaced, at the same child index and with the
                // same layout params, by a frame holding the cancel button and the search bar.
                View placeholder = view.searchBarPlaceholder;
                if (placeholder != null) {
                    int indexOfChild = view.indexOfChild(placeholder);
                    ViewGroup.LayoutParams layoutParams = placeholder.getLayoutParams();
                    view.removeView(placeholder);
                    view.searchBarPlaceholder = null;
                    MigColorScheme scheme = view.colorScheme;
                    EmojiSearchBar searchBar = new EmojiSearchBar(context);
                    searchBar.colorScheme = scheme;
                    searchBar.handler = CoreUtils.newMainHandler();
                    float density = EmojiUtils.densityOf(searchBar);
                    searchBar.density = density;
                    searchBar.iconColor = searchBar.colorScheme.getSecondaryIconColor();
                    searchBar.textColor = searchBar.colorScheme.getPrimaryTextColor();
                    searchBar.hintColor = searchBar.colorScheme.getHintTextColor();
                    // Sizes in dp: 12 icon margin, 24 icon, 48 clear button, 40 minimum height and
                    // 20 corner radius.
                    int iconMargin = Dimensions.toPx(12.0F, density);
                    searchBar.iconMargin = iconMargin;
                    int iconSize = Dimensions.toPx(24.0F, density);
                    searchBar.iconSize = iconSize;
                    int buttonWidth;
                    int clearWidth = buttonWidth = Dimensions.toPx(48.0F, density);
                    searchBar.clearButtonWidth = buttonWidth;
                    searchBar.setMinimumHeight(Dimensions.toPx(40.0F, density));
                    GradientDrawable background = Drawables.newGradientDrawable(0);
                    background.setColor(searchBar.colorScheme.getInputBackgroundColor());
                    background.setCornerRadius(20.0F * density);
                    searchBar.setBackground(background);
                    ImageView searchIcon = new ImageView(context);
                    searchIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    searchIcon.setImportantForAccessibility(2);
                    searchIcon.setClickable(false);
                    searchIcon.setFocusable(false);
                    FrameLayout.LayoutParams iconParams = new FrameLayout.LayoutParams(iconSize, iconSize);
                    iconParams.gravity = 8388627;
                    iconParams.setMarginStart(iconMargin);
                    searchIcon.setLayoutParams(iconParams);
                    searchBar.searchIcon = searchIcon;
                    searchBar.addView(searchIcon);
                    // Reuse the cached icon when it was rendered for the same color.
                    if (EmojiSearchBar.cachedIcon != null && EmojiSearchBar.cachedIconColor == searchBar.iconColor) {
                        Drawable.ConstantState state = EmojiSearchBar.cachedIcon;
                        Drawable drawable;
                        Drawable mutated;
                        // A new Drawable from the constant state is mutated, so tinting it does
                        // not affect other drawables sharing that state.
                        if (state != null && (drawable = state.newDrawable()) != null) {
                            mutated = drawable.mutate();
                        } else {
                            mutated = null;
                        }
                        searchIcon.setImageDrawable(mutated);
                    }
                    ImageView clearButton = new ImageView(context);
                    clearButton.setScaleType(ImageView.ScaleType.CENTER);
                    clearButton.setVisibility(8);
                    clearButton.setClickable(true);
                    clearButton.setFocusable(true);
                    ViewUtils.setContentDescription(context, clearButton, 2132017918);
                    FrameLayout.LayoutParams clearParams = new FrameLayout.LayoutParams(clearWidth, -1);
                    clearParams.gravity = 8388629;
                    clearButton.setLayoutParams(clearParams);
                    ClickBinder.bind(clearButton, searchBar, 22);
                    searchBar.clearButton = clearButton;
                    searchBar.addView(clearButton);
                    // The hint starts after the icon margin, the icon and an 8dp gap, about 44dp
                    // in all.
                    int hintMargin = iconMargin + iconSize + Dimensions.toPx(8.0F, density);
                    searchBar.hintText = context.getString(2132028728);
                    TextView hintView = new TextView(context);
                    hintView.setText(searchBar.hintText);
                    hintView.setTextColor(searchBar.hintColor);
                    hintView.setTextSize(2, 16.0F);
                    hintView.setGravity(16);
                    FrameLayout.LayoutParams hintParams = new FrameLayout.LayoutParams(-1, -1);
                    hintParams.gravity = 16;
                    hintParams.setMarginStart(hintMargin);
                    hintView.setLayoutParams(hintParams);
                    searchBar.hintView = hintView;
                    searchBar.addView(hintView);
                    searchBar.setClickable(true);
                    searchBar.setFocusable(true);
                    searchBar.setOnClickListener(ClickBinder.create(searchBar, 23));
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    view.searchBar = searchBar;
                    int cancelPadding = (int) (13.0F * view.density);
                    TextView cancelButton = new TextView(context);
                    cancelButton.setText(cancelButton.getContext().getString(2132022418));
                    cancelButton.setTextColor(view.colorScheme.getAccentColor());
                    cancelButton.setTextSize(2, 17.0F);
                    cancelButton.setSingleLine(true);
                    cancelButton.setGravity(17);
                    // The cancel button starts transparent, gone and not clickable.
                    cancelButton.setAlpha(0.0F);
                    cancelButton.setVisibility(8);
                    cancelButton.setClickable(false);
                    cancelButton.setFocusable(false);
                    cancelButton.setPadding(cancelPadding, 0, cancelPadding, 0);
                    cancelButton.setBackground(null);
                    cancelButton.setLayoutParams(new FrameLayout.LayoutParams(-2, -1, 8388629));
                    view.cancelButton = cancelButton;
                    FrameLayout layout = new FrameLayout(context);
                    layout.setLayoutParams(layoutParams);
                    searchBar.setLayoutParams(new FrameLayout.LayoutParams(-1, -2, 16));
                    layout.addView(cancelButton);
                    layout.addView(searchBar);
                    view.addView(layout, indexOfChild);
                }
            }
            // Disabled search hides the bar's parent frame, which also holds the cancel button.
            boolean searchEnabled = config.searchEnabled;
            QuickEmojiPickerView view1 = pickerView;
            if (!searchEnabled) {
                if (view1 != null) {
                    View searchBar = view1.searchBar;
                    if (searchBar != null) {
                        ViewParent parent = searchBar.getParent();
                        if (parent instanceof View) {
                            ViewVisibility.hide((View) parent);
                        }
                    }
                }
            } else if (view1 != null) {
                EmojiSearchBar searchBar = view1.searchBar;
                if (searchBar != null) {
                    searchBar.bind();
                }
            }
            PerfLogger logger = perfLogger;
            if (logger != null) {
                logger.markPoint("views_ready");
            }
            // Data that arrived before the views is configured now, and the stash is cleared.
            List items = pendingGridItems;
            List categories = pendingCategories;
            if (items != null && categories != null && pendingCategoryData != null) {
                pendingGridItems = null;
                pendingCategories = null;
                pendingCategoryData = null;
                boolean allLoaded = pendingAllCategoriesLoaded;
                pendingAllCategoriesLoaded = false;
                configureGrid(items, categories, allLoaded);
            }
            if (bindingAllowed) {
                bindPicker(this);
            }
        }
    }

    /**
     * Runs once. released is set first, so coroutines and callbacks that check it stop applying
     * results.
     */
    public final void release() {
        if (!released) {
            released = true;
            EmojiGridAdapter adapter = gridAdapter;
            if (adapter != null) {
                EmojiGridAdapter.release(null, adapter);
            }
            // Pending posts on mainHandler are dropped.
            mainHandler.removeCallbacksAndMessages(null);
            PerfLogger logger = perfLogger;
            if (logger != null) {
                PerfLogger.end(logger, null, (short) 4);
            }
            ContentTransition transition = contentTransition;
            if (transition != null) {
                transition.cancel();
            }
            contentTransition = null;
            // Cancelling the scope stops every job launched in it; several jobs are also cancelled
            // and cleared one by one below.
            ScopeCancellation.cancel(null, scope);
            QuickEmojiPickerView view = pickerView;
            if (view != null) {
                RecyclerView grid = view.emojiGrid;
                if (grid != null) {
                    CategoryScrollSync sync = categoryScrollSync;
                    if (sync != null) {
                        sync.detach();
                        grid.removeOnScrollListener(sync);
                    }
                }
            }
            categoryScrollSync = null;
            clearFrameCallbacks();
            Choreographer.FrameCallback callback = initialDataFrameCallback;
            if (callback != null) {
                Choreographer choreographer = this.choreographer;
                choreographer.removeFrameCallback(callback);
            }
            initialDataFrameCallback = null;
            removeGridListeners(this);
            viewsReady = false;
            pickerBound = false;
            Job job = initialLoadJob;
            if (job != null) {
                job.cancel(null);
            }
            initialLoadJob = null;
            Job job1 = resourceLoadJob;
            if (job1 != null) {
                job1.cancel(null);
            }
            resourceLoadJob = null;
            awaitingResources = false;
            prefetchedData = null;
            usedPrefetch = false;
            abortReason = null;
            Job job2 = recentsJob;
            if (job2 != null) {
                job2.cancel(null);
            }
            recentsJob = null;
            Job job3 = searchJob;
            if (job3 != null) {
                job3.cancel(null);
            }
            searchJob = null;
            gridUpdatesPaused = false;
            pendingTabsUpdate = false;
            displayMode = PickerModes.BROWSING;
            keyboardVisible = false;
            scrollState = 0;
            touchActive = false;
            searchBarBound = false;
            FocusState state = focusState;
            state.keyboardRequested = false;
            state.keyboardShown = false;
            state.searchFocused = false;
            state.focused = false;
            state.keyboardShown = false;
            pendingSearchClose = false;
            pendingKeyboardRestore = false;
            gridShown = false;
            pendingRunnables.clear();
            categoryData = null;
            gridItems = null;
            allCategoriesLoaded = false;
            categoryOrderCache = null;
            pendingGridItems = null;
            pendingCategoryData = null;
            pendingCategories = null;
            pendingAllCategoriesLoaded = false;
            EmojiPreviewPopup popup = previewPopup;
            if (popup != null) {
                PopupWindow window = popup.popupWindow;
                if (window != null) {
                    window.dismiss();
                }
                popup.popupWindow = null;
                EmojiPopupView popupView = popup.popupView;
                if (popupView != null) {
                    Runnable runnable = popupView.hideRunnable;
                    if (runnable != null) {
                        popupView.removeCallbacks(runnable);
                    }
                    popupView.hideRunnable = null;
                    PopupAnimation animation = popupView.animation;
                    if (animation != null) {
                        animation.cancel();
                    }
                    popupView.animation = null;
                }
                popup.popupView = null;
            }
            previewPopup = null;
            QuickEmojiPickerView view1 = pickerView;
            if (view1 != null) {
                RecyclerView grid = view1.emojiGrid;
                // Visible emoji holders are unbound, and their label and cell are emptied, so they
                // keep no emoji.
                if (grid != null && gridAdapter != null) {
                    int childCount = grid.getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        ViewHolder holder = grid.A0r(grid.getChildAt(i));
                        if (holder instanceof EmojiViewHolder) {
                            EmojiViewHolder emojiHolder = (EmojiViewHolder) holder;
                            emojiHolder.unbind();
                            TextView label = emojiHolder.label;
                            label.setText(null);
                            label.setVisibility(8);
                            EmojiCellView cell = emojiHolder.cell;
                            cell.setEmoji(null);
                            cell.setSelected(false);
                        }
                    }
                }
            }
            gridAdapter = null;
            gridLayoutManager = null;
            gridState = null;
            selectionCallback = null;
            itemLongPressCallback = null;
            popupOpen = false;
            openCallback = null;
            loadFailedCallback = null;
            searchStartedCallback = null;
            searchResultsCallback = null;
            resetCallback = null;
            closeCallback = null;
            backspaceCallback = null;
            hostReady = false;
            // These setters run after categoryData and gridAdapter are cleared, so they reset
            // values and placeholder state without rebuilding the grid.
            setExcludedEmojis(EmptySet.INSTANCE);
            EmptyList empty = EmptyList.INSTANCE;
            setHeaderItems(empty);
            setCustomSections(empty);
            setAdditionalItems(empty);
            itemBindCallback = null;
            pickerHost = null;
            pickerObserver = null;
            categoryCallback = null;
            View.OnAttachStateChangeListener listener = backHandlerAttachListener;
            if (listener != null) {
                View attachedView = backHandlerView;
                if (attachedView != null) {
                    attachedView.removeOnAttachStateChangeListener(listener);
                }
            }
            // Back registration, the insets listener, content tracking and window tracking are
            // detached from the root view before their references are dropped.
            View rootView = pickerView;
            if (rootView != null) {
                BackPressHandler handler = backPressHandler;
                if (handler != null) {
                    WindowInsetsListeners.set(rootView, null);
                    BackCallbackRegistration registration = handler.registration;
                    if (registration != null) {
                        registration.remove();
                    }
                    handler.registration = null;
                }
                ContentLayoutTracker layoutTracker = contentLayoutTracker;
                if (layoutTracker != null) {
                    rootView.removeOnAttachStateChangeListener(layoutTracker.attachListener);
                    if (rootView.isAttachedToWindow()) {
                        rootView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutTracker.layoutListener);
                        layoutTracker.contentView = null;
                    }
                }
                WindowStateTracker tracker = windowStateTracker;
                if (tracker != null) {
                    tracker.detachFrom(rootView);
                }
            }
            backHandlerView = null;
            backHandlerAttachListener = null;
            backPressHandler = null;
            contentLayoutTracker = null;
            windowStateTracker = null;
            imeStateBinder = null;
            QuickEmojiPickerView view2 = pickerView;
            if (view2 != null) {
                EmojiGridPlaceholderView placeholder = view2.placeholderView;
                if (placeholder != null) {
                    placeholder.shimmerAnimator.cancel();
                }
            }
            QuickEmojiPickerView view3 = pickerView;
            if (view3 != null) {
                // The view's back-reference is cleared last.
                view3.controller = null;
            }
            pickerView = null;
            hostCallbacks = null;
        }
    }

    /**
     * Prefetched data is processed on the next frame when deferring, and the callback is kept so
     * release can remove it; otherwise it is processed at once inside a trace section. Without
     * prefetched data, processing waits for the background load to complete, and with no load job
     * nothing happens.
     */
    public final void processInitialData() {
        if (!released) {
            Map map = prefetchedData;
            if (map != null && !map.isEmpty()) {
                if (deferInitialProcessing || config.deferInitialLoad) {
                    boolean fromPrefetch = usedPrefetch;
                    InitialDataFrameCallback callback = (InitialDataFrameCallback) (initialDataFrameCallback = new InitialDataFrameCallback(
                            this, map, fromPrefetch));
                    choreographer.postFrameCallback(callback);
                    return;
                }
                Tracing.trace("QEP.processInitialData", ControllerRunnable.create(map, this, 32));
            } else {
                Job job = initialLoadJob;
                if (job != null) {
                    job.invokeOnCompletion(ControllerFunction.create(this, 59));
                    return;
                }
            }
        }
    }

    /**
     * Replaces the custom sections, updates the section placeholder, then rebuilds the grid.
     */
    public final void setCustomSections(List list) {
        if (!customSections.equals(list)) {
            customSections = list;
            QuickEmojiPickerView view = pickerView;
            if (view != null) {
                EmojiGridPlaceholderView placeholder = view.placeholderView;
                if (placeholder != null) {
                    // First untitled section whose items all have a known layout.
                    Iterator iterator = list.iterator();
                    Object found;
                    l1: while (true) {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                        CustomSection section = (CustomSection) found;
                        if (section.title != null) {
                            continue;
                        }
                        List items = section.items;
                        if (items.isEmpty()) {
                            continue;
                        }
                        if (items instanceof Collection && items.isEmpty()) {
                            break;
                        }
                        for (SectionItem item : (List<SectionItem>) items) {
                            // A section qualifies only if every item is loading, a placeholder or
                            // has a span count; a single plain item skips it.
                            if (!item.loading && !item.placeholder && item.spanCount == null) {
                                continue l1;
                            }
                        }
                        break;
                    }
                    CustomSection section = (CustomSection) found;
                    boolean showSection;
                    // With no candidate, once the grid is shown extras no longer keep the
                    // placeholder, which is hidden unless keepPlaceholder is set. The section
                    // placeholder size becomes 0.
                    if (section == null) {
                        if (gridShown) {
                            showPlaceholderForExtras = false;
                            if (!keepPlaceholder) {
                                hidePlaceholder(this);
                            }
                        }
                        placeholder.setSectionSize(0, 0);
                        showSection = false;
                    } else {
                        List items = section.items;
                        SectionItem first = (SectionItem) ListOps.firstOrNull(items);
                        Number span;
                        int spanCount;
                        // The span comes from the first item, else columnCount. hasPlaceholder is
                        // 1 when any item is a placeholder.
                        if (first != null && (span = first.spanCount) != null) {
                            spanCount = span.intValue();
                        } else {
                            spanCount = columnCount;
                        }
                        int hasPlaceholder;
                        l2: {
                            l3: {
                                if (!(items instanceof Collection) || !items.isEmpty()) {
                                    Iterator iterator1 = items.iterator();
                                    do {
                                        if (!iterator1.hasNext()) {
                                            break l3;
                                        }
                                    } while (!((SectionItem) iterator1.next()).placeholder);
                                    hasPlaceholder = 1;
                                    break l2;
                                }
                            }
                            hasPlaceholder = 0;
                        }
                        // After the grid is shown, a section without placeholder items releases
                        // the placeholder too.
                        if (gridShown && hasPlaceholder == 0) {
                            showPlaceholderForExtras = false;
                            if (!keepPlaceholder) {
                                hidePlaceholder(this);
                            }
                        }
                        placeholder.setSectionSize(items.size(), spanCount);
                        // The section placeholder draws only before the grid is shown, with extras
                        // enabled or placeholder items present, and with at least one row.
                        if ((showPlaceholderForExtras || hasPlaceholder != 0) && !gridShown) {
                            int rows = placeholder.sectionRowCount;
                            showSection = true;
                            if (rows <= 0) {
                                showSection = false;
                            }
                        } else {
                            showSection = false;
                        }
                    }
                    if (placeholder.showSectionPlaceholder != showSection) {
                        placeholder.showSectionPlaceholder = showSection;
                        placeholder.invalidate();
                    }
                }
            }
            // Rebuilds and submits the browsing list unless batching.
            if (!batchUpdating) {
                Map map = categoryData;
                if (map != null) {
                    updateGrid(this, null, gridItems = buildGridItems(this, map));
                }
            }
        }
    }

    /**
     * A header change does not rebuild the list; the adapter gets the new headers and A09 is
     * called for each header index.
     */
    public final void setHeaderItems(List list) {
        if (!headerItems.equals(list)) {
            headerItems = list;
            if (!batchUpdating) {
                EmojiGridAdapter adapter = gridAdapter;
                if (adapter != null) {
                    adapter.setHeaderItems(list);
                    List current = ((DiffingAdapter) adapter).differ.currentList;
                    int size = current.size();
                    for (int i = 0; i < size; i++) {
                        if (current.get(i) instanceof HeaderGridItem) {
                            adapter.A09(i);
                        }
                    }
                }
            }
        }
    }

    /**
     * Acts when visibility changes, or when the keyboard shows while a restore is pending.
     */
    public final void onKeyboardVisibilityChanged(boolean visible) {
        int restore;
        if (visible) {
            boolean pending = pendingKeyboardRestore;
            restore = 1;
            if (!pending) {
                restore = 0;
            }
        } else {
            restore = 0;
        }
        if (keyboardVisible != visible || restore != 0) {
            keyboardVisible = visible;
            // A restore sets focus again and takes keyboardShown from keyboardRequested before
            // keyboardRequested is overwritten.
            if (restore != 0) {
                FocusState state = focusState;
                state.focused = true;
                state.keyboardShown = state.keyboardRequested;
                pendingKeyboardRestore = false;
            }
            FocusState state = focusState;
            state.keyboardRequested = visible;
            if (state.focused) {
                state.keyboardShown = visible;
            }
            // On hide, focus is kept only while the search field itself is focused, and any
            // pending restore is dropped.
            if (!visible) {
                if (!state.searchFocused) {
                    state.focused = false;
                    state.keyboardShown = false;
                }
                pendingKeyboardRestore = false;
            }
            ImeStateBinder binder = imeStateBinder;
            if (binder != null) {
                boolean handleBack = shouldHandleBack(this);
                binder.keyboardVisible = visible;
                binder.interceptBack = handleBack;
                // A hide is dispatched to the IME binder only when its view is detached or has
                // window focus; a show is always dispatched.
                if (!visible) {
                    View view = binder.view;
                    if (!view.isAttachedToWindow() || view.hasWindowFocus()) {
                        ImeStateBinder.dispatchState(binder);
                    }
                } else {
                    ImeStateBinder.dispatchState(binder);
                }
            }
            updateContentVisibility(this);
        }
        // A visible keyboard hides the placeholder once the grid is shown, even when nothing else
        // changed.
        if (visible && gridShown) {
            hidePlaceholder(this);
        }
    }

    /**
     * Clears the stored query and the field, leaves search if still active, optionally hides the
     * keyboard and drops field focus.
     */
    public final void clearSearch(boolean hideKeyboard) {
        pendingSearchClose = false;
        searchQuery = "";
        QuickEmojiPickerView view = pickerView;
        if (view != null) {
            EmojiSearchBar searchBar = view.searchBar;
            if (searchBar != null) {
                TextView editText = searchBar.editText;
                if (editText != null) {
                    editText.setText("");
                }
            }
        }
        if (isSearchActive(this)) {
            exitSearch();
        }
        QuickEmojiPickerView view1 = pickerView;
        if (view1 != null) {
            EmojiSearchBar searchBar = view1.searchBar;
            if (searchBar != null) {
                View editText = searchBar.editText;
                if (editText != null) {
                    if (hideKeyboard) {
                        searchBar.hideKeyboard();
                    }
                    editText.clearFocus();
                }
            }
        }
        QuickEmojiPickerView view2 = pickerView;
        if (view2 != null) {
            ControllerCallbacks.setImeVisible(view2, false);
        }
        // Outside embedded mode, once the keyboard no longer counts as showing, all focus flags
        // are reset and back interception is recomputed.
        if (!config.embedded && !isKeyboardShowing()) {
            FocusState state = focusState;
            state.searchFocused = false;
            state.focused = false;
            state.keyboardShown = false;
            ImeStateBinder binder = imeStateBinder;
            if (binder != null) {
                binder.interceptBack = shouldHandleBack(this);
                ImeStateBinder.dispatchState(binder);
            }
            updateContentVisibility(this);
        }
    }
}
