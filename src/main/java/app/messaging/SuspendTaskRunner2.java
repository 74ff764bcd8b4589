/*
 * Bundles many small suspend bodies into one SuspendLambda class, and the int tag chooses which
 * body invokeSuspend runs: delayed actions, flow collection, service calls, media processing and a
 * database write. Each instance holds up to two captured values in firstArg and secondArg, whose
 * roles differ by tag, and keeps its resume label in state. create makes the instance a coroutine
 * start needs, invoke starts it with Unit, and invokeSuspend runs the body. A body that returns
 * the suspension marker is entered again later with state already moved on. The static helpers
 * collectListResult, collectFlow and launchWork are used by several bodies or start new instances.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Pair;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.RepeatOnLifecycleKt;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.http.interfaces.RequestPriority;
import com.facebook.litho.LithoView;
import com.facebook.messaging.callstab.favorites.CallsTabFavoritesRepository;
import com.facebook.messaging.catchup.queue.CatchUpQueueBuilder;
import com.facebook.messaging.encryptedbackups.onetimecode.restoreflow.viewmodel.EbOneTimeCodeRestoreViewModel;
import com.facebook.messaging.media.download.params.response.DownloadedMedia;
import com.facebook.messaging.model.attribution.ContentAppAttribution;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.model.threads.ThreadsCollection;
import com.facebook.messaging.qrcode.ui.UserQrCodeViewModel;
import com.facebook.messaging.quicksnap.consumption.archive.cardviewer.MsgrQuicksnapArchiveCardLazyListFragment;
import com.facebook.messaging.quicksnap.consumption.archive.grid.MsgrQuicksnapArchiveGridFragment;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapAudience;
import com.facebook.messaging.quicksnap.usecase.archive.MsgrQuicksnapEnsureArchiveDataUsecase;
import com.facebook.messaging.search.lists.datasource.remote.PaginatedGraphqlSearchDataSource;
import com.facebook.messaging.search.repository.local.contacts.ContactsMailboxFetcher;
import com.facebook.messaging.search.repository.local.threads.ThreadsMailboxFetcher;
import com.facebook.messaging.service.model.FetchThreadListParams;
import com.facebook.messaging.service.model.FetchThreadListResult;
import com.facebook.messaging.threadview.plugins.floatingpill.eventhandler.aiactionsuggestions.AiActionSuggestionsFloatingPillEventHandler;
import com.facebook.ui.emoji.model.Emoji;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.ui.media.attachments.source.MediaResourceSendSource;
import com.facebook.xapp.messaging.composer.broadcast.transportagnostic.sender.xma.QuicksnapReplyMessageSendBinder;
import com.facebook.xapp.messaging.feature.contentsearch.messengerexternalmedia.model.MessengerExternalMediaResource;
import com.facebook.xapp.messaging.reactions.customreactions.data.ReactionsViewModel;
import com.facebook.xapp.messaging.reactions.customreactions.fragment.CustomReactionFragment;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import dalvik.annotation.optimization.NeverInline;

import java.io.IOException;
import java.io.InputStream;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

/**
 * Acts as a two-argument suspend function for coroutine builders. The tag never changes after
 * construction. state, firstArg and secondArg can change while a body runs, because some bodies
 * overwrite or clear a captured value before they suspend.
 */
