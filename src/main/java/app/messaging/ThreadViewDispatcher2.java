/*
 * Runs one of dozens of unrelated thread-view behaviours through a single Function1 type, chosen
 * by the integer tag fixed at construction, while target holds whatever object that behaviour acts
 * on. invoke handles the renderer, message-type and list tags itself and passes any other tag to
 * dispatchSetup, which forwards tags it lacks to dispatchEvent; a tag that none of them lists
 * yields null. The behaviours include plugin setup for two registry variants, touch and swipe
 * handling, composer event posting, sync snapshot requests, ephemeral-store cleanup, theme colour
 * lookup and building notifications from a query result. The setup branches create more instances
 * of this class with other tags, so each pairing only works if target has the type that tag's
 * branch casts it to.
 */
package app.messaging;

import android.content.Context;
import android.os.Handler;
import android.os.Parcelable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.analytics.perf.events.events.MessagesRenderComplete;
import com.facebook.messaging.analytics.search.perf.events.SearchPreLoggingEvent;
import com.facebook.messaging.analytics.search.perf.events.messagesearch.TvLoadingIndicatorEnd;
import com.facebook.messaging.analytics.search.perf.events.messagesearch.TvLoadingIndicatorStart;
import com.facebook.messaging.avatar.socialstickers.model.DisclaimerTriggerSource;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.msys.thread.componentcreator.threadview.initparams.ThreadViewDisableProfileImgParamsMetadata;
import com.facebook.messaging.msys.thread.componentcreator.threadview.initparams.ThreadViewDisablePromotionalRowsParamsMetadata;
import com.facebook.messaging.msys.thread.composer.configuration.xapp.BaseXappComposerConfigurationFactory;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.msys.mca.MailboxNullable;
import com.facebook.msys.mci.PrivacyContext;
import com.facebook.msys.mci.TransportAgnosticLogging;
import com.facebook.tigon.reliablemedia.FBReliableMediaMonitor;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.composer.sendspeed.event.EndSendMessageWithRenderedMediaLoggingEvent;
import com.facebook.xapp.messaging.threadpre.events.events.common.threadview.ThreadViewOnPagination;
import com.google.common.collect.ImmutableSet;
import com.meta.mdcore.orchestrator.MDCoreDeltaHandlingOrchestrator;
import com.meta.mdcore.subscriptionservice.impl.MDCoreSubscriptionServiceImpl;

import java.io.Serializable;
import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * A Function1 whose behaviour depends only on tag; tag and target are final, so a given instance
 * takes the same branch on every call, though the target it acts on may change between calls.
 */
public final class ThreadViewDispatcher2 extends LambdaBase implements Function1 {
    /**
     * Chooses the branch in invoke, dispatchSetup or dispatchEvent; invoke returns null for a
     * value that none of the three lists.
     */
    public final int tag;
    /**
     * Receiver of the chosen behaviour. Each branch casts it to a different type, such as a
     * registry, session, gesture state, orchestrator or store, so a tag paired with the wrong kind
     * of target throws ClassCastException only when invoke runs.
     */
    public final Object target;

    /**
     * Stores the pairing without checking it; nothing confirms that obj fits tag until the
     * instance is invoked.
     */
    public ThreadViewDispatcher2(Object obj, int i) {
        this.tag = i;
        this.target = obj;
        super(1);
    }

