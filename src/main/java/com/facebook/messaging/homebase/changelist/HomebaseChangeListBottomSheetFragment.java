/*
 * Shows a bottom sheet for a Homebase change list and logs page-view, impression and click events
 * for it. onCreate reads the required arguments and restores the view session id, segment index
 * and logged impression keys from saved state, and onSaveInstanceState writes them back under the
 * same keys. Rendering goes through buildRenderState, which pairs the view model's current state
 * with callbacks bound to this fragment. The shared impressions set keeps each impression key from
 * being logged twice, and visibilitySession gathers visible items that logViewedPage flushes into
 * a "vpv" event. Logging needs onCreate to have run first, because it throws when sourceMessageId
 * or visibilitySession is still unset.
 */
package com.facebook.messaging.homebase.changelist;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import app.messaging.AnimationUtils2;
import app.messaging.BottomSheetConfig3;
import app.messaging.BottomSheetConfig4;
import app.messaging.CallbackBinder;
import app.messaging.CalendarWidgetContent;
import app.messaging.CollectionFactory;
import app.messaging.ComponentContext;
import app.messaging.Component2;
import app.messaging.CoroutineLauncher2;
import app.messaging.CoroutineUtils;
import app.messaging.ActionEntry;
import app.messaging.BoundLambda;
import app.messaging.DispatchingSuspendLambda;
import app.messaging.ElapsedRealtimeRefE;
import kotlin.collections.EmptyList;
import app.messaging.ExceptionFactory;
import app.messaging.ExecutorHolder4;
import app.messaging.FragmentCallbackFactory;
import app.messaging.HomebaseTypeResolver;
import app.messaging.HomebaseViewState;
import app.messaging.HomebaseWidgetItems;
import app.messaging.KClassRef;
import app.messaging.LambdaDispatcher7;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.ListViewState;
import app.messaging.ListWidgetContent;
import app.messaging.LoadingViewState;
import app.messaging.MapFactory2;
import app.messaging.MetadataMapUtils;
import app.messaging.OtherWidgetContent;
import app.messaging.Pair2;
import app.messaging.ParameterChecks;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;
import app.messaging.ReceiverAction;
import app.messaging.RectFactory;
import app.messaging.RenderState;
import app.messaging.ResumeRunnable;
import app.messaging.ServiceLocator7;
import app.messaging.SingletonLongListParser;
import app.messaging.StringFormatter3;
import app.messaging.StringPrefixStripper;
import app.messaging.StringTable;
import app.messaging.StringTable3;
import app.messaging.StringTable4;
import app.messaging.ThreadViewHelper;
import app.messaging.TraceLogger2;
import app.messaging.WidgetContent;
import app.messaging.WidgetEventLogger;
import app.messaging.WidgetImpressionEvent;
import app.messaging.ViewHelpers;
import app.messaging.CallbackDispatcher9;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.ViewModelLazy;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.homebase.data.HomebaseChangeList;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import redex.$StoreFenceHelper;

public final class HomebaseChangeListBottomSheetFragment extends MigBottomSheetDialogFragment {
    public String requestedViewId;
    public String requestedWidgetType;
    public String entryPoint;
    public String sourceMessageId;
    public String threadId;
    public boolean shouldLogImpression;
    /**
     * Created in onCreate with the view id, clock, segment index and an empty visible-item set.
     * Every read below checks for null and throws an uninitialized error, so it must not be used
     * before onCreate.
     */
    public HomebaseWidgetItems visibilitySession;
    public String headerText;
    public String fullText;
    public final ServiceLocator7 eventLogger;
    /**
     * Starts as a fresh id for each instance and is replaced by the saved id on recreation. It is
     * sent as view_session_id, so events from one sheet session share it across configuration
     * changes.
     */
    public String homebaseViewId;
    /**
     * Keys of impressions already logged. add() returning false is what suppresses repeat events.
     * The set is saved and restored, so deduplication survives recreation.
     */
    public final Set<String> impressions;
    /**
     * The default of 6 only lasts until onCreate replaces it with a session-scoped long parameter.
     * The value goes to RenderState both for rendering and for the undo-all impression check.
     */
    public long timeWindowMs;
    /**
     * Resolved lazily through ViewModelLazy. Read it through getViewModel rather than directly.
     */
    public final LazyValue4 viewModel;