public final class SuspendTaskRunner2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Chooses the body in invokeSuspend and the copying rule in create. Each tag from 0 to 49 has
     * its own case. Any other value runs the default body, which collects the custom reaction
     * flow.
     */
    public final int tag;
    /**
     * Resume label. It is 0 on first entry, and a body sets it to the label it expects on
     * resumption before each call that may suspend. Nearly every body throws
     * CoroutineErrors.resumeBeforeInvoke when it finds a label it does not handle, so a body's
     * steps cannot be entered out of order.
     */
    public int state;
    /**
     * First captured value. Depending on the tag it is the coroutine's receiver (a scope or
     * collector value placed by create), a view holder, a timer, a block to call, or an input such
     * as an event or an emoji.
     */
    public Object firstArg;
    /**
     * Second captured value. It is usually the object that owns the work, such as a fragment, view
     * model, repository or holder. Tag 9 uses it for the call argument instead.
     */
    public Object secondArg;

    /**
     * Stores the value in secondArg only and leaves firstArg null. For tags 2, 3, 22, 31 and 43,
     * create fills firstArg right after constructing the instance. The tag-5 body never reads
     * firstArg at first entry.
     */
    @NeverInline
    public SuspendTaskRunner2(Object value, Continuation continuation, int tag) {
        super(2, continuation);
        this.tag = tag;
        this.secondArg = value;
    }
    /**
     * Both branches of the tag test give the same layout: timer in firstArg and holder in
     * secondArg. Bodies 47, 48 and 49 read the fields in that layout, and body 49 uses this
     * constructor to build its 47 and 48 steps.
     */
    public SuspendTaskRunner2(PlaybackTimer timer, MutableStateHolder2 holder, Continuation continuation, int tag) {
        super(2, continuation);
        this.tag = tag;
        if (47 - tag != 0) {
            firstArg = timer;
            secondArg = holder;
        } else {
            secondArg = holder;
            firstArg = timer;
        }
    }
    /**
     * Fixes the tag at 9 and stores the block in firstArg. The argument the block receives is
     * placed in secondArg later, by create, from the coroutine's receiver.
     */
    public SuspendTaskRunner2(Continuation continuation, SuspendFunction2 fn) {
        super(2, continuation);
        tag = 9;
        firstArg = fn;
    }
    /**
     * Every branch puts the view holder in firstArg and the screen in secondArg. Bodies 25 to 27
     * depend on this: they read flows from firstArg and pass secondArg on as the fragment or
     * collector owner.
     */
    public SuspendTaskRunner2(ScreenFragment screen, ViewHolderRef viewHolder, Continuation continuation, int tag) {
        super(2, continuation);
        this.tag = tag;
        switch (tag) {
            case 25: case 26:
                firstArg = viewHolder;
                secondArg = screen;
                break;
            default:
                secondArg = screen;
                firstArg = viewHolder;
                break;
        }
    }
    /**
     * Same layout as the ScreenFragment constructor, used by tags 28 to 30. The view holder goes
     * to firstArg and the screen state to secondArg.
     */
    public SuspendTaskRunner2(ScreenState screen, ViewHolderRef viewHolder, Continuation continuation, int tag) {
        super(2, continuation);
        this.tag = tag;
        switch (tag) {
            case 28: case 29:
                firstArg = viewHolder;
                secondArg = screen;
                break;
            default:
                secondArg = screen;
                firstArg = viewHolder;
                break;
        }
    }
    /**
     * General constructor that copies both values as given. create falls back to it for every tag
     * without a special rule, and launchWork and the nested bodies use it to build new instances.
     */
    @NeverInline
    public SuspendTaskRunner2(Object first, Object second, Continuation continuation, int tag) {
        super(2, continuation);
        this.tag = tag;
        secondArg = second;
        firstArg = first;
    }

    /**
     * Builds the fresh instance a coroutine start uses. The collector argument is the lambda's
     * first parameter, and each tag group decides where it goes. Example: for tag 2 the collector
     * is the CoroutineScope that case 2 reads back from firstArg to check isActive after its
     * delay.
     */
    @Override
    public final Continuation create(Object collector, Continuation continuation) {
        switch (tag) {
            case 2: case 3: case 22: case 31: case 43: {
                // These bodies treat the receiver as their first input, so it replaces firstArg
                // while secondArg (the holder or source) is carried over unchanged.
                SuspendTaskRunner2 instance = new SuspendTaskRunner2(secondArg, continuation, tag);
                instance.firstArg = collector;
                return instance;
            }
            // The stored block stays in firstArg and the receiver becomes the block's argument in
            // secondArg. Body 9 reads the argument from there and then clears it.
            case 9: {
                SuspendTaskRunner2 instance = new SuspendTaskRunner2(continuation, (SuspendFunction2) firstArg);
                instance.secondArg = collector;
                return instance;
            }
            // Tag 5 drops the receiver entirely, because the catch-up body builds everything it
            // needs from the builder in secondArg.
            case 5: return new SuspendTaskRunner2(secondArg, continuation, 5);
            // The typed constructors rebuild the instance from the captured screen and view
            // holder. They keep firstArg as the view holder so the flow lookups in bodies 25 to 30
            // still find it.
            case 25: case 26: case 27:
                return new SuspendTaskRunner2((ScreenFragment) secondArg, (ViewHolderRef) firstArg, continuation, tag);
            case 28: case 29: case 30:
                return new SuspendTaskRunner2((ScreenState) secondArg, (ViewHolderRef) firstArg, continuation, tag);
            case 47: case 48: case 49:
                return new SuspendTaskRunner2((PlaybackTimer) firstArg, (MutableStateHolder2) secondArg, continuation, tag);
        }
        // All remaining tags copy both captured values as they are and ignore the receiver.
        return new SuspendTaskRunner2(firstArg, secondArg, continuation, tag);
    }

    /**
     * Starts a run and returns either the body's result or the suspension marker. For tag 5, p1 is
     * ignored and a new instance is built around p2 as the continuation. Every other tag gets its
     * instance from CoroutineErrors.createContinuation with p2 and p1. The first resume value is
     * Unit, which the bodies pass to ResultUtils.throwOnFailure.
     */
    @Override
    public Object invoke(Object p1, Object p2) {
        SuspendTaskRunner2 instance;
        if (5 - tag != 0) {
            instance = (SuspendTaskRunner2) CoroutineErrors.createContinuation(p2, p1, this);
        } else {
            instance = new SuspendTaskRunner2(secondArg, (Continuation) p2, 5);
        }
        return instance.invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Runs the body chosen by tag. res is the suspension marker: if a suspending call returns it,
     * the body hands it straight back and is entered again later with the call's outcome in result
     * and its label in state. Any other return value completes the coroutine.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        Object res = CoroutineSingletons.COROUTINE_SUSPENDED;
        try {
            switch (tag) {
                // Single-step body. After the failure check it shuts the stream group in secondArg
                // down with a message built from "Transport error: " and the message of the
                // Throwable in firstArg. A throwable with no message still yields a message
                // through StringUtils2.concat.
                case 0:
                    if (state != 0) throw CoroutineErrors.resumeBeforeInvoke();
                    ResultUtils.throwOnFailure(result);
                    ((DefaultStreamGroup) secondArg).shutdown(StringUtils2.concat("Transport error: ", ((Throwable) firstArg).getMessage()));
                    return Unit.INSTANCE;
                // Handles one parody event from firstArg against the state in secondArg. A
                // not-acknowledged event can set the dismissed flag. An acknowledged event can
                // submit a contact sync and then always updates the dialog state. Any other event
                // type ends in the no-branch-matched error.
                case 1: {
                    if (state != 0) throw CoroutineErrors.resumeBeforeInvoke();
                    ResultUtils.throwOnFailure(result);
                    ParodyEvent event = (ParodyEvent) firstArg;
                    // Only a not-acknowledged event whose type is the same object as
                    // IntConstants.THIRTEENTH marks the state dismissed. Other types of this event
                    // return without any change.
                    if (event instanceof ParodyNotAckEvent) {
                        if (((ParodyNotAckEvent) event).type == IntConstants.THIRTEENTH) {
                            ((ParodyState) secondArg).dismissed = true;
                        }
                        return Unit.INSTANCE;
                    }
                    if (event instanceof ParodyAckEvent) {
                        ParodyState parodyState = (ParodyState) secondArg;
                        InsightsData insights = parodyState.insights;
                        if (insights != null) {
                            Number targetIdValue = insights.targetId;
                            if (targetIdValue != null) {
                                ParodyStatus status = ((ParodyAckEvent) event).status;
                                // The sync is submitted only when insights and a target id both
                                // exist, the new status is IS_PARODY_AND_ACKNOWLEDGED, and it
                                // differs from the status already held in insights. A repeated
                                // acknowledgement therefore does not submit again while insights
                                // still holds the old status.
                                if (status == ParodyStatus.IS_PARODY_AND_ACKNOWLEDGED && insights.parodyStatus != status) {
                                    FbUserSession fbUserSession = parodyState.session;
                                    long targetId = targetIdValue.longValue();
                                    Preconditions2.checkNotNull(fbUserSession);
                                    ((ContactSyncWorker) ServiceLocator.getInstance(fbUserSession, 83221)).submit(CollectionFactory.newToken(), targetId);
                                }
                            }
                        }
                        MutableStateFlow dialogState;
                        DialogMode dialogMode;
                        // The dialog is shown only for the pending-acknowledgement status, and
                        // only when the mobile config flag for this session is on. Every other
                        // status, and a disabled flag, leads to HIDE_DIALOG. The mode is then
                        // written into dialogState.
                        if (((ParodyAckEvent) event).status == ParodyStatus.ELIGIBLE_FOR_PARODY_PENDING_ACKNOWLEDGEMENT) {
                            ServiceLocator4.load(((ParodyState) secondArg).configProvider);
                            if (CoroutineErrors.isEnabled(ContextUtil.getMobileConfig(((ParodyState) secondArg).session), 72340026793988692L)) {
                                dialogState = ((ParodyState) secondArg).dialogState;
                                dialogMode = DialogMode.SHOW_DIALOG;
                            } else {
                                dialogState = ((ParodyState) secondArg).dialogState;
                                dialogMode = DialogMode.HIDE_DIALOG;
                            }

                        } else {
                            dialogState = ((ParodyState) secondArg).dialogState;
                            dialogMode = DialogMode.HIDE_DIALOG;
                        }
                        Holder2.setValue(null, dialogMode, (Holder2) dialogState);
                        return Unit.INSTANCE;
                    }
                    throw CoroutineErrors.noWhenBranchMatched();
                }
                // Waits the holder's delayMillis and then runs the holder's pending action at most
                // once. The scope is the receiver placed by create, and it is stored back in
                // firstArg before suspending so the resumed step can check it.
                case 2: {
                    CoroutineScope scope = (CoroutineScope) firstArg;
                    switch (state) {
                        case 0: {
                            ResultUtils.throwOnFailure(result);
                            long delayMillis = ((TimedAtomicHolder) secondArg).delayMillis;
                            firstArg = scope;
                            state = 1;
                            if (DelayHelper.delay(this, delayMillis) == res)
                                return res;
                            break;
                        }
                        case 1:
                            ResultUtils.throwOnFailure(result);
                            break;
                        default:
                            throw CoroutineErrors.resumeBeforeInvoke();
                    }
                    // If the scope was cancelled during the delay, the pending action is left in
                    // place. getAndSet(null) takes and clears the action atomically, so when
                    // several timers share a holder only one of them runs a given action. A null
                    // action means another run already took it, or none was set.
                    if (CoroutineRunner.isActive(scope)) {
                        AtomicReference pendingAction = ((TimedAtomicHolder) secondArg).pendingAction;
                        Function0 action = (Function0) pendingAction.getAndSet(null);
                        if (action != null) {
                            action.invoke();
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Same delayed one-shot pattern as tag 2, applied to DelayedActionHolder: delay by
                // its delayMillis, then, if the scope is still active, take the pending action
                // atomically and run it once.
                case 3: {
                    CoroutineScope scope = (CoroutineScope) firstArg;
                    switch (state) {
                        case 0: {
                            ResultUtils.throwOnFailure(result);
                            long delayMillis = ((DelayedActionHolder) secondArg).delayMillis;
                            firstArg = scope;
                            state = 1;
                            if (DelayHelper.delay(this, delayMillis) == res)
                                return res;
                            break;
                        }
                        case 1:
                            ResultUtils.throwOnFailure(result);
                            break;
                        default:
                            throw CoroutineErrors.resumeBeforeInvoke();
                    }
                    if (CoroutineRunner.isActive(scope)) {
                        AtomicReference pendingAction = ((DelayedActionHolder) secondArg).pendingAction;
                        Function0 action = (Function0) pendingAction.getAndSet(null);
                        if (action != null) {
                            action.invoke();
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Refreshes calls-tab favorites while the presence logger's refresh counter is
                // held. The counter is taken on first entry and released on every exit that does
                // not suspend: success, handled failure, cancellation, or a throw from the error
                // handling itself. Any change to this body has to keep that release on every path.
                case 4: {
                    int label = state;
                    if (label != 0 && label != 1) throw CoroutineErrors.resumeBeforeInvoke();
                    if (label == 0) {
                        ResultUtils.throwOnFailure(result);
                        PresenceLogger presenceLogger = ((CallsTabFragment) secondArg).presenceLogger;
                        RefreshCounter counter = presenceLogger.refreshCounter;
                        LoggingSession session = presenceLogger.currentSession;
                        // The refresh counter counts active refreshes. Only the refresh that
                        // raises it from 0 to 1 records the current session and logs the counter's
                        // event name. Example: two overlapping refreshes give counts 1 and 2, so
                        // the event is logged once. Nothing is recorded when no session is
                        // current.
                        if (++counter.activeCount == 1 && session != null) {
                            counter.session = session;
                            PresenceLogger.logEvent(session, counter.eventName);
                        }
                    }
                    // On first entry refreshFavorites is started with state set to 1. On resume
                    // only the failure check runs, so an exception stored in result surfaces
                    // inside this try and reaches the handlers below.
                    try {
                        if (label == 0) {
                            CallsTabFavoritesRepository repository = (CallsTabFavoritesRepository) firstArg;
                            state = 1;
                            if (repository.refreshFavorites(this) == res)
                                return res;
                        } else {
                            ResultUtils.throwOnFailure(result);
                        }
                    } catch (CancellationException e) {
                        PresenceLogger presenceLogger = ((CallsTabFragment) secondArg).presenceLogger;
                        presenceLogger.refreshCounter.release(presenceLogger.currentSession);
                        throw e;
                    } catch (Exception e) {
                        Unit unit;
                        try {
                            ErrorLogger6.reportError("CallsTabFragment", e, "Failed to refresh favorites", CoroutineErrors.noArgs());
                            CallsTabFragment callsTabFragment = (CallsTabFragment) secondArg;
                            CallbackFactory2.dispatch(callsTabFragment, CallbackProvider.create(callsTabFragment, 44));
                            unit = Unit.INSTANCE;
                        } catch (Throwable t) {
                            PresenceLogger presenceLogger = ((CallsTabFragment) secondArg).presenceLogger;
                            presenceLogger.refreshCounter.release(presenceLogger.currentSession);
                            throw t;
                        }
                        PresenceLogger presenceLogger = ((CallsTabFragment) secondArg).presenceLogger;
                        presenceLogger.refreshCounter.release(presenceLogger.currentSession);
                        return unit;
                    } catch (Throwable t) {
                        PresenceLogger presenceLogger = ((CallsTabFragment) secondArg).presenceLogger;
                        presenceLogger.refreshCounter.release(presenceLogger.currentSession);
                        throw t;
                    }
                    try {
                        // After a successful refresh: when the repository's loaded state is set,
                        // the favorites count is posted to the LithoView, but only if the view
                        // still exists. Otherwise callback 45 is dispatched on the fragment.
                        if (BrowserHelpers.isSet(((CallsTabFavoritesRepository) firstArg).loadedState)) {
                            CallsTabFragment callsTabFragment = (CallsTabFragment) secondArg;
                            int currentCount = DrawableFactory.count(((CallsTabFavoritesRepository) firstArg).favoritesState.getValue());
                            LithoView lithoView = callsTabFragment.lithoView;
                            if (lithoView != null) {
                                lithoView.post(new FavoritesPostRunnable(lithoView, callsTabFragment, currentCount));
                            }
                        } else {
                            CallsTabFragment callsTabFragment = (CallsTabFragment) secondArg;
                            CallbackFactory2.dispatch(callsTabFragment, CallbackProvider.create(callsTabFragment, 45));
                        }
                        // The presence steps run only when favorites presence is enabled in the
                        // fragment's calls config. favoritesState is read once here and the same
                        // list is used both for the logging check and for the subscription.
                        if (((CallsTabFragment) secondArg).callsConfig.favoritesPresenceEnabled) {

                            List favorites = (List) ((CallsTabFavoritesRepository) firstArg).favoritesState.getValue();

                            if (!favorites.isEmpty()) {
                                CallsTabFragment callsTabFragment = (CallsTabFragment) secondArg;
                                if (callsTabFragment.presenceSubscriber != null) {
                                    PresenceLogger presenceTrackingSession = callsTabFragment.presenceLogger;
                                    LoggingSession session = presenceTrackingSession.currentSession;
                                    // Logs favorites_presence_requested at most once per session.
                                    // The current session must be the one that took the refresh
                                    // counter and must not already be recorded as
                                    // lastRequestedSession. The log is skipped for an empty
                                    // favorites list or when there is no presence subscriber.
                                    if (session != null
                                            && presenceTrackingSession.refreshCounter.session == session
                                            && presenceTrackingSession.lastRequestedSession != session) {
                                        presenceTrackingSession.lastRequestedSession = session;
                                        PresenceLogger.logEvent(session, "favorites_presence_requested");
                                    }
                                }
                            }
                            PresenceSubscriber favoritesOnlineTracker = ((CallsTabFragment) secondArg).presenceSubscriber;

                            if (favoritesOnlineTracker != null) {

                                // Builds the list of favorite user ids, as boxed longs, for the
                                // presence subscriber. An empty favorites list still leads to a
                                // subscribe call, with an empty list.
                                ArrayList list = ListCopier.newArrayListFor(favorites);

                                for (FavoriteContact favorite : (List<FavoriteContact>) favorites) {
                                    list.add(Long.valueOf(favorite.userId));
                                }

                                favoritesOnlineTracker.subscribe(list);
                            }

                        }
                    } catch (Throwable t) {
                        PresenceLogger presenceLogger = ((CallsTabFragment) secondArg).presenceLogger;
                        presenceLogger.refreshCounter.release(presenceLogger.currentSession);
                        throw t;
                    }
                    // Normal exit: the counter taken at the start is released once and the body
                    // returns Unit.
                    PresenceLogger presenceLogger = ((CallsTabFragment) secondArg).presenceLogger;
                    presenceLogger.refreshCounter.release(presenceLogger.currentSession);
                    return Unit.INSTANCE;
                }
                // Loads the catch-up queue. It starts a thread-list fetch through the blue
                // service, awaits it, and keeps the threads the builder accepts. The operation is
                // cancelled if it is still running on every path that leaves this body without
                // suspending, including success.
                case 5: {
                    int label = state;
                    OperationFuture operation;
                    if (label == 0) {
                        ResultUtils.throwOnFailure(result);
                        CatchUpQueueBuilder builder = (CatchUpQueueBuilder) secondArg;
                        Bundle bundle = CollectionFactory.newBundle();
                        ThreadListSetup.init();
                        RequestPriority priority = RequestPriority.DEFAULT_PRIORITY;
                        Integer mode = IntConstants.FIRST;
                        DataFreshness freshness = DataFreshness.DO_NOT_CHECK_SERVER;
                        ThreadFolder folder = ThreadFolder.INBOX;
                        FilterType filter = FilterType.UNREAD;
                        // The request asks for unread inbox threads at default priority, limited
                        // to 20, without checking the server. The params go into the bundle under
                        // the key from StringTable before the call starts.
                        FetchThreadListParams params = new FetchThreadListParams(freshness, priority, filter, folder, mode, 20);
                        bundle.putParcelable(StringTable.get(663), params);
                        BlueServiceOperationFactory factory = OperationFactories.get(builder.serviceProvider);
                        CallerContext callerContext = CallerContext.fromClass(CatchUpQueueBuilder.class, "catch_up");
                        // Starts the fetch_thread_list operation with the builder's owner and a
                        // catch_up caller context, then wraps the started call in an
                        // OperationFuture. On resume the same operation comes back from firstArg,
                        // so the await and the cleanup below use one operation.
                        operation = OperationFutureFactory.create(BlueServiceCalls.start(bundle, builder.owner,
                                callerContext, factory, "fetch_thread_list", 0, 1570123964), true);
                    } else if (label == 1) {
                        operation = (OperationFuture) firstArg;
                    } else {
                        throw CoroutineErrors.resumeBeforeInvoke();
                    }
                    OperationResult operationResult;
                    // The operation is saved in firstArg before the await, because a resumed run
                    // has no other way to reach it for the result and the cancellation checks.
                    try {
                        if (label == 0) {
                            ListenableFuture future = FutureConverter.toListenableFuture(operation);
                            firstArg = operation;
                            state = 1;
                            result = RequestExecutor.await(future, this);
                            if (result == res)
                                return res;
                        } else {
                            ResultUtils.throwOnFailure(result);
                        }
                        operationResult = (OperationResult) result;
                    } catch (Exception e) {
                        // Only ServiceException and IOException count as a load failure. They are
                        // logged under CatchUpQueueBuilder and the body returns null instead of a
                        // result. Any other exception cancels the operation if needed and
                        // propagates.
                        if (!(e instanceof ServiceException) && !(e instanceof IOException)) {
                            if (!operation.isDone()) {
                                operation.cancelOperation();
                            }
                            throw e;
                        }
                        try {
                            Logger4.logError("CatchUpQueueBuilder", "Failed to load Catch Up queue", e);
                        } catch (Throwable t) {
                            if (!operation.isDone()) {
                                operation.cancelOperation();
                            }
                            throw t;
                        }
                        if (!operation.isDone()) {
                            operation.cancelOperation();
                        }
                        return null;
                    } catch (Throwable t) {
                        if (!operation.isDone()) {
                            operation.cancelOperation();
                        }
                        throw t;
                    }
                    // The success path also runs the cancellation check, so an operation still
                    // marked as running does not stay open after its result has been read.
                    if (!operation.isDone()) {
                        operation.cancelOperation();
                    }
                    FetchThreadListResult listResult = (FetchThreadListResult) operationResult.getResult();
                    CatchUpQueueBuilder builder = (CatchUpQueueBuilder) secondArg;
                    ThreadsCollection threadsCollection = listResult.threadsCollection;
                    Preconditions2.checkValueNotNull(threadsCollection);
                    AbstractCollection threads = threadsCollection.threads;
                    // Keeps each non-null thread summary that builder.shouldInclude accepts, in
                    // the order the fetch returned them. An empty thread collection gives an empty
                    // eligible list, which is still passed to CatchUpQueueResults.create.
                    AbstractCollection eligible = CollectionFactory.newArrayList();
                    for (Object item : threads) {
                        ThreadSummary summary = (ThreadSummary) item;
                        Preconditions2.checkElementNotNull(summary);
                        if (builder.shouldInclude(summary)) {
                            eligible.add(item);
                        }
                    }
                    return CatchUpQueueResults.create(eligible, 8);
                }
                // Adds the emoji in firstArg to the recent-emoji store looked up for the session
                // in secondArg. Any Exception is logged under QuickEmojiPickerDataRepository and
                // the body still completes with Unit, so a store failure does not fail the caller.
                case 6:
                    if (state != 0) throw CoroutineErrors.resumeBeforeInvoke();
                    ResultUtils.throwOnFailure(result);
                    try {
                        ((RecentEmojiStore) ServiceLocator.getInstance((FbUserSession) secondArg, 83007)).addRecentEmoji((Emoji) firstArg);

                    } catch (Exception e) {
                        Logger4.logError("QuickEmojiPickerDataRepository", "Failed to update recent emoji", e);
                    }
                    return Unit.INSTANCE;
                // Emits firstArg through the ValueCollector in secondArg. Setting state to 1
                // before the call lets a suspended emit resume into the case-1 branch, which only
                // checks for failure.
                case 7:
                    switch (state) {
                        case 0:
                            ResultUtils.throwOnFailure(result);
                            state = 1;
                            if (((ValueCollector) secondArg).emitValue(firstArg, this) == res)
                                return res;
                            return Unit.INSTANCE;
                        case 1:
                            ResultUtils.throwOnFailure(result);
                            return Unit.INSTANCE;
                        default:
                            throw CoroutineErrors.resumeBeforeInvoke();
                    }
                // Wraps the restore step in firstArg in a new ConsentState and emits it on the
                // view model's events. A null step is rejected by Preconditions2.checkNotNull
                // before anything is emitted.
                case 8:
                    switch (state) {
                        case 0: {
                            ResultUtils.throwOnFailure(result);
                            EbOneTimeCodeRestoreViewModel model = (EbOneTimeCodeRestoreViewModel) secondArg;
                            EventEmitter events = model.events;
                            RestoreStep step = (RestoreStep) firstArg;
                            Preconditions2.checkNotNull(step);
                            ConsentState consentState = new ConsentState();
                            consentState.step = step;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            state = 1;
                            if (events.emit(consentState, this) == res)
                                return res;
                            return Unit.INSTANCE;
                        }
                        case 1:
                            ResultUtils.throwOnFailure(result);
                            return Unit.INSTANCE;
                        default:
                            throw CoroutineErrors.resumeBeforeInvoke();
                    }
                // Calls the block in firstArg with the argument that create put in secondArg. The
                // block's result is ignored and the body returns Unit.
                case 9: {
                    Object argument = secondArg;
                    switch (state) {
                        case 0: {
                            ResultUtils.throwOnFailure(result);
                            SuspendFunction2 block = (SuspendFunction2) firstArg;
                            // secondArg is cleared before the call, so this instance no longer
                            // holds the argument while the block runs or is suspended. The local
                            // argument keeps it for the call itself.
                            secondArg = null;
                            state = 1;
                            if (block.invoke(argument, this) == res)
                                return res;
                            return Unit.INSTANCE;
                        }
                        case 1:
                            ResultUtils.throwOnFailure(result);
                            return Unit.INSTANCE;
                        default:
                            throw CoroutineErrors.resumeBeforeInvoke();
                    }
                }
                // Starts an encrypted-backups restore with the view model's current recovery code
                // and account state, and attaches a RestoreStepCallback that receives firstArg and
                // the model.
                case 10:
                    switch (state) {
                        case 0: {
                            ResultUtils.throwOnFailure(result);
                            EbOneTimeCodeRestoreViewModel model = ((EbOneTimeCodeRestoreViewModel) secondArg);
                            Object callbackArg = firstArg;
                            // The body does not suspend. The restore reports through the callback,
                            // so the body returns Unit at once even though state has been set to
                            // 1.
                            state = 1;

                            BackupRestoreManager restoreManager = (BackupRestoreManager) ServiceLocator4.get(model.restoreManager);

                            String recoveryCode = (String) model.recoveryCode.getValue();
                            restoreManager.startRestore(BackupFeature.ENCRYPTED_BACKUPS, recoveryCode, ViewModelHelpers.read(model.accountState)).addCallback(new RestoreStepCallback(callbackArg, model, 23));

                            return Unit.INSTANCE;
                        }
                        case 1:
                            ResultUtils.throwOnFailure(result);
                            return Unit.INSTANCE;
                        default:
                            throw CoroutineErrors.resumeBeforeInvoke();
                    }
                // Delegates to EbOneTimeCodeRestoreViewModel.verifyCode with the code input in
                // firstArg. If that call suspends, the resume only checks for failure and
                // completes with Unit.
                case 11:
                    switch (state) {
                        case 0:
                            ResultUtils.throwOnFailure(result);
                            state = 1;
                            if (EbOneTimeCodeRestoreViewModel.verifyCode((EbOneTimeCodeRestoreViewModel) secondArg, this, (CodeInput) firstArg) == res)
                                return res;
                            return Unit.INSTANCE;
                        case 1:
                            ResultUtils.throwOnFailure(result);
                            return Unit.INSTANCE;
                        default:
                            throw CoroutineErrors.resumeBeforeInvoke();
                    }
                // Waits the task's delayMillis and then applies state update 52 to the holder in
                // firstArg. Resuming after the delay passes the failure check first, so a
                // cancelled delay never applies the update.
                case 12:
                    switch (state) {
                        case 0: {
                            ResultUtils.throwOnFailure(result);
                            long millis = ((DelayedStateTask) secondArg).delayMillis;
                            state = 1;
                            if (DelayHelper.delay(this, millis) == res)
                                return res;
                            break;
                        }
                        case 1:
                            ResultUtils.throwOnFailure(result);
                            break;
                        default:
                            throw CoroutineErrors.resumeBeforeInvoke();
                    }
                    StateUpdates.apply((MutableStateHolder2) firstArg, 52);
                    return Unit.INSTANCE;
                // Tags 13 and 14 share the same step. collectListResult submits the ListHolder's
                // items from secondArg to the consumer in firstArg on the background dispatcher,
                // with state set to 1 before it can suspend.
                case 13: {
                    switch (state) {
                        case 0:
                            if (collectListResult(result, res, this) == res)
                                return res;
                            return Unit.INSTANCE;
                        case 1:
                            ResultUtils.throwOnFailure(result);
                            return Unit.INSTANCE;
                        default:
                            throw CoroutineErrors.resumeBeforeInvoke();
                    }
                }
                case 14: {
                    switch (state) {
                        case 0:
                            if (collectListResult(result, res, this) == res)
                                return res;
                            return Unit.INSTANCE;
                        case 1:
                            ResultUtils.throwOnFailure(result);
                            return Unit.INSTANCE;
                        default:
                            throw CoroutineErrors.resumeBeforeInvoke();
                    }
                }
                // Runs on the dispatcher chosen by collectListResult and hands the list straight
                // to the consumer's submitList. The list is passed as received.
                case 15: {
                    if (state != 0) throw CoroutineErrors.resumeBeforeInvoke();
                    ResultUtils.throwOnFailure(result);
                    ListConsumer consumer = (ListConsumer) firstArg;
                    List list = (List) secondArg;

                    consumer.submitList(list);
                    return Unit.INSTANCE;
                }
                // Wraps the received QR code data in a new QrCodeState and emits it on the view
                // model's stateEvents. A suspended emit resumes into case 1.
                case 16:
                    switch (state) {
                        case 0: {
                            ResultUtils.throwOnFailure(result);
                            UserQrCodeViewModel model = (UserQrCodeViewModel) secondArg;
                            EventEmitter stateEvents = model.stateEvents;
                            QrCodeData receivedState = (QrCodeData) firstArg;
                            QrCodeState qrCodeState = new QrCodeState();
                            qrCodeState.value = receivedState;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            state = 1;
                            if (stateEvents.emit(qrCodeState, this) == res)
                                return res;
                            return Unit.INSTANCE;
                        }
                        case 1:
                            ResultUtils.throwOnFailure(result);
                            return Unit.INSTANCE;
                        default:
                            throw CoroutineErrors.resumeBeforeInvoke();
                    }
                // Loads the next page of quicksnap audiences for the cursor held in the current
                // state and merges it into the controller's uiState. Cancellation propagates
                // unchanged. Any other failure keeps the current items and stops paging.
                case 17: {
                    int label = state;
                    if (label != 0 && label != 1) throw CoroutineErrors.resumeBeforeInvoke();
                    if (label == 0) {
                        ResultUtils.throwOnFailure(result);
                    }
                    try {
                        if (label == 0) {
                            SuspendFunction2 searchAudiences = ((AudienceSearchController) secondArg).searchAudiences;
                            String cursor = ((AudienceSearchState) firstArg).cursor;
                            state = 1;
                            result = searchAudiences.invoke(cursor, this);
                            if (result == res) {
                                return res;
                            }
                        } else {
                            ResultUtils.throwOnFailure(result);
                        }
                        AudiencePage page = (AudiencePage) result;
                        AudienceSearchState searchState = (AudienceSearchState) firstArg;
                        // A null cursor marks a first page, so the previous audiences are dropped.
                        // Example: with cursor null and three old audiences, knownIds starts empty
                        // and the merged list is built only from the page items.
                        List list = searchState.cursor == null ? EmptyLists.EMPTY_LIST : searchState.audiences;
                        AbstractCollection knownIds = CollectionFactory.newHashSet();
                        for (MsgrQuicksnapAudience msgrQuicksnapAudience : (List<MsgrQuicksnapAudience>) list) {
                            knownIds.add(msgrQuicksnapAudience.id);
                        }

                        MutableStateFlow stateFlowHolder = ((AudienceSearchController) secondArg).uiState;
                        List pageItems = page.items;
                        ArrayList newItems = CollectionFactory.newArrayList();
                        for (Object item : pageItems) {
                            // Each page item goes to EventMatcher.addIfAbsent along with its id,
                            // the known-id set and newItems. The result is then combined with the
                            // kept list through ListUtils2.plus.
                            EventMatcher.addIfAbsent(((MsgrQuicksnapAudience) item).id, item, knownIds, newItems);
                        }
                        ArrayList merged = ListUtils2.plus(newItems, list);
                        Integer num = page.totalCount;
                        // A page without a totalCount keeps the count from the previous state. The
                        // next cursor and hasNextPage always come from the page just loaded.
                        Integer num2 = num == null ? ((AudienceSearchState) firstArg).totalCount : num;
                        String str2 = page.nextCursor;
                        boolean z = page.hasNextPage;
                        Holder2.setValue(null, new AudienceSearchState(num2, str2, merged, z), (Holder2) stateFlowHolder);
                        return Unit.INSTANCE;
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        MutableStateFlow stateFlowHolder = ((AudienceSearchController) secondArg).uiState;
                        AudienceSearchState currentState = (AudienceSearchState) firstArg;
                        List list = currentState.audiences;
                        Integer num = currentState.totalCount;
                        String str = currentState.cursor;
                        Holder2.setValue(null, new AudienceSearchState(num, str, list, false), (Holder2) stateFlowHolder);
                        ((AudienceSearchController) secondArg).onSearchFailed.invoke();
                        return Unit.INSTANCE;
                    }
                }
                // Awaits the download future produced by the factory in firstArg through the
                // fragment's awaitDownload. The boolean result says whether the download
                // succeeded.
                case 18: {
                    switch (state) {
                        case 0: {
                            ResultUtils.throwOnFailure(result);

                            MsgrQuicksnapArchiveCardLazyListFragment fragment = (MsgrQuicksnapArchiveCardLazyListFragment) secondArg;
                            ListenableFuture future = (ListenableFuture) ((Function0) firstArg).invoke();

                            state = 1;
                            result = MsgrQuicksnapArchiveCardLazyListFragment.awaitDownload(fragment, future, this);
                            if (result == res) {
                                return res;
                            }
                            break;
                        }
                        case 1:
                            ResultUtils.throwOnFailure(result);
                            break;
                        default:
                            throw CoroutineErrors.resumeBeforeInvoke();
                    }
                    DownloadedMedia downloadedMedia = (DownloadedMedia) result;
                    // Returns true only when the media is non-null and its status is the same
                    // object as IntConstants.FIRST. A null media gives a null status, so the body
                    // returns false.
                    if ((downloadedMedia != null ? downloadedMedia.status : null) != IntConstants.FIRST)
                        return false;

                    return true;
                }
                // Collects the archive view model's downloadRequests with a MappingCollector built
                // from both captured values. It is started by tag 20 on each move to STARTED.
                case 19: {
                    switch (state) {
                        case 0: {
                            ResultUtils.throwOnFailure(result);
                            FlowCollector2 downloadRequests = MsgrQuicksnapArchiveCardLazyListFragment.getArchiveViewModel((MsgrQuicksnapArchiveCardLazyListFragment) secondArg).downloadRequests;
                            MappingCollector collector = new MappingCollector(firstArg, secondArg, 14);
                            state = 1;
                            if (downloadRequests.collect(collector, this) == res)
                                return res;
                            break;
                        }
                        case 1:
                            ResultUtils.throwOnFailure(result);
                            break;
                        default:
                            throw CoroutineErrors.resumeBeforeInvoke();
                    }
                    // Reaching this point means collect returned. The body treats that as an error
                    // and throws IllegalStateError, so it never finishes normally.
                    throw new IllegalStateError(0);
                }
                // Runs body 19 every time the fragment's lifecycle reaches STARTED.
                // repeatOnLifecycle cancels that run when the lifecycle drops below STARTED and
                // restarts it on the next start.
                case 20:
                    switch (state) {
                        case 0: {
                            ResultUtils.throwOnFailure(result);
                            Fragment fragment = (Fragment) secondArg;
                            Lifecycle.State lifecycleState = Lifecycle.State.STARTED;
                            // The nested body gets a null continuation. Its own coroutine is
                            // supplied when repeatOnLifecycle starts it through create, which
                            // copies both captured values.
                            SuspendFunction2 block = new SuspendTaskRunner2(firstArg, fragment, null, 19);
                            state = 1;
                            if (RepeatOnLifecycleKt.repeatOnLifecycle(fragment, lifecycleState, block, this) == res)
                                return res;
                            return Unit.INSTANCE;
                        }
                        case 1:
                            ResultUtils.throwOnFailure(result);
                            return Unit.INSTANCE;
                        default:
                            throw CoroutineErrors.resumeBeforeInvoke();
                    }
                // Turns downloaded media into photo media resources. It keeps items whose status
                // is the same object as IntConstants.FIRST and that have a non-null uri, then
                // reads each image's size and byte length through the Context's content resolver.
                case 21: {
                    if (state != 0) throw CoroutineErrors.resumeBeforeInvoke();
                    ResultUtils.throwOnFailure(result);
                    List list = ListUtils2.toList((Iterable) secondArg);

                    ArrayList downloaded = CollectionFactory.newArrayList();

                    for (Object item : list) {
                        if (((DownloadedMedia) item).status == IntConstants.FIRST) {
                            downloaded.add(item);
                        }
                    }

                    ArrayList images = CollectionFactory.newArrayList();
                    Iterator downloadedMediaIt = downloaded.iterator();
                    while (downloadedMediaIt.hasNext()) {
                        Uri uri = ((DownloadedMedia) downloadedMediaIt.next()).uri;
                        if (uri != null) {
                            images.add(uri);
                        }
                    }

                    Context context = (Context) firstArg;

                    // The output list is sized from the usable uris, and each uri yields exactly
                    // one built resource, even when its bounds or length could not be read.
                    ArrayList list2 = ListCopier.newArrayListFor(images);
                    for (Uri uri : (ArrayList<Uri>) images) {
                        Pair dimensions;
                        try {
                            // Bounds are decoded from the stream. The stream is closed on both the
                            // success path and the throwing path before the error reaches the
                            // outer catch, which records no dimensions. A resolver that returns a
                            // null stream also gives null dimensions.
                            InputStream openInputStream = context.getContentResolver().openInputStream(uri);
                            if (openInputStream == null) {
                                dimensions = null;
                            } else {
                                Pair decoded;
                                try {
                                    decoded = ImageBounds.decodeSize(openInputStream);
                                } catch (Throwable t) {
                                    StreamUtils.closeFinally(openInputStream, t);
                                    throw t;
                                }
                                openInputStream.close();
                                dimensions = decoded;
                            }
                        } catch (Exception e) {
                            // an unreadable image is added without dimensions
                            dimensions = null;
                        }
                        // Length starts at 0 and is replaced only by a non-negative descriptor
                        // length. AssetFileDescriptor reports UNKNOWN_LENGTH, which is -1, when
                        // the size is not known. Example: a descriptor returning -1 leaves
                        // fileSize at 0.
                        long length = 0L;
                        try {
                            AssetFileDescriptor openAssetFileDescriptor = context.getContentResolver().openAssetFileDescriptor(uri, "r");
                            if (openAssetFileDescriptor != null) {
                                long descriptorLength;
                                try {
                                    descriptorLength = openAssetFileDescriptor.getLength();
                                } catch (Throwable t) {
                                    StreamUtils.closeFinally(openAssetFileDescriptor, t);
                                    throw t;
                                }
                                openAssetFileDescriptor.close();
                                if (descriptorLength >= 0L) {
                                    length = descriptorLength;
                                }
                            }
                        } catch (Exception e) {
                            // the size stays 0 when the descriptor can't be read
                        }

                        MediaBuilder mediaBuilder = IteratorUtil.newMediaBuilder();

                        mediaBuilder.setUri(uri);

                        mediaBuilder.type = MediaType3.PHOTO;
                        mediaBuilder.mimeType = "image/jpeg";
                        int height = 0;
                        Number number;
                        int width;
                        // Width and height fall back to 0 on their own. Example: decoded bounds
                        // with a non-null width of 640 and a null height give width 640 and height
                        // 0.
                        if (dimensions != null && (number = (Number) dimensions.first) != null) {
                            width = number.intValue();
                        } else {
                            width = 0;
                        }
                        mediaBuilder.width = width;
                        if (dimensions != null) {
                            Number number2 = (Number) dimensions.second;
                            if (number2 != null) {
                                height = number2.intValue();
                            }
                        }
                        mediaBuilder.height = height;
                        mediaBuilder.fileSize = length;

                        // Each resource is marked as a photo with the image/jpeg mime type
                        // whatever the source format is, then built by RectFactory and added in
                        // uri order.
                        list2.add(RectFactory.build(mediaBuilder));
                    }
                    return list2;
                }

                // Ensures archive data exists for the list in firstArg, limited to the singleton
                // MEDIA audience set, using a use case built from the fragment's session once its
                // archive loader has been loaded.
                case 22: {
                    List list = (List) firstArg;
                    switch (state) {
                        case 0: {
                            ResultUtils.throwOnFailure(result);
                            MsgrQuicksnapArchiveGridFragment fragment = (MsgrQuicksnapArchiveGridFragment) secondArg;
                            ServiceLocator4.load(fragment.archiveLoader);

                            MsgrQuicksnapEnsureArchiveDataUsecase usecase = new MsgrQuicksnapEnsureArchiveDataUsecase(fragment.fbUserSession);

                            Set allAudience = Collections.singleton(AudienceType2.MEDIA);
                            // firstArg is cleared before the call, and the call's value is
                            // returned directly. If it is the suspension marker, the later resume
                            // returns the resumed result from case 1.
                            firstArg = null;
                            state = 1;
                            return usecase.ensureArchiveData(list, allAudience, this);
                        }
                        case 1:
                            ResultUtils.throwOnFailure(result);
                            return result;

                        default:
                            throw CoroutineErrors.resumeBeforeInvoke();
                    }
                }
                // Waits for the first item of the events flow, wrapped in a SwitchingFlow, that
                // passes the TaskLambda filter, and then shows one toast for it.
                case 23: {
                    switch (state) {
                        case 0: {
                            ResultUtils.throwOnFailure(result);
                            Flow events = ((ResultEventSource) secondArg).events;
                            SwitchingFlow switchingFlow = new SwitchingFlow(events, 3);
                            TaskLambda fn = new TaskLambda(44, null);
                            state = 1;
                            result = FlowAwait.awaitFirst(this, fn, switchingFlow);
                            if (result == res)
                                return res;
                            break;
                        }
                        case 1:
                            ResultUtils.throwOnFailure(result);
                            break;
                        default:
                            throw CoroutineErrors.resumeBeforeInvoke();
                    }
                    // A DoneEvent and an ErrorEvent each show their own string resource as a short
                    // toast on the Context in firstArg. Any other result shows nothing and still
                    // completes with Unit.
                    if (result instanceof DoneEvent)
                        AlphaMath.showToast((Context) firstArg, 2132035358, 0);
                    else if (result instanceof ErrorEvent)
                        AlphaMath.showToast((Context) firstArg, 2132035357, 0);
                    return Unit.INSTANCE;
                }
                // Delegates to PaginatedGraphqlSearchDataSource.fetchPage with the request in
                // firstArg. Any value it returns is discarded and the body completes with Unit.
                case 24:
                    switch (state) {
                        case 0: {
                            ResultUtils.throwOnFailure(result);
                            PaginatedGraphqlSearchDataSource paginatedGraphqlSearchDataSource = (PaginatedGraphqlSearchDataSource) secondArg;
                            SearchPageRequest request = (SearchPageRequest) firstArg;
                            state = 1;
                            if (PaginatedGraphqlSearchDataSource.fetchPage(request, paginatedGraphqlSearchDataSource, this) == res)
                                return res;
                            return Unit.INSTANCE;
                        }
                        case 1:
                            ResultUtils.throwOnFailure(result);
                            return Unit.INSTANCE;
                        default:
                            throw CoroutineErrors.resumeBeforeInvoke();
                    }
                // Collects the view holder's itemsFlow into a FilteringCollector with tag 18 owned
                // by the screen. collectFlow sets state to 1 first, and a return from collect is
                // treated as an error.
                case 25: {
                    switch (state) {
                        case 0: {
                            ResultUtils.throwOnFailure(result);
                            ViewFlow flow = ((ViewHolderRef) firstArg).itemsFlow;
                            if (collectFlow(secondArg, this, flow, 18) == res)
                                return res;
                            break;
                        }
                        case 1:
                            ResultUtils.throwOnFailure(result);
                            break;
                        default:
                            throw CoroutineErrors.resumeBeforeInvoke();
                    }
                    throw new IllegalStateError(0);
                }
                // Same pattern as tag 25, for the view holder's statusFlow with FilteringCollector
                // tag 19.
                case 26: {
                    switch (state) {
                        case 0: {
                            ResultUtils.throwOnFailure(result);
                            ViewFlow flow = ((ViewHolderRef) firstArg).statusFlow;
                            if (collectFlow(secondArg, this, flow, 19) == res)
                                return res;
                            break;
                        }
                        case 1:
                            ResultUtils.throwOnFailure(result);
                            break;
                        default:
                            throw CoroutineErrors.resumeBeforeInvoke();
                    }
                    throw new IllegalStateError(0);
                }
                // Runs LifecycleCollectTask 14 each time the fragment reaches CREATED.
                // repeatOnLifecycle keeps this coroutine suspended until the lifecycle is
                // destroyed, and only then does it return.
                case 27:
                    switch (state) {
                        case 0: {
                            ResultUtils.throwOnFailure(result);
                            Fragment fragment = (Fragment) secondArg;
                            Lifecycle.State lifecycleState = Lifecycle.State.CREATED;
                            SuspendFunction2 coroutine = new LifecycleCollectTask(firstArg, fragment, null, 14);
                            state = 1;
                            if (RepeatOnLifecycleKt.repeatOnLifecycle(fragment, lifecycleState, coroutine, this) == res)
                                return res;
                            return Unit.INSTANCE;
                        }
                        case 1:
                            ResultUtils.throwOnFailure(result);
                            return Unit.INSTANCE;
                        default:
                            throw CoroutineErrors.resumeBeforeInvoke();
                    }
                // Same pattern as tag 25, for the view holder's eventsFlow with FilteringCollector
                // tag 20.
                case 28: {
                    switch (state) {
                        case 0: {
                            ResultUtils.throwOnFailure(result);
                            ViewFlow flow = ((ViewHolderRef) firstArg).eventsFlow;
                            if (collectFlow(secondArg, this, flow, 20) == res)
                                return res;
                            break;
                        }
                        case 1:
                            ResultUtils.throwOnFailure(result);
                            break;
                        default:
                            throw CoroutineErrors.resumeBeforeInvoke();
                    }
                    throw new IllegalStateError(0);
                }
                // Same pattern as tag 25, for the itemsFlow with FilteringCollector tag 21 and a
                // screen state as owner.
                case 29: {
                    switch (state) {
                        case 0: {
                            ResultUtils.throwOnFailure(result);
                            ViewFlow flow = ((ViewHolderRef) firstArg).itemsFlow;
                            if (collectFlow(secondArg, this, flow, 21) == res)
                                return res;
                            break;
                        }
                        case 1:
                            ResultUtils.throwOnFailure(result);
                            break;
                        default:
                            throw CoroutineErrors.resumeBeforeInvoke();
                    }
                    throw new IllegalStateError(0);
                }
                // Same pattern as tag 27 with LifecycleCollectTask 15, repeating while the
                // lifecycle is at least CREATED.
                case 30:
                    switch (state) {
                        case 0: {
                            ResultUtils.throwOnFailure(result);
                            Fragment fragment = (Fragment) secondArg;
                            Lifecycle.State lifecycleState = Lifecycle.State.CREATED;
                            SuspendFunction2 coroutine = new LifecycleCollectTask(firstArg, fragment, null, 15);
                            state = 1;
                            if (RepeatOnLifecycleKt.repeatOnLifecycle(fragment, lifecycleState, coroutine, this) == res)
                                return res;
                            return Unit.INSTANCE;
                        }
                        case 1:
                            ResultUtils.throwOnFailure(result);
                            return Unit.INSTANCE;
                        default:
                            throw CoroutineErrors.resumeBeforeInvoke();
                    }
                // Launches six child tasks in the receiver scope on DispatcherHolder2.INSTANCE and
                // returns without waiting for them. The first is TaskLambda 46; launchTask then
                // starts tags 47 to 51, all from the same captured value.
                case 31: {
                    CoroutineScope scope = (CoroutineScope) firstArg;
                    if (state != 0) throw CoroutineErrors.resumeBeforeInvoke();
                    ResultUtils.throwOnFailure(result);
                    Object p0 = secondArg;
                    TaskLambda fn = new TaskLambda(p0, null, 46);
                    DispatcherHolder2 context = DispatcherHolder2.INSTANCE;
                    CoroutineLauncher2.launch(context, fn, scope);
                    TaskLambda.launchTask(secondArg, context, scope, 47);
                    TaskLambda.launchTask(secondArg, context, scope, 48);
                    TaskLambda.launchTask(secondArg, context, scope, 49);
                    TaskLambda.launchTask(secondArg, context, scope, 50);
                    TaskLambda.launchTask(secondArg, context, scope, 51);
                    return Unit.INSTANCE;
                }
                // Fetches contacts with the flag set to false and delivers a non-null result to
                // firstArg through ResultWrapper. A null result delivers nothing, and the body
                // still completes with Unit.
                case 32: {
                    switch (state) {
                        case 0: {
                            ResultUtils.throwOnFailure(result);
                            ContactsMailboxFetcher contactsMailboxFetcher = (ContactsMailboxFetcher) secondArg;
                            state = 1;
                            if ((result = ContactsMailboxFetcher.fetch(contactsMailboxFetcher, this, false)) == res)
                                return res;
                            break;
                        }
                        case 1:
                            ResultUtils.throwOnFailure(result);
                            break;
                        default:
                            throw CoroutineErrors.resumeBeforeInvoke();
                    }
                    if (result != null)
                        ResultWrapper.deliver(firstArg, result);
                    return Unit.INSTANCE;
                }
                // Same as tag 32 for threads: a fetch with flag false, and only a non-null result
                // is delivered.
                case 33: {
                    switch (state) {
                        case 0: {
                            ResultUtils.throwOnFailure(result);
                            ThreadsMailboxFetcher threadsMailboxFetcher = (ThreadsMailboxFetcher) secondArg;
                            state = 1;
                            if ((result = ThreadsMailboxFetcher.fetch(threadsMailboxFetcher, this, false)) == res)
                                return res;
                            break;
                        }
                        case 1:
                            ResultUtils.throwOnFailure(result);
                            break;
                        default:
                            throw CoroutineErrors.resumeBeforeInvoke();
                    }
                    if (result != null)
                        ResultWrapper.deliver(firstArg, result);
                    return Unit.INSTANCE;
                }
                // Collects the view model's uiStateFlow only while the Lifecycle in firstArg is at
                // least STARTED, feeding FilteringCollector 28 owned by the presenter in
                // secondArg.
                case 34: {
                    switch (state) {
                        case 0: {
                            ResultUtils.throwOnFailure(result);
                            Flow flow = FlowExtKt.flowWithLifecycle(((ScreenPresenter) secondArg).viewModel.uiStateFlow, (Lifecycle) firstArg, Lifecycle.State.STARTED);
                            FilteringCollector collector = new FilteringCollector(secondArg, 28);
                            state = 1;
                            if (flow.collect(collector, this) == res)
                                return res;
                            return Unit.INSTANCE;
                        }
                        case 1:
                            ResultUtils.throwOnFailure(result);
                            return Unit.INSTANCE;
                        default:
                            throw CoroutineErrors.resumeBeforeInvoke();
                    }
                }
                // Collects the page's renderState into the null-state view. Cancellation
                // propagates. Any other failure, including the IllegalStateError thrown when
                // collect returns, is logged as a warning and the body completes with Unit.
                case 35: {
                    int label = state;
                    if (label != 0 && label != 1) throw CoroutineErrors.resumeBeforeInvoke();
                    if (label == 0) {
                        ResultUtils.throwOnFailure(result);
                    }
                    try {
                        if (label == 0) {
                            ViewFlow flow = ((PageState) firstArg).renderState;
                            if (collectFlow((NullStateSearchView) secondArg, this, flow, 29) == res)
                                return res;
                        } else {
                            ResultUtils.throwOnFailure(result);
                        }
                        throw new IllegalStateError(0);
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Throwable e) {
                        Logger4.logWarning("NullStateSearchFragment", "null-state renderState collector failed", e);
                    }
                    return Unit.INSTANCE;
                }
                // Same as tag 35 for the initialLoadFinished flow, with FilteringCollector tag 30
                // and its own warning text.
                case 36: {
                    int label = state;
                    if (label != 0 && label != 1) throw CoroutineErrors.resumeBeforeInvoke();
                    if (label == 0) {
                        ResultUtils.throwOnFailure(result);
                    }
                    try {
                        if (label == 0) {
                            ViewFlow flow = ((PageState) firstArg).initialLoadFinished;
                            if (collectFlow((NullStateSearchView) secondArg, this, flow, 30) == res)
                                return res;
                        } else {
                            ResultUtils.throwOnFailure(result);
                        }
                        throw new IllegalStateError(0);
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Throwable e) {
                        Logger4.logWarning("NullStateSearchFragment", "null-state isInitialLoadFinished collector failed", e);
                    }
                    return Unit.INSTANCE;
                }
                // Collects the model's resultsFlow through two filtering stages. Items pass
                // FilteringCollector 32 first and then FilteringCollector 31, which is owned by
                // secondArg.
                case 37:
                    switch (state) {
                        case 0: {
                            ResultUtils.throwOnFailure(result);
                            FlowCollector2 resultsFlow = ((SearchResultsModel) (SearchResultsSource) firstArg).resultsFlow;
                            FilteringCollector inner = new FilteringCollector(secondArg, 31);
                            state = 1;
                            if (resultsFlow.collect(new FilteringCollector(inner, 32), this) == res)
                                return res;
                            return Unit.INSTANCE;
                        }
                        case 1:
                            ResultUtils.throwOnFailure(result);
                            return Unit.INSTANCE;
                        default:
                            throw CoroutineErrors.resumeBeforeInvoke();
                    }
                // Schedules a runnable on the session's DelayedRunner after a delay taken from the
                // resolved schedule provider. The runnable holds the cancellable result created
                // for this coroutine.
                case 38:
                    switch (state) {
                        case 0: {
                            ResultUtils.throwOnFailure(result);
                            ScheduledActionSource source = (ScheduledActionSource) secondArg;
                            long millis = AppointmentEventHelper.getDelayMillis(ScopedProviders.resolve(source.scheduleProvider));
                            state = 1;
                            SuspendableResult pending = HatchBridge.newCancellable(this);
                            ((DelayedRunner) ServiceLocator.getInstance(source.session, 65572)).schedule(
                                    new CtwaRedirectRunnable(pending, 155),
                                    millis);
                            // The body's value is whatever pending.getResult() returns at this
                            // point. When it is the suspension marker, the value later handed to
                            // the continuation comes back through case 1 unchanged.
                            return pending.getResult();
                        }
                        case 1:
                            ResultUtils.throwOnFailure(result);
                            return result;
                        default:
                            throw CoroutineErrors.resumeBeforeInvoke();
                    }
                // Loads action suggestions through the handler's static loadSuggestions. Tag 40
                // runs the same step.
                case 39:
                    switch (state) {
                        case 0: {
                            ResultUtils.throwOnFailure(result);
                            AiActionSuggestionsFloatingPillEventHandler handler = (AiActionSuggestionsFloatingPillEventHandler) secondArg;
                            state = 1;
                            if (AiActionSuggestionsFloatingPillEventHandler.loadSuggestions(handler, this) == res)
                                return res;
                            return Unit.INSTANCE;
                        }
                        case 1:
                            ResultUtils.throwOnFailure(result);
                            return Unit.INSTANCE;
                        default:
                            throw CoroutineErrors.resumeBeforeInvoke();
                    }
                case 40:
                    switch (state) {
                        case 0: {
                            ResultUtils.throwOnFailure(result);
                            AiActionSuggestionsFloatingPillEventHandler handler = (AiActionSuggestionsFloatingPillEventHandler) secondArg;
                            state = 1;
                            if (AiActionSuggestionsFloatingPillEventHandler.loadSuggestions(handler, this) == res)
                                return res;
                            return Unit.INSTANCE;
                        }
                        case 1:
                            ResultUtils.throwOnFailure(result);
                            return Unit.INSTANCE;
                        default:
                            throw CoroutineErrors.resumeBeforeInvoke();
                    }
                // Same recent-emoji update as tag 6, except that a failure is swallowed without
                // logging.
                case 41:
                    if (state != 0) throw CoroutineErrors.resumeBeforeInvoke();
                    ResultUtils.throwOnFailure(result);
                    try {
                        ((RecentEmojiStore) ServiceLocator.getInstance((FbUserSession) secondArg, 83007)).addRecentEmoji((Emoji) firstArg);

                    } catch (Exception e) {
                        // a failed update is ignored
                    }
                    return Unit.INSTANCE;
                // Posts the store's recent emojis, passed through EmojiLists.take with 140, to the
                // holder in firstArg. postValue allows the call from any thread.
                case 42:
                    if (state != 0) throw CoroutineErrors.resumeBeforeInvoke();
                    ResultUtils.throwOnFailure(result);
                    try {
                        ImmutableList recentEmojis = ((RecentEmojiStore) ServiceLocator.getInstance(((QuickEmojiSource) secondArg).session, 83007)).getRecentEmojis().emojis;
                        ((MutableStateHolder2) firstArg).postValue(EmojiLists.take(recentEmojis, 140));

                    } catch (Exception e) {
                        // the previous emoji list stays when loading fails
                    }
                    return Unit.INSTANCE;
                // Runs FetchThreadsTask under CastTimeouts.FETCH_THREADS_TIMEOUT using
                // withTimeoutOrNull, which cancels the task and yields null when time runs out.
                case 43: {
                    Object loaded = result;
                    switch (state) {
                        case 0: {
                            ResultUtils.throwOnFailure(result);
                            long timeout = CastTimeouts.FETCH_THREADS_TIMEOUT;
                            FetchThreadsTask task = new FetchThreadsTask(secondArg, null, 3);
                            state = 1;
                            loaded = TimeoutHelper.withTimeoutOrNull(this, task, DelayHelper.toDuration(timeout));
                            if (loaded == res)
                                return res;
                            break;
                        }
                        case 1:
                            ResultUtils.throwOnFailure(result);
                            break;
                        default:
                            throw CoroutineErrors.resumeBeforeInvoke();
                    }
                    // A null value is reported as a timeout and replaced by an empty list, so
                    // callers always get a list. A task that itself returns null is reported the
                    // same way.
                    if (loaded == null) {
                        ErrorLogger6.report("CastToFriendsRepository", "fetchThreads: Operation timed out", CoroutineErrors.noArgs());
                        return EmptyLists.EMPTY_LIST;
                    }
                    return loaded;
                }
                // Encodes the captured frame's bitmap as JPEG into the output in secondArg and
                // returns the encoder's result directly. The body does not suspend.
                case 44: {
                    if (state != 0) throw CoroutineErrors.resumeBeforeInvoke();
                    ResultUtils.throwOnFailure(result);
                    Bitmap bitmap = ((CapturedFrame) firstArg).bitmap;
                    ImageOutput output = (ImageOutput) secondArg;

                    return BitmapEncoder.encode(Bitmap.CompressFormat.JPEG, bitmap, output);
                }

                // Sends the reply request through the binder's sender and returns the send result
                // directly. If it is the suspension marker, the later resume returns the resumed
                // value from case 1.
                case 45:
                    switch (state) {
                        case 0: {
                            ResultUtils.throwOnFailure(result);
                            ReplySender sender = (ReplySender) ServiceLocator4.get(((QuicksnapReplyMessageSendBinder) secondArg).replySender);
                            ReplyMessageRequest request = (ReplyMessageRequest) firstArg;
                            state = 1;
                            return sender.send(request, this);
                        }
                        case 1:
                            ResultUtils.throwOnFailure(result);
                            return result;
                        default:
                            throw CoroutineErrors.resumeBeforeInvoke();
                    }
                // Records a picked GIF at the front of the recent GIF list, writes the list to the
                // recent_gif table, and refreshes the in-memory cache. The body never suspends,
                // although state is set to 1 before the work.
                case 46: {
                    int label = state;
                    if (label != 0) {
                        if (label != 1) throw CoroutineErrors.resumeBeforeInvoke();
                        ResultUtils.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(result);
                    GifController controller = ((GifPickerHost) secondArg).controller;
                    MessengerExternalMediaResource messengerExternalMediaResource = (MessengerExternalMediaResource) firstArg;
                    state = 1;
                    RecentGifUpdater updater = controller.recentGifUpdater;

                    // A null picked resource does nothing, and the body completes with Unit.
                    if (messengerExternalMediaResource != null) {

                        try {
                            RecentGifStore store = updater.store;
                            ImmutableList recent = store.loadRecent();
                            FbUserSession fbUserSession = updater.session;
                            Preconditions2.checkNotNullParameter(fbUserSession, 1);
                            ServiceLocator7 cacheProvider = ScopedProviders.lazy(fbUserSession, 115459);

                            // If the newest stored entry already has this resultId, the list is
                            // not rewritten. The cache is filled from the stored list only when it
                            // is still empty. String.valueOf makes a null resultId on either side
                            // compare as the text null.
                            if (!recent.isEmpty()) {
                                MessengerExternalMediaResource latest = (MessengerExternalMediaResource) CoroutineErrors.firstOrNull(recent);
                                if (String.valueOf(latest != null ? latest.resultId : null).equals(String.valueOf(messengerExternalMediaResource.resultId))) {
                                    if (((RecentGifCache) cacheProvider.get()).items == null) {
                                        ((RecentGifCache) cacheProvider.get()).items = ImmutableList.copyOf(recent);
                                    }
                                    return Unit.INSTANCE;
                                }
                            }

                            // The new entry is rebuilt from the picked resource with the current
                            // clock time as its timestamp, and the source timestamp is kept.
                            // mediaItems, appId and resultId must be non-null here.
                            ImmutableList.Builder builder = ImmutableList.builder();
                            ImmutableList.of();
                            ImmutableList mediaItems = messengerExternalMediaResource.mediaResources;
                            ArgChecks.checkNotNull(mediaItems, "mediaItems");
                            String appId = messengerExternalMediaResource.appId;
                            ArgChecks.checkNotNull(appId, "appId");
                            String appName = messengerExternalMediaResource.appName;
                            String resultId = messengerExternalMediaResource.resultId;
                            ArgChecks.checkNotNull(resultId, "resultId");
                            MediaResource sourceMedia = messengerExternalMediaResource.previewMediaResource;
                            Uri previewUri = messengerExternalMediaResource.previewUri;
                            long sourceTimestamp = messengerExternalMediaResource.sourceTimestamp;
                            long now = ServiceLocator4.nowMillis(updater.clock);
                            builder.add(new MessengerExternalMediaResource(previewUri, sourceMedia, mediaItems, appId, appName, resultId, now, sourceTimestamp));

                            Iterator it = recent.iterator();

                            // count includes the new entry, so at most 19 older entries follow and
                            // the list is capped at 20. Entries with the picked resultId are
                            // skipped without counting. Example: 25 unrelated stored entries give
                            // the new one plus the first 19.
                            int count = 1;
                            while (it.hasNext()) {

                                MessengerExternalMediaResource messengerExternalMediaResource2 = (MessengerExternalMediaResource) it.next();

                                if (count >= 20)
                                    break;

                                if (!String.valueOf(messengerExternalMediaResource2 != null ? messengerExternalMediaResource2.resultId : null)
                                        .equals(String.valueOf(messengerExternalMediaResource.resultId))) {

                                    builder.add(messengerExternalMediaResource2);

                                    count++;

                                }

                            }

                            ImmutableList immutableList = ListBuilders.build(builder);
                            AbstractCollection immutableList2 = ImmutableList.copyOf(immutableList);

                            // Each entry becomes one object in a JSON array. Fields from the first
                            // media resource and from the preview resource are written only when
                            // those resources exist, and the send-source and attribution fields
                            // only when they are present.
                            EventTags nodeFactory = EventTags.INSTANCE;
                            JsonArrayBuilder jsonArrayBuilder = new JsonArrayBuilder(nodeFactory);

                            for (MessengerExternalMediaResource messengerExternalMediaResource3 : (AbstractCollection<MessengerExternalMediaResource>) immutableList2) {
                                Preconditions2.checkNotNull(messengerExternalMediaResource3);
                                Envelope entry = GraphQlUtil.newObjectNode(nodeFactory);
                                entry.putString("resultId", messengerExternalMediaResource3.resultId);
                                entry.putString("appId", messengerExternalMediaResource3.appId);
                                entry.putString("appName", messengerExternalMediaResource3.appName);
                                Uri uri = messengerExternalMediaResource3.previewUri;
                                String previewUrl = null;
                                if (uri != null) {
                                    previewUrl = uri.toString();
                                }
                                entry.putString("previewUrl", previewUrl);
                                ImmutableList immutableList3 = messengerExternalMediaResource3.mediaResources;
                                Preconditions2.checkListNotNull(immutableList3);
                                MediaResource mediaResource = (MediaResource) ListUtils2.firstOrNull(immutableList3);
                                if (mediaResource != null) {
                                    entry.putString("mediaUrl", mediaResource.uri.toString());
                                    entry.putInt("width", mediaResource.width);
                                    entry.putInt("height", mediaResource.height);
                                    entry.putLong("duration", mediaResource.durationMs);
                                    entry.putString("mimeType", mediaResource.mimeType);
                                    entry.putString("accessibilityLabel", mediaResource.contentDescription);
                                    entry.putString("mediaResourceType", mediaResource.type.name());
                                    MediaResourceSendSource source = mediaResource.sendSource;
                                    if (source != null) {
                                        entry.putString("sendSourceInterface", source.sourceInterface.name());
                                        entry.putString("sendSourceType", source.sourceType.name());
                                    }
                                    ContentAppAttribution contentAppAttribution = mediaResource.contentAppAttribution;
                                    if (contentAppAttribution != null) {
                                        entry.putString("contentAppAttributionAppId", contentAppAttribution.appId);
                                        entry.putString("contentAppAttributionAppName", contentAppAttribution.appName);
                                    }
                                }
                                MediaResource mediaResource2 = messengerExternalMediaResource3.previewMediaResource;
                                if (mediaResource2 != null) {
                                    entry.putString("sourceUri", mediaResource2.uri.toString());
                                    entry.putString("sourceMimeType", mediaResource2.mimeType);
                                    entry.putString("sourceType", mediaResource2.type.name());
                                }
                                entry.putLong("timestamp", messengerExternalMediaResource3.timestamp);
                                jsonArrayBuilder.add(entry);
                            }

                            // The whole list is stored as one serialized string in the list
                            // column, inside a transaction that is ended on both the success and
                            // the failure path.
                            String serialized = CoroutineErrors.toJson(jsonArrayBuilder);
                            SQLiteDatabase openDatabaseHandle = store.databaseSupplier.get();
                            SuspendTaskRunner3.beginTransaction(openDatabaseHandle, -367864237);
                            try {
                                ContentValues contentValues = ThreadViewHelper.newContentValues();
                                contentValues.put("list", serialized);
                                // Updates every row with no filter. Only when no row exists is one
                                // inserted, so the table keeps a single list row after the first
                                // write.
                                if (openDatabaseHandle.update("recent_gif", contentValues, null, null) == 0) {
                                    SuspendTaskRunner3.trace(-96181729);
                                    openDatabaseHandle.insertOrThrow("recent_gif", null, contentValues);
                                    SuspendTaskRunner3.trace(-1252584963);
                                }
                                // After a committed write, the cache receives a copy of the same
                                // list that was just written.
                                openDatabaseHandle.setTransactionSuccessful();
                            } catch (Throwable th) {
                                SuspendTaskRunner3.endTransaction(openDatabaseHandle, -1092021906);
                                throw th;
                            }
                            SuspendTaskRunner3.endTransaction(openDatabaseHandle, 843804181);
                            ((RecentGifCache) cacheProvider.get()).items = ImmutableList.copyOf(immutableList);

                        } catch (Exception e) {
                            // Only IOException is absorbed, and it leaves the stored list and the
                            // cache unchanged. Any other exception propagates from the body.
                            if (!(e instanceof IOException)) {
                                throw e;
                            }
                            // an I/O failure leaves the stored list unchanged
                        }
                    }

                    return Unit.INSTANCE;
                }
                // Start step used by tag 49 on a background dispatcher: the holder is told
                // playback started, then the timer is rewound to 0 and started.
                case 47: {
                    if (state != 0) throw CoroutineErrors.resumeBeforeInvoke();
                    ResultUtils.throwOnFailure(result);
                    ((MutableStateHolder2) secondArg).onPlaybackStarted();

                    PlaybackTimer timer = (PlaybackTimer) firstArg;
                    timer.seekTo(0);
                    timer.start();
                    return Unit.INSTANCE;
                }
                // Stop step used by tag 49: the timer is stopped and rewound to 0 before the
                // holder is told playback stopped.
                case 48: {
                    if (state != 0) throw CoroutineErrors.resumeBeforeInvoke();
                    ResultUtils.throwOnFailure(result);
                    PlaybackTimer timer = (PlaybackTimer) firstArg;
                    timer.stop();
                    timer.seekTo(0);
                    ((MutableStateHolder2) secondArg).onPlaybackStopped();

                    return Unit.INSTANCE;
                }
                // Plays once for the timer's duration. It runs step 47 on the background
                // dispatcher, delays for getDurationMillis, and then runs step 48 there. The
                // labels are 1 after the start step, 2 after the delay and 3 after the stop step.
                case 49: {
                    int label = state;
                    if (label == 0) {
                        ResultUtils.throwOnFailure(result);
                        Dispatcher dispatcher = DispatcherProvider.background();
                        MutableStateHolder2 holder = (MutableStateHolder2) secondArg;
                        PlaybackTimer timer = (PlaybackTimer) firstArg;
                        SuspendTaskRunner2 fn = new SuspendTaskRunner2(timer, holder, null, 47);
                        state = 1;
                        if (CoroutineLauncher2.withContext(this, dispatcher, fn) == res) {
                            return res;
                        }
                    } else if (label == 1 || label == 2) {
                        ResultUtils.throwOnFailure(result);
                    } else {
                        ResultUtils.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    if (label != 2) {
                        long millis = ((PlaybackTimer) firstArg).getDurationMillis();
                        state = 2;
                        if (DelayHelper.delay(this, millis) == res) {
                            return res;
                        }
                    }
                    Dispatcher dispatcher = DispatcherProvider.background();
                    PlaybackTimer timer = (PlaybackTimer) firstArg;
                    MutableStateHolder2 holder = (MutableStateHolder2) secondArg;
                    SuspendTaskRunner2 fn = new SuspendTaskRunner2(timer, holder, null, 48);
                    state = 3;
                    if (CoroutineLauncher2.withContext(this, dispatcher, fn) == res) {
                        return res;
                    }
                    return Unit.INSTANCE;
                }
                // Collects the reactions flow, wrapped in FilteredFlow 2, into a ReactionCollector
                // built from firstArg and the fragment.
                default:
                    switch (state) {
                        case 0: {
                            ResultUtils.throwOnFailure(result);
                            CustomReactionFragment fragment = (CustomReactionFragment) secondArg;
                            ReactionsViewModel model = fragment.reactionsViewModel;
                            // The collection cannot start before the fragment's reactionsViewModel
                            // is set. A null value fails through throwUninitialized naming that
                            // field.
                            if (model == null) {
                                Preconditions2.throwUninitialized("reactionsViewModel");
                                throw ThrowHelper.createAndThrow();
                            }
                            Flow reactionsFlow = model.reactionsFlow;
                            FilteredFlow filteredFlow = new FilteredFlow(reactionsFlow, 2);
                            ReactionCollector collector = new ReactionCollector(firstArg, fragment, 5);
                            state = 1;
                            if (filteredFlow.collect(collector, this) == res)
                                return res;
                            return Unit.INSTANCE;
                        }
                        case 1:
                            ResultUtils.throwOnFailure(result);
                            return Unit.INSTANCE;
                        default:
                            throw CoroutineErrors.resumeBeforeInvoke();
                    }
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }

    }

    /**
     * Step shared by bodies 13 and 14. It sets the task's state to 1 before switching, then runs
     * body 15 on the background dispatcher with the task's owner and the holder's items.
     */
    public static Object collectListResult(Object o, Object o1, SuspendTaskRunner2 task) {
        ResultUtils.throwOnFailure(o);
        List list = ((ListHolder) task.secondArg).items;
        Object owner = task.firstArg;
        task.state = 1;
        Object outcome = CoroutineLauncher2.withContext(task, DispatcherProvider.background(), new SuspendTaskRunner2(owner, list, null, 15));
        // The caller only needs to know whether this suspended. Any value other than the
        // suspension marker becomes Unit, and the marker is passed through unchanged.
        if (outcome != o1) {
            return Unit.INSTANCE;
        }
        return outcome;

    }

    /**
     * Sets the task's state to 1 before collecting, so a suspended collect resumes into the
     * caller's case-1 branch. The collector's tag selects how each value is handled for the owner
     * object.
     */
    public static Object collectFlow(Object opticsObject, SuspendTaskRunner2 task, FlowCollector2 flow, int i) {
        FilteringCollector collector = new FilteringCollector(opticsObject, i);
        task.state = 1;
        return flow.collect(collector, task);
    }


    /**
     * Builds a new instance for tag i around a and b with a null continuation, and launches it in
     * the scope on DispatcherHolder2.INSTANCE. The running coroutine comes from the launch, not
     * from this instance's constructor.
     */
    public static void launchWork(Object a, Object b, CoroutineScope scope, int i) {
        SuspendTaskRunner2 task = new SuspendTaskRunner2(a, b, null, i);
        CoroutineLauncher2.launch(DispatcherHolder2.INSTANCE, task, scope);
    }

    // Rethrows without wrapping, as the coroutine bodies may throw undeclared checked exceptions.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