    /**
     * Last stage of the tag chain. dispatchSetup calls it with obj set to the dispatcher itself
     * and obj2 set to the invoke argument. Branches that leave the switch through break return
     * Kotlin's Unit. The others return their own value, such as a Boolean for touch handling or a
     * built notification. An unknown tag returns null.
     */
    public static Object dispatchEvent(int i, Object obj, Object obj2) {
        boolean handled;
        switch (i) {
            case 1: {
                ThreadViewDispatcher2 dispatcher = (ThreadViewDispatcher2) obj;
                ClickEvent3 clickEvent = (ClickEvent3) obj2;
                // Rejects a null event before reading its view; the target's click listener then
                // receives that view and the branch falls through to return Unit.
                Preconditions2.checkNotNull(clickEvent);
                ((ClickHandlerHolder) dispatcher.target).clickListener.onClick(clickEvent.getView());
                break;
            }
            case 2: {
                ThreadViewDispatcher2 dispatcher = (ThreadViewDispatcher2) obj;
                HasEventDispatcher longClickEvent = (HasEventDispatcher) obj2;
                Preconditions2.checkNotNull(longClickEvent);
                ((ClickHandlerHolder) dispatcher.target).longClickListener.onLongClick(longClickEvent.getView());
                // Unlike the click branch, this returns straight after the listener runs with
                // CollectionFactory.trueValue() instead of breaking to Unit.
                return CollectionFactory.trueValue();
            }
            case 4: {
                ThreadViewDispatcher2 dispatcher = (ThreadViewDispatcher2) obj;
                ComposerEventHolder holder = (ComposerEventHolder) obj2;
                Preconditions2.checkNotNull(holder);
                // Always posts the result of holder.getEvent(); tag 3 in dispatchSetup first
                // prefers the holder's stored event field and only calls getEvent() when that
                // field is null.
                ComposerEvents.post(((ComposerState9) dispatcher.target).context, holder.getEvent());
                break;
            }
            case 10: {
                ThreadViewDispatcher2 dispatcher = (ThreadViewDispatcher2) obj;
                DisclaimerTriggerSource source = (DisclaimerTriggerSource) obj2;
                Preconditions2.checkNotNull(source);
                Handler mainHandler = CollectionFactory.getMainHandler();
                DisclaimerPresenter presenter = (DisclaimerPresenter) dispatcher.target;
                // The presenter does not run inline. A runnable is posted to the main handler, so
                // the disclaimer is shown later on that handler's thread, after this call has
                // already returned Unit.
                mainHandler.post(new ShowDisclaimerRunnable(presenter, source));
                break;
            }
            // All three notification builders take the invoke argument first and the dispatcher
            // second, which is the reverse of this method's own parameter order.
            case 14:
                return buildSearchResultVariant(obj2, obj);
            case 15:
                return buildSearchResult(obj2, obj);
            case 16:
                return buildSecurityAlert(obj2, obj);
            case 23: {
                ThreadViewDispatcher2 dispatcher = (ThreadViewDispatcher2) obj;
                LoadingStateEvent loadingEvent = (LoadingStateEvent) obj2;
                Preconditions2.checkNotNull(loadingEvent);
                // A null loading flag logs nothing. True logs an indicator-start event and false
                // logs an indicator-end event to the target host's search logger.
                Boolean loading = loadingEvent.loading;
                if (loading != null) {
                    ThreadViewHost host = (ThreadViewHost) dispatcher.target;
                    SearchPreLoggingEvent event = loading.booleanValue() ? new TvLoadingIndicatorStart(0)
                            : new TvLoadingIndicatorEnd(0);
                    ThreadViewHostCompanion companion = ThreadViewHost.COMPANION;
                    SearchPerfLogging.log(host.searchLogger, event);
                }
                break;
            }
            case 24: {
                ThreadViewDispatcher2 dispatcher = (ThreadViewDispatcher2) obj;
                String result = (String) obj2;
                Preconditions2.checkNotNull(result);
                BaseXappComposerConfigurationFactory factory = (BaseXappComposerConfigurationFactory) dispatcher.target;
                ImmutableSet configSet = BaseXappComposerConfigurationFactory.CONFIG_SET;
                // The observer holder comes from a lazy value. If it resolves to null, or holds no
                // pending flow, the result string is dropped and Unit is returned.
                FlowObserverHolder observerHolder = (FlowObserverHolder) factory.flowObserverLazy.getValue();
                if (observerHolder != null) {
                    PendingFlow pendingFlow = observerHolder.pendingFlow;
                    if (pendingFlow != null) {
                        // pendingFlow is cleared and the observer detached before the flow ends,
                        // which makes the branch one-shot. A second result for the same flow finds
                        // pendingFlow null and does nothing.
                        observerHolder.pendingFlow = null;
                        observerHolder.source.removeObserver(observerHolder.observer);
                        PendingFlow.end(pendingFlow, result, (short) 3);
                    }
                }
                break;
            }
            case 25: {
                ThreadViewDispatcher2 dispatcher = (ThreadViewDispatcher2) obj;
                ThreadAction action = (ThreadAction) obj2;
                Preconditions2.checkNotNull(action);
                // The action handler is looked up from the target's injector scope on every call
                // and is given the action together with the target's stored action context.
                ThreadActionDispatcher actionDispatcher = (ThreadActionDispatcher) dispatcher.target;
                ((ThreadActionHandler) ServiceLocator4.get(actionDispatcher.injectorScope, 83424))
                        .handle(action, actionDispatcher.actionContext);
                break;
            }
            // Vertical swipe handling over the gesture state in target. It returns true while the
            // gesture is claimed. Action 0 (down) resets tracking, 2 (move) updates the offset,
            // and 1 (up) or 3 (cancel) decide between resetting the item and opening the camera.
            // Any other action returns false.
            case 31: {
                ThreadViewDispatcher2 dispatcher = (ThreadViewDispatcher2) obj;
                MotionEvent motionEvent = (MotionEvent) obj2;
                Preconditions2.checkParameterNotNull(motionEvent, 0);
                switch (motionEvent.getAction()) {
                    case 0: {
                        ThreadViewDispatcher2Impl2 gesture = (ThreadViewDispatcher2Impl2) dispatcher.target;
                        // downY and deltaY both start at the raw screen Y, so later moves are
                        // measured in screen coordinates from this point even if the view itself
                        // shifts.
                        gesture.deltaY = gesture.downY = motionEvent.getRawY();
                        gesture.isDragging = false;
                        VelocityTracker velocityTracker = gesture.velocityTracker;
                        // A tracker left over from an unfinished gesture is recycled before a
                        // fresh one is obtained, because VelocityTracker instances come from a
                        // pool and must be handed back.
                        if (velocityTracker != null) {
                            velocityTracker.recycle();
                        }
                        gesture.velocityTracker = VelocityTracker.obtain();
                        // Down is never claimed, so the touch keeps reaching other handlers until
                        // a move passes the slop.
                        handled = false;
                        return handled;
                    }
                    case 1:
                    case 3: {
                        ThreadViewDispatcher2Impl2 gesture = (ThreadViewDispatcher2Impl2) dispatcher.target;
                        // A release that never became a drag returns false and leaves the tracker
                        // untouched for the next down to recycle.
                        if (gesture.isDragging) {
                            VelocityTracker velocityTracker = gesture.velocityTracker;
                            if (velocityTracker != null) {
                                // With 1000 as the unit, getYVelocity reports pixels per second;
                                // without a tracker the velocity counts as 0.
                                velocityTracker.computeCurrentVelocity(1000);
                            }
                            VelocityTracker velocityTracker2 = gesture.velocityTracker;
                            float yVelocity = velocityTracker2 != null ? velocityTracker2.getYVelocity() : 0.0F;
                            // Upward motion is negative. The item is reset unless the last offset
                            // is more than 100 px upward or the fling is faster than 1200 px/s
                            // upward. For example, deltaY -60 at velocity -800 sends the item
                            // IntPairLambda(id, 2) and the host TagEvent(12). deltaY -60 at -1500,
                            // or deltaY -150 at any speed, takes the camera path.
                            if (!(gesture.deltaY < -100.0F) && !(yVelocity < -1200.0F)) {
                                SwipeTarget swipeTarget = gesture.swipeTarget;
                                EventDispatcher itemEvents = swipeTarget.itemEvents;
                                int id = swipeTarget.id;
                                itemEvents.dispatch(new IntPairLambda(id, 2));
                                swipeTarget.hostEvents.dispatch(new TagEvent(12));
                            } else {
                                // The host is told with TagEvent(13) first. The logging and
                                // open-tracking below run only when the camera state holder has an
                                // entry.
                                SwipeTarget swipeTarget = gesture.swipeTarget;
                                swipeTarget.hostEvents.dispatch(new TagEvent(13));
                                CameraLauncher launcher = swipeTarget.cameraHolder.launcher;
                                CameraEntry entry = ((CameraStateHolder) launcher.cameraStateLazy.getValue()).entry;
                                if (entry != null) {
                                    CameraEventLogger logger = (CameraEventLogger) LazyProvider4.get(launcher.loggerLazy);
                                    // Builds a 44-slot argument array in two parts, 27 slots and
                                    // then 17, copied into allArgs. The slots form eleven groups
                                    // of four: a type code, defaultLong, a zero byte and the
                                    // value. The 11 passed to logTalEventToPipe matches that group
                                    // count. The values are event kind 3, the name-and-index list,
                                    // the group flag, the entry point, the thread's logging id and
                                    // 108, with nulls filling the rest.
                                    Object[] tailArgs = new Object[17];
                                    tailArgs[0] = null;
                                    Object[] headArgs = new Object[27];
                                    ThreadKey threadKey = launcher.threadKey;
                                    String entryPoint = launcher.entryPoint;
                                    Serializable[] entryValues = new Serializable[2];
                                    String entryName = (String) (entryValues[0] = entry.name);
                                    int entryIndex = entry.index;
                                    // A null entry point or entry name throws here, after the
                                    // arrays are allocated and before anything is logged.
                                    Preconditions2.checkParameterNotNull(entryPoint, 1);
                                    Preconditions2.checkParameterNotNull(entryName, 2);
                                    long threadId = ThreadKeyIds.toLoggingId(threadKey);
                                    // The index is boxed into the second slot, so the logged list
                                    // is [name, index]; an entry named "a" at index 2 logs ["a",
                                    // 2].
                                    entryValues[1] = CoroutineUtils.boxInt(entryIndex);
                                    List values = Arrays.asList(entryValues);
                                    LoggedList loggedValues = new LoggedList(values);
                                    PrivacyContext privacyContext = logger.privacyContext;
                                    Long eventKind = 3L;
                                    Boolean isGroup = threadKey.isGroup();
                                    Long threadIdValue = threadId;
                                    Long eventId = 108L;
                                    Integer stringType = 22;
                                    Long defaultLong = BoxingHelpers.defaultLong();
                                    Byte zeroByte = (byte) 0;
                                    Integer numberType = 3;
                                    Integer nullType = 9;
                                    Integer booleanType = 24;
                                    // Values sit at positions 3, 7, 11 and so on in allArgs. Head
                                    // values land at 3 to 23, and tail values at 27 to 43, with
                                    // tail slot 0 becoming position 27. Adding a field means
                                    // growing both arrays, the copy offsets and the group count.
                                    Object[] allArgs = new Object[44];
                                    headArgs[0] = stringType;
                                    headArgs[1] = defaultLong;
                                    headArgs[2] = zeroByte;
                                    headArgs[3] = eventKind;
                                    headArgs[4] = numberType;
                                    headArgs[5] = defaultLong;
                                    headArgs[6] = zeroByte;
                                    headArgs[7] = null;
                                    headArgs[8] = nullType;
                                    headArgs[9] = defaultLong;
                                    headArgs[10] = zeroByte;
                                    headArgs[11] = loggedValues;
                                    headArgs[12] = numberType;
                                    headArgs[13] = defaultLong;
                                    headArgs[14] = zeroByte;
                                    headArgs[15] = null;
                                    headArgs[16] = stringType;
                                    headArgs[17] = defaultLong;
                                    headArgs[18] = zeroByte;
                                    headArgs[19] = null;
                                    headArgs[20] = booleanType;
                                    headArgs[21] = defaultLong;
                                    headArgs[22] = zeroByte;
                                    headArgs[23] = isGroup;
                                    headArgs[24] = numberType;
                                    headArgs[25] = defaultLong;
                                    headArgs[26] = zeroByte;
                                    System.arraycopy(headArgs, 0, allArgs, 0, 27);
                                    tailArgs[1] = numberType;
                                    tailArgs[2] = defaultLong;
                                    tailArgs[3] = zeroByte;
                                    tailArgs[4] = null;
                                    tailArgs[5] = numberType;
                                    tailArgs[6] = defaultLong;
                                    tailArgs[7] = zeroByte;
                                    tailArgs[8] = entryPoint;
                                    tailArgs[9] = stringType;
                                    tailArgs[10] = defaultLong;
                                    tailArgs[11] = zeroByte;
                                    tailArgs[12] = threadIdValue;
                                    tailArgs[13] = stringType;
                                    tailArgs[14] = defaultLong;
                                    tailArgs[15] = zeroByte;
                                    tailArgs[16] = eventId;
                                    System.arraycopy(tailArgs, 0, allArgs, 27, 17);
                                    // The event goes to the pipe with the default callbacks, and
                                    // the camera is marked as opened afterwards. This happens only
                                    // on this branch, when an entry exists.
                                    TransportAgnosticLogging.logTalEventToPipe(privacyContext, 0, false, 11, allArgs,
                                            TalCallbacks.DEFAULT);
                                    ((CameraOpenTracker) LazyProvider4.get(launcher.openTrackerLazy)).setOpened(true);
                                }
                            }
                            // Whichever path the release took, the drag flag is cleared and the
                            // tracker is recycled and nulled, so the next down starts clean; the
                            // release is reported as consumed.
                            gesture.isDragging = false;
                            VelocityTracker velocityTracker3 = gesture.velocityTracker;
                            if (velocityTracker3 != null) {
                                velocityTracker3.recycle();
                            }
                            gesture.velocityTracker = null;
                            handled = true;
                            return handled;
                        }
                        handled = false;
                        return handled;
                    }
                    case 2: {
                        ThreadViewDispatcher2Impl2 gesture = (ThreadViewDispatcher2Impl2) dispatcher.target;
                        // delta is the signed distance from the down point, and abs is the value
                        // compared against the touch slop in either direction.
                        float rawY = motionEvent.getRawY();
                        float delta = rawY - gesture.downY;
                        float abs = Math.abs(delta);
                        VelocityTracker velocityTracker = gesture.velocityTracker;
                        if (velocityTracker != null) {
                            // The tracker receives a new move event at the raw Y with current
                            // timestamps and x 0, not the original event, so velocity follows
                            // screen coordinates like downY does.
                            velocityTracker.addMovement(MotionEvent.obtain(System.currentTimeMillis(),
                                    System.currentTimeMillis(), 2, 0.0F, rawY, 0));
                        }
                        // Dragging starts the first time the distance passes config.touchSlop.
                        // TagEvent(14) goes to the host only at that moment, not on later moves.
                        if (!gesture.isDragging && abs > gesture.config.touchSlop) {
                            gesture.isDragging = true;
                            gesture.swipeTarget.hostEvents.dispatch(new TagEvent(14));
                        }
                        if (gesture.isDragging) {
                            // The offset is 0.4 times delta, raised to at least config.minOffset
                            // and then capped at 50. With a minOffset of -200, a delta of -300
                            // gives -120 and a delta of +200 gives 50 (capped from 80). If
                            // minOffset were above 50, the result would always be 50.
                            float min = Math.min(Math.max(0.4F * delta, gesture.config.minOffset), 50.0F);
                            SwipeTarget swipeTarget = gesture.swipeTarget;
                            EventDispatcher itemEvents = swipeTarget.itemEvents;
                            int id = swipeTarget.id;
                            itemEvents.dispatch(new OffsetEvent(id, min));
                        }
                        // deltaY is updated on every move, even before dragging starts, and is the
                        // value the release branch compares with -100.
                        gesture.deltaY = delta;
                        // Move events are claimed only once dragging has started.
                        handled = gesture.isDragging;
                        return handled;
                    }
                    default:
                        handled = false;
                        return handled;
                }
            }
            case 32: {
                ThreadViewDispatcher2 dispatcher = (ThreadViewDispatcher2) obj;
                // Any non-null value is passed unchanged to the target's sink; null throws before
                // the sink sees it.
                Preconditions2.checkNotNull(obj2);
                ((ValueForwarder) dispatcher.target).sink.onValue(obj2);
                break;
            }
            case 34: {
                ComposerEventSender sender = (ComposerEventSender) ((ThreadViewDispatcher2) obj).target;
                // obj2 is ignored. The primary event is emitted if present, and the result says
                // whether anything was sent. Tag 35 in invoke emits the preceding and final events
                // of the same state instead.
                ComposerEvent composerEvent = sender.state.primaryEvent;
                if (composerEvent != null) {
                    sender.sink.emit(composerEvent);
                    handled = true;
                    return handled;
                }
                handled = false;
                return handled;
            }
            case 59: {
                MDCoreDeltaHandlingOrchestrator orchestrator = (MDCoreDeltaHandlingOrchestrator) ((ThreadViewDispatcher2) obj).target;
                // A failed database write during delta handling is first reported against the
                // configured sync group and then handled by requesting a snapshot marked as a
                // delta-error snapshot.
                orchestrator.errorReporter.reportError(orchestrator.syncConfig.params.syncGroupId, "delta_error_db_write_failure");
                MDCoreDeltaHandlingOrchestrator.requestSnapshot(SnapshotReason.DELTA_ERROR_SNAPSHOT, orchestrator, "db_write_failure", null, true);
                break;
            }
            case 60: {
                ThreadViewDispatcher2 dispatcher = (ThreadViewDispatcher2) obj;
                String reason = (String) obj2;
                Preconditions2.checkParameterNotNull(reason, 0);
                MDCoreDeltaHandlingOrchestrator orchestrator = (MDCoreDeltaHandlingOrchestrator) dispatcher.target;
                // When the resnapshot callback fires, sync restarts from an initial snapshot. The
                // caller's reason string is passed through together with newly created callbacks,
                // and the log line records the trigger.
                orchestrator.logger.i(orchestrator.logTag, "startSync: resnapshotCallback triggered, requesting resnapshot");
                OrchestratorCallback callback = new OrchestratorCallback(orchestrator, 10);
                MDCoreDeltaHandlingOrchestrator.startSnapshot(orchestrator, null, SnapshotReason.INITIAL_SNAPSHOT.value, reason, callback, new ResultCallback(8), null, false);
                break;
            }
            case 61:
                // The store cleanup runs under the store's monitor and returns Unit.
                return clearEphemeralEntries(obj2, obj);
            default:
                return null;
        }
        return Unit.INSTANCE;
    }