    public HomebaseChangeListBottomSheetFragment() {
        super(0);
        this.eventLogger = ThreadViewHelper.getStoreProvider();
        this.homebaseViewId = ProviderFactory.newViewId();
        this.impressions = CoroutineUtils.newMutableSet();
        this.timeWindowMs = 6L;
        // The ViewModelLazy gets the class reference, a store producer and an extras producer that
        // both come from the synchronized owner lazy, and the factory callback. The owner is only
        // resolved when the view model is first requested.
        CallbackBinder factoryCallback = CallbackBinder.bindCallback(this, 26);
        CallbackBinder ownerCallback = CallbackBinder.bindCallback(this, 24);
        LazyValue4 viewModelOwner = CallbackBinder.createLazy(LazyMode.SYNCHRONIZED, ownerCallback, 25);
        KClassRef viewModelClass = new KClassRef(HomebaseChangeListViewModel.class);
        ActionEntry storeProducer = new ActionEntry(viewModelOwner, 159);
        BoundLambda extrasProducer = new BoundLambda(viewModelOwner, 162);
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryCallback, extrasProducer);
    }

    @Override
    public BottomSheetConfig4 getBottomSheetStyle() {
        return new BottomSheetConfig3(0);
    }

    @Override
    public Component2 buildContentState(ComponentContext c) {
        // Reads the view model's state value on every build, so each rebuild reflects the latest
        // state rather than a cached copy.
        return buildRenderState(this, (HomebaseViewState) getViewModel(this).viewState.getValue());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int traceId = TraceLogger2.beginTrace(-1629240985);
        super.onCreate(savedInstanceState);

        // Overwrites the constructor default, so timeWindowMs depends on the user session being
        // available by this point.
        this.timeWindowMs = CoroutineUtils.getLongParam(CoroutineUtils.sessionScope(this.fbUserSession), 36603532364618558L);

        String viewId;
        // Reusing the saved id keeps view_session_id stable when the fragment is recreated. A
        // bundle without the key falls back to the fresh id from the constructor.
        if (savedInstanceState != null) {
            String savedViewId = savedInstanceState.getString("homebase_updates_view_id");
            viewId = savedViewId != null ? savedViewId : this.homebaseViewId;
        } else {
            viewId = this.homebaseViewId;
        }
        this.homebaseViewId = viewId;

        ElapsedRealtimeRefE clock = ElapsedRealtimeRefE.INSTANCE;
        // A fresh start uses segment index 0. On restore, the index saved by onSaveInstanceState
        // continues the visibility session where it stopped.
        int savedSegmentIndex = savedInstanceState != null ? savedInstanceState.getInt("homebase_updates_segment_index") : 0;
        Preconditions2.checkNotNull(viewId);
        HomebaseWidgetItems widgetItems = new HomebaseWidgetItems();
        widgetItems.clock = clock;
        widgetItems.viewId = viewId;
        widgetItems.segmentIndex = savedSegmentIndex;
        widgetItems.visibleItems = CoroutineUtils.newMutableSet();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.visibilitySession = widgetItems;

        // Restoring the logged keys stops impressions already sent before recreation from being
        // logged again. A missing list is treated as empty.
        Collection<String> ids = savedInstanceState != null ? savedInstanceState.getStringArrayList("homebase_updates_impressions") : null;
        if (ids == null) {
            ids = EmptyList.INSTANCE;
        }
        this.impressions.addAll(ids);

        Bundle args = requireArguments();
        String msgId = args.getString("source_message_id");
        // source_message_id is the only required argument. The trace is ended before throwing so
        // that begin and end stay paired even on failure.
        if (msgId == null) {
            IllegalArgumentException exception = CollectionFactory.newIllegalArgument("sourceMessageId is required");
            TraceLogger2.endTrace(501035612, traceId);
            throw exception;
        }
        this.sourceMessageId = msgId;
        // The remaining arguments are optional and may stay null. The click and impression code
        // treats null requestedViewId or requestedWidgetType as the generic Homebase case.
        this.fullText = args.getString("full_text");
        this.headerText = args.getString(StringTable3.lookupString(335));
        this.entryPoint = args.getString(StringTable.lookupString(140));
        this.threadId = args.getString("thread_id");
        this.requestedViewId = args.getString(StringTable3.lookupString(334));
        this.requestedWidgetType = args.getString(StringTable3.lookupString(336));

        TraceLogger2.endTrace(1520139161, traceId);
    }

    @Override
    public void onResume() {
        int traceId = TraceLogger2.beginTrace(-1378932058);
        super.onResume();
        View decorView = this.getView();
        if (decorView != null) {
            // The runnable goes onto the view's message queue instead of running inline, and
            // nothing is posted when there is no view yet.
            decorView.post(new ResumeRunnable(this));
        }
        TraceLogger2.endTrace(524521331, traceId);
    }

    @Override
    public void onPause() {
        int traceId = TraceLogger2.beginTrace(1337308006);
        // Flushes the visibility session into a page-view event before the base class pauses.
        logViewedPage();
        super.onPause();
        TraceLogger2.endTrace(591547547, traceId);
    }

    @Override
    public void onDestroyView() {
        int traceId = TraceLogger2.beginTrace(-211646232);
        // Tracking is turned off before the final flush. logViewedPage runs here as well as in
        // onPause, and it only emits an event when flushImpressions returns metadata.
        ExecutorHolder4.setTrackingEnabled(this, false);
        logViewedPage();
        super.onDestroyView();
        TraceLogger2.endTrace(-1400779386, traceId);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Preconditions2.checkNotNullParameter(view);
        super.onViewCreated(view, savedInstanceState);
        LifecycleCoroutineScope lifecycleScope = ViewHelpers.getLifecycleScopeOf(this);
        // Two separate coroutines are launched on Dispatchers.Default in the fragment's lifecycle
        // scope, so both are cancelled together with that scope.
        DispatchingSuspendLambda firstCollector = new DispatchingSuspendLambda(view, this, null, 86);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        CoroutineLauncher2.launch(dispatcher, firstCollector, lifecycleScope);
        LifecycleCoroutineScope lifecycleScope2 = ViewHelpers.getLifecycleScopeOf(this);
        CoroutineLauncher2.launch(dispatcher, new DispatchingSuspendLambda(view, this, null, 87), lifecycleScope2);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Preconditions2.checkNotNullParameter(outState);
        // These three keys must match the ones onCreate reads, or the session id, segment index
        // and impression deduplication reset on recreation.
        outState.putString("homebase_updates_view_id", this.homebaseViewId);
        HomebaseWidgetItems widgetItems = this.visibilitySession;
        if (widgetItems == null) {
            // Saving before onCreate has built the visibility session fails here instead of
            // writing partial state.
            Preconditions2.throwUninitialized("visibilitySession");
            throw ExceptionFactory.createAndThrow();
        }
        outState.putInt("homebase_updates_segment_index", widgetItems.segmentIndex);
        outState.putStringArrayList("homebase_updates_impressions", CollectionFactory.toArrayList(this.impressions));
        super.onSaveInstanceState(outState);
    }

    /**
     * Sends one "vpv" page-view event built from the visibility session's flushed metadata, with
     * the source message id added.
     */
    private final void logViewedPage() {
        HomebaseWidgetItems widgetItems = this.visibilitySession;
        if (widgetItems == null) {
            Preconditions2.throwUninitialized("visibilitySession");
            throw ExceptionFactory.createAndThrow();
        }
        // Passing false here, unlike the true passed in onVisibleStateChanged, selects this flush
        // mode. A null result means there is nothing to report, and no event is sent.
        Map<String, String> metadata = widgetItems.flushImpressions(false);
        if (metadata != null) {
            WidgetEventLogger logger = WidgetEventLogger.INSTANCE;
            FbUserSession userSession = this.fbUserSession;
            String entryPoint = this.entryPoint;
            String providerThreadId = getViewModel(this).getThreadId();
            String cachedThreadId = getViewModel(this).cachedThreadId;
            // The thread id prefers the view model's cached value and falls back to the thread_id
            // argument. All the other logging methods use the same fallback.
            if (cachedThreadId == null) {
                cachedThreadId = this.threadId;
            }
            String sourceMessageId = this.sourceMessageId;
            if (sourceMessageId == null) {
                Preconditions2.throwUninitialized("sourceMessageId");
                throw ExceptionFactory.createAndThrow();
            }
            Map<String, String> extra = MetadataMapUtils.putPairIntoMap("source_message_id", sourceMessageId, metadata);
            String targetName = StringTable4.getString(26);
            WidgetImpressionEvent event = new WidgetImpressionEvent(null, "vpv", "bottomsheet", "bottomsheet", "homebase_bottomsheet", "thread", providerThreadId, entryPoint, cachedThreadId, targetName, "system", "user", null, extra);
            logger.logEvent(userSession, event);
        }
    }

    /**
     * Logs a "click" event for a widget. The fragment's requested widget type and view id decide
     * the navigation target, and the content decides the tab or calendar id sent with it.
     */
    public static final void logClickEvent(HomebaseChangeListBottomSheetFragment fragment, WidgetContent content, String navigationOutcome) {
        // The widget type comes from the content's class. Null content gives a null type, and any
        // other non-null subclass throws a no-branch-matched error.
        boolean isListContent = content instanceof ListWidgetContent;
        String widgetType;
        if (isListContent) {
            widgetType = "list";
        } else if (content instanceof CalendarWidgetContent) {
            widgetType = "calendar";
        } else if (content instanceof OtherWidgetContent) {
            widgetType = StringTable3.lookupString(128);
        } else {
            if (content != null) {
                throw CoroutineUtils.noWhenBranchMatched();
            }
            widgetType = null;
        }
        String requestedView = fragment.requestedWidgetType;
        String viewId = fragment.requestedViewId;
        String entryPoint = fragment.entryPoint;
        // For example, requestedWidgetType "calendar" gives "view_calendar". Any value other than
        // "list" or "calendar", null included, gives "view_homebase".
        String eventType = "list".equals(requestedView) ? "view_list" : "calendar".equals(requestedView) ? "view_calendar" : "view_homebase";
        Pair2 chatNavParams;
        // A null or empty requested view id always targets HOMEBASE_TAB with entryPoint as the
        // second value, whatever the content is.
        if (viewId == null || viewId.length() == 0) {
            chatNavParams = Pair2.of("HOMEBASE_TAB", entryPoint);
        } else if ("list".equals(requestedView)) {
            String tabId = isListContent ? ((ListWidgetContent) content).tabId : null;
            // With list content, showTasks decides the tab: false gives SHOPPING_LIST_TAB and true
            // gives TASKS_TAB. Without list content, the type resolved from the prefix-stripped
            // view id decides. For example, ListWidgetContent with showTasks true gives
            // ("TASKS_TAB", tabId).
            if (!isListContent ? HomebaseTypeResolver.resolveHomebaseType(StringPrefixStripper.stripPrefix(viewId)) == LazyMode.SHOPPING_LIST : !((ListWidgetContent) content).showTasks) {
                chatNavParams = Pair2.of("SHOPPING_LIST_TAB", tabId);
            } else {
                chatNavParams = Pair2.of("TASKS_TAB", tabId);
            }
        } else if ("calendar".equals(requestedView)) {
            // The calendar id is sent only when the content really is calendar content. Otherwise
            // the second value is null.
            chatNavParams = Pair2.of("CALENDAR_TAB", content instanceof CalendarWidgetContent ? ((CalendarWidgetContent) content).calendarId : null);
        } else {
            chatNavParams = Pair2.of("HOMEBASE_TAB", entryPoint);
        }
        Pair2 pair = chatNavParams;
        // The first value of the pair becomes the event's target name, and the second is parsed
        // into the event's association item list.
        String resultObject = (String) pair.first;
        List<String> associationItems = SingletonLongListParser.parseLongList((String) pair.second);
        WidgetEventLogger logger = WidgetEventLogger.INSTANCE;
        FbUserSession userSession = fragment.fbUserSession;
        String surfaceScope = fragment.entryPoint;
        String providerThreadId = getViewModel(fragment).getThreadId();
        String cachedThreadId = getViewModel(fragment).cachedThreadId;
        if (cachedThreadId == null) {
            cachedThreadId = fragment.threadId;
        }
        String sourceMessageId = fragment.sourceMessageId;
        if (sourceMessageId == null) {
            Preconditions2.throwUninitialized("sourceMessageId");
            throw ExceptionFactory.createAndThrow();
        }
        Pair2 param1 = Pair2.of("source_message_id", sourceMessageId);
        Pair2 param2 = Pair2.of("view_session_id", fragment.homebaseViewId);
        Pair2 param3 = Pair2.of("requested_widget_type", fragment.requestedWidgetType);
        Pair2 param4 = Pair2.of("requested_view_id", fragment.requestedViewId);
        Pair2 param5 = Pair2.of(StringTable3.lookupString(405), widgetType);
        Pair2 param6 = Pair2.of("navigation_outcome", navigationOutcome);
        // The metadata holds six entries: source message, view session, requested type and id,
        // derived widget type and the caller's navigation outcome.
        Map<String, String> metadata = MapFactory2.mapOf(param1, param2, param3, param4, param5, param6);
        WidgetImpressionEvent event = new WidgetImpressionEvent(null, "click", eventType, "cta", "homebase_bottomsheet", "thread", providerThreadId, surfaceScope, cachedThreadId, resultObject, null, "user", associationItems, metadata);
        logger.logEvent(userSession, event);
    }

    /**
     * Logs an "impression" event once per key. A null index makes the type itself the key.
     * Otherwise the index and the escaped type are joined with ":", so the same type at different
     * indexes counts as a separate impression.
     */
    public static final void logImpression(HomebaseChangeListBottomSheetFragment fragment, Integer itemIndex, String impressionType) {
        String impressionKey;
        if (itemIndex == null) {
            impressionKey = impressionType;
        } else {
            impressionKey = StringFormatter3.joinWithSeparator(itemIndex, ":", CollectionFactory.escapeKey(impressionType));
        }
        // add returns false for a key already in the set, restored ones included, and then nothing
        // is logged.
        if (fragment.impressions.add(impressionKey)) {
            boolean flag1 = "updates_bottomsheet".equals(impressionType);
            boolean flag2 = "undo".equals(impressionType) || "redo".equals(impressionType) || "undo_all".equals(impressionType);
            WidgetEventLogger logger = WidgetEventLogger.INSTANCE;
            FbUserSession userSession = fragment.fbUserSession;
            // "updates_bottomsheet" marks the sheet itself and gets object type bottomsheet. undo,
            // redo and undo_all get bottomsheet as both the next two fields. Every other type uses
            // cta, homebase_bottomsheet and thread.
            String objectType = flag1 ? "bottomsheet" : "cta";
            String iconName = flag2 ? "bottomsheet" : "homebase_bottomsheet";
            String situationTypeId = flag2 ? "bottomsheet" : "thread";
            String entryPoint = fragment.entryPoint;
            String providerThreadId = getViewModel(fragment).getThreadId();
            String cachedThreadId = getViewModel(fragment).cachedThreadId;
            String displayName = cachedThreadId == null ? fragment.threadId : cachedThreadId;
            String title = "bottomsheet";
            // The title stays "bottomsheet" for the sheet impression. Undo-type impressions on a
            // list widget get HOMEBASE_LIST_WIDGET_ITEM, and all other cases get null.
            if (!flag1) {
                title = flag2 && "list".equals(fragment.requestedWidgetType) ? "HOMEBASE_LIST_WIDGET_ITEM" : null;
            }
            Pair2 param1 = Pair2.of("view_session_id", fragment.homebaseViewId);
            String sourceMessageId = fragment.sourceMessageId;
            if (sourceMessageId == null) {
                Preconditions2.throwUninitialized("sourceMessageId");
                throw ExceptionFactory.createAndThrow();
            }
            // The change index goes into the metadata together with the view session and source
            // message id, and the index may be null.
            Map<String, String> metadata = AnimationUtils2.mapOfPairs("change_index", itemIndex, param1, Pair2.of("source_message_id", sourceMessageId));
            WidgetImpressionEvent event = new WidgetImpressionEvent(null, "impression", impressionType, objectType, iconName, situationTypeId, providerThreadId, entryPoint, displayName, title, null, "user", null, metadata);
            logger.logEvent(userSession, event);
        }
    }

    /**
     * Runs only while the fragment is resumed and its view is shown, so impressions are not
     * counted for a hidden or paused sheet.
     */
    public static final void onVisibleStateChanged(HomebaseChangeListBottomSheetFragment fragment) {
        if (!fragment.isResumed()) {
            return;
        }
        View decorView = fragment.getView();
        if (decorView == null || !decorView.isShown()) {
            return;
        }
        HomebaseViewState state = (HomebaseViewState) getViewModel(fragment).viewState.getValue();
        // While loading, the visibility session is flushed and no impression is logged.
        if (state instanceof LoadingViewState) {
            HomebaseWidgetItems widgetItems = fragment.visibilitySession;
            if (widgetItems == null) {
                Preconditions2.throwUninitialized("visibilitySession");
                throw ExceptionFactory.createAndThrow();
            }
            widgetItems.flushImpressions(true);
        } else {
            // Any state that is neither loading nor a list state does nothing.
            ListViewState viewState = state instanceof ListViewState ? (ListViewState) state : null;
            if (viewState != null) {
                HomebaseWidgetItems widgetItems2 = fragment.visibilitySession;
                if (widgetItems2 == null) {
                    Preconditions2.throwUninitialized("visibilitySession");
                    throw ExceptionFactory.createAndThrow();
                }
                widgetItems2.flushImpressions(true);
                // The sheet impression is keyed by its type alone, so it is logged at most once
                // per session.
                logImpression(fragment, null, "updates_bottomsheet");
                WidgetContent widgetContent = (WidgetContent) getViewModel(fragment).widgetContent.getValue();
                if (widgetContent != null) {
                    String requestedView = fragment.requestedWidgetType;
                    String viewId = fragment.requestedViewId;
                    String homeTabId = fragment.entryPoint;
                    String eventType = "list".equals(requestedView) ? "view_list" : "calendar".equals(requestedView) ? "view_calendar" : "view_homebase";
                    Pair2 chatNavParams;
                    // This repeats logClickEvent's choice of navigation target. The only
                    // difference is that a non-list content in the list case uses the resolved
                    // view-id type, because there is no content flag to check.
                    if (viewId != null && viewId.length() != 0) {
                        if ("list".equals(requestedView)) {
                            String iconName;
                            ListWidgetContent listContent;
                            if (widgetContent instanceof ListWidgetContent) {
                                listContent = (ListWidgetContent) widgetContent;
                                iconName = !listContent.showTasks ? "SHOPPING_LIST_TAB" : "TASKS_TAB";
                            } else {
                                listContent = null;
                                iconName = HomebaseTypeResolver.resolveHomebaseType(StringPrefixStripper.stripPrefix(viewId)) == LazyMode.SHOPPING_LIST ? "SHOPPING_LIST_TAB" : "TASKS_TAB";
                            }
                            String tabId = listContent != null ? listContent.tabId : null;
                            chatNavParams = Pair2.of(iconName, tabId);
                        } else if ("calendar".equals(requestedView)) {
                            String calendarId = widgetContent instanceof CalendarWidgetContent ? ((CalendarWidgetContent) widgetContent).calendarId : null;
                            chatNavParams = Pair2.of("CALENDAR_TAB", calendarId);
                        } else {
                            chatNavParams = Pair2.of("HOMEBASE_TAB", homeTabId);
                        }
                    } else {
                        chatNavParams = Pair2.of("HOMEBASE_TAB", homeTabId);
                    }
                    Pair2 pair = chatNavParams;
                    String resultObject = (String) pair.first;
                    List<String> associationItems = SingletonLongListParser.parseLongList((String) pair.second);
                    // The key here is the eventType itself, for example "view_list", so each view
                    // type is logged once per session however often visibility changes.
                    if (fragment.impressions.add(eventType)) {
                        boolean isUpdatesView = "updates_bottomsheet".equals(eventType);
                        // eventType is always one of the three view_* values, so both flags are
                        // false here. The event uses cta, homebase_bottomsheet and thread, and its
                        // title is resultObject.
                        boolean isUndoAction = "undo".equals(eventType) || "redo".equals(eventType) || "undo_all".equals(eventType);
                        WidgetEventLogger logger = WidgetEventLogger.INSTANCE;
                        FbUserSession userSession = fragment.fbUserSession;
                        String objectType = isUpdatesView ? "bottomsheet" : "cta";
                        String iconName = isUndoAction ? "bottomsheet" : "homebase_bottomsheet";
                        String situationTypeId = isUndoAction ? "bottomsheet" : "thread";
                        String entryPoint = fragment.entryPoint;
                        String providerThreadId = getViewModel(fragment).getThreadId();
                        String cachedThreadId = getViewModel(fragment).cachedThreadId;
                        String displayName = cachedThreadId == null ? fragment.threadId : cachedThreadId;
                        String title = "bottomsheet";
                        if (!isUpdatesView) {
                            title = isUndoAction ? "list".equals(fragment.requestedWidgetType) ? "HOMEBASE_LIST_WIDGET_ITEM" : null : resultObject;
                        }
                        Pair2 param1 = Pair2.of("view_session_id", fragment.homebaseViewId);
                        String sourceMessageId = fragment.sourceMessageId;
                        if (sourceMessageId == null) {
                            Preconditions2.throwUninitialized("sourceMessageId");
                            throw ExceptionFactory.createAndThrow();
                        }
                        // The change index is always null for the view impression.
                        Map<String, String> metadata = AnimationUtils2.mapOfPairs("change_index", null, param1, Pair2.of("source_message_id", sourceMessageId));
                        WidgetImpressionEvent event = new WidgetImpressionEvent(null, "impression", eventType, objectType, iconName, situationTypeId, providerThreadId, entryPoint, displayName, title, null, "user", associationItems, metadata);
                        logger.logEvent(userSession, event);
                    }
                }
                HomebaseChangeList changeList = viewState.changeList;
                // undo_all is logged only for shopping-list change lists, and only when
                // RenderState reports that undo-all is available within timeWindowMs. It is
                // deduplicated like the other impressions.
                if (changeList.type == LazyMode.SHOPPING_LIST && RenderState.shouldShowUndoAll(changeList, fragment.timeWindowMs)) {
                    logImpression(fragment, null, "undo_all");
                    return;
                }
            }
        }
    }

    /**
     * Packages the session, color scheme, texts, time window and callbacks bound to the fragment
     * into a new RenderState for the given view state. It reads the fragment's fields at call
     * time, so a fresh state is built on every content build.
     */
    public static final RenderState buildRenderState(HomebaseChangeListBottomSheetFragment fragment, HomebaseViewState viewState) {
        FbUserSession userSession = fragment.fbUserSession;
        MigColorScheme colorScheme = fragment.getColorScheme();
        String bodyText = fragment.fullText;
        String headerText = fragment.headerText;
        ReceiverAction dismissAction = RectFactory.createReceiverAction(fragment, 21);
        long timeWindow = fragment.timeWindowMs;
        CallbackDispatcher9 undoAction = new CallbackDispatcher9(fragment, 7);
        CallbackBinder dismissCallback = CallbackBinder.bindCallback(fragment, 23);
        FragmentCallbackFactory itemAction = FragmentCallbackFactory.createCallback(fragment, 22);
        LambdaDispatcher7 linkAction = new LambdaDispatcher7(fragment, 5);
        // The session, color scheme and view state must be non-null. Body and header text may be
        // null.
        ParameterChecks.checkNotNull(userSession, colorScheme, viewState);
        RenderState renderState = new RenderState();
        renderState.fbUserSession = userSession;
        renderState.colorScheme = colorScheme;
        renderState.viewState = viewState;
        renderState.fullText = bodyText;
        renderState.headerText = headerText;
        renderState.dismissAction = dismissAction;
        renderState.dismissCallback = dismissCallback;
        renderState.timeWindowMs = timeWindow;
        renderState.undoAction = undoAction;
        renderState.itemAction = itemAction;
        renderState.linkAction = linkAction;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return renderState;
    }

    /**
     * The first call resolves the view model through ViewModelLazy, and later calls return the
     * same instance for this fragment.
     */
    public static final HomebaseChangeListViewModel getViewModel(HomebaseChangeListBottomSheetFragment fragment) {
        return (HomebaseChangeListViewModel) fragment.viewModel.getValue();
    }
}
