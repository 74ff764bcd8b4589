/*
 * Routes thread list item clicks and long clicks, plus several unrelated inbox, contacts and sync
 * callbacks, through one Function1 whose integer kind picks the branch in invoke. For a click,
 * handleItemClick packs the click context into a twelve-slot argument array and asks LoadState2
 * for the plugin holder. It then walks the plugins in a fixed priority order, and only the first
 * one that is present or enabled for the row runs. Afterwards it logs the row impression, a perf
 * end event and, when the thread has rich context, an analytics event. Many plugins decide lazily
 * whether they apply: a null state field on the holder means undecided, and the first decision is
 * stored as ENABLED or DISABLED, drawn from an override, then a kill switch, then a row check. The
 * static create methods fill handler objects from the holder's fields, and rethrow lets any
 * throwable leave invoke unwrapped.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.util.TriState;
import com.facebook.messaging.aibot.plugins.core.clickhandler.MetaAiBotThreadsFolderClickHandler;
import com.facebook.messaging.aibot.plugins.core.clickhandler.supporthistory.MaisaSupportThreadsFolderClickHandler;
import com.facebook.messaging.aibot.plugins.core.clickhandler.supporthistory.MaisaSupportThreadsFolderClickHandler$onItemClick$1;
import com.facebook.messaging.aibot.threading.inbox.menu.MetaAiFolderActionMenuDialogFragment;
import com.facebook.messaging.aibot.threading.launcher.MetaAINonCanonicalThreadsLauncherHelper;
import com.facebook.messaging.analytics.perf.events.events.ThreadItemOnClickEnd;
import com.facebook.messaging.analytics.perf.events.events.ThreadItemOnClickStart;
import com.facebook.messaging.communitymessaging.plugins.channellist.clickhandler.joined.JoinedChannelClickImplementation;
import com.facebook.messaging.communitymessaging.plugins.channellist.clickhandler.unjoined.UnjoinedChannelClickImplementation;
import com.facebook.messaging.communitymessaging.plugins.communitycontainers.inboxcommunityrowclickhandler.InboxCommunityRowClickHandlerImplementation;
import com.facebook.messaging.groups.plugins.restriction.clickhandler.GroupChatRestrictionClickHandler;
import com.facebook.messaging.hatchkit.MessengerHatchKitGating;
import com.facebook.messaging.hatchkit.plugins.threadlistclickhandler.HatchKitThreadListClickHandler;
import com.facebook.messaging.inbox.fragment.plugins.core.eventsconfig.InboxEventsConfigProviderImpl;
import com.facebook.messaging.inboxfolders.model.BroadcastRestrictionData;
import com.facebook.messaging.inboxfolders.model.GroupRestrictionData;
import com.facebook.messaging.integrity.threadwarnings.plugins.core.inboxthreadwarning.ReportedThreadWarningInboxClickHandler;
import com.facebook.messaging.marketplace.plugins.folder.clickhandler.MarketplaceClickHandlerImpl;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadParticipant;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.newfriendbump.plugins.logging.onclickthread.NewFriendBumpOnClickThreadImplementation;
import com.facebook.messaging.publicchats.broadcastchats.plugins.restriction.clickhandler.BroadcastChannelRestrictionClickHandler;
import com.facebook.messaging.publicchats.plugins.threadlist.clickhandler.unjoined.UnjoinedPublicChannelClickHandlerImplementation;
import com.facebook.messaging.publicchats.plugins.threadlist.voiceswitchconsentdialog.VoiceSwitchConsentDialogImplementation;
import com.facebook.messaging.threadview.params.ThreadViewParams;
import com.facebook.messaging.wellbeing.selfremediation.block.plugins.core.inboxgroupblock.BlockGroupInboxClickHandler;
import com.facebook.messaging.wellbeing.unknowncontact.messagerequests.groupinvite.plugins.clickhandler.groupinviteclickhandler.GroupInviteClickHandler;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.systrace.Systrace;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.feature.threadpreview.params.ThreadPreviewParams;
import com.facebook.xapp.messaging.map.HeterogeneousMap;
import com.facebook.xapp.messaging.model.secondarydata.ParcelableSecondaryData;
import com.facebook.xapp.messaging.participant.verified.threadsummary.metadata.VerifiedAttributionMetadata;
import com.facebook.xapp.messaging.threadlist.events.OnThreadListTailFetchLoading;
import com.facebook.xapp.messaging.threadlist.snippetattribution.threadsummary.metadata.SnippetAttributionMetadata;
import com.facebook.xapp.messaging.tray.events.OnInboxTrayVisible;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;
import com.meta.mdcore.config.MDCoreConfig;
import com.meta.mdcore.config.MDCoreSyncEngineTarget;
import com.meta.mdcore.config.ServerSyncParams;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

// One Function1 shared by several call sites; kind selects the behavior.
// Kind 12 handles a thread list item click, the default kind a long click.
public final class ThreadListClickDispatcher extends LambdaBase implements Function1 {
    /**
     * Branch selector read by invoke on every call. Values 0 through 12 have their own cases, and
     * any other value takes the long-click path. The field is final, so one instance always runs
     * the same branch for its whole life.
     */
    public final int kind;
    /**
     * Second captured value; its type depends on kind. Examples are the ThreadItemClickState for
     * the click paths, the InboxEventsConfigProviderImpl for kind 2, a ContactsRankHolder for kind
     * 6 and a ContactsViewHolder for kinds 8 and 9. Each case casts it without a type check, so
     * pairing the wrong object with a kind fails with ClassCastException at invoke time, not at
     * construction.
     */
    public final Object second;
    /**
     * First captured value, also cast per kind: the ComponentContext3 for kinds 5 and 12, an
     * InboxEventItemB for kind 2, the ServerSyncParams for kind 3, the rank Map for kind 6 and the
     * FbUserSession for kind 7. Several kinds never read it at all.
     */
    public final Object first;

    /**
     * General constructor used for every kind. Both values are stored without checks, so a null
     * surfaces only when invoke dereferences it. super(1) gives LambdaBase the arity of the
     * single-argument invoke.
     */
    public ThreadListClickDispatcher(Object obj, Object obj2, int kind) {
        super(1);
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Typed constructor for the click paths. The switch on kind has two branches that store the
     * same three fields, so the instance is built identically whatever kind is passed, and only
     * invoke gives kind meaning. Nothing is null-checked here; handleItemClick checks the state's
     * parts when the click arrives.
     */
    public ThreadListClickDispatcher(ComponentContext3 componentContext, ThreadItemClickState clickState, int kind) {
        super(1);
        switch (kind) {
            case 12:
                this.first = componentContext;
                this.second = clickState;
                this.kind = kind;
                return;
            default:
                this.second = clickState;
                this.first = componentContext;
                this.kind = kind;
                return;
        }
    }

    // Dialog type for a reported thread warning; 0 means no dialog.
    public static final int getReportedWarningType(ThreadSummary summary) {
        // The result starts at 0 and stays there unless one of the rules below assigns or returns
        // another type.
        int type = 0;
        long reportedTimestamp = summary.reportedTimestamp;
        // A report wins over a warning only when it is strictly newer. With reportedTimestamp 200
        // and warningTimestamp 100 the type is 1. With 100 and 100, or with a report of 0, control
        // falls through to the warning checks. Zero or negative timestamps therefore count as
        // absent.
        if (reportedTimestamp > 0L && reportedTimestamp > summary.warningTimestamp) {
            type = 1;
        } else if (summary.warningTimestamp > 0L) {
            // Reached only when no newer report exists and a warning timestamp is positive. The
            // state string is matched first by hash code and then confirmed with equals, because
            // different strings can share a hash code.
            String warningState = summary.getWarningState();
            int hashCode = warningState.hashCode();
            if (hashCode != -790381913) {
                if (hashCode == -706419847) {
                    // A state equal to this string-table entry yields 3. Any other string with the
                    // same hash yields 0, since type is still 0 on this path.
                    if (warningState.equals(StringTable1.getString(68))) {
                        return 3;
                    }
                    return type;
                }
                // A state that misses the REVEALABLE hash must be CLEAR to reach the return of 2.
                // Every other state, including any collision on the CLEAR hash that fails equals,
                // returns 0.
                if (hashCode != 64208429 || !warningState.equals("CLEAR")) {
                    return type;
                }
            } else if (!warningState.equals("REVEALABLE")) {
                return 0;
            }
            // Both CLEAR and REVEALABLE land here, so the two states produce the same dialog type.
            // Worked trace: reportedTimestamp 0, warningTimestamp 500 and state CLEAR give 2.
            return 2;
        }
        // Reached with type 1 when the report is newer, or with 0 when neither timestamp is
        // positive.
        return type;
    }

    /**
     * Builds the unjoined community channel handler from the holder's context, fragment host,
     * lifecycle owner, session, content view manager, listener and row data. Both the override
     * path and the row-eligibility path of the click dispatch call this method, so a new handler
     * field set here reaches both paths at once.
     */
    public static UnjoinedChannelClickImplementation createUnjoinedChannelClickHandler(Context context,
            FragmentManager fragmentHost, LifecycleOwner owner, FbUserSession session,
            ContentViewManager2 contentViewManager, ThreadViewListener2 listener, ThreadData threadData) {
        // All seven arguments pass through one of these four checks before the handler object
        // exists. The checks are split across helpers, but no parameter is left out.
        TraceUtils.checkAllNonNull(context, session, listener, contentViewManager);
        Preconditions2.checkNotNullArg(threadData);
        Preconditions2.checkNotNullValue(fragmentHost);
        Preconditions2.checkNotNullField(owner);
        // The handler is filled field by field rather than through a constructor, so every field
        // it needs must be assigned in this method.
        UnjoinedChannelClickImplementation implementation = new UnjoinedChannelClickImplementation();
        implementation.context = context;
        implementation.session = session;
        implementation.threadViewListener = listener;
        implementation.contentViewManager = contentViewManager;
        implementation.threadData = threadData;
        implementation.fragmentHost = fragmentHost;
        implementation.lifecycleOwner = owner;
        implementation.joinHelperProvider = LazyFactory.create(115702);
        implementation.navigatorProvider = LazyFactory.create(115527);
        // This volatile write comes after every plain field store, and the Java memory model
        // orders those stores ahead of it. The handler is returned only after the write.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return implementation;
    }

    /**
     * Builds the group chat restriction handler for both the override path and the capability
     * path. It keeps only row data, listener and session, because its click only opens a
     * restricted folder through the listener.
     */
    public static GroupChatRestrictionClickHandler createGroupChatRestrictionClickHandler(FbUserSession session,
            ThreadViewListener2 listener, ThreadData threadData) {
        BooleanUtils2.checkNonNullArgs(threadData, listener, session);
        GroupChatRestrictionClickHandler handler = new GroupChatRestrictionClickHandler();
        handler.threadData = threadData;
        handler.threadViewListener = listener;
        handler.session = session;
        // The same ordering volatile write as in the other factories, placed after the last field
        // store.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return handler;
    }

    /**
     * Builds the HatchKit handler. It keeps the lifecycle owner and content view manager because
     * the click checks the manager's ready state and hands the owner to the optional launcher.
     */
    public static HatchKitThreadListClickHandler createHatchKitClickHandler(Context context, LifecycleOwner owner,
            FbUserSession session, ContentViewManager2 contentViewManager, ThreadViewListener2 listener,
            ThreadData threadData) {
        // Context, session, manager and row data go through one combined check; owner and listener
        // have their own checks.
        TraceUtils.checkAllNonNull(context, session, contentViewManager, threadData);
        Preconditions2.checkNotNullArg(owner);
        Preconditions2.checkNotNullValue(listener);
        HatchKitThreadListClickHandler handler = new HatchKitThreadListClickHandler();
        handler.context = context;
        handler.session = session;
        handler.contentViewManager = contentViewManager;
        handler.threadData = threadData;
        handler.lifecycleOwner = owner;
        handler.threadViewListener = listener;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return handler;
    }

    /**
     * Builds the reported-thread warning handler. Unlike the other factories, it also resolves a
     * controller from ServiceLocator and registers that controller with the warning host. Each
     * call therefore has a registration side effect even if the handler is never clicked.
     */
    public static ReportedThreadWarningInboxClickHandler createReportedThreadWarningClickHandler(Context context,
            FragmentManager fragmentHost, FbUserSession session, ThreadViewListener2 listener, ThreadData threadData,
            ThreadWarningHost warningHost) {
        // The warning host is part of the checked set because it is dereferenced to register the
        // controller below.
        TraceUtils.checkAllNonNull(warningHost, threadData, listener, fragmentHost);
        Preconditions2.checkNotNullArg(context);
        Preconditions2.checkNotNullValue(session);
        ReportedThreadWarningInboxClickHandler handler = new ReportedThreadWarningInboxClickHandler();
        handler.threadData = threadData;
        handler.threadViewListener = listener;
        handler.fragmentHost = fragmentHost;
        handler.context = context;
        handler.session = session;
        // The assignment inside the call stores the controller on the handler and registers that
        // same instance. The click path later reads handler.controller for its executor and passes
        // it to the fetch callback.
        warningHost.register(handler.controller = (ReportedThreadWarningController) ServiceLocator.get(82974));
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return handler;
    }

    /**
     * Builds the broadcast channel restriction handler. Its click opens a restricted folder
     * through the listener, so only row data, listener and session are kept.
     */
    public static BroadcastChannelRestrictionClickHandler createBroadcastRestrictionClickHandler(FbUserSession session,
            ThreadViewListener2 listener, ThreadData threadData) {
        BooleanUtils2.checkNonNullArgs(threadData, listener, session);
        BroadcastChannelRestrictionClickHandler handler = new BroadcastChannelRestrictionClickHandler();
        handler.threadData = threadData;
        handler.threadViewListener = listener;
        handler.session = session;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return handler;
    }

    /**
     * Builds the group invite handler. It keeps the content view manager because the click shows a
     * bottom sheet only when that manager reports ready.
     */
    public static GroupInviteClickHandler createGroupInviteClickHandler(FbUserSession session,
            ContentViewManager2 contentViewManager, ThreadData threadData) {
        BooleanUtils2.checkNonNullArgs(session, threadData, contentViewManager);
        GroupInviteClickHandler handler = new GroupInviteClickHandler();
        handler.session = session;
        handler.threadData = threadData;
        handler.contentViewManager = contentViewManager;
        // The same ordering write as in the other factories, after the last of its three fields is
        // set.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return handler;
    }

    // Runs the first click plugin that applies to the clicked thread row, then logs the click.
    public static Object handleItemClick(Object dispatcher) {
        // The whole body sits in one try, so any throwable, checked or not, leaves through rethrow
        // without being wrapped.
        try {
            // dispatcher is the instance invoke passes for kind 12. Its first must be a
            // ComponentContext3 and its second a ThreadItemClickState, matching the typed
            // constructor.
            ThreadListClickDispatcher self = (ThreadListClickDispatcher) dispatcher;
            ComponentContext componentContext = ((ComponentContext3) self.first).componentContext;
            ThreadItemClickState clickState = (ThreadItemClickState) self.second;
            ThreadData threadData = clickState.threadData;
            ClickContext clickContext = clickState.clickContext;
            SelectionState selectionState = clickState.selectionState;
            FbUserSession session = clickState.session;
            ClickInterceptor interceptor = clickState.clickInterceptor;
            // Row data, click context and selection state are required before anything runs.
            // Session and interceptor may still be null at this point and are handled further
            // down.
            Preconditions2.checkNotNullParam(threadData, 1);
            Preconditions2.checkNotNullParam(clickContext, 2);
            Preconditions2.checkNotNullParam(selectionState, 3);
            ThreadSummary summary;
            // The summary is kept in a local because the rich-context event at the very end reads
            // its pinned flag.
            ThreadKey key = (summary = threadData.summary).threadKey;
            Preconditions2.checkNotNull(key);
            // A set selectionMode means the list is in multi-select. In that mode no plugin runs
            // and no click, perf or analytics logging happens.
            TriState selectionMode = threadData.selectionMode;
            if (selectionMode.isSet()) {
                // In selection mode a click toggles the row
                if (selectionMode == TriState.YES) {
                    // YES removes the key and notifies explicitly, while NO delegates to select.
                    // Anyone adding a selection side effect has to cover both paths.
                    selectionState.selectedKeys.remove(key);
                    SelectionState.notifyChanged(selectionState);
                } else {
                    selectionState.select(key);
                }
            } else if (interceptor == null || !interceptor.intercept()) {
                Context context = componentContext.androidContext;
                // The session is needed for perf events and for the rich-context lookup at the
                // end. When it is null, the click aborts with the exception CollectionUtils2
                // creates, before any event is posted.
                if (session == null) {
                    throw CollectionUtils2.createException();
                }
                // Perf events are initialised before the start event is posted. The matching
                // ThreadItemOnClickEnd is posted only after dispatch returns normally.
                PerfEvents.init(session, context);
                int threadType = KeyUtils.threadTypeOf(key);
                ThreadItemOnClickStart start = new ThreadItemOnClickStart(key, threadType);
                PerfEventMetadata metadata = PerfEventMetadata.create();
                // keyType is computed once here; it becomes both the perf metadata thread type and
                // the thread_type field of the rich-context event.
                String keyType = key.type.toString();
                metadata.threadType = keyType;
                PerfEvents.post(metadata, start);
                // The click logger and the click-point tracker receive the same click-point
                // string, so the tracker annotation matches what the logger recorded for this
                // session.
                ClickLogger clickLogger = (ClickLogger) ServiceLocator2.get(clickContext.clickLoggerProvider);
                // The twelve slots are positional, and LoadState2.create reads them in this order.
                // The long-click path builds the same layout, so a change to one array must be
                // made to both.
                Object[] args = new Object[12];
                // clickSession comes from the click context, not from clickState.session. It is
                // this session that the plugin holder is built with and that the click logger
                // records.
                FbUserSession clickSession = clickContext.session;
                String clickPoint = StringTable4.getString(593);
                clickLogger.logClick(clickSession, clickPoint);
                ((ClickPointTracker) ServiceLocator2.get(clickContext.clickPointTrackerProvider)).annotate("click_point", clickPoint);
                args[0] = clickContext.hostContext;
                FragmentManager fragmentHost = clickContext.fragmentHost;
                LifecycleOwner owner = clickContext.lifecycleOwner;
                ContentViewManager2 contentViewManager = clickContext.contentViewManager;
                // The warning host is looked up through its holder provider on every click rather
                // than cached on this object.
                ThreadWarningHost warningHost = ((ThreadWarningHostHolder) ServiceLocator2.get(clickContext.warningHostHolderProvider)).host;
                CallerContext callerContext = clickContext.callerContext;
                String analyticsTag = clickContext.analyticsTag;
                ThreadRowContext folder = clickContext.folder;
                ResultHandler4 resultHandler = clickContext.resultHandler;
                ThreadViewListener2 listener = clickContext.threadViewListener;
                args[1] = threadData;
                args[2] = fragmentHost;
                args[3] = owner;
                args[4] = contentViewManager;
                args[5] = clickSession;
                args[6] = warningHost;
                args[7] = callerContext;
                args[8] = analyticsTag;
                args[9] = folder;
                args[10] = resultHandler;
                args[11] = listener;
                // The holder for the click-handler interface spec is requested with the scope name
                // All and the argument array. Its handlers field carries every plugin slot and the
                // lazily filled state fields read below.
                ThreadListClickHandlers handlers = ((ClickHandlerInterfaceSpecHolder) LoadState2.create(
                        "com_facebook_messaging_threadlist_plugins_interfaces_clickhandler_ClickHandlerInterfaceSpec",
                        "All", args)).handlers;
                // A fresh counter for this click. Each block increments it when it starts work,
                // and it is passed into the kill-switch evaluate calls.
                AtomicInteger counter = CommonUtils.newAtomicInteger();
                TraceSession3 trace = handlers.trace;
                // The interface trace section opened here is closed in the finally below,
                // whichever plugin runs or throws.
                trace.beginInterface("messaging.threadlist.clickhandler.ClickHandlerInterfaceSpec", "onItemClick");
                try {
                    // Leaving this labeled block is how a plugin claims the click. Each plugin
                    // that runs ends with break dispatch, so plugins later in the order never see
                    // that click.
                    dispatch:
                    {
                        // Priority starts with the MAISA support folder handler. Its presence
                        // alone claims the click; the row checks inside only decide whether
                        // anything visible happens.
                        if (ThreadListClickHandlers.hasMaisaSupportHandler(handlers)) {
                            counter.getAndIncrement();
                            trace.beginPlugin("messaging.aibot.core.clickhandler.supporthistory.MaisaSupportThreadsFolderClickHandler",
                                    "onItemClick");
                            try {
                                MaisaSupportThreadsFolderClickHandler handler = handlers.maisaSupportHandler;
                                // Nothing happens unless the row's key is the support folder and
                                // the isEnabled mapper returns true for this session.
                                if (handler.threadData.summary.threadKey.isMaisaSupportFolder()) {
                                    Function1 isEnabled = handler.isEnabled;
                                    FbUserSession handlerSession = handler.session;
                                    if (CollectionUtils2.isTrue(((SwitchingMapper) isEnabled).invoke(handlerSession))) {
                                        Function1 inboxOpener = handler.inboxOpener;
                                        // With resolution off, the inbox opens at once through
                                        // launchInbox. With resolution and async resolution both
                                        // on, the launcher runs the resolution block. With
                                        // resolution on but async resolution off, neither branch
                                        // runs and the click ends with no action.
                                        if (!CollectionUtils2.isTrue(((SwitchingMapper) handler.isResolutionEnabled)
                                                .invoke(handlerSession))) {
                                            MaisaSupportThreadsFolderClickHandler.launchInbox(handlerSession, handler,
                                                    inboxOpener);
                                        } else if (CollectionUtils2.isTrue(((SwitchingMapper) handler.isAsyncResolutionEnabled)
                                                .invoke(handlerSession))) {
                                            try {
                                                // The resolution block and a MaisaClickCallback are
                                                // handed to resolutionLauncher. A throw from the
                                                // launch is reported through onLaunchFailed and
                                                // logged instead of rethrown, so the click still
                                                // counts as handled.
                                                handler.resolutionLauncher.invoke(
                                                        new MaisaSupportThreadsFolderClickHandler$onItemClick$1(handlerSession,
                                                                handler, null, inboxOpener),
                                                        new MaisaClickCallback(handlerSession, handler, 0));
                                            } catch (Throwable launchError) {
                                                ((SwitchingMapper) handler.onLaunchFailed).invoke(handlerSession);
                                                Logger4.error(StringTable2.getString(567),
                                                        "Unable to start MAISA inbox destination resolution", launchError);
                                            }
                                        }
                                    }
                                }
                            } catch (Throwable e) {
                                // On a throw, the plugin's trace section and log level are closed
                                // here before rethrowing, because the normal endPluginSection
                                // below is skipped. Every plugin block in this method repeats this
                                // cleanup.
                                if (Systrace.isTracing(4L)) {
                                    Systrace2.endSection(4L, 820237276);
                                }
                                Logger4.popLevel(2);
                                throw e;
                            }
                            // Normal exit: close the plugin section, pop the log level, then leave
                            // the dispatch block so no lower-priority plugin runs.
                            TraceUtils.endPluginSection();
                            Logger4.popLevel(2);
                            break dispatch;
                        }
                        // Second in priority is the Meta AI threads folder handler, which also
                        // claims the click by presence alone.
                        if (ThreadListClickHandlers.hasMetaAiBotHandler(handlers)) {
                            counter.getAndIncrement();
                            trace.beginPlugin("messaging.aibot.core.clickhandler.MetaAiBotThreadsFolderClickHandler",
                                    "onItemClick");
                            try {
                                MetaAiBotThreadsFolderClickHandler handler = handlers.metaAiBotHandler;
                                // The entry-point tracker is reset and then set to the
                                // non-canonical inbox value before any navigation, so whatever
                                // opens next carries this entry point.
                                MetaAINonCanonicalThreadsLauncherHelper helper = (MetaAINonCanonicalThreadsLauncherHelper) ServiceLocator2.get(handler.launcherHelperProvider);
                                ((MetaAiEntryPointTracker) ServiceLocator2.get(helper.entryPointTrackerProvider)).reset();
                                ((MetaAiEntryPointTracker) ServiceLocator2.get(helper.entryPointTrackerProvider)).entryPoint = MetaAiEntryPoint.META_AI_NON_CANONICAL_INBOX;
                                // When the gating reports a canonical thread, that thread's key is
                                // opened directly with the thread-summary entry point and the open
                                // is logged. Otherwise a coroutine is launched in the handler's
                                // lifecycle scope.
                                if (((MetaAiGating) ServiceLocator2.get(handler.gatingProvider))
                                        .hasCanonicalThread(handler.session)) {
                                    ThreadKey canonicalKey = MetaAiThreadKeys.INSTANCE.canonicalThreadKey(handler.session);
                                    // A null canonical key is only logged as a warning. The click
                                    // is still consumed and no thread opens.
                                    if (canonicalKey == null) {
                                        Logger4.warn("MetaAiBotThreadsFolderClickHandler", "Canonical thread key is null");
                                    } else {
                                        ThreadViewParamsBuilder builder = new ThreadViewParamsBuilder();
                                        builder.threadKey = canonicalKey;
                                        builder.entryPoint = ThreadViewEntryPoint.THREAD_SUMMARY;
                                        ThreadViewParams params = new ThreadViewParams(builder);
                                        handler.threadViewListener.openThread(handler.threadData, params);
                                        ((MetaAiFolderLogger) ServiceLocator2.get(handler.folderLoggerProvider)).logOpen();
                                    }
                                } else {
                                    LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(handler.lifecycleOwner);
                                    CoroutineLauncher.launch(new MetaAiFolderOpenBlock(handler, null), lifecycleScope);
                                }
                            } catch (Throwable e) {
                                if (Systrace.isTracing(4L)) {
                                    Systrace2.endSection(4L, 820237276);
                                }
                                Logger4.popLevel(2);
                                throw e;
                            }
                            TraceUtils.endPluginSection();
                            Logger4.popLevel(2);
                            break dispatch;
                        }
                        // First lazily decided plugin. A null marketplaceState means no decision
                        // has been made on this holder yet; once set, the decision is reused and
                        // this block is skipped.
                        if (handlers.marketplaceState == null) {
                            counter.getAndIncrement();
                            TraceSession3 initTrace = handlers.trace;
                            initTrace.begin("messaging.marketplace.folder.clickhandler.MarketplaceClickHandlerImpl");
                            try {
                                try {
                                    PluginOverrides overrides = handlers.overrides;
                                    Boolean override;
                                    Object state;
                                    // An override entry for the class wins outright: true creates
                                    // the handler and enables it, and false disables it. In either
                                    // case no kill switch or folder check is consulted.
                                    if (overrides != null
                                            && (override = overrides.getOverride("com.facebook.messaging.marketplace.plugins.folder.clickhandler.MarketplaceClickHandlerImpl"))
                                            != null) {
                                        if (override) {
                                            FbUserSession pluginSession = handlers.session;
                                            handlers.marketplaceHandler = new MarketplaceClickHandlerImpl(pluginSession);
                                            state = LoadState2.ENABLED;
                                        } else {
                                            state = LoadState2.DISABLED;
                                        }
                                    } else {
                                        // Without an override, the kill switch comes from the
                                        // provider when it has an entry. Otherwise it comes from
                                        // the per-generation cache, and only a null from the cache
                                        // leads to evaluate.
                                        KillSwitchProvider killSwitches = handlers.killSwitches;
                                        Boolean killSwitch;
                                        boolean enabled;
                                        if (killSwitches == null
                                                || (killSwitch = killSwitches.getKillSwitch("com.facebook.messaging.marketplace.plugins.folder.MarketplaceFolderKillSwitch"))
                                                == null) {
                                            // The cache lookup is keyed by the current
                                            // LoadState2.generation, so a value stored for an
                                            // older generation is not taken as current.
                                            int generation = LoadState2.generation;
                                            killSwitch = MarketplaceKillSwitchCache.get(generation);
                                            if (killSwitch == null) {
                                                enabled = MarketplaceKillSwitchCache.evaluate(initTrace, counter, generation);
                                            } else {
                                                enabled = killSwitch;
                                            }
                                        } else {
                                            enabled = killSwitch;
                                        }
                                        if (enabled) {
                                            ThreadData rowData = handlers.threadData;
                                            Preconditions2.checkNotNullParam(rowData, 0);
                                            // Even with the kill switch on, the plugin applies
                                            // only to rows in the marketplace folder. The handler
                                            // object is created only in the enabling branches, so
                                            // a DISABLED state leaves marketplaceHandler unset.
                                            if (rowData.folder == ThreadRowContext.MARKETPLACE_FOLDER) {
                                                FbUserSession pluginSession = handlers.session;
                                                handlers.marketplaceHandler = new MarketplaceClickHandlerImpl(pluginSession);
                                                state = LoadState2.ENABLED;
                                            } else {
                                                state = LoadState2.DISABLED;
                                            }
                                        } else {
                                            state = LoadState2.DISABLED;
                                        }
                                    }
                                    handlers.marketplaceState = state;
                                } catch (Exception e) {
                                    handlers.marketplaceState = LoadState2.DISABLED;
                                    throw e;
                                }
                            } catch (Throwable e) {
                                // This outer catch closes the decision-step trace section with its
                                // own end marker, which differs from the one used for plugin
                                // sections.
                                if (Systrace.isTracing(4L)) {
                                    Systrace2.endSection(4L, -1763805368);
                                }
                                Logger4.popLevel(2);
                                throw e;
                            }
                            // Normal end of the decision step. Control falls through to the state
                            // check below instead of leaving the dispatch block, because deciding
                            // is not the same as handling.
                            TraceUtils.endSystraceSection();
                            Logger4.popLevel(2);
                        }
                        Object marketplaceState = handlers.marketplaceState;
                        Object disabled = LoadState2.DISABLED;
                        // Identity comparison with DISABLED. The only other value the decision
                        // stores is ENABLED, and that value runs the plugin.
                        if (marketplaceState != disabled) {
                            counter.getAndIncrement();
                            trace.beginPlugin("messaging.marketplace.folder.clickhandler.MarketplaceClickHandlerImpl",
                                    "onItemClick");
                            try {
                                MarketplaceClickHandlerImpl impl = handlers.marketplaceHandler;
                                ThreadData rowData = handlers.threadData;
                                ThreadViewListener2 rowListener = handlers.threadViewListener;
                                Preconditions2.checkNotNullParam(rowData, 0);
                                Preconditions2.checkNotNullParam(rowListener, 1);
                                // Marketplace rows open through MarketplaceNavigator with the
                                // session the handler was built with, the holder's listener and
                                // the row data.
                                MarketplaceNavigator.open(impl.session, rowListener, rowData);
                            } catch (Throwable e) {
                                if (Systrace.isTracing(4L)) {
                                    Systrace2.endSection(4L, 820237276);
                                }
                                Logger4.popLevel(2);
                                throw e;
                            }
                            TraceUtils.endPluginSection();
                            Logger4.popLevel(2);
                            break dispatch;
                        }
                        // Thread warning plugin. It uses the same three-step decision, but no
                        // handler object is created: ENABLED alone marks it active, and the click
                        // reads everything from the holder.
                        if (handlers.threadWarningState == null) {
                            counter.getAndIncrement();
                            TraceSession3 initTrace = handlers.trace;
                            initTrace.begin("messaging.threadwarning.core.inboxclickhandler.ThreadWarningInboxClickHandler");
                            try {
                                try {
                                    PluginOverrides overrides = handlers.overrides;
                                    Boolean override;
                                    Object state;
                                    if (overrides != null
                                            && (override = overrides.getOverride("com.facebook.messaging.threadwarning.plugins.core.inboxclickhandler.ThreadWarningInboxClickHandler"))
                                            != null) {
                                        // An override here only flips the state; unlike the other
                                        // plugins, there is no handler to build.
                                        if (override) {
                                            state = LoadState2.ENABLED;
                                        } else {
                                            state = disabled;
                                        }
                                    } else {
                                        KillSwitchProvider killSwitches = handlers.killSwitches;
                                        Boolean killSwitch;
                                        boolean enabled;
                                        if (killSwitches == null
                                                || (killSwitch = killSwitches.getKillSwitch("com.facebook.messaging.threadwarning.plugins.core.ThreadwarningCoreKillSwitch"))
                                                == null) {
                                            int generation = LoadState2.generation;
                                            // This cache is read inline. A matching generation
                                            // with a non-null value is used directly, and a stale
                                            // generation or a null value calls evaluate.
                                            if (ThreadWarningKillSwitchCache.generation == generation) {
                                                killSwitch = ThreadWarningKillSwitchCache.value;
                                                if (killSwitch != null) {
                                                    enabled = killSwitch;
                                                } else {
                                                    enabled = ThreadWarningKillSwitchCache.evaluate(initTrace, counter, generation);
                                                }
                                            } else {
                                                enabled = ThreadWarningKillSwitchCache.evaluate(initTrace, counter, generation);
                                            }
                                        } else {
                                            enabled = killSwitch;
                                        }
                                        if (enabled) {
                                            Context pluginContext = handlers.context;
                                            ThreadData rowData = handlers.threadData;
                                            FbUserSession pluginSession = handlers.session;
                                            Preconditions2.checkNotNullParam(pluginContext, 0);
                                            Preconditions2.checkNotNullParam(rowData, 1);
                                            Preconditions2.checkNotNullParam(pluginSession, 2);
                                            // The row check asks ThreadWarningHelper whether a
                                            // warning should appear for this summary. Rows without
                                            // one stay DISABLED and fall through to later plugins.
                                            if (ThreadWarningHelper.shouldShow(pluginContext, pluginSession, rowData.summary)) {
                                                state = LoadState2.ENABLED;
                                            } else {
                                                state = disabled;
                                            }
                                        } else {
                                            state = disabled;
                                        }
                                    }
                                    handlers.threadWarningState = state;
                                } catch (Exception e) {
                                    handlers.threadWarningState = disabled;
                                    throw e;
                                }
                            } catch (Throwable e) {
                                if (Systrace.isTracing(4L)) {
                                    Systrace2.endSection(4L, -1763805368);
                                }
                                Logger4.popLevel(2);
                                throw e;
                            }
                            TraceUtils.endSystraceSection();
                            Logger4.popLevel(2);
                        }
                        if (handlers.threadWarningState != disabled) {
                            counter.getAndIncrement();
                            trace.beginPlugin("messaging.threadwarning.core.inboxclickhandler.ThreadWarningInboxClickHandler",
                                    "onItemClick");
                            try {
                                Context pluginContext = handlers.context;
                                ThreadData rowData = handlers.threadData;
                                FragmentManager pluginFragmentHost = handlers.fragmentHost;
                                ThreadWarningHost pluginWarningHost = handlers.warningHost;
                                FbUserSession pluginSession = handlers.session;
                                // Context, row data, fragment host, warning host and session are
                                // all required at click time, since the decision step did not keep
                                // them on a handler.
                                Preconditions2.checkNotNullParam(pluginContext, 0);
                                Preconditions2.checkNotNullParam(rowData, 1);
                                Preconditions2.checkNotNullParam(pluginFragmentHost, 2);
                                Preconditions2.checkNotNullParam(pluginWarningHost, 3);
                                Preconditions2.checkNotNullArg(pluginSession);
                                // A helper is resolved from ServiceLocator for this click, shown
                                // for the summary, and then registered with the warning host, in
                                // that order.
                                ThreadWarningHelper warningHelper = (ThreadWarningHelper) ServiceLocator.get(116314);
                                warningHelper.show(pluginContext, pluginFragmentHost, pluginSession, rowData.summary, 2);
                                pluginWarningHost.register(warningHelper);
                            } catch (Throwable e) {
                                if (Systrace.isTracing(4L)) {
                                    Systrace2.endSection(4L, 820237276);
                                }
                                Logger4.popLevel(2);
                                throw e;
                            }
                            TraceUtils.endPluginSection();
                            Logger4.popLevel(2);
                            break dispatch;
                        }
                        // Block group plugin. Its kill switch name is read from the string table
                        // instead of a literal, and it is used the same way as the other names.
                        if (handlers.blockGroupState == null) {
                            counter.getAndIncrement();
                            TraceSession3 initTrace = handlers.trace;
                            String blockKillSwitchName = StringTable3.getString(1196);
                            initTrace.begin("messaging.wellbeing.selfremediation.block.core.inboxgroupblock.BlockGroupInboxClickHandler");
                            try {
                                try {
                                    PluginOverrides overrides = handlers.overrides;
                                    Boolean override;
                                    Object state;
                                    if (overrides != null
                                            && (override = overrides.getOverride("com.facebook.messaging.wellbeing.selfremediation.block.plugins.core.inboxgroupblock.BlockGroupInboxClickHandler"))
                                            != null) {
                                        if (override) {
                                            // The override path creates the handler without any
                                            // folder or gating check.
                                            handlers.blockGroupHandler = new BlockGroupInboxClickHandler();
                                            state = LoadState2.ENABLED;
                                        } else {
                                            state = disabled;
                                        }
                                    } else {
                                        KillSwitchProvider killSwitches = handlers.killSwitches;
                                        Boolean killSwitch;
                                        boolean enabled;
                                        if (killSwitches == null
                                                || (killSwitch = killSwitches.getKillSwitch(blockKillSwitchName)) == null) {
                                            int generation = LoadState2.generation;
                                            killSwitch = BlockKillSwitchCache.get(generation);
                                            if (killSwitch == null) {
                                                enabled = BlockKillSwitchCache.evaluate(initTrace, counter, generation);
                                            } else {
                                                enabled = killSwitch;
                                            }
                                        } else {
                                            enabled = killSwitch;
                                        }
                                        if (enabled) {
                                            ThreadData rowData = handlers.threadData;
                                            FbUserSession pluginSession = handlers.session;
                                            Preconditions2.checkNotNullParam(rowData, 0);
                                            Preconditions2.checkNotNullParam(pluginSession, 1);
                                            LazyService gatingService = LazyService.of(66116);
                                            boolean eligible = true;
                                            // Rows in the INBOX folder stay eligible without any
                                            // group test. Rows elsewhere need a group-like folder
                                            // type or a group thread key. Example: a one-to-one
                                            // row outside INBOX whose folder type is not
                                            // group-like is ineligible and never reaches the
                                            // gating call.
                                            if (rowData.folder != ThreadRowContext.INBOX) {
                                                ThreadSummary rowSummary = rowData.summary;
                                                ThreadFolder folderType = rowSummary.folderType;
                                                if ((folderType == null || !folderType.isGroupLike())
                                                        && !rowSummary.threadKey.isGroupKey()) {
                                                    eligible = false;
                                                }
                                            }
                                            // The gating service's canBlockGroup gives the final
                                            // answer for eligible rows, and only then is the
                                            // handler created.
                                            if (eligible && ((BlockGroupGating) gatingService.get())
                                                    .canBlockGroup(pluginSession, rowData.summary)) {
                                                handlers.blockGroupHandler = new BlockGroupInboxClickHandler();
                                                state = LoadState2.ENABLED;
                                            } else {
                                                state = disabled;
                                            }
                                        } else {
                                            state = disabled;
                                        }
                                    }
                                    handlers.blockGroupState = state;
                                } catch (Exception e) {
                                    handlers.blockGroupState = disabled;
                                    throw e;
                                }
                            } catch (Throwable e) {
                                if (Systrace.isTracing(4L)) {
                                    Systrace2.endSection(4L, -1763805368);
                                }
                                Logger4.popLevel(2);
                                throw e;
                            }
                            TraceUtils.endSystraceSection();
                            Logger4.popLevel(2);
                        }
                        if (handlers.blockGroupState != disabled) {
                            counter.getAndIncrement();
                            trace.beginPlugin("messaging.wellbeing.selfremediation.block.core.inboxgroupblock.BlockGroupInboxClickHandler",
                                    "onItemClick");
                            try {
                                BlockGroupInboxClickHandler handler = handlers.blockGroupHandler;
                                ThreadData rowData = handlers.threadData;
                                ThreadViewListener2 rowListener = handlers.threadViewListener;
                                FragmentManager pluginFragmentHost = handlers.fragmentHost;
                                ThreadWarningHost pluginWarningHost = handlers.warningHost;
                                FbUserSession pluginSession = handlers.session;
                                Context pluginContext = handlers.context;
                                // The click requires row data, listener, fragment host, warning
                                // host, session and context, even though the handler itself keeps
                                // only its dialog factory provider.
                                Preconditions2.checkNotNullParam(rowData, 0);
                                Preconditions2.checkNotNullParam(rowListener, 1);
                                Preconditions2.checkNotNullParam(pluginFragmentHost, 2);
                                Preconditions2.checkNotNullParam(pluginWarningHost, 3);
                                Preconditions2.checkNotNullArg(pluginSession);
                                Preconditions2.checkNotNullValue(pluginContext);
                                // The callback keeps the listener and row so the dialog can act on
                                // the thread. The dialog is registered with the warning host
                                // before show(true) is called.
                                BlockGroupCallback callback = new BlockGroupCallback(rowListener, rowData);
                                BlockGroupDialog dialog = ((BlockGroupDialogFactory) ServiceLocator2.get(handler.dialogFactoryProvider))
                                        .create(pluginContext, pluginFragmentHost, pluginSession, rowData.summary, callback);
                                pluginWarningHost.register(dialog);
                                dialog.show(true);
                            } catch (Throwable e) {
                                if (Systrace.isTracing(4L)) {
                                    Systrace2.endSection(4L, 820237276);
                                }
                                Logger4.popLevel(2);
                                throw e;
                            }
                            TraceUtils.endPluginSection();
                            Logger4.popLevel(2);
                            break dispatch;
                        }
                        // Reported-thread warning plugin. A true override builds the handler
                        // through the factory, which also registers its controller with the
                        // warning host.
                        if (handlers.reportedWarningState == null) {
                            counter.getAndIncrement();
                            TraceSession3 initTrace = handlers.trace;
                            initTrace.begin("messaging.integrity.threadwarnings.core.inboxthreadwarning.ReportedThreadWarningInboxClickHandler");
                            try {
                                try {
                                    PluginOverrides overrides = handlers.overrides;
                                    Boolean override;
                                    Object state;
                                    if (overrides != null
                                            && (override = overrides.getOverride("com.facebook.messaging.integrity.threadwarnings.plugins.core.inboxthreadwarning.ReportedThreadWarningInboxClickHandler"))
                                            != null) {
                                        if (override) {
                                            ThreadWarningHost pluginWarningHost = handlers.warningHost;
                                            ThreadData rowData = handlers.threadData;
                                            ThreadViewListener2 rowListener = handlers.threadViewListener;
                                            FragmentManager pluginFragmentHost = handlers.fragmentHost;
                                            handlers.reportedWarningHandler = createReportedThreadWarningClickHandler(handlers.context,
                                                    pluginFragmentHost, handlers.session, rowListener, rowData, pluginWarningHost);
                                            state = LoadState2.ENABLED;
                                        } else {
                                            state = disabled;
                                        }
                                    } else {
                                        KillSwitchProvider killSwitches = handlers.killSwitches;
                                        Boolean killSwitch;
                                        boolean enabled;
                                        if (killSwitches == null
                                                || (killSwitch = killSwitches.getKillSwitch("com.facebook.messaging.integrity.threadwarnings.plugins.core.ReportedUserKillSwitch"))
                                                == null) {
                                            int generation = LoadState2.generation;
                                            if (ReportedUserKillSwitchCache.generation == generation) {
                                                killSwitch = ReportedUserKillSwitchCache.value;
                                                if (killSwitch != null) {
                                                    enabled = killSwitch;
                                                } else {
                                                    enabled = ReportedUserKillSwitchCache.evaluate(initTrace, counter, generation);
                                                }
                                            } else {
                                                enabled = ReportedUserKillSwitchCache.evaluate(initTrace, counter, generation);
                                            }
                                        } else {
                                            enabled = killSwitch;
                                        }
                                        // State starts as DISABLED here and becomes ENABLED only
                                        // when every nested condition below holds.
                                        state = disabled;
                                        if (enabled) {
                                            FbUserSession pluginSession = handlers.session;
                                            ThreadData rowData = handlers.threadData;
                                            Context pluginContext = handlers.context;
                                            Preconditions2.checkNotNullParam(rowData, 1);
                                            ThreadSummary rowSummary = rowData.summary;
                                            LazyService controllerService = LazyService.of(82974);
                                            // Eligibility chain: INBOX folder, a one-to-one key, a
                                            // non-zero warning type, a stored dismissed type that
                                            // differs from the current one, and a resolvable other
                                            // user key.
                                            if (rowData.folder == ThreadRowContext.INBOX) {
                                                ReportedThreadWarningController controller = (ReportedThreadWarningController) controllerService.get();
                                                Preconditions2.checkNotNullParam(rowSummary, 0);
                                                ThreadKey rowKey = rowSummary.threadKey;
                                                if (ThreadKey.isOneToOne(rowKey)) {
                                                    int warningType = getReportedWarningType(rowSummary);
                                                    if (warningType != 0) {
                                                        WarningDismissStore dismissStore = (WarningDismissStore) ServiceLocator2.get(controller.dismissStoreProvider);
                                                        Preconditions2.checkNotNull(rowKey);
                                                        FbSharedPreferences preferences = ServiceLocator2.getPreferences(dismissStore.preferencesProvider);
                                                        PrefKey reportedThreadsRoot = PrefKeys.reportedThreadsRoot;
                                                        String keyString = KeyUtils.keyString(rowKey);
                                                        // The preference key is the reported-thread prefix
                                                        // extended by the key string and the
                                                        // dismissed-dialog-type suffix, so dismissals are
                                                        // tracked per thread. Example: type 2 with a stored
                                                        // 2 means this type was dismissed, and the row is
                                                        // skipped. A thread never dismissed reads the
                                                        // default 0, which cannot equal a non-zero type.
                                                        if (preferences.getInt(BooleanUtils2.append(PrefKeys.reportedThreadPrefix.extend(keyString),
                                                                "/warning_on_reported_thread_dismissed_dialog_type"),
                                                                0) != warningType && ThreadKey.getOtherUserKey(rowKey) != null) {
                                                            ThreadWarningHost pluginWarningHost = handlers.warningHost;
                                                            ThreadViewListener2 rowListener = handlers.threadViewListener;
                                                            // The handler is built only after every check
                                                            // passes. Building it registers the controller, so
                                                            // that registration happens only for eligible rows.
                                                            handlers.reportedWarningHandler = createReportedThreadWarningClickHandler(pluginContext,
                                                                    handlers.fragmentHost, pluginSession, rowListener, rowData,
                                                                    pluginWarningHost);
                                                            state = LoadState2.ENABLED;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    handlers.reportedWarningState = state;
                                } catch (Exception e) {
                                    handlers.reportedWarningState = disabled;
                                    throw e;
                                }
                            } catch (Throwable e) {
                                if (Systrace.isTracing(4L)) {
                                    Systrace2.endSection(4L, -1763805368);
                                }
                                Logger4.popLevel(2);
                                throw e;
                            }
                            TraceUtils.endSystraceSection();
                            Logger4.popLevel(2);
                        }
                        if (handlers.reportedWarningState != disabled) {
                            counter.getAndIncrement();
                            trace.beginPlugin("messaging.integrity.threadwarnings.core.inboxthreadwarning.ReportedThreadWarningInboxClickHandler",
                                    "onItemClick");
                            try {
                                // The click reads everything from the handler built in the
                                // decision step, not from the holder.
                                ReportedThreadWarningInboxClickHandler handler = handlers.reportedWarningHandler;
                                ReportedThreadWarningController controller = handler.controller;
                                FbUserSession handlerSession = handler.session;
                                Context handlerContext = handler.context;
                                FragmentManager handlerFragmentHost = handler.fragmentHost;
                                ThreadSummary warningSummary = handler.threadData.summary;
                                WarningDismissCallback dismissCallback = new WarningDismissCallback(handler);
                                Preconditions2.checkNotNullParam(handlerSession, 0);
                                Preconditions2.checkNotNullParam(handlerContext, 1);
                                Preconditions2.checkNotNullParam(handlerFragmentHost, 2);
                                Preconditions2.checkNotNullParam(warningSummary, 3);
                                // The warning type is recomputed from the summary at click time
                                // rather than carried over from the decision step.
                                int warningType = getReportedWarningType(warningSummary);
                                UserKey otherUserKey = ThreadKey.getOtherUserKey(warningSummary.threadKey);
                                // The click needs the other participant's user key; without one it
                                // aborts with an exception.
                                if (otherUserKey == null) {
                                    throw CollectionUtils2.createException();
                                }
                                // The other user is fetched asynchronously. The callback gets the
                                // context, fragment host, session, controller, dismiss callback,
                                // summary and type, and runs on the controller's executor, so any
                                // dialog appears after this method has returned.
                                ListenableFuture future = ((UserFetcher) ServiceLocator.getForContext(handlerContext,
                                        null, 115076)).fetchUser(otherUserKey);
                                Futures2.addCallback(new ReportedThreadWarningCallback(handlerContext, handlerFragmentHost,
                                        handlerSession, controller, dismissCallback, warningSummary, warningType, 0), future,
                                        (ExecutorService) ServiceLocator2.get(controller.executorProvider));
                            } catch (Throwable e) {
                                if (Systrace.isTracing(4L)) {
                                    Systrace2.endSection(4L, 820237276);
                                }
                                Logger4.popLevel(2);
                                throw e;
                            }
                            TraceUtils.endPluginSection();
                            Logger4.popLevel(2);
                            break dispatch;
                        }
                        // Community row plugin, claimed by presence alone. It opens the community
                        // whose id is stored in the row's thread key.
                        if (ThreadListClickHandlers.hasCommunityRowHandler(handlers)) {
                            counter.getAndIncrement();
                            trace.beginPlugin("messaging.communitymessaging.communitycontainers.inboxcommunityrowclickhandler.InboxCommunityRowClickHandlerImplementation",
                                    "onItemClick");
                            try {
                                InboxCommunityRowClickHandlerImplementation implementation = handlers.communityRowHandler;
                                CommunityRowClickHelper clickHelper = implementation.clickHelper;
                                // The opened and failed callbacks both wrap the implementation,
                                // and the open callback also carries the click helper.
                                CommunityClickCallback onOpened = new CommunityClickCallback(implementation, 3);
                                ClickActionLambda onFailed = new ClickActionLambda(implementation, 3);
                                long communityId = clickHelper.threadData.summary.threadKey.getCommunityId();
                                CommunityNavigator navigator = (CommunityNavigator) ServiceLocator2.get(clickHelper.navigatorProvider);
                                int[] flags = new int[0];
                                // openCommunity receives the helper's context, the callback, an
                                // empty int array of flags and the community id.
                                navigator.openCommunity(clickHelper.context,
                                        new CommunityOpenCallback(1, onOpened, onFailed, clickHelper), flags, communityId);
                            } catch (Throwable e) {
                                if (Systrace.isTracing(4L)) {
                                    Systrace2.endSection(4L, 820237276);
                                }
                                Logger4.popLevel(2);
                                throw e;
                            }
                            TraceUtils.endPluginSection();
                            Logger4.popLevel(2);
                            break dispatch;
                        }
                        // Unjoined community channel plugin, with the same lazy decision shape.
                        // Both the override path and the row path build the handler through
                        // createUnjoinedChannelClickHandler.
                        if (handlers.unjoinedChannelState == null) {
                            counter.getAndIncrement();
                            TraceSession3 initTrace = handlers.trace;
                            initTrace.begin("messaging.communitymessaging.channellist.clickhandler.unjoined.UnjoinedChannelClickImplementation");
                            try {
                                try {
                                    PluginOverrides overrides = handlers.overrides;
                                    Boolean override;
                                    Object state;
                                    if (overrides != null
                                            && (override = overrides.getOverride("com.facebook.messaging.communitymessaging.plugins.channellist.clickhandler.unjoined.UnjoinedChannelClickImplementation"))
                                            != null) {
                                        if (override) {
                                            Context pluginContext = handlers.context;
                                            FbUserSession pluginSession = handlers.session;
                                            ThreadViewListener2 rowListener = handlers.threadViewListener;
                                            ContentViewManager2 pluginManager = handlers.contentViewManager;
                                            ThreadData rowData = handlers.threadData;
                                            handlers.unjoinedChannelHandler = createUnjoinedChannelClickHandler(pluginContext,
                                                    handlers.fragmentHost, handlers.lifecycleOwner, pluginSession, pluginManager,
                                                    rowListener, rowData);
                                            state = LoadState2.ENABLED;
                                        } else {
                                            state = disabled;
                                        }
                                    } else {
                                        KillSwitchProvider killSwitches = handlers.killSwitches;
                                        Boolean killSwitch;
                                        boolean enabled;
                                        if (killSwitches == null
                                                || (killSwitch = killSwitches.getKillSwitch("com.facebook.messaging.communitymessaging.plugins.channellist.CommunitymessagingChannellistKillSwitch"))
                                                == null) {
                                            int generation = LoadState2.generation;
                                            killSwitch = ChannelListKillSwitchCache.get(generation);
                                            if (killSwitch == null) {
                                                enabled = ChannelListKillSwitchCache.evaluate(initTrace, counter, generation);
                                            } else {
                                                enabled = killSwitch;
                                            }
                                        } else {
                                            enabled = killSwitch;
                                        }
                                        if (enabled) {
                                            ThreadData rowData = handlers.threadData;
                                            Preconditions2.checkNotNullParam(rowData, 0);
                                            ThreadSummary rowSummary = rowData.summary;
                                            // Applies only to community channel rows the viewer
                                            // has not joined. Joined channel rows fall through to
                                            // the joined-channel plugin below.
                                            if (rowSummary.folderType == ThreadFolder.COMMUNITY_CHANNELS
                                                    && !rowSummary.isJoined) {
                                                Context pluginContext = handlers.context;
                                                FbUserSession pluginSession = handlers.session;
                                                ThreadViewListener2 rowListener = handlers.threadViewListener;
                                                ContentViewManager2 pluginManager = handlers.contentViewManager;
                                                handlers.unjoinedChannelHandler = createUnjoinedChannelClickHandler(pluginContext,
                                                        handlers.fragmentHost, handlers.lifecycleOwner, pluginSession,
                                                        pluginManager, rowListener, rowData);
                                                state = LoadState2.ENABLED;
                                            } else {
                                                state = disabled;
                                            }
                                        } else {
                                            state = disabled;
                                        }
                                    }
                                    handlers.unjoinedChannelState = state;
                                } catch (Exception e) {
                                    handlers.unjoinedChannelState = disabled;
                                    throw e;
                                }
                            } catch (Throwable e) {
                                if (Systrace.isTracing(4L)) {
                                    Systrace2.endSection(4L, -1763805368);
                                }
                                Logger4.popLevel(2);
                                throw e;
                            }
                            TraceUtils.endSystraceSection();
                            Logger4.popLevel(2);
                        }
                        if (handlers.unjoinedChannelState != disabled) {
                            counter.getAndIncrement();
                            trace.beginPlugin("messaging.communitymessaging.channellist.clickhandler.unjoined.UnjoinedChannelClickImplementation",
                                    "onItemClick");
                            try {
                                // The handler built in the decision step does all of the work.
                                handlers.unjoinedChannelHandler.onClick();
                            } catch (Throwable e) {
                                if (Systrace.isTracing(4L)) {
                                    Systrace2.endSection(4L, 820237276);
                                }
                                Logger4.popLevel(2);
                                throw e;
                            }
                            TraceUtils.endPluginSection();
                            Logger4.popLevel(2);
                            break dispatch;
                        }
                        // Joined channel plugin, claimed by presence alone.
                        if (ThreadListClickHandlers.hasJoinedChannelHandler(handlers)) {
                            counter.getAndIncrement();
                            trace.beginPlugin("messaging.communitymessaging.channellist.clickhandler.joined.JoinedChannelClickImplementation",
                                    "onItemClick");
                            try {
                                JoinedChannelClickImplementation implementation = handlers.joinedChannelHandler;
                                ThreadData channelData = implementation.threadData;
                                ThreadSummary channelSummary = channelData.summary;
                                String channelName = channelSummary.name;
                                // A null or empty channel name skips the open. The break below
                                // still consumes the click, so later plugins do not run for such a
                                // row.
                                if (channelName != null && channelName.length() != 0) {
                                    long folderId = channelSummary.folderId;
                                    ChannelOpener opener = (ChannelOpener) ServiceLocator2.get(implementation.channelOpenerProvider);
                                    FbUserSession channelSession = implementation.session;
                                    ThreadViewListener2 channelListener = implementation.threadViewListener;
                                    Preconditions2.checkNotNullParam(channelSession, 0);
                                    Preconditions2.checkNotNullParam(channelListener, 1);
                                    ThreadRowContext channelFolder = channelData.folder;
                                    // The logging params carry the row's folder, position index,
                                    // folder id and analytics tag, and the remaining slots are
                                    // null.
                                    Long folderIdValue = folderId;
                                    Integer position = channelData.getPosition().index;
                                    String channelTag = channelData.getAnalyticsTag();
                                    ChannelOpenLoggingParams loggingParams = new ChannelOpenLoggingParams(channelFolder, null,
                                            position, null, null, null, folderIdValue, channelTag);
                                    ThreadSummary openSummary = channelData.summary;
                                    // The channel is opened by its key and parent key through
                                    // ChannelOpener, with the listener and the logging params
                                    // built above.
                                    ChannelOpener.openChannel(channelSession, opener, channelListener,
                                            CommonUtils.threadKeyOf(openSummary), openSummary.parentThreadKey, null,
                                            channelData, loggingParams);
                                }
                            } catch (Throwable e) {
                                if (Systrace.isTracing(4L)) {
                                    Systrace2.endSection(4L, 820237276);
                                }
                                Logger4.popLevel(2);
                                throw e;
                            }
                            TraceUtils.endPluginSection();
                            Logger4.popLevel(2);
                            break dispatch;
                        }
                        // New friend bump plugin, with the same lazy decision. Its handler is
                        // built with the constructor instead of a factory method.
                        if (handlers.newFriendBumpState == null) {
                            counter.getAndIncrement();
                            TraceSession3 initTrace = handlers.trace;
                            initTrace.begin("messaging.newfriendbump.logging.onclickthread.NewFriendBumpOnClickThreadImplementation");
                            try {
                                try {
                                    PluginOverrides overrides = handlers.overrides;
                                    Boolean override;
                                    Object state;
                                    if (overrides != null
                                            && (override = overrides.getOverride("com.facebook.messaging.newfriendbump.plugins.logging.onclickthread.NewFriendBumpOnClickThreadImplementation"))
                                            != null) {
                                        if (override) {
                                            Context pluginContext = handlers.context;
                                            ThreadData rowData = handlers.threadData;
                                            ThreadViewListener2 rowListener = handlers.threadViewListener;
                                            FbUserSession pluginSession = handlers.session;
                                            handlers.newFriendBumpHandler = new NewFriendBumpOnClickThreadImplementation(pluginContext,
                                                    pluginSession, rowListener, rowData);
                                            state = LoadState2.ENABLED;
                                        } else {
                                            state = disabled;
                                        }
                                    } else {
                                        KillSwitchProvider killSwitches = handlers.killSwitches;
                                        Boolean killSwitch;
                                        boolean enabled;
                                        if (killSwitches == null
                                                || (killSwitch = killSwitches.getKillSwitch("com.facebook.messaging.newfriendbump.plugins.logging.NewfriendbumpLoggingKillSwitch"))
                                                == null) {
                                            int generation = LoadState2.generation;
                                            if (NewFriendBumpKillSwitchCache.generation == generation) {
                                                killSwitch = NewFriendBumpKillSwitchCache.value;
                                                if (killSwitch != null) {
                                                    enabled = killSwitch;
                                                } else {
                                                    enabled = NewFriendBumpKillSwitchCache.evaluate(initTrace, counter, generation);
                                                }
                                            } else {
                                                enabled = NewFriendBumpKillSwitchCache.evaluate(initTrace, counter, generation);
                                            }
                                        } else {
                                            enabled = killSwitch;
                                        }
                                        if (enabled) {
                                            ThreadData rowData = handlers.threadData;
                                            FbUserSession pluginSession = handlers.session;
                                            Preconditions2.checkNotNullParam(rowData, 0);
                                            Preconditions2.checkNotNullParam(pluginSession, 1);
                                            // Only rows that NewFriendBumpUtils identifies as a
                                            // new friend bump enable this plugin.
                                            if (NewFriendBumpUtils.isNewFriendBump(rowData.summary)) {
                                                Context pluginContext = handlers.context;
                                                ThreadViewListener2 rowListener = handlers.threadViewListener;
                                                handlers.newFriendBumpHandler = new NewFriendBumpOnClickThreadImplementation(pluginContext,
                                                        pluginSession, rowListener, rowData);
                                                state = LoadState2.ENABLED;
                                            } else {
                                                state = disabled;
                                            }
                                        } else {
                                            state = disabled;
                                        }
                                    }
                                    handlers.newFriendBumpState = state;
                                } catch (Exception e) {
                                    handlers.newFriendBumpState = disabled;
                                    throw e;
                                }
                            } catch (Throwable e) {
                                if (Systrace.isTracing(4L)) {
                                    Systrace2.endSection(4L, -1763805368);
                                }
                                Logger4.popLevel(2);
                                throw e;
                            }
                            TraceUtils.endSystraceSection();
                            Logger4.popLevel(2);
                        }
                        if (handlers.newFriendBumpState != disabled) {
                            counter.getAndIncrement();
                            trace.beginPlugin("messaging.newfriendbump.logging.onclickthread.NewFriendBumpOnClickThreadImplementation",
                                    "onItemClick");
                            try {
                                NewFriendBumpOnClickThreadImplementation implementation = handlers.newFriendBumpHandler;
                                ServiceLocator.get(115504);
                                ThreadData bumpData = implementation.threadData;
                                ThreadSummary bumpSummary = bumpData.summary;
                                ThreadKey bumpKey = CommonUtils.threadKeyOf(bumpSummary);
                                // The recipient id, thread id and surface are derived from the
                                // summary for the click-through event.
                                String otherRecipientId = NewFriendBumpUtils.otherRecipientId(bumpSummary);
                                String bumpThreadId = NewFriendBumpUtils.threadId(bumpSummary);
                                NewFriendBumpSurface surface = NewFriendBumpUtils.surface(bumpSummary);
                                FbUserSession bumpSession = implementation.session;
                                long inboxPosition = bumpData.getPosition().index;
                                NewFriendBumpEvent bumpEvent = NewFriendBumpEvents.create(AnalyticsLoggers.forSessionLegacy(bumpSession));
                                // The click-through event is logged only when shouldLog allows it,
                                // while the thread opens either way.
                                if (LoggingEvent.shouldLog(bumpEvent)) {
                                    bumpEvent.addString("event", "new_friend_bump_click_through");
                                    bumpEvent.addString("other_recipient_id", otherRecipientId);
                                    bumpEvent.addString("thread_id", bumpThreadId);
                                    bumpEvent.addLong("inbox_position", inboxPosition);
                                    bumpEvent.addValue(surface, "surface");
                                    bumpEvent.log();
                                }
                                ThreadViewListener2 bumpListener = implementation.threadViewListener;
                                ThreadViewParamsBuilder builder = new ThreadViewParamsBuilder();
                                builder.threadKey = bumpKey;
                                // The thread opens with logging params tagged thread_list and a
                                // builder that holds only the thread key.
                                TraceUtils.openThread(bumpListener, ThreadLoggingParams.create(bumpData, null, "thread_list"),
                                        bumpData, builder);
                            } catch (Throwable e) {
                                if (Systrace.isTracing(4L)) {
                                    Systrace2.endSection(4L, 820237276);
                                }
                                Logger4.popLevel(2);
                                throw e;
                            }
                            TraceUtils.endPluginSection();
                            Logger4.popLevel(2);
                            break dispatch;
                        }
                        // Group invite plugin. Both enabling paths build the handler through
                        // createGroupInviteClickHandler.
                        if (handlers.groupInviteState == null) {
                            counter.getAndIncrement();
                            TraceSession3 initTrace = handlers.trace;
                            initTrace.begin("messaging.wellbeing.unknowncontact.messagerequests.groupinvite.clickhandler.groupinviteclickhandler.GroupInviteClickHandler");
                            try {
                                try {
                                    PluginOverrides overrides = handlers.overrides;
                                    Boolean override;
                                    Object state;
                                    if (overrides != null
                                            && (override = overrides.getOverride("com.facebook.messaging.wellbeing.unknowncontact.messagerequests.groupinvite.plugins.clickhandler.groupinviteclickhandler.GroupInviteClickHandler"))
                                            != null) {
                                        if (override) {
                                            FbUserSession pluginSession = handlers.session;
                                            ThreadData rowData = handlers.threadData;
                                            handlers.groupInviteHandler = createGroupInviteClickHandler(pluginSession,
                                                    handlers.contentViewManager, rowData);
                                            state = LoadState2.ENABLED;
                                        } else {
                                            state = disabled;
                                        }
                                    } else {
                                        KillSwitchProvider killSwitches = handlers.killSwitches;
                                        Boolean killSwitch;
                                        boolean enabled;
                                        // A provider entry for the kill switch is used directly
                                        // when present.
                                        if (killSwitches != null
                                                && (killSwitch = killSwitches.getKillSwitch("com.facebook.messaging.wellbeing.unknowncontact.messagerequests.groupinvite.plugins.clickhandler.WellbeingUnknowncontactMessagerequestsGroupinviteClickhandlerKillSwitch"))
                                                != null) {
                                            enabled = killSwitch;
                                        } else {
                                            int generation = LoadState2.generation;
                                            int cachedGeneration = GroupInviteKillSwitchCache.generation;
                                            if (cachedGeneration == generation
                                                    && (killSwitch = GroupInviteKillSwitchCache.value) != null) {
                                                enabled = killSwitch;
                                            } else {
                                                // A stale or empty cache is filled with true and
                                                // stamped with the current generation, instead of
                                                // calling an evaluate method. So without a provider
                                                // entry this kill switch resolves to enabled.
                                                // Example: cache generation 3 and current generation
                                                // 4 leave the value true with generation 4.
                                                if (GroupInviteKillSwitchCache.value == null || cachedGeneration != generation) {
                                                    counter.getAndIncrement();
                                                    initTrace.beginKillSwitch("messaging.wellbeing.unknowncontact.messagerequests.groupinvite.clickhandler.WellbeingUnknowncontactMessagerequestsGroupinviteClickhandlerKillSwitch");
                                                    try {
                                                        GroupInviteKillSwitchCache.value = true;
                                                        GroupInviteKillSwitchCache.generation = generation;
                                                    } finally {
                                                        initTrace.endKillSwitch();
                                                    }
                                                }
                                                enabled = GroupInviteKillSwitchCache.value;
                                            }
                                        }
                                        state = disabled;
                                        if (enabled) {
                                            ThreadData rowData = handlers.threadData;
                                            Preconditions2.checkNotNullParam(rowData, 0);
                                            Capabilities capabilities = rowData.summary.capabilities;
                                            // The row must carry the capability tested here, and a
                                            // summary with null capabilities is ineligible.
                                            if (capabilities != null && capabilities.has(105)) {
                                                handlers.groupInviteHandler = createGroupInviteClickHandler(handlers.session,
                                                        handlers.contentViewManager, rowData);
                                                state = LoadState2.ENABLED;
                                            }
                                        }
                                    }
                                    handlers.groupInviteState = state;
                                } catch (Exception e) {
                                    handlers.groupInviteState = disabled;
                                    throw e;
                                }
                            } catch (Throwable e) {
                                if (Systrace.isTracing(4L)) {
                                    Systrace2.endSection(4L, -1763805368);
                                }
                                Logger4.popLevel(2);
                                throw e;
                            }
                            TraceUtils.endSystraceSection();
                            Logger4.popLevel(2);
                        }
                        if (handlers.groupInviteState != disabled) {
                            counter.getAndIncrement();
                            trace.beginPlugin("messaging.wellbeing.unknowncontact.messagerequests.groupinvite.clickhandler.groupinviteclickhandler.GroupInviteClickHandler",
                                    "onItemClick");
                            try {
                                GroupInviteClickHandler handler = handlers.groupInviteHandler;
                                ContentViewManager2 inviteManager = handler.contentViewManager;
                                // The invite sheet appears only when the content view manager is
                                // ready. Otherwise the click is consumed with no visible effect.
                                if (inviteManager.isReady()) {
                                    ThreadSummary inviteSummary = handler.threadData.summary;
                                    Preconditions2.checkNotNullParam(inviteSummary, 0);
                                    // The sheet params carry the summary, and the sheet is shown
                                    // with the group invite sheet type and a string-table tag.
                                    BottomSheetParams sheetParams = new GroupInviteSheetParams();
                                    sheetParams.threadSummary = inviteSummary;
                                    String sheetTag = StringTable4.getString(133);
                                    inviteManager.showSheet(sheetParams, SheetTypes.groupInvite, sheetTag);
                                }
                            } catch (Throwable e) {
                                if (Systrace.isTracing(4L)) {
                                    Systrace2.endSection(4L, 820237276);
                                }
                                Logger4.popLevel(2);
                                throw e;
                            }
                            TraceUtils.endPluginSection();
                            Logger4.popLevel(2);
                            break dispatch;
                        }
                        // Voice switch consent plugin. Both enabling paths construct the handler
                        // with context, session, listener and row data.
                        if (handlers.voiceSwitchState == null) {
                            counter.getAndIncrement();
                            TraceSession3 initTrace = handlers.trace;
                            initTrace.begin("messaging.publicchats.threadlist.voiceswitchconsentdialog.VoiceSwitchConsentDialogImplementation");
                            try {
                                try {
                                    PluginOverrides overrides = handlers.overrides;
                                    Boolean override;
                                    Object state;
                                    if (overrides != null
                                            && (override = overrides.getOverride("com.facebook.messaging.publicchats.plugins.threadlist.voiceswitchconsentdialog.VoiceSwitchConsentDialogImplementation"))
                                            != null) {
                                        if (override) {
                                            Context pluginContext = handlers.context;
                                            ThreadData rowData = handlers.threadData;
                                            ThreadViewListener2 rowListener = handlers.threadViewListener;
                                            FbUserSession pluginSession = handlers.session;
                                            handlers.voiceSwitchHandler = new VoiceSwitchConsentDialogImplementation(pluginContext,
                                                    pluginSession, rowListener, rowData);
                                            state = LoadState2.ENABLED;
                                        } else {
                                            state = disabled;
                                        }
                                    } else {
                                        KillSwitchProvider killSwitches = handlers.killSwitches;
                                        Boolean killSwitch;
                                        boolean enabled;
                                        if (killSwitches == null
                                                || (killSwitch = killSwitches.getKillSwitch("com.facebook.messaging.publicchats.plugins.threadlist.PublicchatsThreadlistKillSwitch"))
                                                == null) {
                                            int generation = LoadState2.generation;
                                            if (PublicChatsKillSwitchCache.generation == generation) {
                                                killSwitch = PublicChatsKillSwitchCache.value;
                                                if (killSwitch != null) {
                                                    enabled = killSwitch;
                                                } else {
                                                    enabled = PublicChatsKillSwitchCache.evaluate(initTrace, counter, generation);
                                                }
                                            } else {
                                                enabled = PublicChatsKillSwitchCache.evaluate(initTrace, counter, generation);
                                            }
                                        } else {
                                            enabled = killSwitch;
                                        }
                                        state = disabled;
                                        if (enabled) {
                                            ThreadData rowData = handlers.threadData;
                                            FbUserSession pluginSession = handlers.session;
                                            Preconditions2.checkNotNullParam(rowData, 0);
                                            Preconditions2.checkNotNullParam(pluginSession, 1);
                                            ThreadSummary rowSummary = rowData.summary;
                                            // Requires a public channel, the capability tested
                                            // here and a default MobileConfig flag; all three must
                                            // hold before the handler is created.
                                            if (ThreadSummaryChecks.isPublicChannel(rowSummary)) {
                                                Capabilities capabilities = rowSummary.capabilities;
                                                if (capabilities != null
                                                        && capabilities.has(223)
                                                        && CommonUtils.getBoolean(MobileConfigProvider.getDefault(),
                                                        36315782445082436L)) {
                                                    Context pluginContext = handlers.context;
                                                    ThreadViewListener2 rowListener = handlers.threadViewListener;
                                                    handlers.voiceSwitchHandler = new VoiceSwitchConsentDialogImplementation(pluginContext,
                                                            pluginSession, rowListener, rowData);
                                                    state = LoadState2.ENABLED;
                                                }
                                            }
                                        }
                                    }
                                    handlers.voiceSwitchState = state;
                                } catch (Exception e) {
                                    handlers.voiceSwitchState = disabled;
                                    throw e;
                                }
                            } catch (Throwable e) {
                                if (Systrace.isTracing(4L)) {
                                    Systrace2.endSection(4L, -1763805368);
                                }
                                Logger4.popLevel(2);
                                throw e;
                            }
                            TraceUtils.endSystraceSection();
                            Logger4.popLevel(2);
                        }
                        if (handlers.voiceSwitchState != disabled) {
                            counter.getAndIncrement();
                            trace.beginPlugin("messaging.publicchats.threadlist.voiceswitchconsentdialog.VoiceSwitchConsentDialogImplementation",
                                    "onItemClick");
                            try {
                                VoiceSwitchConsentDialogImplementation implementation = handlers.voiceSwitchHandler;
                                // The dialog is shown only when consent is not stored as accepted
                                // and the MobileConfig flag read here is off. Either condition
                                // failing switches voice immediately through switchVoice.
                                if (!ServiceLocator2.getPreferences(VoiceSwitchConsentDialogImplementation.preferencesProvider)
                                        .getBoolean(PrefKeys.voiceSwitchConsentAccepted, false)
                                        && !CommonUtils.getBoolean(MobileConfigWrapper.unwrap((MobileConfigWrapper) KeyUtils.getService(114688)),
                                        36315782446196555L)) {
                                    // Ask for consent before switching voice
                                    ThreadSummary channelSummary = implementation.threadData.summary;
                                    ImmutableList participants = channelSummary.participants;
                                    Preconditions2.checkNotNull(participants);
                                    // The dialog message names the first participant other than
                                    // the viewer. A null or empty display name means no dialog and
                                    // no voice switch, yet the click is still consumed.
                                    String displayName = ((ThreadParticipant) ListUtils.first(ParticipantFilters.otherParticipants(participants))).participantInfo.displayName.displayName;
                                    if (displayName != null && displayName.length() != 0) {
                                        ServiceLocator2 dialogLoggerProvider = LazyFactory.create(82400);
                                        DialogBuilderFactory dialogFactory = (DialogBuilderFactory) ServiceLocator2.get(VoiceSwitchConsentDialogImplementation.dialogFactoryProvider);
                                        Context dialogContext = implementation.context;
                                        DialogBuilder dialogBuilder = dialogFactory.create(dialogContext);
                                        dialogBuilder.setTitle(2132039489);
                                        dialogBuilder.setMessage(dialogContext.getString(2132039487, displayName));
                                        // The positive, negative and neutral buttons share
                                        // VoiceSwitchDialogListener and are told apart by its last
                                        // argument: 0, 1 and 2.
                                        dialogBuilder.setPositiveButton(new VoiceSwitchDialogListener(channelSummary, implementation, 0),
                                                2132039488);
                                        dialogBuilder.setNegativeButton(new VoiceSwitchDialogListener(channelSummary, implementation, 1),
                                                2132039485);
                                        dialogBuilder.setNeutralButton(new VoiceSwitchDialogListener(channelSummary, implementation, 2),
                                                2132039486);
                                        ConsentDialog dialog = dialogBuilder.build();
                                        // The show listener gets the dialog and a dialog logger
                                        // provider, so showing the dialog is logged through it.
                                        dialog.setOnShowListener(new DialogShowLogger(dialog, dialogLoggerProvider));
                                        dialog.show();
                                        ServiceLocator2.load(implementation.loggerProvider);
                                        FbUserSession dialogSession = implementation.session;
                                        long threadId = channelSummary.threadKey.id;
                                        // After showing, a consent dialog impression is logged for
                                        // the channel's thread id with default extras.
                                        PublicChatLogger.log(PublicChatEvent.consentDialogImpression, dialogSession, threadId, 277, 2, 3,
                                                PublicChatLogger.defaultExtras());
                                    }
                                } else {
                                    VoiceSwitchConsentDialogImplementation.switchVoice(implementation);
                                }
                            } catch (Throwable e) {
                                if (Systrace.isTracing(4L)) {
                                    Systrace2.endSection(4L, 820237276);
                                }
                                Logger4.popLevel(2);
                                throw e;
                            }
                            TraceUtils.endPluginSection();
                            Logger4.popLevel(2);
                            break dispatch;
                        }
                        // Broadcast channel restriction plugin. Both enabling paths build the
                        // handler through createBroadcastRestrictionClickHandler.
                        if (handlers.broadcastRestrictionState == null) {
                            counter.getAndIncrement();
                            TraceSession3 initTrace = handlers.trace;
                            initTrace.begin("messaging.publicchats.broadcastchats.restriction.clickhandler.BroadcastChannelRestrictionClickHandler");
                            try {
                                try {
                                    PluginOverrides overrides = handlers.overrides;
                                    Boolean override;
                                    Object state;
                                    if (overrides != null
                                            && (override = overrides.getOverride("com.facebook.messaging.publicchats.broadcastchats.plugins.restriction.clickhandler.BroadcastChannelRestrictionClickHandler"))
                                            != null) {
                                        if (override) {
                                            ThreadData rowData = handlers.threadData;
                                            ThreadViewListener2 rowListener = handlers.threadViewListener;
                                            handlers.broadcastRestrictionHandler = createBroadcastRestrictionClickHandler(handlers.session,
                                                    rowListener, rowData);
                                            state = LoadState2.ENABLED;
                                        } else {
                                            state = disabled;
                                        }
                                    } else {
                                        KillSwitchProvider killSwitches = handlers.killSwitches;
                                        Boolean killSwitch;
                                        boolean enabled;
                                        if (killSwitches != null
                                                && (killSwitch = killSwitches.getKillSwitch("com.facebook.messaging.publicchats.broadcastchats.plugins.restriction.PublicchatsBroadcastchatsRestrictionKillSwitch"))
                                                != null) {
                                            enabled = killSwitch;
                                        } else {
                                            int generation = LoadState2.generation;
                                            int cachedGeneration = BroadcastRestrictionKillSwitchCache.generation;
                                            if (cachedGeneration == generation
                                                    && (killSwitch = BroadcastRestrictionKillSwitchCache.value) != null) {
                                                enabled = killSwitch;
                                            } else {
                                                // This uses the same default-to-true cache fill as
                                                // the group invite plugin: a stale or empty cache
                                                // becomes true for the current generation.
                                                if (BroadcastRestrictionKillSwitchCache.value == null || cachedGeneration != generation) {
                                                    counter.getAndIncrement();
                                                    initTrace.beginKillSwitch("messaging.publicchats.broadcastchats.restriction.PublicchatsBroadcastchatsRestrictionKillSwitch");
                                                    try {
                                                        BroadcastRestrictionKillSwitchCache.value = true;
                                                        BroadcastRestrictionKillSwitchCache.generation = generation;
                                                    } finally {
                                                        initTrace.endKillSwitch();
                                                    }
                                                }
                                                enabled = BroadcastRestrictionKillSwitchCache.value;
                                            }
                                        }
                                        state = disabled;
                                        if (enabled) {
                                            ThreadData rowData = handlers.threadData;
                                            FbUserSession pluginSession = handlers.session;
                                            Preconditions2.checkNotNullParam(rowData, 0);
                                            Preconditions2.checkNotNullParam(pluginSession, 1);
                                            ThreadSummary rowSummary = rowData.summary;
                                            boolean isPublicChannel = ThreadSummaryChecks.isPublicChannel(rowSummary);
                                            Capabilities capabilities = rowSummary.capabilities;
                                            // hasRestriction is 1 only when capabilities exist and
                                            // include the restriction capability; null
                                            // capabilities give 0.
                                            int hasRestriction;
                                            if (capabilities != null) {
                                                boolean restricted = capabilities.has(306);
                                                hasRestriction = 1;
                                                if (!restricted) {
                                                    hasRestriction = 0;
                                                }
                                            } else {
                                                hasRestriction = 0;
                                            }
                                            // A public channel, the restriction capability and a
                                            // sessioned MobileConfig flag are all required.
                                            if (isPublicChannel && hasRestriction != 0 && CommonUtils.getBoolean(MobileConfigProvider.getSessioned(),
                                                    72342990319858218L)) {
                                                handlers.broadcastRestrictionHandler = createBroadcastRestrictionClickHandler(pluginSession,
                                                        handlers.threadViewListener, rowData);
                                                state = LoadState2.ENABLED;
                                            }
                                        }
                                    }
                                    handlers.broadcastRestrictionState = state;
                                } catch (Exception e) {
                                    handlers.broadcastRestrictionState = disabled;
                                    throw e;
                                }
                            } catch (Throwable e) {
                                if (Systrace.isTracing(4L)) {
                                    Systrace2.endSection(4L, -1763805368);
                                }
                                Logger4.popLevel(2);
                                throw e;
                            }
                            TraceUtils.endSystraceSection();
                            Logger4.popLevel(2);
                        }
                        if (handlers.broadcastRestrictionState != disabled) {
                            counter.getAndIncrement();
                            trace.beginPlugin("messaging.publicchats.broadcastchats.restriction.clickhandler.BroadcastChannelRestrictionClickHandler",
                                    "onItemClick");
                            try {
                                BroadcastChannelRestrictionClickHandler handler = handlers.broadcastRestrictionHandler;
                                ThreadSummary channelSummary = handler.threadData.summary;
                                String channelName = channelSummary.name;
                                // A null channel name becomes an empty title, so the folder params
                                // never carry a null title.
                                String title = channelName == null ? "" : channelName;
                                boolean isMember = channelSummary.isJoined;
                                SecondaryDataBuilder dataBuilder = new SecondaryDataBuilder();
                                // The broadcast data takes the join flag as it is, while the group
                                // variant below passes its negation.
                                dataBuilder.add(new BroadcastRestrictionData(true, isMember));
                                ParcelableSecondaryData data = dataBuilder.build();
                                FolderParamsBuilder folderBuilder = new FolderParamsBuilder();
                                // The channel is opened as a restricted folder of
                                // community-channel type, keyed by the channel's thread key. It
                                // opens through the listener's openFolder, not as a thread.
                                folderBuilder.isRestricted = true;
                                folderBuilder.setFolderType(ThreadFolder.COMMUNITY_CHANNELS);
                                folderBuilder.secondaryData = data;
                                folderBuilder.threadKey = channelSummary.threadKey;
                                folderBuilder.title = title;
                                FolderParams folderParams = new FolderParams(folderBuilder);
                                handler.threadViewListener.openFolder(folderParams);
                            } catch (Throwable e) {
                                if (Systrace.isTracing(4L)) {
                                    Systrace2.endSection(4L, 820237276);
                                }
                                Logger4.popLevel(2);
                                throw e;
                            }
                            TraceUtils.endPluginSection();
                            Logger4.popLevel(2);
                            break dispatch;
                        }
                        // Group chat restriction plugin. Both enabling paths build the handler
                        // through createGroupChatRestrictionClickHandler.
                        if (handlers.groupRestrictionState == null) {
                            counter.getAndIncrement();
                            TraceSession3 initTrace = handlers.trace;
                            initTrace.begin("messaging.groups.restriction.clickhandler.GroupChatRestrictionClickHandler");
                            try {
                                try {
                                    PluginOverrides overrides = handlers.overrides;
                                    Boolean override;
                                    Object state;
                                    if (overrides != null
                                            && (override = overrides.getOverride("com.facebook.messaging.groups.plugins.restriction.clickhandler.GroupChatRestrictionClickHandler"))
                                            != null) {
                                        if (override) {
                                            ThreadData rowData = handlers.threadData;
                                            ThreadViewListener2 rowListener = handlers.threadViewListener;
                                            handlers.groupRestrictionHandler = createGroupChatRestrictionClickHandler(handlers.session,
                                                    rowListener, rowData);
                                            state = LoadState2.ENABLED;
                                        } else {
                                            state = disabled;
                                        }
                                    } else {
                                        KillSwitchProvider killSwitches = handlers.killSwitches;
                                        Boolean killSwitch;
                                        boolean enabled;
                                        if (killSwitches != null
                                                && (killSwitch = killSwitches.getKillSwitch("com.facebook.messaging.groups.plugins.restriction.GroupsRestrictionKillSwitch"))
                                                != null) {
                                            enabled = killSwitch;
                                        } else {
                                            int generation = LoadState2.generation;
                                            int cachedGeneration = GroupsRestrictionKillSwitchCache.generation;
                                            if (cachedGeneration == generation
                                                    && (killSwitch = GroupsRestrictionKillSwitchCache.value) != null) {
                                                enabled = killSwitch;
                                            } else {
                                                // This is the same default-to-true cache fill as the
                                                // group invite and broadcast plugins.
                                                if (GroupsRestrictionKillSwitchCache.value == null || cachedGeneration != generation) {
                                                    counter.getAndIncrement();
                                                    initTrace.beginKillSwitch("messaging.groups.restriction.GroupsRestrictionKillSwitch");
                                                    try {
                                                        GroupsRestrictionKillSwitchCache.value = true;
                                                        GroupsRestrictionKillSwitchCache.generation = generation;
                                                    } finally {
                                                        initTrace.endKillSwitch();
                                                    }
                                                }
                                                enabled = GroupsRestrictionKillSwitchCache.value;
                                            }
                                        }
                                        state = disabled;
                                        if (enabled) {
                                            ThreadData rowData = handlers.threadData;
                                            FbUserSession pluginSession = handlers.session;
                                            Preconditions2.checkNotNullParam(rowData, 0);
                                            Preconditions2.checkNotNullParam(pluginSession, 1);
                                            ThreadSummary rowSummary = rowData.summary;
                                            // Requires a group thread key, the restriction
                                            // capability tested here and a sessioned MobileConfig
                                            // flag.
                                            if (ThreadKey.isGroupThread(rowSummary.threadKey)) {
                                                Capabilities capabilities = rowSummary.capabilities;
                                                if (capabilities != null
                                                        && capabilities.has(314)
                                                        && CommonUtils.getBoolean(MobileConfigProvider.getSessioned(),
                                                        72343389751817514L)) {
                                                    handlers.groupRestrictionHandler = createGroupChatRestrictionClickHandler(pluginSession,
                                                            handlers.threadViewListener, rowData);
                                                    state = LoadState2.ENABLED;
                                                }
                                            }
                                        }
                                    }
                                    handlers.groupRestrictionState = state;
                                } catch (Exception e) {
                                    handlers.groupRestrictionState = disabled;
                                    throw e;
                                }
                            } catch (Throwable e) {
                                if (Systrace.isTracing(4L)) {
                                    Systrace2.endSection(4L, -1763805368);
                                }
                                Logger4.popLevel(2);
                                throw e;
                            }
                            TraceUtils.endSystraceSection();
                            Logger4.popLevel(2);
                        }
                        if (handlers.groupRestrictionState != disabled) {
                            counter.getAndIncrement();
                            trace.beginPlugin("messaging.groups.restriction.clickhandler.GroupChatRestrictionClickHandler",
                                    "onItemClick");
                            try {
                                GroupChatRestrictionClickHandler handler = handlers.groupRestrictionHandler;
                                ThreadSummary groupSummary = handler.threadData.summary;
                                String groupName = groupSummary.name;
                                String title = groupName == null ? "" : groupName;
                                // isNotMember is the negation of isJoined and becomes the second
                                // value of GroupRestrictionData.
                                boolean isNotMember = !groupSummary.isJoined;
                                SecondaryDataBuilder dataBuilder = new SecondaryDataBuilder();
                                dataBuilder.add(new GroupRestrictionData(true, isNotMember));
                                ParcelableSecondaryData data = dataBuilder.build();
                                FolderParamsBuilder folderBuilder = new FolderParamsBuilder();
                                folderBuilder.isRestricted = true;
                                // Group chats also open as a restricted folder of
                                // community-channel type, keyed by the group's thread key.
                                folderBuilder.setFolderType(ThreadFolder.COMMUNITY_CHANNELS);
                                folderBuilder.secondaryData = data;
                                folderBuilder.threadKey = groupSummary.threadKey;
                                folderBuilder.title = title;
                                FolderParams folderParams = new FolderParams(folderBuilder);
                                handler.threadViewListener.openFolder(folderParams);
                            } catch (Throwable e) {
                                if (Systrace.isTracing(4L)) {
                                    Systrace2.endSection(4L, 820237276);
                                }
                                Logger4.popLevel(2);
                                throw e;
                            }
                            TraceUtils.endPluginSection();
                            Logger4.popLevel(2);
                            break dispatch;
                        }
                        // Unjoined public channel plugin, claimed by presence alone. It builds
                        // full thread view params before opening.
                        if (ThreadListClickHandlers.hasUnjoinedPublicChannelHandler(handlers)) {
                            counter.getAndIncrement();
                            trace.beginPlugin("messaging.publicchats.threadlist.clickhandler.unjoined.UnjoinedPublicChannelClickHandlerImplementation",
                                    "onItemClick");
                            try {
                                UnjoinedPublicChannelClickHandlerImplementation implementation = handlers.unjoinedPublicChannelHandler;
                                ThreadData channelData = implementation.threadData;
                                ThreadSummary channelSummary = channelData.summary;
                                ThreadViewParamsBuilder builder = new ThreadViewParamsBuilder();
                                builder.threadKey = CommonUtils.threadKeyOf(channelSummary);
                                ThreadData loggingData = implementation.threadData;
                                Preconditions2.checkNotNullParam(loggingData, 0);
                                // Logging params tagged thread_list and the public-channel
                                // invite-list entry point mark this open.
                                builder.loggingParams = ThreadLoggingParams.create(loggingData, null, "thread_list");
                                builder.entryPoint = ThreadViewEntryPoint.PUBLIC_CHANNELS_INVITE_LIST;
                                String viewerId = ((FbUserSessionImpl) implementation.session).userId;
                                // The header title and subtitle are two entries of the summary
                                // params built for the viewer's user id.
                                builder.headerTitle = ThreadSummaryParams.of(channelSummary, viewerId).get(91);
                                builder.headerSubtitle = ThreadSummaryParams.of(channelSummary, viewerId).get(92);
                                // The thread type is fixed to discoverable public broadcast chat
                                // and also feeds previewType.
                                InviteLinkThreadType channelThreadType = builder.threadType = InviteLinkThreadType.DISCOVERABLE_PUBLIC_BROADCAST_CHAT;
                                MapKey previewKey = ThreadPreviewParams.KEY;
                                boolean verified = false;
                                int previewType = ThreadSummaryChecks.previewType(channelThreadType, false);
                                ThreadViewSource source = UnjoinedPublicChannelClickHandlerImplementation.getThreadViewSource(implementation);
                                // The preview params use the thread view source, an empty string,
                                // the computed preview type and false.
                                builder.previewParams = new ThreadPreviewParams(source, "", previewType,
                                        false);
                                // Snippet attribution is added only when the MobileConfig flag is
                                // on and the metadata holds a snippet with non-null text.
                                // isVerified is true exactly when verified-attribution metadata is
                                // present.
                                if (CommonUtils.getBoolean(MobileConfigWrapper.unwrap((MobileConfigWrapper) ServiceLocator2.get(implementation.mobileConfigProvider)),
                                        36315782448097121L)) {
                                    HeterogeneousMap metadataMap = channelSummary.getMetadata();
                                    SnippetAttributionMetadata snippet = (SnippetAttributionMetadata) metadataMap.get(SnippetAttributionMetadata.KEY);
                                    if (snippet != null) {
                                        String snippetText = snippet.text;
                                        if (snippetText != null) {
                                            boolean isVerified = metadataMap.get(VerifiedAttributionMetadata.KEY)
                                                    != null ? true : verified;
                                            builder.snippetAttribution = snippetText;
                                            builder.isVerified = isVerified;
                                        }
                                    }
                                }
                                ThreadViewParams params = new ThreadViewParams(builder);
                                ThreadSummary openedSummary = implementation.threadData.summary;
                                ThreadOpenLogger openLogger = (ThreadOpenLogger) ServiceLocator2.get(implementation.openLoggerProvider);
                                FbUserSession channelSession = implementation.session;
                                long threadId = openedSummary.threadKey.id;
                                ThreadViewEntryPoint entryPoint = ThreadViewEntryPoint.THREAD_SUMMARY;
                                // The open log uses the thread-summary entry point and the thread
                                // view source's value, which must be non-null.
                                String mValue = UnjoinedPublicChannelClickHandlerImplementation.getThreadViewSource(implementation).mValue;
                                Preconditions2.checkNotNull(mValue);
                                openLogger.logOpen(channelSession, entryPoint, mValue, threadId);
                                PublicChannelFunnelLogger funnelLogger = (PublicChannelFunnelLogger) ServiceLocator2.get(implementation.funnelLoggerProvider);
                                ThreadData currentData = implementation.threadData;
                                // The funnel entry is left_nav_invites only for invites that sit
                                // in the invites folder or are seen while the channels tab is
                                // current. Every other click logs inbox_thread_list.
                                funnelLogger.logEntry(currentData.summary.isInvite && (currentData.folder
                                        == ThreadRowContext.PUBLIC_CHANNEL_INVITES
                                        || ((InboxTabState) ServiceLocator2.get(implementation.tabStateProvider)).currentTab
                                        == InboxTab.CHANNELS) ? "left_nav_invites"
                                        : "inbox_thread_list");
                                // Opening happens last, after both log calls have been made.
                                implementation.threadViewListener.openThread(channelData, params);
                            } catch (Throwable e) {
                                if (Systrace.isTracing(4L)) {
                                    Systrace2.endSection(4L, 820237276);
                                }
                                Logger4.popLevel(2);
                                throw e;
                            }
                            TraceUtils.endPluginSection();
                            Logger4.popLevel(2);
                            break dispatch;
                        }
                        // HatchKit plugin. Both enabling paths build the handler through
                        // createHatchKitClickHandler.
                        if (handlers.hatchKitState == null) {
                            counter.getAndIncrement();
                            TraceSession3 initTrace = handlers.trace;
                            initTrace.begin("messaging.hatchkit.threadlistclickhandler.HatchKitThreadListClickHandler");
                            try {
                                try {
                                    PluginOverrides overrides = handlers.overrides;
                                    Boolean override;
                                    Object state;
                                    if (overrides != null
                                            && (override = overrides.getOverride("com.facebook.messaging.hatchkit.plugins.threadlistclickhandler.HatchKitThreadListClickHandler"))
                                            != null) {
                                        if (override) {
                                            Context pluginContext = handlers.context;
                                            FbUserSession pluginSession = handlers.session;
                                            ContentViewManager2 pluginManager = handlers.contentViewManager;
                                            ThreadData rowData = handlers.threadData;
                                            handlers.hatchKitHandler = createHatchKitClickHandler(pluginContext, handlers.lifecycleOwner,
                                                    pluginSession, pluginManager, handlers.threadViewListener, rowData);
                                            state = LoadState2.ENABLED;
                                        } else {
                                            state = disabled;
                                        }
                                    } else {
                                        KillSwitchProvider killSwitches = handlers.killSwitches;
                                        Boolean killSwitch;
                                        boolean enabled;
                                        if (killSwitches != null
                                                && (killSwitch = killSwitches.getKillSwitch("com.facebook.messaging.hatchkit.plugins.HatchkitKillSwitch"))
                                                != null) {
                                            enabled = killSwitch;
                                        } else {
                                            int generation = LoadState2.generation;
                                            int cachedGeneration = HatchKitKillSwitchCache.generation;
                                            if (cachedGeneration == generation
                                                    && (killSwitch = HatchKitKillSwitchCache.value) != null) {
                                                enabled = killSwitch;
                                            } else {
                                                // This is the same default-to-true cache fill as the
                                                // other plugins that fill their cache inline.
                                                if (HatchKitKillSwitchCache.value == null || cachedGeneration != generation) {
                                                    counter.getAndIncrement();
                                                    initTrace.beginKillSwitch("messaging.hatchkit.HatchkitKillSwitch");
                                                    try {
                                                        HatchKitKillSwitchCache.value = true;
                                                        HatchKitKillSwitchCache.generation = generation;
                                                    } finally {
                                                        initTrace.endKillSwitch();
                                                    }
                                                }
                                                enabled = HatchKitKillSwitchCache.value;
                                            }
                                        }
                                        state = disabled;
                                        if (enabled) {
                                            ThreadData rowData = handlers.threadData;
                                            FbUserSession pluginSession = handlers.session;
                                            Preconditions2.checkNotNullParam(rowData, 0);
                                            Preconditions2.checkNotNullParam(pluginSession, 1);
                                            // Requires a HatchKit thread key and the HatchKit
                                            // gating for the session.
                                            if (rowData.summary.threadKey.isHatchKitThread()
                                                    && MessengerHatchKitGating.isEnabled(pluginSession)) {
                                                Context pluginContext = handlers.context;
                                                ContentViewManager2 pluginManager = handlers.contentViewManager;
                                                handlers.hatchKitHandler = createHatchKitClickHandler(pluginContext, handlers.lifecycleOwner,
                                                        pluginSession, pluginManager, handlers.threadViewListener, rowData);
                                                state = LoadState2.ENABLED;
                                            }
                                        }
                                    }
                                    handlers.hatchKitState = state;
                                } catch (Exception e) {
                                    handlers.hatchKitState = disabled;
                                    throw e;
                                }
                            } catch (Throwable e) {
                                if (Systrace.isTracing(4L)) {
                                    Systrace2.endSection(4L, -1763805368);
                                }
                                Logger4.popLevel(2);
                                throw e;
                            }
                            TraceUtils.endSystraceSection();
                            Logger4.popLevel(2);
                        }
                        if (handlers.hatchKitState != disabled) {
                            counter.getAndIncrement();
                            trace.beginPlugin("messaging.hatchkit.threadlistclickhandler.HatchKitThreadListClickHandler",
                                    "onItemClick");
                            try {
                                HatchKitThreadListClickHandler handler = handlers.hatchKitHandler;
                                // Nothing happens unless the content view manager is ready,
                                // although the click is still consumed.
                                if (handler.contentViewManager.isReady()) {
                                    // When the optional launcher is present, the launch goes
                                    // through it with a success callback and a failure lambda.
                                    // Without one, the handler opens the thread itself.
                                    HatchKitLauncher launcher = (HatchKitLauncher) ServiceLocator.getOptional(553).orNull();
                                    if (launcher != null) {
                                        Context handlerContext = handler.context;
                                        LifecycleOwner handlerOwner = handler.lifecycleOwner;
                                        FbUserSession handlerSession = handler.session;
                                        ThreadKey handlerKey = handler.threadData.summary.threadKey;
                                        ClickActionLambda onFailed = new ClickActionLambda(handler, 8);
                                        launcher.launch(handlerContext, handlerOwner, handlerSession, handlerKey,
                                                new HatchKitCallback(handler, 4), onFailed);
                                    } else {
                                        HatchKitThreadListClickHandler.openThread(handler);
                                    }
                                }
                            } catch (Throwable e) {
                                if (Systrace.isTracing(4L)) {
                                    Systrace2.endSection(4L, 820237276);
                                }
                                Logger4.popLevel(2);
                                throw e;
                            }
                            TraceUtils.endPluginSection();
                            Logger4.popLevel(2);
                            break dispatch;
                        }
                        // Fallback: the default handler runs only when no earlier plugin claimed
                        // the click. Being last, it needs no break.
                        if (ThreadListClickHandlers.hasDefaultHandler(handlers)) {
                            counter.getAndIncrement();
                            trace.beginPlugin("messaging.threadlist.core.clickhandler.DefaultThreadListClickHandler",
                                    "onItemClick");
                            try {
                                handlers.defaultHandler.onClick();
                            } catch (Throwable e) {
                                if (Systrace.isTracing(4L)) {
                                    Systrace2.endSection(4L, 820237276);
                                }
                                Logger4.popLevel(2);
                                throw e;
                            }
                            TraceUtils.endPluginSection();
                            Logger4.popLevel(2);
                        }
                    }
                } finally {
                    // Closes the interface section even when a plugin throws.
                    trace.end();
                }
                // Impression logging of the row position with an empty tag. The long-click path
                // logs the same way with the longpressinbox tag.
                clickContext.impressionLogger.logClick(threadData.getPosition(), "", ClickContext.buildLoggingExtras(clickContext));
                int endThreadType = KeyUtils.threadTypeOf(key);
                // The perf end event closes the pair whose start was posted before dispatch.
                PerfEvents.post(null, new ThreadItemOnClickEnd(endThreadType));
                RichContext richContext = ((RichContextStore) ContextServiceLocator.get(session, 213078)).get(key);
                Object richContextLoggerService = ContextServiceLocator.get(session, 82740);
                String contextType = null;
                // The rich-context logger is used only when the store has context for this key and
                // that context either has hasContext set or has attachments. Otherwise no
                // rich-context event is logged.
                RichContextLogger richContextLogger = (RichContextLogger) (richContext == null || !richContext.hasContext && richContext.attachments.isEmpty() ? null : richContextLoggerService);
                if (richContextLogger != null) {
                    long attachmentCount;
                    if (richContext != null) {
                        List attachments = richContext.attachments;
                        if (attachments != null) {
                            // The context type is the first attachment's type as a string, and
                            // stays null when there are no attachments.
                            RichContextAttachment firstAttachment = (RichContextAttachment) ListUtils.firstOrNull(attachments);
                            if (firstAttachment != null) {
                                contextType = String.valueOf(firstAttachment.type);
                            }
                        }
                        List allAttachments = richContext.attachments;
                        if (allAttachments != null) {
                            // attachmentCount is the attachment list size, or 0 when the list or
                            // the context is missing.
                            attachmentCount = allAttachments.size();
                        } else {
                            attachmentCount = 0L;
                        }
                    } else {
                        attachmentCount = 0L;
                    }
                    Long attachmentCountValue = attachmentCount;
                    Boolean pinned = summary.pinned;
                    ThreadRowModel rowModel = threadData.rowModel;
                    boolean hasUnreadDot = false;
                    boolean muted;
                    // The thread counts as muted when its mute metadata marks messages or calls as
                    // muted. A missing row model or missing metadata means not muted.
                    if (rowModel != null) {
                        HeterogeneousMap metadataMap = ((ThreadRowState) rowModel).metadata;
                        MapKey muteKey = MuteMetadata.KEY;
                        MuteMetadata mute = (MuteMetadata) metadataMap.get(muteKey);
                        if (mute == null || !mute.isMuted) {
                            MuteMetadata callMute = (MuteMetadata) metadataMap.get(muteKey);
                            if (callMute == null || !callMute.isCallsMuted) {
                                muted = false;
                            } else {
                                muted = true;
                            }
                        } else {
                            muted = true;
                        }
                    } else {
                        muted = false;
                    }
                    Boolean mutedValue = muted;
                    // The unread dot is reported only when the row shows it and the dot gating
                    // passes. Which gating applies depends on the optional service flag read
                    // first.
                    if (rowModel != null && ((ThreadRowState) rowModel).hasUnreadDot) {
                        boolean dotEnabled;
                        if (CollectionUtils2.isTrue(ServiceLocator.getOptional(16694).or(Boolean.valueOf(false)))) {
                            ServiceBinder.ensureLoaded(98457);
                            dotEnabled = UnreadDotGating.isEnabled(session);
                        } else {
                            ServiceLocator.get(114870);
                            dotEnabled = CommonUtils.getBoolean(MobileConfigProvider.getSessioned(), 72339743324835519L);
                        }
                        if (dotEnabled) {
                            hasUnreadDot = true;
                        }
                    }
                    Boolean hasUnreadDotValue = hasUnreadDot;
                    AnalyticsEvent2 event = AnalyticsLoggers.forLogger(richContextLogger.logger).createEvent("messenger_rich_context_click");
                    // Fields are set only on a sampled event. The story-ring, scroll, presence and
                    // position fields are sent as null.
                    if (event.isSampled()) {
                        event.setEnum(InteractionType.SINGLE_CLICK, "event_type");
                        SurfaceLogParams surfaceParams = new SurfaceLogParams(0);
                        TraceUtils.setSurface(Surface.INBOX_TAB, surfaceParams);
                        event.setParams(surfaceParams, "surface");
                        TargetLogParams targetParams = new TargetLogParams(0);
                        CommonUtils.setTarget(Target.THREAD_LIST_CONTAINER, targetParams);
                        event.setParams(targetParams, "target");
                        event.setString("rich_context_type", contextType);
                        event.setLong("number_of_attachments", attachmentCountValue);
                        // keyType here is the same string set as the perf metadata thread type at
                        // the start of the click.
                        event.setString("thread_type", keyType);
                        event.setBoolean(StringTable3.getString(224), pinned);
                        event.setBoolean("is_thread_muted", mutedValue);
                        event.setBoolean("has_unread_blue_dot", hasUnreadDotValue);
                        event.setBoolean("has_new_story_ring", null);
                        event.setBoolean("has_seen_story_ring", null);
                        event.setBoolean("has_user_scrolled", null);
                        event.setBoolean("has_presence_dot", null);
                        event.setLong("thread_position", null);
                        event.log();
                    }
                }
            }
            // Unit is returned on every path that does not throw, including selection toggles and
            // intercepted clicks.
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // rethrow's result is thrown so the compiler treats this path as ending; the throwable
            // itself leaves unwrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Fills the inbox event list for kind 2 in a fixed order: separators, a config-holder item,
     * the captured first item, an item with no arguments, a long run of separators, then the
     * session items. The same ItemSeparator singleton is added every time, so list position is all
     * that tells entries apart. second must be the InboxEventsConfigProviderImpl and first the
     * InboxEventItemB.
     */
    private final void registerInboxEvents(InboxItemListBuilder ia) {
        // The builder receiving the items must not be null.
        Preconditions2.checkNotNullReceiver(ia);
        ItemSeparator ib = ItemSeparator.INSTANCE;
        ia.add(ib);
        ia.add(ib);
        InboxEventsConfigProviderImpl impl = (InboxEventsConfigProviderImpl) this.second;
        InboxEventsConfigHolder inboxEventsConfigHolder = impl.configHolder;
        ia.add(new InboxEventItemC(inboxEventsConfigHolder));
        ia.add(ib);
        ia.add((InboxEventItemB) this.first);
        ia.add(ib);
        ia.add(new InboxEventItemD());
        ia.add(ib);
        ia.add(ib);
        ia.add(ib);
        ia.add(ib);
        ia.add(ib);
        ia.add(ib);
        ia.add(ib);
        ia.add(ib);
        ia.add(ib);
        ia.add(ib);
        ia.add(ib);
        ia.add(ib);
        ia.add(ib);
        // Every remaining item is built with the provider's session.
        FbUserSession fbUserSession = impl.session;
        ia.add(new InboxEventItemE(fbUserSession));
        ia.add(ib);
        ia.add(new InboxEventItemF(fbUserSession));
        ia.add(ib);
        ia.add(new InboxEventItemG(fbUserSession));
        ia.add(ib);
        ia.add(ib);
        ia.add(ib);
        ia.add(new InboxEventItemH(fbUserSession));
        // This item gets its session through a field rather than a constructor. It then receives
        // the same ordering volatile write as the factories before it is added.
        InboxEventItemI sessionItem = new InboxEventItemI();
        sessionItem.session = fbUserSession;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        ia.add(sessionItem);
        ia.add(ib);
        ia.add(ib);
        ia.add(new InboxEventItemJ(fbUserSession));
    }

    /**
     * Dispatches on kind. Most cases fall out of the switch and return Unit, while kinds 3, 5, 6,
     * 7 and 12 and the default return their own result. For the default that result is a Boolean
     * telling whether the long click was consumed.
     */
    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0: {
                    // Kind 0 hands the holder's atomic reference, first and null to
                    // AtomicRefUtils.set; the invoke argument is ignored.
                    AtomicRefUtils.set(((ServiceLocatorHolder) this.second).reference, this.first, null);
                    break;
                }
                case 1: {
                    // Kind 1 attaches the captured component spec and component context to the
                    // target passed in, which must not be null.
                    ThreadViewListenerTarget target = (ThreadViewListenerTarget) obj;
                    Preconditions2.checkNotNullParam(target, 0);
                    ComponentContext vl = (ComponentContext) this.second;
                    target.attach((ComponentSpec) this.first, vl);
                    break;
                }
                case 2:
                    // Kind 2 fills the inbox event list builder passed as the argument.
                    registerInboxEvents((InboxItemListBuilder) obj);
                    break;
                case 3: {
                    // Kind 3 builds a sync engine config from the target in the passed sync state
                    // and the captured server params.
                    ThreadSyncState s = (ThreadSyncState) obj;
                    Preconditions2.checkNotNullParam(s, 0);
                    MDCoreSyncEngineTarget syncEngineTarget = s.syncEngineTarget;
                    SyncConfigState syncConfig = (SyncConfigState) this.second;
                    // The three flags are read through getValue and MobileConfig at call time, so
                    // each invoke reflects the current values. The fifth constructor argument is
                    // the constant true.
                    boolean booleanValue = (Boolean) syncConfig.primaryFlag.getValue();
                    boolean booleanValue2 = (Boolean) syncConfig.secondaryFlag.getValue();
                    boolean configEnabled = ((MobileConfigUnsafeContext) syncConfig.mobileConfig).getBoolean(36320687308030030L);
                    boolean booleanValue3 = (Boolean) syncConfig.tertiaryFlag.getValue();
                    ServerSyncParams params = (ServerSyncParams) this.first;
                    return new MDCoreConfig(syncEngineTarget, params, booleanValue, booleanValue2, true, configEnabled,
                            booleanValue3);
                }
                case 4: {
                    // Kind 4 runs when the inbox tray becomes visible. It dispatches a
                    // tray-visible event to the scoped avatar action handler, then posts two
                    // OnInboxTrayVisible events from different packages: one on the tray's logger
                    // and one on the session logger.
                    InboxTrayState inboxTrayState = (InboxTrayState) this.second;
                    FbUserSession user = inboxTrayState.session;
                    EventLogger15 eventLogger15 = inboxTrayState.eventLogger;
                    ((InboxAvatarActionResult) ServiceLocator3.get(ServiceLocatorKeys.currentScope(), 82441)).dispatch(new TrayVisibleEvent(0));
                    eventLogger15.post(new OnInboxTrayVisible(0));
                    EventLogger15 sessionLogger = IntConstants2.forSession(user);
                    sessionLogger.post(new com.facebook.messaging.analytics.ttrc.surface.inbox.event.OnInboxTrayVisible());
                    break;
                }
                case 5:
                    ((InboxLoaderState) this.second).loader.start(((ComponentContext3) this.first).componentContext.androidContext);
                    return CollectionUtils2.emptyResult();
                case 6: {
                    // Kind 6 ranks contacts in three steps: filter the users, pair each with its
                    // rank entry, then fetch with a rank spec.
                    List list = (List) obj;
                    Preconditions2.checkNotNullParam(list, 0);
                    boolean showAll = ((MobileConfigUnsafeContext) MobileConfigProvider.getDefault()).getBoolean(36319630729821052L);
                    // When showAll is on, no id is excluded. Otherwise the excluded id comes from
                    // a sessioned MobileConfig string.
                    String excludedId = !showAll ? ((MobileConfigUnsafeContext) MobileConfigProvider.getSessioned()).getString(72904802106933700L) : null;
                    ArrayList rankedUsers = new ArrayList<>();
                    for (Object item : list) {
                        User user = (User) item;
                        // A user is kept only when it lacks the capability tested here, is not
                        // blocked and, unless showAll is on, does not carry the excluded id.
                        if (!user.capabilities.has(74) && user.getBlockState() == BlockState.NOT_BLOCKED
                                && (showAll || !Preconditions2.areEqual(user.id, excludedId))) {
                            rankedUsers.add(item);
                        }
                    }
                    ContactsRankHolder contactsRankHolder = (ContactsRankHolder) this.second;
                    Map map = (Map) this.first;
                    // The capacity comes from sizeOrDefault, with 10 as the fallback.
                    int capacity = ListCopier.sizeOrDefault(rankedUsers, 10);
                    ArrayList rankItems = new ArrayList<>(capacity);
                    for (Object item : rankedUsers) {
                        User user = (User) item;
                        ContactRankEntry entry = (ContactRankEntry) map.get(user.userKey);
                        ContactRankValue value;
                        if (entry != null) {
                            boolean isActive = entry.isActive;
                            long lastActive = entry.lastActiveSeconds;
                            // Non-negative seconds are converted to milliseconds, so 90 becomes
                            // 90000. A negative value is kept unchanged.
                            if (lastActive >= 0L) {
                                lastActive = TimeUnit.SECONDS.toMillis(lastActive);
                            }
                            // Both arms build the value from isActive and the same lastActive.
                            value = isActive ? new ContactRankValue(true, lastActive) : new ContactRankValue(false, lastActive);
                        } else {
                            // Users missing from the rank map get the shared empty rank value
                            // instead of a null.
                            value = ContactRankEmpty.INSTANCE;
                        }
                        rankItems.add(new ContactRankItem(value, user));
                    }
                    UserIdExtractor userIdExtractor = contactsRankHolder.userIdExtractor;
                    ContactProfileFetcher fetcher = (ContactProfileFetcher) contactsRankHolder.profileFetcherHolder.provider.get();
                    FbUserSession fbUserSession = contactsRankHolder.session;
                    String rankConfig = ((MobileConfigUnsafeContext) (MobileConfigContext) ((ContactsRankGate) contactsRankHolder.gateHolder.provider.get()).configHolder.provider.get())
                            .getString(36873518307606685L);
                    Preconditions2.checkNotNull(rankConfig);
                    // An empty MobileConfig string falls back to the built-in JSON rank spec, and
                    // any non-empty string is used verbatim.
                    String rankSpec = rankConfig.length() == 0
                            ? "{\"ctr_multiply_values\" : {\"base_values\" : {\"is_active || is_recently_active\" : {\"viewed\" : \"inbox_active_now\"}, \"top_threads && top_threads_bound\": {\"viewed\": \"-500\"}}},\"ctr_value_features\": {\"inbox_active_now\": \"inbox_active_now\", \"is_active\": \"is_active\", \"is_recently_active\": \"is_recently_active\", \"top_threads\": \"top_thread_index>-1\", \"top_threads_bound\": \"top_thread_index<3\"}}"
                            : rankConfig;
                    return fetcher.fetch(fbUserSession, new ContactsRankRequest(userIdExtractor, rankSpec, rankItems));
                }
                case 7: {
                    // Kind 7 loads contacts for the given user ids, sorted by communication rank,
                    // with the viewer excluded.
                    List list2 = (List) obj;
                    Preconditions2.checkNotNullParam(list2, 0);
                    MobileConfigContext defaultConfig = MobileConfigProvider.getDefault();
                    FriendsLoaderFactory friendsLoaderFactory = (FriendsLoaderFactory) ServiceLocator3.get(ServiceLocatorKeys.currentScope(), 16592);
                    ContactsLoaderContext loaderContext = (ContactsLoaderContext) ServiceLocator.get(65665);
                    ServiceLocator.get(114915);
                    ImmutableList immutableList = ContactsLoaderDefaults.DEFAULT_TYPES;
                    Preconditions2.checkNotNullParam(immutableList, 2);
                    ContactsLoaderRequest request = loaderContext.newRequest("contacts loader online friends coefficient");
                    request.userTypes = immutableList;
                    request.userIds = list2;
                    request.rankType = ContactsRankType.COMMUNICATION_RANK;
                    request.sortByRank = true;
                    request.limit = -1;
                    request.includeSelf = false;
                    // useCache follows a sessioned MobileConfig flag.
                    request.useCache = ((MobileConfigUnsafeContext) MobileConfigProvider.getSessioned()).getBoolean(72341418362085733L);
                    ContactsRankStateHolder contactsRankStateHolder = ((ContactsRankHolder2) this.second).stateHolder;
                    FbUserSession fbUserSession2 = (FbUserSession) this.first;
                    contactsRankStateHolder.gateHolder.provider.get();
                    boolean selectionEnabled = ContactSelectionGate.isEnabled(fbUserSession2);
                    MobileConfigContext rankConfig = (MobileConfigContext) contactsRankStateHolder.configHolder.provider.get();
                    // The contact selection gate picks which MobileConfig flag decides the
                    // prefetch path.
                    long configId = selectionEnabled ? 36316284953700756L : 36316284952324494L;
                    if (((MobileConfigUnsafeContext) rankConfig).getBoolean(configId)) {
                        ContactsLoaderService loaderService = (ContactsLoaderService) ContextServiceLocator.get(fbUserSession2, 82519);
                        Application application = AppContextProvider.application;
                        Application resolvedApplication = application == null ? AppContextProvider.getApplication() : application;
                        // Prefetch path: the request is marked prefetch and loaded through the
                        // session's loader service, using the application context.
                        request.prefetch = true;
                        AlwaysActiveLifecycle alwaysActive = AlwaysActiveLifecycle.INSTANCE;
                        ContactsLoader loader = loaderService.loader;
                        Preconditions2.checkNotNullParam(loader, 0);
                        ContactsLoadSession loadSession = new ContactsLoadSession(resolvedApplication, alwaysActive, request);
                        ContactsLoaderRequest sessionRequest = loadSession.request;
                        Context context = loadSession.context;
                        ContactsFetchParams fetchParams = new ContactsFetchParams(context, sessionRequest, loader);
                        ContactsFetcher contactsFetcher = ((ContactsFetcherFactory) loader.fetcherFactoryHolder.provider.get()).create(fetchParams);
                        Collection collection = sessionRequest.userIds;
                        ImmutableList userIds;
                        // A null id collection becomes an empty list, so fetch always receives a
                        // list.
                        if (collection != null) {
                            userIds = ImmutableList.copyOf((Iterable) collection);
                        } else {
                            userIds = ImmutableList.of();
                        }
                        ListenableFuture future = contactsFetcher.fetch(userIds);
                        SameThreadExecutor executor = SameThreadExecutor.SINGLETON;
                        ListenableFuture mapped = FutureTransforms.transform(future, executor, new ContactsResultMapper(0, loadSession, loader, userIds));
                        Lifecycle lifecycle = loadSession.lifecycle;
                        // The mapped future is bound to the session's lifecycle only when that
                        // lifecycle is not the always-active one. The final map runs on the
                        // same-thread executor.
                        return FutureTransforms.transform(!lifecycle.equals(alwaysActive) ? LifecycleFutures.bindToLifecycle(lifecycle, mapped) : mapped, executor,
                                new ContactsListMapper(6));
                    }
                    // Second option, when the prefetch flag is off: an asynchronous friends load
                    // filtered by the input ids.
                    if (((MobileConfigUnsafeContext) defaultConfig).getBoolean(36319858362825899L)) {
                        ContactsLoadHandle loadHandle = friendsLoaderFactory.loadAsync(fbUserSession2, request);
                        ContactsFilter filter = new ContactsFilter(list2, 7);
                        return ContactsFutureWrapper.map(new ContactsTransformer(filter, 1), loadHandle);
                    }
                    // Fallback: a synchronous load truncated to the number of input ids and
                    // wrapped in an already completed future.
                    return Futures2.immediateFuture(ContactsTruncator.limit(friendsLoaderFactory.load(fbUserSession2, request), list2.size()));
                }
                case 8: {
                    // Kind 8 forwards a click to the view holder's listener when one is set.
                    ContactsListener listener = ((ContactsViewHolder) this.second).listener;
                    if (listener != null) {
                        listener.onClick();
                    }
                    break;
                }
                case 9: {
                    // Kind 9 runs the view holder's action when one is set.
                    ContactsAction action = ((ContactsViewHolder) this.second).action;
                    if (action != null) {
                        action.perform();
                    }
                    break;
                }
                case 10: {
                    // Kind 10 runs the optional onLoading callback before posting the tail-fetch
                    // loading event.
                    TailFetchState tailFetchState = (TailFetchState) this.second;
                    EventLogger15 eventLogger = tailFetchState.eventLogger;
                    Function0 onLoading = tailFetchState.onLoading;
                    if (onLoading != null) {
                        onLoading.invoke();
                    }
                    eventLogger.post(new OnThreadListTailFetchLoading(0));
                    break;
                }
                case 11:
                    // Kind 11 does nothing and returns Unit.
                    break;
                case 12:
                    // Kind 12 delegates to handleItemClick with this instance.
                    return handleItemClick(this);
                default: {
                    // Any other kind is a long click, and second must be a ThreadItemClickState.
                    ThreadItemClickState clickState = (ThreadItemClickState) this.second;
                    ThreadData threadData = clickState.threadData;
                    ClickContext clickContext = clickState.clickContext;
                    boolean z;
                    // In selection mode the long click is not consumed: false is returned, no
                    // plugin runs and nothing is logged.
                    if (threadData.selectionMode.isSet()) {
                        z = false;
                    } else {
                        Object[] args = new Object[12];
                        args[0] = clickContext.hostContext;
                        args[1] = threadData;
                        args[2] = clickContext.fragmentHost;
                        args[3] = clickContext.lifecycleOwner;
                        args[4] = clickContext.contentViewManager;
                        args[5] = clickContext.session;
                        // Unlike the click path, the warning host holder is read straight from the
                        // provider's provider field.
                        ThreadWarningHost warningHost = ((ThreadWarningHostHolder) clickContext.warningHostHolderProvider.provider.get()).host;
                        CallerContext callerContext = clickContext.callerContext;
                        String analyticsTag = clickContext.analyticsTag;
                        ThreadRowContext folder = clickContext.folder;
                        ResultHandler4 resultHandler = clickContext.resultHandler;
                        ThreadViewListener2 listener = clickContext.threadViewListener;
                        args[6] = warningHost;
                        args[7] = callerContext;
                        args[8] = analyticsTag;
                        args[9] = folder;
                        args[10] = resultHandler;
                        args[11] = listener;
                        ThreadListClickHandlers handlers = ((ClickHandlerInterfaceSpecHolder) LoadState2.create(
                                "com_facebook_messaging_threadlist_plugins_interfaces_clickhandler_ClickHandlerInterfaceSpec",
                                "All", args)).handlers;
                        // The long-click path uses the shared LoadState2 counter instead of a
                        // per-click one, and increments it once before opening the interface
                        // section.
                        AtomicInteger counter = LoadState2.counter;
                        counter.getAndIncrement();
                        TraceSession3 trace = handlers.trace;
                        trace.beginInterface("messaging.threadlist.clickhandler.ClickHandlerInterfaceSpec", "onItemLongClick");
                        try {
                            // The long-click order is shorter than the click list: Maisa support,
                            // Meta AI, community row, joined channel, unjoined public channel,
                            // then default. The first handler present runs.
                            longClick:
                            {
                                if (ThreadListClickHandlers.hasMaisaSupportHandler(handlers)) {
                                    counter.getAndIncrement();
                                    trace.beginPlugin("messaging.aibot.core.clickhandler.supporthistory.MaisaSupportThreadsFolderClickHandler",
                                            "onItemLongClick");
                                    try {
                                        MaisaSupportThreadsFolderClickHandler handler = handlers.maisaSupportHandler;
                                        ThreadData handlerData = handler.threadData;
                                        if (handlerData.summary.threadKey.isMaisaSupportFolder()) {
                                            Function1 isEnabled = handler.isEnabled;
                                            FbUserSession session = handler.session;
                                            if (CollectionUtils2.isTrue(((SwitchingMapper) isEnabled).invoke(session))) {
                                                Function3 showActionMenu = handler.showActionMenu;
                                                FragmentManager fragmentHost = handler.fragmentHost;
                                                ThreadSummary summary = handlerData.summary;
                                                ThreadKey parentKey = summary.parentThreadKey;
                                                // The action menu gets the fragment host, whether
                                                // the parent key's id equals -10, and whether the
                                                // summary is archived.
                                                showActionMenu.invoke(fragmentHost, parentKey != null && parentKey.id == -10L,
                                                        ThreadSummaryUtils.isArchived(summary));
                                            }
                                        }
                                    } catch (Throwable e) {
                                        // On a throw, this path closes the plugin section through
                                        // TraceUtils before rethrowing. The normal exit uses the
                                        // Systrace check after the chain.
                                        TraceUtils.endPluginSection();
                                        Logger4.popLevel(2);
                                        throw e;
                                    }
                                } else if (ThreadListClickHandlers.hasMetaAiBotHandler(handlers)) {
                                    counter.getAndIncrement();
                                    trace.beginPlugin("messaging.aibot.core.clickhandler.MetaAiBotThreadsFolderClickHandler",
                                            "onItemLongClick");
                                    try {
                                        MetaAiBotThreadsFolderClickHandler handler = handlers.metaAiBotHandler;
                                        ThreadSummary summary = handler.threadData.summary;
                                        BottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
                                        FragmentManager fragmentHost = handler.fragmentHost;
                                        MigColorScheme colorScheme = (MigColorScheme) ServiceLocator2.get(handler.colorSchemeProvider);
                                        BooleanUtils2.checkNonNullArgs(fragmentHost, colorScheme, summary);
                                        // A fragment already shown under this tag blocks a second
                                        // menu, so repeated long presses do not stack menus.
                                        if (fragmentHost.findFragmentByTag("MetaAiFolderActionMenuDialogFragment") == null) {
                                            MetaAiFolderActionMenuDialogFragment fragment = new MetaAiFolderActionMenuDialogFragment();
                                            Bundle bundle = CollectionUtils2.newBundle();
                                            BundleKeys.putParcelable(bundle, summary, StringTable4.getString(350));
                                            fragment.setArguments(bundle);
                                            fragment.overrideColorScheme = colorScheme;
                                            fragment.showMenu(fragmentHost, "MetaAiFolderActionMenuDialogFragment");
                                        }
                                    } catch (Throwable e) {
                                        TraceUtils.endPluginSection();
                                        Logger4.popLevel(2);
                                        throw e;
                                    }
                                } else if (ThreadListClickHandlers.hasCommunityRowHandler(handlers)) {
                                    counter.getAndIncrement();
                                    trace.beginPlugin("messaging.communitymessaging.communitycontainers.inboxcommunityrowclickhandler.InboxCommunityRowClickHandlerImplementation",
                                            "onItemLongClick");
                                    try {
                                        InboxCommunityRowClickHandlerImplementation implementation = handlers.communityRowHandler;
                                        ServiceLocator2.load(implementation.loggerProvider);
                                        FbUserSession session = implementation.session;
                                        ThreadData rowData = implementation.threadData;
                                        long communityId = rowData.summary.threadKey.getCommunityId();
                                        // The long-press interaction is logged only for a sampled
                                        // event, with the community id nested under community. The
                                        // menu shows either way.
                                        AnalyticsEvent2 event = AnalyticsLoggerProvider.forSession(session).createEvent(StringTable3.getString(32));
                                        if (event.isSampled()) {
                                            LogParams surfaceParams = new MinorSurfaceParams(0);
                                            KeyUtils.applyDefaults(surfaceParams);
                                            surfaceParams.setEnum(MinorSurface.INBOX_COMMUNITIES, "minor_surface");
                                            LogParams idParams = new CommunityIdParams(0);
                                            idParams.setLong("id", communityId);
                                            LogParams communityParams = new CommunityParams(0);
                                            communityParams.setParams(idParams, "community");
                                            TraceUtils.logInteraction(InteractionType.LONG_PRESS, event, surfaceParams, communityParams);
                                            event.log();
                                        }
                                        implementation.menuBinder.show(implementation.menuListener, rowData);
                                    } catch (Throwable e) {
                                        TraceUtils.endPluginSection();
                                        Logger4.popLevel(2);
                                        throw e;
                                    }
                                } else if (ThreadListClickHandlers.hasJoinedChannelHandler(handlers)) {
                                    counter.getAndIncrement();
                                    trace.beginPlugin("messaging.communitymessaging.channellist.clickhandler.joined.JoinedChannelClickImplementation",
                                            "onItemLongClick");
                                    try {
                                        JoinedChannelClickImplementation implementation = handlers.joinedChannelHandler;
                                        ServiceLocator2.load(implementation.loggerProvider);
                                        CallerContext channelCallerContext = implementation.callerContext;
                                        String channelTag = implementation.analyticsTag;
                                        Context context = implementation.context;
                                        FragmentManager fragmentHost = implementation.fragmentHost;
                                        FbUserSession session = implementation.session;
                                        ResultHandler4 channelResultHandler = implementation.resultHandler;
                                        // A context menu binder is built from the channel's
                                        // context and logging fields, registered with the warning
                                        // host, then shown with the menu listener and row.
                                        ThreadListClickBinder2 binder = new ThreadListClickBinder2(context, channelResultHandler,
                                                fragmentHost, session, channelCallerContext, channelTag);
                                        implementation.warningHost.register(binder);
                                        ThreadData channelData = implementation.threadData;
                                        binder.show(implementation.menuListener, channelData);
                                    } catch (Throwable e) {
                                        TraceUtils.endPluginSection();
                                        Logger4.popLevel(2);
                                        throw e;
                                    }
                                } else if (ThreadListClickHandlers.hasUnjoinedPublicChannelHandler(handlers)) {
                                    counter.getAndIncrement();
                                    trace.beginPlugin("messaging.publicchats.threadlist.clickhandler.unjoined.UnjoinedPublicChannelClickHandlerImplementation",
                                            "onItemLongClick");
                                    try {
                                        UnjoinedPublicChannelClickHandlerImplementation implementation = handlers.unjoinedPublicChannelHandler;
                                        // The unjoined public channel takes its context menu
                                        // binder from a provider through getLazy.
                                        ThreadListClickBinder2 binder = (ThreadListClickBinder2) CommonUtils.getLazy(implementation.contextMenuProvider);
                                        ThreadData channelData = implementation.threadData;
                                        binder.show(implementation.menuListener, channelData);
                                    } catch (Throwable e) {
                                        TraceUtils.endPluginSection();
                                        Logger4.popLevel(2);
                                        throw e;
                                    }
                                } else if (ThreadListClickHandlers.hasDefaultHandler(handlers)) {
                                    counter.getAndIncrement();
                                    trace.beginPlugin("messaging.threadlist.core.clickhandler.DefaultThreadListClickHandler",
                                            "onItemLongClick");
                                    try {
                                        // The default handler's long-click method runs only when
                                        // no earlier handler was present.
                                        handlers.defaultHandler.onLongClick();
                                    } catch (Throwable e) {
                                        TraceUtils.endPluginSection();
                                        Logger4.popLevel(2);
                                        throw e;
                                    }
                                } else {
                                    // With no handler present, the section cleanup below is
                                    // skipped, since no plugin section was opened.
                                    break longClick;
                                }
                                // Shared normal exit for whichever long-click plugin ran.
                                if (Systrace.isTracing(4L)) {
                                    Systrace2.endSection(4L, 820237276);
                                }
                                Logger4.popLevel(2);
                            }
                        } finally {
                            trace.end();
                        }
                        // The long click is logged with the longpressinbox tag and counted as
                        // consumed, even when no plugin ran.
                        clickContext.impressionLogger.logClick(threadData.getPosition(), "longpressinbox", ClickContext.buildLoggingExtras(clickContext));
                        z = true;
                    }
                    return z;
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Rethrows any throwable unchanged, without wrapping. The cast to T is unchecked and erased,
     * so a checked exception passes through methods that declare none. The declared
     * RuntimeException return is never produced; it only lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