    /**
     * Middle stage of the tag chain. invoke calls it for tags it lacks, and it hands unknown tags
     * on to dispatchEvent. Branches here parse text, build fixed item lists, install thread-view
     * plugins, route touches, resolve theme colours and configure input. Most return Unit, but
     * some return a parsed value, a wrapped InputConnection, a colour pair, the client or a
     * Boolean.
     */
    public static Object dispatchSetup(int i, Object obj, Object obj2) {
        switch (i) {
            case 0: {
                ThreadViewDispatcher2 dispatcher = (ThreadViewDispatcher2) obj;
                String text = (String) obj2;
                Preconditions2.checkParameterNotNull(text, 0);
                // An empty string returns null without parsing only while the target's feature
                // gate is on; with the gate off, an empty string still goes to UriParser2.parse.
                if (text.length() == 0 && CoroutineUtils.isEnabled((FeatureGate) dispatcher.target, 36312140309205642L)) {
                    return null;
                }
                return UriParser2.parse(text);
            }
            case 3: {
                ThreadViewDispatcher2 dispatcher = (ThreadViewDispatcher2) obj;
                ComposerEventHolder holder = (ComposerEventHolder) obj2;
                Preconditions2.checkParameterNotNull(holder, 0);
                ComposerContext2 composerContext = ((ComposerState9) dispatcher.target).context;
                ComposerEvent event = holder.event;
                // Prefers the event already stored on the holder and calls getEvent() only when
                // that field is null.
                ComposerEvents.post(composerContext, event == null ? holder.getEvent() : event);
                return Unit.INSTANCE;
            }
            case 5: {
                VisibilityTracker tracker = (VisibilityTracker) ((ThreadViewDispatcher2) obj).target;
                // Becoming visible flushes events counted while hidden; with a pending count of 0
                // there is nothing to flush.
                tracker.visible = true;
                if (tracker.pendingCount != 0) {
                    tracker.flush();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                VisibilityTracker tracker = (VisibilityTracker) ((ThreadViewDispatcher2) obj).target;
                tracker.visible = false;
                // Hiding an active tracker stops it and, if a dispatcher is attached, sends it a
                // callback event. An inactive tracker only records the flag.
                if (tracker.active) {
                    tracker.stop();
                    EventDispatcher events = tracker.events;
                    if (events != null) {
                        events.dispatch(new ObjectTagCallback(null, 0));
                    }
                }
                return Unit.INSTANCE;
            }
            case 7: {
                ThreadViewDispatcher2 dispatcher = (ThreadViewDispatcher2) obj;
                ItemListBuilder builder = (ItemListBuilder) obj2;
                Preconditions2.checkParameterNotNull(builder, 0);
                // Always produces 12 items: eight empty spacers at positions 0 to 7, the thread's
                // footer at 8, and three more spacers at 9 to 11.
                ListItem empty = EmptyItem.INSTANCE;
                builder.add(empty);
                builder.add(empty);
                builder.add(empty);
                builder.add(empty);
                builder.add(empty);
                builder.add(empty);
                builder.add(empty);
                builder.add(empty);
                ThreadItemsConfig config = (ThreadItemsConfig) dispatcher.target;
                FbUserSession fbUserSession = config.userSession;
                ThreadKey threadKey = config.threadKey;
                builder.add(new ThreadKeyFooterItem(fbUserSession, threadKey));
                builder.add(empty);
                builder.add(empty);
                builder.add(empty);
                return Unit.INSTANCE;
            }
            case 8: {
                ThreadViewDispatcher2 dispatcher = (ThreadViewDispatcher2) obj;
                ItemListBuilder builder = (ItemListBuilder) obj2;
                Preconditions2.checkParameterNotNull(builder, 0);
                // Also 12 items. Spacers sit at 0, 2, 7 and 9 to 11. The session section is at 1,
                // the thread context at 3, toggle, link and action at 4 to 6, and the thread
                // footer at 8.
                ListItem empty = EmptyItem.INSTANCE;
                builder.add(empty);
                ThreadItemsConfig config = (ThreadItemsConfig) dispatcher.target;
                FbUserSession fbUserSession = config.userSession;
                builder.add(new SessionSectionItem(fbUserSession));
                builder.add(empty);
                Context context = config.context;
                ThreadKey threadKey = config.threadKey;
                builder.add(new ThreadContextItem(context, fbUserSession, threadKey));
                builder.add(new SessionToggleItem(fbUserSession));
                builder.add(new SessionLinkItem(fbUserSession));
                builder.add(new SessionActionItem(fbUserSession));
                builder.add(empty);
                builder.add(new ThreadFooterItem(fbUserSession, threadKey));
                builder.add(empty);
                builder.add(empty);
                builder.add(empty);
                return Unit.INSTANCE;
            }
            case 9: {
                ThreadViewDispatcher2 dispatcher = (ThreadViewDispatcher2) obj;
                ItemListBuilder builder = (ItemListBuilder) obj2;
                Preconditions2.checkParameterNotNull(builder, 0);
                // Produces 22 items, ten content rows separated by twelve spacers. The
                // thread-specific rows (key, session, row, card, banner, entry) all share the
                // target's thread key, and the rest are built from the session alone.
                EmptyItem empty = EmptyItem.INSTANCE;
                builder.add(empty);
                builder.add(empty);
                ThreadItemsConfig config = (ThreadItemsConfig) dispatcher.target;
                FbUserSession fbUserSession = config.userSession;
                builder.add(new SessionProfileItem(fbUserSession));
                builder.add(empty);
                ThreadKey threadKey = config.threadKey;
                builder.add(new ThreadKeyItem(threadKey));
                builder.add(empty);
                builder.add(empty);
                builder.add(new SessionSettingItem(fbUserSession));
                builder.add(empty);
                builder.add(new ThreadSessionItem(fbUserSession, threadKey));
                builder.add(empty);
                builder.add(empty);
                builder.add(new SessionInfoItem(fbUserSession));
                builder.add(empty);
                builder.add(new ThreadRowItem(fbUserSession, threadKey));
                builder.add(new SessionRowItem(fbUserSession));
                builder.add(new ThreadCardItem(fbUserSession, threadKey));
                builder.add(empty);
                builder.add(new ThreadBannerItem(fbUserSession, threadKey));
                builder.add(empty);
                builder.add(empty);
                builder.add(new ThreadEntryItem(fbUserSession, threadKey));
                return Unit.INSTANCE;
            }
            case 11: {
                ThreadViewDispatcher2 dispatcher = (ThreadViewDispatcher2) obj;
                InputConnectionRequest request = (InputConnectionRequest) obj2;
                Preconditions2.checkParameterNotNull(request, 0);
                // Advertises the configured MIME types on the editor and lets an optional callback
                // adjust EditorInfo before the connection is wrapped. Rich content committed by
                // the keyboard then reaches a ContentReceiver built from the session and composer
                // context.
                RichInputConfig config = (RichInputConfig) dispatcher.target;
                FbUserSession fbUserSession = config.session;
                EditorInfo editorInfo = request.editorInfo;
                // A null EditorInfo ends in Preconditions2.fail followed by a throw, and a null
                // InputConnection throws through ProviderFactory.missingValue, so this branch
                // never returns null.
                if (editorInfo != null) {
                    editorInfo.contentMimeTypes = config.mimeTypes;
                    Function1 function1 = config.editorInfoCallback;
                    if (function1 != null) {
                        function1.invoke(editorInfo);
                    }
                    InputConnection inputConnection = request.inputConnection;
                    if (inputConnection != null) {
                        EditorInfo editorInfo2 = request.editorInfo;
                        if (editorInfo2 != null) {
                            return InputConnectionCompat.createWrapper(inputConnection, editorInfo2, new ContentReceiver(fbUserSession, config.composerContext));
                        }
                        Preconditions2.fail("editorInfo");
                        throw ExceptionFactory.createAndThrow();
                    }
                    throw ProviderFactory.missingValue();
                }
                Preconditions2.fail("editorInfo");
                throw ExceptionFactory.createAndThrow();
            }
            case 12:
                // This tag has nothing to do and returns Unit at once.
                return Unit.INSTANCE;
            case 13: {
                // A null wrapper or a null value returns null. Otherwise the result always holds
                // two colours, each taken from the result set or from the scheme's theme colour.
                MailboxNullable nullable = (MailboxNullable) obj2;
                if (nullable != null) {
                    Object value = nullable.value;
                    if (value != null) {
                        ColorQueryResult queryResult = (ColorQueryResult) value;
                        InjectedLazy schemeLazy = new InjectedLazy(82400);
                        ThreadResultSet results = (ThreadResultSet) queryResult;
                        int count = results.resultSet.getCount();
                        MigColorScheme migColorScheme = (MigColorScheme) schemeLazy.get();
                        Integer primaryColor;
                        int secondaryColor;
                        // With no rows, both colours are the scheme's theme colour. With rows, the
                        // row matching the current light or dark mode supplies columns 21 and 31,
                        // and each column falls back to the theme colour when it is null.
                        if (count != 0) {
                            ThemeRequest themeRequest = new ThemeRequest(0);
                            themeRequest.lightValue = ThemeMode.NORMAL;
                            themeRequest.darkValue = ThemeMode.DARK;
                            // The scheme is given one value for light and one for dark, and it
                            // returns whichever applies; its text is then compared against each
                            // row's theme name.
                            Object resolved = migColorScheme.resolve(themeRequest.build());
                            Preconditions2.checkResultNotNull(resolved);
                            ThemeMode mode = (ThemeMode) resolved;
                            int rowCount = results.resultSet.getCount();
                            int row = 0;
                            // Linear search over the rows. When no row matches, row is reset to 0
                            // so the first row is used. For example, with rows naming normal and
                            // then dark while the scheme is dark, row 1 is chosen.
                            while (true) {
                                if (row >= rowCount) {
                                    row = 0;
                                    break;
                                }
                                int themeIndex = results.resultSet.getInteger(row, 8);
                                // A theme index in column 8 outside 0..3 counts as 0, so
                                // ThemeNames.VALUES is only indexed at 0 to 3.
                                if (themeIndex < 0 || themeIndex >= 4) {
                                    themeIndex = 0;
                                }
                                if (Preconditions2.areEqual(ThemeNames.VALUES[themeIndex], mode.text)) {
                                    break;
                                }
                                row++;
                            }
                            Number nullableInteger = results.resultSet.getNullableInteger(row, 21);
                            primaryColor = nullableInteger != null ? nullableInteger.intValue()
                                    : ((MigColorScheme) schemeLazy.get()).getThemeColor();
                            Number nullableInteger2 = results.resultSet.getNullableInteger(row, 31);
                            if (nullableInteger2 != null) {
                                secondaryColor = nullableInteger2.intValue();
                            } else {
                                secondaryColor = ((MigColorScheme) schemeLazy.get()).getThemeColor();
                            }
                        } else {
                            primaryColor = migColorScheme.getThemeColor();
                            secondaryColor = ((MigColorScheme) schemeLazy.get()).getThemeColor();
                        }
                        Integer secondaryColorValue = secondaryColor;
                        return new ThemeColors(primaryColor, secondaryColorValue);
                    }
                }
                return null;
            }
            case 17: {
                ThreadViewDispatcher2 dispatcher = (ThreadViewDispatcher2) obj;
                CoreSyncEventListener listener = (CoreSyncEventListener) obj2;
                Preconditions2.checkParameterNotNull(listener, 0);
                CoreSyncClient client = (CoreSyncClient) dispatcher.target;
                // Installs the listener on the target client and returns the same client, so the
                // caller gets back the configured instance.
                client.setCoreSyncEventListener(listener);
                return client;
            }
            case 18: {
                ThreadViewDispatcher2 dispatcher = (ThreadViewDispatcher2) obj;
                TouchEvent touchEvent = (TouchEvent) obj2;
                Preconditions2.checkParameterNotNull(touchEvent, 0);
                ThreadViewHost host = (ThreadViewHost) dispatcher.target;
                // The event's fields take priority, and the getters are called only when a field
                // is null.
                View view = touchEvent.view;
                if (view == null) {
                    view = touchEvent.getView();
                }
                MotionEvent motionEvent = touchEvent.event;
                if (motionEvent == null) {
                    motionEvent = touchEvent.getMotionEvent();
                }
                ThreadViewHostCompanion companion = ThreadViewHost.COMPANION;
                OverlayTouchState overlayState = host.overlayState;
                // With the overlay enabled, a drag detector may filter the event before it is
                // passed to a tagged view inside the overlay fragment. Otherwise the host's
                // gesture detector receives it. Every path returns false, so the touch is never
                // reported as consumed here.
                if (overlayState.enabled) {
                    Reference gestureRef = overlayState.gestureRef;
                    if (gestureRef != null) {
                        DragDetector detector = (DragDetector) gestureRef.get();
                        if (detector != null) {
                            // A negative startX means no origin yet, so the first event seen
                            // records both raw coordinates as the start point.
                            if (detector.startX < 0.0) {
                                detector.startX = motionEvent.getRawX();
                                detector.startY = motionEvent.getRawY();
                            }
                            if (detector.tracking) {
                                // While tracking, a move of more than 20 dp on either axis
                                // (converted to pixels for this context) from the start point
                                // marks the gesture as both dragging and consumed.
                                int slop = DimenUtils.dpToPx(detector.context, 20.0F);
                                if (motionEvent.getAction() == 2) {
                                    float absX = Math.abs(motionEvent.getRawX() - detector.startX);
                                    float absY = Math.abs(motionEvent.getRawY() - detector.startY);
                                    float slopValue = slop;
                                    if (absX > slopValue || absY > slopValue) {
                                        detector.dragging = true;
                                        detector.consumed = true;
                                    }
                                }
                            }
                            boolean shouldForward;
                            // Mid-gesture, the event is forwarded only once dragging has started.
                            // On up or cancel, forwarding depends on consumed, and the detector is
                            // then left not tracking, not dragging, with consumed true.
                            if (motionEvent.getAction() != 1 && motionEvent.getAction() != 3) {
                                shouldForward = detector.dragging;
                            } else {
                                shouldForward = detector.consumed;
                                detector.tracking = false;
                                detector.dragging = false;
                                detector.consumed = true;
                            }
                            // An event that is not forwarded returns before the fragment lookup,
                            // so the overlay never sees it.
                            if (!shouldForward) {
                                return false;
                            }
                        }
                    }
                    // Both references are read through Reference.get, so a cleared detector or
                    // fragment is skipped rather than causing a failure. Without a live detector,
                    // every event goes on to the fragment.
                    Reference fragmentRef = overlayState.fragmentRef;
                    if (fragmentRef != null) {
                        Fragment fragment = (Fragment) fragmentRef.get();
                        if (fragment != null) {
                            View fragmentView = fragment.getView();
                            if (fragmentView != null) {
                                // The receiving view is found by a tag read from StringTable. If
                                // the fragment has no view, or no child carries the tag, the event
                                // is dropped.
                                View taggedView = fragmentView.findViewWithTag(StringTable.lookupString(357));
                                if (taggedView != null) {
                                    taggedView.dispatchTouchEvent(motionEvent);
                                }
                            }
                        }
                    }
                } else {
                    // A ViewAwareGestureDetector is told which view the touch came from before it
                    // processes the event; other detectors get the event alone.
                    GestureDetector gestureDetector = host.gestureDetector;
                    if (gestureDetector instanceof ViewAwareGestureDetector) {
                        ((ViewAwareGestureDetector) gestureDetector).setTargetView(view);
                    }
                    gestureDetector.onTouchEvent(motionEvent);
                }
                return false;
            }
            case 19: {
                ThreadViewHost host = (ThreadViewHost) ((ThreadViewDispatcher2) obj).target;
                ThreadViewHostCompanion companion = ThreadViewHost.COMPANION;
                // Logs a pagination perf event keyed by the hash code of the thread key's key
                // string.
                int hashCode = host.threadKey.getKeyString().hashCode();
                PerfEvents.log(null, new ThreadViewOnPagination(hashCode));
                return Unit.INSTANCE;
            }
            case 20: {
                ThreadViewHost host = (ThreadViewHost) ((ThreadViewDispatcher2) obj).target;
                ThreadViewHostCompanion companion = ThreadViewHost.COMPANION;
                ThreadKey threadKey = host.threadKey;
                // Logs render completion only for keys that report isRenderLoggable. The event is
                // keyed by the hash of toString(), unlike tag 19, which hashes getKeyString().
                if (threadKey.isRenderLoggable()) {
                    int hashCode = threadKey.toString().hashCode();
                    PerfEvents.log(null, new MessagesRenderComplete(hashCode));
                }
                return Unit.INSTANCE;
            }
            case 21: {
                ThreadViewDispatcher2 dispatcher = (ThreadViewDispatcher2) obj;
                ComposerTextEvent textEvent = (ComposerTextEvent) obj2;
                Preconditions2.checkParameterNotNull(textEvent, 0);
                ThreadViewHost host = (ThreadViewHost) dispatcher.target;
                ThreadViewHostCompanion companion = ThreadViewHost.COMPANION;
                // Passes the composer text to the host's composer controller, and tag 22 below
                // clears it.
                host.composerController.update(textEvent.value);
                return Unit.INSTANCE;
            }
            case 22: {
                ThreadViewHost host = (ThreadViewHost) ((ThreadViewDispatcher2) obj).target;
                ThreadViewHostCompanion companion = ThreadViewHost.COMPANION;
                host.composerController.clear();
                return Unit.INSTANCE;
            }
            case 26: {
                ThreadViewDispatcher2 dispatcher = (ThreadViewDispatcher2) obj;
                ThreadViewRegistry registry = (ThreadViewRegistry) obj2;
                Preconditions2.checkParameterNotNull(registry, 0);
                // Installs the plugin set for one thread-view variant in a fixed sequence. Item
                // providers are appended to registry.itemProviders in call order: the component
                // provider, then the tag-45 dispatcher, then the lazy provider. Compared with tag
                // 27, this variant has translation gated by a feature flag, media gated by a
                // config boolean, a default context menu and no removal handler. It also has no
                // photo-bucket, footer or impression-logging sections.
                LayoutPlugin.install(registry);
                ScrollPlugin.install(registry);
                BubblePlugin.register(registry);
                TimestampPlugin.install(registry);
                ThreadViewParams params = registry.params;
                FbUserSession fbUserSession = params.getSession();
                SenderPlugin.install(new SenderConfig(fbUserSession, true), registry);
                ReplyPlugin.attach(registry);
                ReceiptPlugin.install(registry);
                TypingPlugin.install(registry);
                DateDividerPlugin.install(registry);
                SpacingPlugin.install(registry);
                GroupingPlugin.attach(registry);
                ReactionPlugin.attach(registry, true);
                EditPlugin.enable(registry, false);
                ObjectTagFunction providerFunction = new ObjectTagFunction(registry, 44);
                ComponentWrapper wrapper = new ComponentWrapper(providerFunction);
                ComponentProvider componentProvider = new ComponentProvider(registry, wrapper, 3);
                // itemProviders is the registry's own list, so each later add changes what the
                // registry will use.
                List itemProviders = registry.itemProviders;
                itemProviders.add(componentProvider);
                LinkPlugin.install(registry);
                MentionPlugin.install(registry);
                EmojiPlugin.attach(registry);
                // Avatars are disabled only when the init params carry the disable-profile-image
                // metadata with disabled set; missing metadata leaves them enabled.
                ThreadViewDisableProfileImgParamsMetadata metadata = (ThreadViewDisableProfileImgParamsMetadata) params.getInitParams()
                        .findMetadata(ThreadViewDisableProfileImgParamsMetadata.KEY);
                AvatarPlugin.attach(registry, true, metadata != null ? metadata.disabled : false);
                ForwardPlugin.install(registry);
                PinPlugin.install(registry);
                StickerPlugin.install(registry);
                GifPlugin.install(registry);
                AudioPlugin.install(registry);
                FilePlugin.install(registry);
                ThreadViewEnvironment environment = (ThreadViewEnvironment) registry.environment;
                MigColorScheme colorScheme = environment.getColorScheme();
                ColorPlugin.attach(registry, new ColorConfig(colorScheme));
                ContrastPlugin.install(registry, false);
                SystemMessagePlugin.install(new SystemMessageConfig(true), registry);
                AdminTextPlugin.install(registry);
                CallLogPlugin.install(registry, false);
                LocationPlugin.install(registry);
                PollPlugin.install(registry, false);
                registry.addHandler(new TagAction(9));
                registry.addHandler(new TagConsumer(4));
                ShareablePlugin.install(registry);
                XmaPlugin.install(registry);
                ThreadHeaderPlugin.install(registry);
                ObjectTagLambda impressionLambda = new ObjectTagLambda(registry, 18);
                ImpressionPlugin.install(registry, new ComponentWrapper(impressionLambda), false);
                FailedSendPlugin.install(registry);
                PendingSendPlugin.install(registry);
                RetryPlugin.install(registry);
                UnsentPlugin.attach(registry, false);
                ThemePlugin.install(environment.getColorScheme(), registry, false);
                StyleProvider styleProvider = environment.getStyleProvider();
                ObjectTagLambda styleLambda = new ObjectTagLambda(registry, 4);
                StylePlugin.install(registry, styleProvider, new ComponentWrapper(styleLambda), false);
                AccessibilityPlugin.register(registry);
                // The session given here is this dispatcher's target, passed in when it was
                // created, not the session read from registry.params.
                SessionPlugin.install((FbUserSession) dispatcher.target, registry);
                // Translation is enabled by a feature flag read from the registry's lazily
                // resolved flags, checked once while the plugins are installed.
                TranslationPlugin.install(registry, CoroutineUtils.isEnabled((FeatureFlags) LazyProvider4.get(registry.featureFlagsLazy), 72343376867833122L));
                RemovalPlugin.install(null, registry, true);
                SelectionPlugin.install(registry);
                SwipePlugin.install(registry);
                ContextMenuPlugin.install(new DefaultMenuConfig(), registry);
                registry.addTransformer(new ObjectTagSupplier(registry, 155));
                SeparatorPlugin.install(registry);
                QuotePlugin.install(registry, false, false);
                HighlightPlugin.install(registry);
                MediaPlugin.install(registry, ((MobileConfigUnsafeContext) LazyProvider4.resolve(registry.mobileConfigLazy)).getBoolean(36313849708616877L));
                VideoPlugin.install(registry);
                PhotoPlugin.install(registry);
                AlbumPlugin.install(registry);
                // The tag-45 dispatcher appends a section-header spec to any list it is invoked
                // with.
                itemProviders.add(new ThreadViewDispatcher2(registry, 45));
                SectionType mediaState = SectionType.MEDIA_STATE;
                ThreadViewParams environmentParams = environment.params;
                FbUserSession environmentSession = environmentParams.getSession();
                ThreadKey threadKey = environmentParams.getThreadKey();
                SectionComponent mediaSection = SectionFactory.forSection(mediaState, new MediaStateConfig(environmentSession, threadKey), new ObjectTagLambda(registry, 45));
                registry.addTransformer(new ObjectTagLambda(mediaSection, 44));
                // Tag 39 registers the restore big-card message type and tag 40 gives it a centred
                // decorator. The 46/47 and 29/30 pairs below do the same for the phone-number
                // impression-cap and call-suppression XMA kinds.
                registry.addListener(new ThreadViewDispatcher2(registry, 39));
                registry.addHandler(new ThreadViewDispatcher2(registry, 40));
                SeparatorPlugin.attach(registry);
                SectionType mustache = SectionType.MUSTACHE;
                ObjectTagFunction mustacheFunction = new ObjectTagFunction(registry, 46);
                SectionComponent mustacheSection = SectionFactory.forSection(mustache, DefaultSectionConfig.INSTANCE, mustacheFunction);
                registry.addTransformer(new ObjectTagFunction(mustacheSection, 45));
                ScrollToBottomPlugin.install(registry);
                JumpPlugin.install(registry);
                // The lazy provider is created here and wrapped in a ProviderLambda, so the
                // registry receives a provider rather than a resolved instance.
                LazyProvider4 lazyProvider = ProviderFactory2.lazyOf(82949);
                itemProviders.add(new ProviderLambda(lazyProvider, registry, 23));
                registry.addListener(new ObjectTagCallback(registry, 27));
                registry.addHandler(new TagEvent(19));
                registry.addListener(new ThreadViewDispatcher2(registry, 46));
                registry.addHandler(new ThreadViewDispatcher2(registry, 47));
                registry.addListener(new ThreadViewDispatcher2(registry, 29));
                registry.addHandler(new ThreadViewDispatcher2(registry, 30));
                return Unit.INSTANCE;
            }
            case 27: {
                ThreadViewDispatcher2 dispatcher = (ThreadViewDispatcher2) obj;
                ThreadViewRegistry registry = (ThreadViewRegistry) obj2;
                Preconditions2.checkParameterNotNull(registry, 0);
                LayoutPlugin.register(registry, true);
                BubblePlugin.enable(registry);
                TimestampPlugin.install(registry);
                ThreadViewParams params = registry.params;
                FbUserSession fbUserSession = params.getSession();
                SenderPlugin.install(new GroupSenderConfig(fbUserSession, true), registry);
                // Reply handling and reply suggestions are each controlled by a config boolean
                // read from the current provider. The reply handler is resolved from the
                // environment only when its flag is on, and is null otherwise.
                boolean replyEnabled = ((MobileConfigUnsafeContext) MobileConfigProvider.current()).getBoolean(72342169981888506L);
                boolean suggestionsEnabled = ((MobileConfigUnsafeContext) MobileConfigProvider.current()).getBoolean(72342169981822969L);
                ReplyHandler replyHandler = replyEnabled ? (ReplyHandler) LazyProvider4.get(((ThreadViewEnvironment) registry.environment).replyHandlerLazy) : null;
                EnvironmentBase environmentBase = registry.environment;
                ThreadViewEnvironment environment = (ThreadViewEnvironment) environmentBase;
                ReplyPlugin.install(replyHandler, (SuggestionController) environment.suggestionHolder.provider.get(), registry, false, suggestionsEnabled);
                ReceiptPlugin.install(registry);
                TypingPlugin.install(registry);
                DateDividerPlugin.install(registry);
                SpacingPlugin.install(registry);
                GroupingPlugin.attach(registry);
                ReactionPlugin.register(registry, true);
                EditPlugin.enable(registry, false);
                ObjectTagFunction providerFunction = new ObjectTagFunction(registry, 44);
                ComponentWrapper wrapper = new ComponentWrapper(providerFunction);
                ComponentProvider componentProvider = new ComponentProvider(registry, wrapper, 3);
                List itemProviders = registry.itemProviders;
                itemProviders.add(componentProvider);
                LinkPlugin.install(registry);
                MentionPlugin.install(registry);
                EmojiPlugin.attach(registry);
                // Community threads get one extra listener and handler pair that other thread
                // kinds do not.
                if (params.getThreadKey().isCommunityThread()) {
                    registry.addListener(ContextTagLambda.of(registry, 81));
                    registry.addHandler(ContextTagLambda.of(registry, 82));
                }
                ThreadViewDisableProfileImgParamsMetadata metadata = (ThreadViewDisableProfileImgParamsMetadata) params.getInitParams()
                        .findMetadata(ThreadViewDisableProfileImgParamsMetadata.KEY);
                AvatarPlugin.register(registry, true, metadata != null ? metadata.disabled : false);
                ForwardPlugin.install(registry);
                PinPlugin.install(registry);
                StickerPlugin.install(registry);
                GifPlugin.install(registry);
                AudioPlugin.install(registry);
                FilePlugin.install(registry);
                MigColorScheme colorScheme = environment.getColorScheme();
                ColorPlugin.attach(registry, new ColorConfig(colorScheme));
                ContrastPlugin.install(registry, false);
                ThreadViewParams environmentParams = environment.params;
                ThreadKey threadKey = environmentParams.getThreadKey();
                SystemMessageConfig systemMessageConfig = new SystemMessageConfig(true);
                ObjectTagLambda systemMessageLambda = new ObjectTagLambda(registry, 21);
                // System messages get a thread-aware config that wraps the plain config and a
                // lambda, whereas tag 26 passes the plain config straight through.
                SystemMessagePlugin.install(new ThreadSystemMessageConfig(threadKey, systemMessageConfig, systemMessageLambda), registry);
                AdminTextPlugin.install(registry);
                CallLogPlugin.install(registry, false);
                LocationPlugin.install(registry);
                PollPlugin.install(registry, false);
                registry.addHandler(new TagAction(9));
                registry.addHandler(new TagConsumer(4));
                ShareablePlugin.install(registry);
                XmaPlugin.install(registry);
                registry.addHandler(new FlagLambda(registry, true));
                registry.addTransformer(new FlagTagLambda(6, registry, true));
                ObjectTagLambda impressionLambda = new ObjectTagLambda(registry, 18);
                ImpressionPlugin.install(registry, new ComponentWrapper(impressionLambda), false);
                FailedSendPlugin.install(registry);
                PendingSendPlugin.install(registry);
                RetryPlugin.install(registry);
                UnsentPlugin.attach(registry, false);
                ReadReceiptPlugin.install(registry);
                // Connects the registry to live thread data; for keys without an id,
                // subscribeToThread adds nothing.
                subscribeToThread(registry);
                StyleProvider styleProvider = environment.getStyleProvider();
                ObjectTagLambda styleLambda = new ObjectTagLambda(registry, 4);
                StylePlugin.install(registry, styleProvider, new ComponentWrapper(styleLambda), false);
                AccessibilityPlugin.register(registry);
                SessionPlugin.install((FbUserSession) dispatcher.target, registry);
                SeenPlugin.install(registry);
                // The same environment object is read here as ThreadViewParams to get the store
                // and viewer id. A removal handler exists only for keys with an id, and
                // RemovalPlugin gets null otherwise.
                ThreadViewParams baseParams = (ThreadViewParams) environmentBase;
                ThreadKey baseThreadKey = baseParams.getThreadKey();
                ThreadRemovalHandler removalHandler;
                if (baseThreadKey.hasFbId()) {
                    ThreadStore threadStore = baseParams.getThreadStore();
                    String viewerId = ThreadIds.viewerIdOf(baseParams);
                    FbUserSession baseSession = baseParams.getSession();
                    removalHandler = new ThreadRemovalHandler(baseSession, baseThreadKey, threadStore, viewerId);
                } else {
                    removalHandler = null;
                }
                RemovalPlugin.install(removalHandler, registry, false);
                SwipePlugin.install(registry);
                ContextMenuPlugin.install(new ThreadMenuConfig(0), registry);
                SeparatorPlugin.install(registry);
                QuotePlugin.install(registry, false, false);
                HighlightPlugin.install(registry);
                MediaPlugin.install(registry, true);
                VideoPlugin.install(registry);
                PhotoPlugin.install(registry);
                AlbumPlugin.install(registry);
                SelectionPlugin.install(registry);
                ThreadKey footerThreadKey = params.getThreadKey();
                // The footer section is added straight to registry.sections, and only for keys
                // with an id.
                if (footerThreadKey.hasFbId()) {
                    FbUserSession footerSession = params.getSession();
                    MigColorScheme footerScheme = environment.getColorScheme();
                    SectionStyle sectionStyle = new SectionStyle(0);
                    ThreadFooterSection footerSection = new ThreadFooterSection(footerSession, footerThreadKey, sectionStyle, footerScheme);
                    registry.sections.add(footerSection);
                }
                FooterPlugin.install(registry);
                SeparatorPlugin.attach(registry);
                SectionType mediaState = SectionType.MEDIA_STATE;
                FbUserSession environmentSession = environmentParams.getSession();
                ThreadKey mediaThreadKey = environmentParams.getThreadKey();
                SectionComponent mediaSection = SectionFactory.forSection(mediaState, new MediaStateConfig(environmentSession, mediaThreadKey), new ObjectTagLambda(registry, 47));
                registry.addTransformer(new ObjectTagLambda(mediaSection, 46));
                Parcelable.Creator creator = ThreadViewDisablePromotionalRowsParamsMetadata.CREATOR;
                // The photo-bucket mustache section is added unless the init params disable
                // promotional rows; the mustache section below is always added.
                if (!ThreadViewDisablePromotionalRowsParamsMetadata.isDisabled(params.getInitParams())) {
                    SectionType photoBucket = SectionType.PHOTO_BUCKET_MUSTACHE;
                    ObjectTagLambda photoBucketLambda = new ObjectTagLambda(registry, 61);
                    SectionComponent photoBucketSection = SectionFactory.forSection(photoBucket, DefaultSectionConfig.INSTANCE, photoBucketLambda);
                    registry.addTransformer(new ObjectTagLambda(photoBucketSection, 60));
                }
                SectionType mustache = SectionType.MUSTACHE;
                ObjectTagFunction mustacheFunction = new ObjectTagFunction(registry, 46);
                SectionComponent mustacheSection = SectionFactory.forSection(mustache, DefaultSectionConfig.INSTANCE, mustacheFunction);
                registry.addTransformer(new ObjectTagFunction(mustacheSection, 45));
                ScrollToBottomPlugin.install(registry);
                JumpPlugin.install(registry);
                LazyProvider4 lazyProvider = ProviderFactory2.lazyOf(82949);
                itemProviders.add(new ProviderLambda(lazyProvider, registry, 23));
                // The tag-28 dispatcher adds a thread header provider to the list it is invoked
                // with.
                itemProviders.add(new ThreadViewDispatcher2(registry, 28));
                SectionType impressionLogging = SectionType.IMPRESSION_LOGGING;
                FbUserSession impressionSession = params.getSession();
                SectionComponent impressionSection = SectionFactory.forSection(impressionLogging, new ImpressionConfig(impressionSession), new ObjectTagLambda(registry, 41));
                // The impression-logging section is passed through tag 43, which attaches it to
                // both text and XMA message kinds.
                registry.addHandler(new ThreadViewDispatcher2(impressionSection, 43));
                registry.addListener(new ObjectTagCallback(registry, 27));
                registry.addHandler(new TagEvent(19));
                registry.addListener(new ThreadViewDispatcher2(registry, 46));
                registry.addHandler(new ThreadViewDispatcher2(registry, 47));
                registry.addListener(new ThreadViewDispatcher2(registry, 29));
                registry.addHandler(new ThreadViewDispatcher2(registry, 30));
                return Unit.INSTANCE;
            }
            case 28: {
                ThreadViewDispatcher2 dispatcher = (ThreadViewDispatcher2) obj;
                // Every header input comes from the registry environment's params, and the header
                // data shares the same session, key and store as the provider.
                List list = (List) obj2;
                Preconditions2.checkParameterNotNull(list, 0);
                ThreadViewParams params = ((ThreadViewEnvironment) ((ThreadViewRegistryBase) dispatcher.target).environment).params;
                Context context = params.getContext();
                FbUserSession fbUserSession = params.getSession();
                ThreadKey threadKey = params.getThreadKey();
                ThreadScope scope = params.getScope();
                ThreadStore threadStore = params.getThreadStore();
                ThreadHeaderData headerData = new ThreadHeaderData(fbUserSession, threadKey, threadStore);
                list.add(new ThreadHeaderProvider(context, scope, fbUserSession, threadKey, headerData));
                return Unit.INSTANCE;
            }
            case 29: {
                ThreadViewDispatcher2 dispatcher = (ThreadViewDispatcher2) obj;
                MessageTypeRegistry typeRegistry = (MessageTypeRegistry) obj2;
                Preconditions2.checkParameterNotNull(typeRegistry, 0);
                // Overrides the XMA message type with the call-suppression kind. The supplier
                // keeps this dispatcher's target as owner, and tag 30 supplies that kind's
                // renderers.
                MessageType messageType = MessageType.XMA_MESSAGE;
                Object owner = dispatcher.target;
                MessageKind kind = MessageKind.CALL_ON_MESSENGER_XMA_SUPPRESS;
                ObjectTagSupplier supplier = new ObjectTagSupplier(owner, 148);
                typeRegistry.addOverride(messageType, SectionFactory.forMessage(kind, DefaultSectionConfig.INSTANCE, supplier));
                return Unit.INSTANCE;
            }
            default:
                // Anything not listed here goes to dispatchEvent, which returns null for tags it
                // also lacks.
                return dispatchEvent(i, obj, obj2);
        }
    }

    /**
     * Removes each ephemeral entry of one sync group from the target's store, then prunes state
     * that no longer has a matching entry. All of this runs while holding the store's monitor, so
     * code that synchronises on the store sees the data before or after the cleanup, never midway.
     * There are three passes. First, matching entries are dropped from each per-thread map,
     * calling onEntryRemoved per key. Second, the remaining keys are collected. Third, stale
     * thread states and pending records are removed.
     */
    public static Object clearEphemeralEntries(Object obj, Object obj2) {
        ThreadViewDispatcher2 dispatcher = (ThreadViewDispatcher2) obj2;
        int syncGroupId = CollectionFactory.sizeOf(obj);
        EphemeralStore store = ((MDCoreSubscriptionServiceImpl) dispatcher.target).storeConfig;
        synchronized (store) {
            store.logger.i("MDCoreEphemeralStore", Strings2.concatIntString("clearAllForSyncGroup: syncGroupId=", syncGroupId));
            Map messagesByThread = store.messagesByThread;
            Iterator it = CollectionFactory.iterate(messagesByThread);
            while (it.hasNext()) {
                Map map = (Map) it.next();
                java.util.Set entries = map.entrySet();
                // Matches are collected first and removed afterwards, because removing from a
                // standard map while iterating its entrySet would throw
                // ConcurrentModificationException.
                ArrayList matching = CollectionFactory.newArrayList();
                for (Object entry : entries) {
                    if (((EphemeralEntry) ((Map.Entry) entry).getValue()).syncGroupId == syncGroupId) {
                        matching.add(entry);
                    }
                }
                // Each removed key is reported to onEntryRemoved right after leaving its map, one
                // call per entry.
                Iterator it2 = matching.iterator();
                while (it2.hasNext()) {
                    String keyOf = CollectionFactory.keyOf(CollectionFactory.nextEntry(it2));
                    map.remove(keyOf);
                    EphemeralStore.onEntryRemoved(store, keyOf);
                }
            }
            Collection values = messagesByThread.values();
            // remainingKeys is the union of keys still present in any per-thread map after the
            // removal pass.
            HashSet remainingKeys = CollectionFactory.newHashSet();
            for (Map map : (Collection<Map>) values) {
                CollectionUtils.addAll(map.keySet(), remainingKeys);
            }
            Map threadStates = store.threadStates;
            java.util.Set keySet = threadStates.keySet();
            ArrayList staleStates = CollectionFactory.newArrayList();
            // A thread state survives only if its key is still present in some map; removals are
            // collected first for the same iteration reason.
            for (Object key : keySet) {
                if (!remainingKeys.contains(key)) {
                    staleStates.add(key);
                }
            }
            Iterator it3 = staleStates.iterator();
            while (it3.hasNext()) {
                threadStates.remove(it3.next());
            }
            Map pendingByThread = store.pendingByThread;
            java.util.Set keySet2 = pendingByThread.keySet();
            ArrayList stalePending = CollectionFactory.newArrayList();
            // A pending key survives only if it starts with some remaining key followed by an
            // underscore. With remaining key "a", the pending key "a_1" is kept while "ab_1" and
            // "b_2" are removed. With no remaining keys, every pending record is removed.
            outer: for (Object key : keySet2) {
                String str = (String) key;
                if (!(remainingKeys instanceof Collection) || !remainingKeys.isEmpty()) {
                    Iterator it4 = remainingKeys.iterator();
                    while (it4.hasNext()) {
                        String prefix = Strings2.concat(CollectionFactory.nextString(it4), "_");
                        Preconditions2.checkNotNull(str);
                        if (str.startsWith(prefix)) {
                            continue outer;
                        }
                    }
                }
                stalePending.add(key);
            }
            Iterator it5 = stalePending.iterator();
            while (it5.hasNext()) {
                pendingByThread.remove(it5.next());
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds an inbox notification from the first row of a query result. It returns null when the
     * wrapper, value or rows are missing, when column 12 maps to no known alert type, when the
     * timestamp is null, or when column 4 is null. The target supplies the context for the title
     * and body text and the user id that the notification carries.
     */
    public static Object buildSecurityAlert(Object obj, Object obj2) {
        ThreadViewDispatcher2 dispatcher = (ThreadViewDispatcher2) obj2;
        MailboxNullable nullable = (MailboxNullable) obj;
        if (nullable != null) {
            ThreadResultSet results = (ThreadResultSet) nullable.value;
            // Only row 0 is read, so any further rows are ignored.
            if (results != null && CoroutineUtils.size(results) > 0) {
                SecurityAlertSource source = (SecurityAlertSource) dispatcher.target;
                String userId = ((FbUserSessionImpl) source.session).userId;
                Context context = source.context;
                long id = results.resultSet.getLong(0, 0);
                Integer nullableInteger = results.resultSet.getNullableInteger(0, 12);
                Number timestamp = ThreadResultSet.getTimestamp(results, 0);
                Number nullableLong = results.resultSet.getNullableLong(0, 10);
                String string = results.resultSet.getString(0, 4);
                int integer = results.resultSet.getInteger(0, 3);
                Number nullableLong2 = results.resultSet.getNullableLong(0, 9);
                SecurityAlertType alertType = SecurityAlertType.fromValue(nullableInteger);
                // The title and body come from the alert type, and the body also uses column 4 and
                // the integer in column 3.
                if (alertType != null && timestamp != null && string != null) {
                    String idString = String.valueOf(id);
                    NotificationCategory category = NotificationCategory.SECURITY_ALERT;
                    String title = SecurityAlertFormatter.getTitle(context, alertType);
                    String body = SecurityAlertFormatter.getBody(context, alertType, string, integer);
                    TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                    // Millisecond times become microseconds, and missing optional times (columns 9
                    // and 10) become 0. For example, a timestamp of 1500 ms becomes 1,500,000.
                    long micros = timeUnit.toMicros(timestamp.longValue());
                    long micros2 = nullableLong2 != null ? timeUnit.toMicros(nullableLong2.longValue()) : 0L;
                    long micros3 = nullableLong != null ? timeUnit.toMicros(nullableLong.longValue()) : 0L;
                    String payload = StringFormatter2.concatStringString(CollectionFactory.valueOf(nullableInteger, "{\"security_alert_type\":"));
                    String typeName = NotificationStrings.get(114);
                    Integer priority = NotificationPriorities.DEFAULT;
                    EmptyValues emptyValues = EmptyValues.INSTANCE;
                    return new InboxNotification(null, null, category, null, priority, idString, "", typeName, title, body, "", null, userId, null, null, payload, emptyValues,
                            0, micros, micros2, micros3);
                }
            }
        }
        return null;
    }

    /**
     * Reads the same first-row columns as buildSecurityAlert plus columns 1, 5, 6, 7 and 8, and
     * leaves all validation and formatting to SecurityAlertFormatter.buildNotification. Only an
     * absent or empty result returns null here. It differs from buildSearchResultVariant only in
     * the NotificationStrings entry it passes, 113 rather than 112.
     */
    public static Object buildSearchResult(Object obj, Object obj2) {
        ThreadViewDispatcher2 dispatcher = (ThreadViewDispatcher2) obj2;
        MailboxNullable nullable = (MailboxNullable) obj;
        if (nullable != null) {
            ThreadResultSet results = (ThreadResultSet) nullable.value;
            if (results != null && CoroutineUtils.size(results) > 0) {
                SecurityAlertSource source = (SecurityAlertSource) dispatcher.target;
                SecurityAlertFormatter formatter = SecurityAlertFormatter.INSTANCE;
                String userId = ((FbUserSessionImpl) source.session).userId;
                Context context = source.context;
                long id = results.resultSet.getLong(0, 0);
                Integer nullableInteger = results.resultSet.getNullableInteger(0, 12);
                Long timestamp = ThreadResultSet.getTimestamp(results, 0);
                Long nullableLong = results.resultSet.getNullableLong(0, 10);
                String string = results.resultSet.getString(0, 4);
                int integer = results.resultSet.getInteger(0, 3);
                Long nullableLong2 = results.resultSet.getNullableLong(0, 9);
                // Column 1 is read as a non-null int and boxed, while columns 7 and 8 are read as
                // nullable doubles and passed straight to the formatter.
                Integer kind = results.resultSet.getInteger(0, 1);
                String string2 = results.resultSet.getString(0, 5);
                String string3 = results.resultSet.getString(0, 6);
                return formatter.buildNotification(context, results.resultSet.getNullableDouble(0, 7), results.resultSet.getNullableDouble(0, 8),
                        nullableInteger, kind, timestamp, nullableLong, nullableLong2, userId, string, string2, string3,
                        NotificationStrings.get(113), integer, id);
            }
        }
        return null;
    }

    /**
     * Same row reading and formatter call as buildSearchResult, passing NotificationStrings entry
     * 112 instead of 113.
     */
    public static Object buildSearchResultVariant(Object obj, Object obj2) {
        ThreadViewDispatcher2 dispatcher = (ThreadViewDispatcher2) obj2;
        MailboxNullable nullable = (MailboxNullable) obj;
        if (nullable != null) {
            ThreadResultSet results = (ThreadResultSet) nullable.value;
            if (results != null && CoroutineUtils.size(results) > 0) {
                SecurityAlertSource source = (SecurityAlertSource) dispatcher.target;
                SecurityAlertFormatter formatter = SecurityAlertFormatter.INSTANCE;
                String userId = ((FbUserSessionImpl) source.session).userId;
                Context context = source.context;
                long id = results.resultSet.getLong(0, 0);
                Integer nullableInteger = results.resultSet.getNullableInteger(0, 12);
                Long timestamp = ThreadResultSet.getTimestamp(results, 0);
                Long nullableLong = results.resultSet.getNullableLong(0, 10);
                String string = results.resultSet.getString(0, 4);
                int integer = results.resultSet.getInteger(0, 3);
                Long nullableLong2 = results.resultSet.getNullableLong(0, 9);
                Integer kind = results.resultSet.getInteger(0, 1);
                String string2 = results.resultSet.getString(0, 5);
                String string3 = results.resultSet.getString(0, 6);
                return formatter.buildNotification(context, results.resultSet.getNullableDouble(0, 7), results.resultSet.getNullableDouble(0, 8),
                        nullableInteger, kind, timestamp, nullableLong, nullableLong2, userId, string, string2, string3,
                        NotificationStrings.get(112), integer, id);
            }
        }
        return null;
    }

    /**
     * Connects thread data to the registry for keys with an id and leaves the registry unchanged
     * for other keys. It posts a load runnable to a handler and subscribes to the session's thread
     * data store, delivering at once if the thread is already cached. It then builds a context
     * holder or a fallback callback and registers a section component as a transformer. That
     * component combines the subscription, loader, context and thread-id lambdas.
     */
    public static final void subscribeToThread(ThreadViewRegistry registry) {
        ThreadViewParams params = (ThreadViewParams) registry.environment;
        ThreadKey threadKey = params.getThreadKey();
        // The canonical id is turned into a decimal string, and that string is the key for the
        // subscription, the store cache and the store fetches.
        if (threadKey.hasFbId()) {
            long threadId = threadKey.getCanonicalId();
            String threadIdString = String.valueOf(threadId);
            TagComponentFactory componentFactory = new TagComponentFactory(4);
            ComponentWrapper componentWrapper = new ComponentWrapper(componentFactory);
            LazyProvider4 storeLazy = ServiceLocator4.lazyForSession(registry.params.getSession(), 147750);
            // loadedReference starts null and is shared between the runnable posted below, which
            // loads the thread on the handler's thread, and the loaded lambda, so both see the
            // same result through the atomic reference.
            AtomicReference loadedReference = new AtomicReference<>(null);
            ThreadKey loadThreadKey = params.getThreadKey();
            ThreadScope scope = params.getScope();
            ((Handler) ServiceLocator2.get(16407)).post(new ThreadLoadRunnable(scope, loadThreadKey, registry, loadedReference));
            PairTagLambda loadedLambda = new PairTagLambda(loadedReference, registry, 8);
            ThreadIdSubscription subscription = new ThreadIdSubscription(threadIdString, loadedLambda);
            Object schemeProvider = ServiceLocator2.get(82400);
            Context applicationContext = params.getContext().getApplicationContext();
            AtomicReference dataReference = new AtomicReference<>(null);
            ThreadIdProviderLambda providerLambda = new ThreadIdProviderLambda(threadIdString, storeLazy, 3);
            ThreadDataLoader dataLoader = new ThreadDataLoader(registry, dataReference, providerLambda, loadedLambda);
            PairTagLambda loaderLambda = new PairTagLambda(dataLoader, subscription, 7);
            LazyProvider4 storeHolder = storeLazy.lazy;
            ThreadDataStore dataStore = (ThreadDataStore) storeHolder.get();
            ThreadDataCallback dataCallback = new ThreadDataCallback(1, threadId, loaderLambda, registry);
            AtomicBoolean delivered = CoroutineUtils.newAtomicBoolean(false);
            // delivered is shared with the listener. The cached path below claims it with
            // compareAndSet before it runs the callback.
            CacheListener cacheListener = new CacheListener(dataStore, threadIdString, delivered, dataCallback);
            CopyOnWriteArrayList listeners = dataStore.listeners;
            // Registers the listener on a CopyOnWriteArrayList, which allows the removal below
            // even while the store is iterating its listeners.
            listeners.addIfAbsent(cacheListener);
            // Deliver at once if the thread is already cached, otherwise fetch it
            if (dataStore.cache.containsKey(threadIdString)) {
                // Only the caller that changes delivered from false to true unregisters the
                // listener and runs dataCallback.
                if (delivered.compareAndSet(false, true)) {
                    listeners.remove(cacheListener);
                    dataCallback.invoke();
                }
            } else {
                dataStore.fetch(threadIdString);
            }
            ((ThreadDataStore) storeHolder.get()).fetch(threadIdString);
            ObjectTagCallback fallbackCallback = new ObjectTagCallback(registry, 13);
            ThreadKey contextThreadKey = params.getThreadKey();
            Object contextValue;
            // Keys with an id get a ThreadContextHolder whose fallback is the callback, and other
            // keys use the fallback callback itself as the context value.
            if (contextThreadKey.hasFbId()) {
                ThreadStore threadStore = params.getThreadStore();
                String viewerId = ThreadIds.viewerIdOf(params);
                FbUserSession fbUserSession = params.getSession();
                // Store, key and viewer id are checked first, then the session, all before the
                // holder is created, so a missing value throws without creating a partial holder.
                ArgumentChecks.requireNonNull(1, threadStore, contextThreadKey, viewerId);
                Preconditions2.checkArgumentNotNull(fbUserSession);
                ThreadContextHolder contextHolder = new ThreadContextHolder();
                contextValue = contextHolder;
                contextHolder.store = threadStore;
                contextHolder.threadKey = contextThreadKey;
                contextHolder.viewerId = viewerId;
                contextHolder.session = fbUserSession;
                contextHolder.fallback = fallbackCallback;
                // Under the Java memory model, this volatile write after filling the holder's
                // fields orders those stores before any later publication of the holder.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            } else {
                contextValue = fallbackCallback;
            }
            ObjectTagHandler loaderHandler = new ObjectTagHandler(dataLoader, 34);
            ContextTagLambda contextLambda = ContextTagLambda.of(applicationContext, 58);
            ObjectTagCallback registryCallback = new ObjectTagCallback(registry, 12);
            ThreadComponentLambda componentLambda = new ThreadComponentLambda(registry, componentWrapper, threadId);
            ThreadIdLambda threadIdLambda = new ThreadIdLambda(registry, threadId);
            ObjectTagHandler registryHandler = new ObjectTagHandler(registry, 35);
            Preconditions2.checkParameterNotNull(schemeProvider, 1);
            // schemeProvider is checked non-null just before it becomes the component's second
            // argument. The component is then wrapped and registered as a transformer that also
            // holds the registry.
            ThreadSectionComponent sectionComponent = new ThreadSectionComponent(1, schemeProvider, registryCallback, loaderHandler, subscription, contextLambda, contextValue, componentLambda, registryHandler, threadIdLambda);
            ComponentWrapper sectionWrapper = new ComponentWrapper(sectionComponent);
            registry.addTransformer(new ComponentRegistration(sectionWrapper, registry, 27));
        }
    }

    /**
     * Every instance enters here. Renderer and message-type registration, list filling and a few
     * event tags are handled directly, and any other tag goes to dispatchSetup with this instance
     * and the argument.
     */
    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        switch (this.tag) {
            // Sets the renderer chain for the call-suppression XMA kind registered by tag 29.
            // While the suppression gate is off, the default text bubble is kept. While it is on,
            // that bubble is replaced in the XMA decorators by a FilteredRenderer over the
            // thread's data source and a SuppressionFilter for this session and thread.
            case 30: {
                RendererRegistry rendererRegistry = (RendererRegistry) obj;
                Preconditions2.checkParameterNotNull(rendererRegistry, 0);
                ThreadViewRegistry registry = (ThreadViewRegistry) this.target;
                ThreadViewParams params = registry.params;
                FbUserSession fbUserSession = params.getSession();
                MessageRenderer textRenderer;
                // The gate is checked against the session each time a renderer registry is
                // configured, not once per dispatcher.
                if (!XmaSuppressGate.isEnabled(fbUserSession)) {
                    textRenderer = ((DefaultComponents) registry.getDefaults()).getTextBubble();
                } else {
                    ThreadDataSource dataSource = ((ThreadViewEnvironment) registry.environment).params.getDataSource();
                    ThreadKey threadKey = params.getThreadKey();
                    SuppressionFilter filter = new SuppressionFilter(fbUserSession, threadKey);
                    Preconditions2.checkParameterNotNull(dataSource, 0);
                    FilteredSourceLambda filteredSource = new FilteredSourceLambda(dataSource, filter, 1);
                    textRenderer = new FilteredRenderer(dataSource, filteredSource);
                }
                RendererKey key = MessageKind.CALL_ON_MESSENGER_XMA_SUPPRESS;
                MessageRenderer[] renderers = new MessageRenderer[2];
                FbUserSession rendererSession = params.getSession();
                ActionDispatcher actionDispatcher = params.getActionDispatcher();
                MessageFormatter formatter = params.getFormatter();
                Function1 transform = TextTransforms.DEFAULT;
                renderers[0] = new TextRenderer(rendererSession, formatter, actionDispatcher, transform, 255);
                renderers[1] = ((DefaultComponents) registry.getDefaults()).getXmaRenderer();
                List leading = Arrays.asList(renderers);
                List decorators = ((DefaultComponents) registry.getDefaults()).getXmaDecorators();
                int capacity = ListCopier.sizeOrDefault(decorators, 10);
                ArrayList replaced = new ArrayList<>(capacity);
                // Swap the default text bubble for the suppression-aware renderer
                for (Object decorator : decorators) {
                    // Matching is by reference, so only the exact instance that getTextBubble
                    // returns is replaced. With the gate off, textRenderer is that same instance
                    // and the copy is unchanged.
                    if (decorator == ((DefaultComponents) registry.getDefaults()).getTextBubble()) {
                        decorator = textRenderer;
                    }
                    replaced.add(decorator);
                }
                // The rewritten decorators are combined with the text renderer and the default XMA
                // renderer under the suppression key.
                rendererRegistry.setRenderers(key, ListUtils.concat(replaced, leading));
                return Unit.INSTANCE;
            }
            // Schedules one static preconnect request for the given URLs through the monitor's
            // scheduler. The request gets a name, a category and a callback holding the monitor
            // and the URL list, and is scheduled with the ReplaceExisting policy string.
            case 33: {
                List urls = (List) obj;
                Preconditions2.checkParameterNotNull(urls, 0);
                FBReliableMediaMonitor monitor = (FBReliableMediaMonitor) this.target;
                RequestBuilder requestBuilder = (RequestBuilder) ServiceLocator2.get(65660);
                RequestScheduler scheduler = (RequestScheduler) monitor.schedulerHolder.provider.get();
                requestBuilder.callback = new PreconnectCallback(monitor, urls);
                requestBuilder.name = "RMDStaticPreconnect";
                requestBuilder.setCategory("Default");
                scheduler.schedule(requestBuilder.build(), "ReplaceExisting");
                return Unit.INSTANCE;
            }
            // The optional preceding event is emitted first and the final event always after it,
            // so the sink sees them in that order. Tag 34 emits only the primary event.
            case 35: {
                ComposerEventSender sender = (ComposerEventSender) this.target;
                ComposerEventState state = sender.state;
                ComposerEvent composerEvent = state.precedingEvent;
                if (composerEvent != null) {
                    sender.sink.emit(composerEvent);
                }
                ComposerEventSink sink = sender.sink;
                sink.emit(state.finalEvent);
                return Unit.INSTANCE;
            }
            // Replaces the holder's list with the target list itself, not a copy.
            case 36: {
                ItemsHolder itemsHolder = (ItemsHolder) obj;
                Preconditions2.checkParameterNotNull(itemsHolder, 0);
                itemsHolder.items = (List) this.target;
                return Unit.INSTANCE;
            }
            // Registers the document message type with a fresh document config and a lambda that
            // keeps target as owner; tag 38 provides its renderers.
            case 37: {
                MessageTypeRegistry typeRegistry = (MessageTypeRegistry) obj;
                Preconditions2.checkParameterNotNull(typeRegistry, 0);
                MessageType messageType = MessageType.DOCUMENT_MESSAGE;
                MessageKind kind = MessageKind.DOCUMENT_MESSAGE;
                DocumentConfig documentConfig = new DocumentConfig(0);
                Object owner = this.target;
                MessageDefinition definition = SectionFactory.forMessage(kind, documentConfig, new ObjectTagLambda(owner, 22));
                typeRegistry.register(messageType, definition);
                return Unit.INSTANCE;
            }
            // Defaults come from cachedDefaults when set and from getDefaults() otherwise, checked
            // again on each read. The chain is text bubble, then document renderer, combined with
            // the document decorators.
            case 38: {
                RendererRegistry rendererRegistry = (RendererRegistry) obj;
                Preconditions2.checkParameterNotNull(rendererRegistry, 0);
                RendererKey key = MessageKind.DOCUMENT_MESSAGE;
                ThreadViewRegistryBase registryBase = (ThreadViewRegistryBase) this.target;
                Object cached = registryBase.cachedDefaults;
                MessageRenderer textBubble = ((DefaultComponents) (cached == null ? registryBase.getDefaults() : cached)).getTextBubble();
                Object cached2 = registryBase.cachedDefaults;
                List leading = Arrays.asList(new MessageRenderer[]{textBubble, ((DefaultComponents) (cached2 == null ? registryBase.getDefaults() : cached2)).getDocumentRenderer()});
                Object cached3 = registryBase.cachedDefaults;
                List decorators = ((DefaultComponents) (cached3 == null ? registryBase.getDefaults() : cached3)).getDocumentDecorators();
                rendererRegistry.setRenderers(key, ListUtils.concat(decorators, leading));
                return Unit.INSTANCE;
            }
            // Registers the restore big-card message type; tag 40 gives it a single centred
            // decorator section.
            case 39: {
                MessageTypeRegistry typeRegistry = (MessageTypeRegistry) obj;
                Preconditions2.checkParameterNotNull(typeRegistry, 0);
                MessageType messageType = MessageType.EB_RESTORE_BIG_CARD_MESSAGE;
                Object owner = this.target;
                MessageKind kind = MessageKind.EB_RESTORE_BIG_CARD_MESSAGE;
                ObjectTagLambda lambda = new ObjectTagLambda(owner, 28);
                MessageDefinition definition = SectionFactory.forMessage(kind, DefaultSectionConfig.INSTANCE, lambda);
                typeRegistry.register(messageType, definition);
                return Unit.INSTANCE;
            }
            case 40: {
                RendererRegistry rendererRegistry = (RendererRegistry) obj;
                Preconditions2.checkParameterNotNull(rendererRegistry, 0);
                MessageKind kind = MessageKind.EB_RESTORE_BIG_CARD_MESSAGE;
                SectionType alignCenter = SectionType.ALIGN_CENTER;
                TagFunction tagFunction = new TagFunction(107);
                List decorators = Collections.singletonList(SectionFactory.forSection(alignCenter, DefaultSectionConfig.INSTANCE, tagFunction));
                rendererRegistry.setDecorators(kind, decorators);
                return Unit.INSTANCE;
            }
            // Hidden messages are registered through a factory lambda, not a fixed definition, and
            // tag 42 gives them the default hidden decorators.
            case 41: {
                MessageTypeRegistry typeRegistry = (MessageTypeRegistry) obj;
                Preconditions2.checkParameterNotNull(typeRegistry, 0);
                typeRegistry.registerFactory(MessageType.HIDDEN_MESSAGE, new ObjectTagLambda(this.target, 37));
                return Unit.INSTANCE;
            }
            case 42: {
                RendererRegistry rendererRegistry = (RendererRegistry) obj;
                Preconditions2.checkParameterNotNull(rendererRegistry, 0);
                MessageKind kind = MessageKind.HIDDEN_MESSAGE;
                ThreadViewRegistryBase registryBase = (ThreadViewRegistryBase) this.target;
                Object cached = registryBase.cachedDefaults;
                List decorators = ((DefaultComponents) (cached == null ? registryBase.getDefaults() : cached)).getHiddenDecorators();
                rendererRegistry.setDecorators(kind, decorators);
                return Unit.INSTANCE;
            }
            // The same impression-logging section instance is added to both the text and the XMA
            // message kinds.
            case 43: {
                RendererRegistry rendererRegistry = (RendererRegistry) obj;
                Preconditions2.checkParameterNotNull(rendererRegistry, 0);
                MessageKind kind = MessageKind.TEXT_MESSAGE;
                SectionComponent section = (SectionComponent) this.target;
                rendererRegistry.addSection(kind, section);
                rendererRegistry.addSection(MessageKind.XMA_MESSAGE, section);
                return Unit.INSTANCE;
            }
            // Appends one composer preview item built from the registry's context, session, host
            // config and action dispatcher.
            case 44: {
                List list = (List) obj;
                Preconditions2.checkParameterNotNull(list, 0);
                ThreadViewParams params = ((ThreadViewRegistry) this.target).params;
                Context context = params.getContext();
                ActionDispatcher actionDispatcher = params.getActionDispatcher();
                HostConfig hostConfig = params.getHostConfig();
                FbUserSession fbUserSession = params.getSession();
                ListSection section = new ComposerPreviewItem(context, fbUserSession, hostConfig, actionDispatcher);
                list.add(section);
                return Unit.INSTANCE;
            }
            // Appends a section-header spec whose value comes from a lambda on target wrapped by
            // LazyValues.of; tag 56 does the same with a footer spec.
            case 45: {
                List list = (List) obj;
                Preconditions2.checkParameterNotNull(list, 0);
                SectionSpec spec = new SectionHeaderSpec(0);
                ValueSupplier supplier = LazyValues.of(new ObjectTagLambda(this.target, 56));
                list.add(new SpecSection(spec, supplier));
                return Unit.INSTANCE;
            }
            // Overrides the XMA message type with the phone-number impression-cap kind, and tag 47
            // supplies that kind's renderers.
            case 46: {
                MessageTypeRegistry typeRegistry = (MessageTypeRegistry) obj;
                Preconditions2.checkParameterNotNull(typeRegistry, 0);
                MessageType messageType = MessageType.XMA_MESSAGE;
                Object owner = this.target;
                MessageKind kind = MessageKind.PHONE_NUMBER_XMA_IMPRESSION_CAP;
                ObjectTagLambda lambda = new ObjectTagLambda(owner, 59);
                typeRegistry.addOverride(messageType, SectionFactory.forMessage(kind, DefaultSectionConfig.INSTANCE, lambda));
                return Unit.INSTANCE;
            }
            // Same text-plus-XMA renderer pair as tag 30 but without the suppression rewrite,
            // combined with the unchanged default XMA decorators.
            case 47: {
                RendererRegistry rendererRegistry = (RendererRegistry) obj;
                Preconditions2.checkParameterNotNull(rendererRegistry, 0);
                RendererKey key = MessageKind.PHONE_NUMBER_XMA_IMPRESSION_CAP;
                MessageRenderer[] renderers = new MessageRenderer[2];
                ThreadViewRegistry registry = (ThreadViewRegistry) this.target;
                ThreadViewParams params = registry.params;
                FbUserSession fbUserSession = params.getSession();
                ActionDispatcher actionDispatcher = params.getActionDispatcher();
                MessageFormatter formatter = params.getFormatter();
                Function1 transform = TextTransforms.DEFAULT;
                renderers[0] = new TextRenderer(fbUserSession, formatter, actionDispatcher, transform, 255);
                renderers[1] = ((DefaultComponents) registry.getDefaults()).getXmaRenderer();
                List leading = Arrays.asList(renderers);
                List decorators = ((DefaultComponents) registry.getDefaults()).getXmaDecorators();
                rendererRegistry.setRenderers(key, ListUtils.concat(decorators, leading));
                return Unit.INSTANCE;
            }
            // Presence messages are registered lazily through a lambda that keeps target as owner.
            case 48: {
                MessageTypeRegistry typeRegistry = (MessageTypeRegistry) obj;
                Preconditions2.checkParameterNotNull(typeRegistry, 0);
                MessageType messageType = MessageType.PRESENCE_MESSAGE;
                Object owner = this.target;
                typeRegistry.registerLazy(messageType, new ObjectTagLambda(owner, 69));
                return Unit.INSTANCE;
            }
            // The event sink is checked before parsing, so a null sink throws even for text that
            // would not parse.
            case 49: {
                String text = (String) obj;
                Preconditions2.checkParameterNotNull(text, 0);
                ComposerEventSink sink = ((ThreadViewRegistry) this.target).params.getEventSink();
                Preconditions2.checkParameterNotNull(sink, 1);
                // The text is parsed as a base-10 long, and text that does not parse emits
                // nothing. For example, "42" emits one end-send event with value 42.
                Number parse = LongParser.parse(text, 10);
                if (parse != null) {
                    // The long is narrowed to int, so values outside int range wrap around.
                    int count = (int) parse.longValue();
                    SendSpeedEventBuilder builder = new SendSpeedEventBuilder();
                    ((SendSpeedEventBase) builder).value = count;
                    new StringTagLambda("reaction", 2).invoke(builder);
                    new BooleanLambda(false).invoke(builder);
                    new StringTagLambda(null, 1).invoke(builder);
                    new IntPairLambda(1, 4).invoke(builder);
                    ComposerEvent event = new EndSendMessageWithRenderedMediaLoggingEvent(builder);
                    sink.emit(event);
                }
                return Unit.INSTANCE;
            }
            // Both tags log a reaction send for the given text through the registry's event sink
            // with the same fixed arguments.
            case 50:
            case 51: {
                String text = (String) obj;
                Preconditions2.checkParameterNotNull(text, 0);
                ReactionLogger.logSend(((ThreadViewRegistry) this.target).params.getEventSink(), text, "hotlike", null, 1, false);
                return Unit.INSTANCE;
            }
            // Registers the target header definition under the thread-header type, and tag 53
            // gives its kind the single default header renderer.
            case 52: {
                MessageTypeRegistry typeRegistry = (MessageTypeRegistry) obj;
                Preconditions2.checkParameterNotNull(typeRegistry, 0);
                MessageType messageType = MessageType.THREAD_HEADER_MESSAGE;
                MessageDefinition definition = (HeaderMessageDefinition) this.target;
                typeRegistry.register(messageType, definition);
                return Unit.INSTANCE;
            }
            case 53: {
                RendererRegistry rendererRegistry = (RendererRegistry) obj;
                Preconditions2.checkParameterNotNull(rendererRegistry, 0);
                RendererKey key = ((HeaderMessageDefinition) this.target).kind;
                List renderers = Collections.singletonList(HeaderRenderers.DEFAULT);
                rendererRegistry.setRenderers(key, renderers);
                return Unit.INSTANCE;
            }
            // Tombstone messages are registered through a factory lambda on target, and tag 55
            // sets their decorators.
            case 54: {
                MessageTypeRegistry typeRegistry = (MessageTypeRegistry) obj;
                Preconditions2.checkParameterNotNull(typeRegistry, 0);
                typeRegistry.registerFactory(MessageType.TOMBSTONE_MESSAGE, new ObjectTagLambda(this.target, 102));
                return Unit.INSTANCE;
            }
            // The decorators are set in a fixed order of six: tombstone renderer, text bubble,
            // header, footer, status and divider. Each default is read from cachedDefaults when
            // present.
            case 55: {
                RendererRegistry rendererRegistry = (RendererRegistry) obj;
                Preconditions2.checkParameterNotNull(rendererRegistry, 0);
                MessageKind kind = MessageKind.TOMBSTONE_MESSAGE;
                ThreadViewRegistryBase registryBase = (ThreadViewRegistryBase) this.target;
                Object cached = registryBase.cachedDefaults;
                MessageRenderer tombstone = ((DefaultComponents) (cached == null ? registryBase.getDefaults() : cached)).getTombstoneRenderer();
                Object cached2 = registryBase.cachedDefaults;
                MessageRenderer textBubble = ((DefaultComponents) (cached2 == null ? registryBase.getDefaults() : cached2)).getTextBubble();
                Object cached3 = registryBase.cachedDefaults;
                MessageRenderer header = ((DefaultComponents) (cached3 == null ? registryBase.getDefaults() : cached3)).getTombstoneHeader();
                Object cached4 = registryBase.cachedDefaults;
                MessageRenderer footer = ((DefaultComponents) (cached4 == null ? registryBase.getDefaults() : cached4)).getTombstoneFooter();
                Object cached5 = registryBase.cachedDefaults;
                List decorators = Arrays.asList(new MessageRenderer[]{tombstone, textBubble, header, footer,
                        ((DefaultComponents) (cached5 == null ? registryBase.getDefaults() : cached5)).getTombstoneStatus(), TombstoneRenderers.DIVIDER});
                rendererRegistry.setDecorators(kind, decorators);
                return Unit.INSTANCE;
            }
            // Appends a section-footer spec whose value comes from a lambda on target wrapped by
            // LazyValues.of.
            case 56: {
                List list = (List) obj;
                Preconditions2.checkParameterNotNull(list, 0);
                SectionSpec spec = new SectionFooterSpec(0);
                ValueSupplier supplier = LazyValues.of(new ObjectTagLambda(this.target, 104));
                list.add(new SpecSection(spec, supplier));
                return Unit.INSTANCE;
            }
            // Registers the target definition under the video message type; tag 58 provides
            // renderers for the view-once video kind.
            case 57: {
                MessageTypeRegistry typeRegistry = (MessageTypeRegistry) obj;
                Preconditions2.checkParameterNotNull(typeRegistry, 0);
                MessageType messageType = MessageType.VIDEO_MESSAGE;
                MessageDefinition definition = (MessageDefinition) this.target;
                typeRegistry.register(messageType, definition);
                return Unit.INSTANCE;
            }
            // The view-once renderer comes first, built with the environment's reactions and
            // highlight state, followed by a text renderer.
            case 58: {
                RendererRegistry rendererRegistry = (RendererRegistry) obj;
                Preconditions2.checkParameterNotNull(rendererRegistry, 0);
                RendererKey key = MessageKind.VIEW_ONCE_VIDEO_MESSAGE;
                MessageRenderer[] renderers = new MessageRenderer[2];
                ThreadViewRegistry registry = (ThreadViewRegistry) this.target;
                ThreadViewEnvironment environment = (ThreadViewEnvironment) registry.environment;
                ThreadViewParams environmentParams = environment.params;
                FbUserSession fbUserSession = environmentParams.getSession();
                ReactionsState reactionsState = (ReactionsState) environment.reactionsLazy.getValue();
                HighlightState highlightState = (HighlightState) environment.highlightLazy.getValue();
                renderers[0] = new ViewOnceRenderer(fbUserSession, reactionsState, highlightState, false, false, false);
                ThreadViewParams params = registry.params;
                FbUserSession rendererSession = params.getSession();
                ActionDispatcher actionDispatcher = params.getActionDispatcher();
                MessageFormatter formatter = environmentParams.getFormatter();
                Function1 transform = TextTransforms.DEFAULT;
                renderers[1] = new TextRenderer(rendererSession, formatter, actionDispatcher, transform, 255);
                List leading = ListHelpers.listOf(renderers);
                // The hidden-message decorators are reused for view-once videos and combined with
                // the two renderers.
                List decorators = ((DefaultComponents) registry.getDefaults()).getHiddenDecorators();
                rendererRegistry.setRenderers(key, ListUtils.concat(decorators, leading));
                return Unit.INSTANCE;
            }
            // A null throwable is ignored, and any other throwable goes to the target's error
            // handler.
            case 62: {
                Throwable th = (Throwable) obj;
                if (th != null) {
                    ((ErrorHandler) this.target).onError(th);
                }
                return Unit.INSTANCE;
            }
            // Unknown tags continue down the chain through dispatchSetup and then dispatchEvent.
            default:
                return dispatchSetup(this.tag, this, obj);
        }
    }
}
