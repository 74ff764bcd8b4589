/*
 * Packs eleven coroutine bodies into one Kotlin suspend lambda, and the int tag picks which one
 * runs. The bodies are: a share-sheet launch, an event dispatch, a search-and-emit, a login nonce
 * refresh check, a reply image load, a multi-call notification with a minimal fallback, a
 * carrier-state report and fetch, a bitmap load and upload, an insert of generated media, an
 * edit-canvas save and flow collection, and scheduled-message sending. `create` copies the
 * captured arguments into a fresh instance and puts the incoming value into the slot that tag
 * reads. `invoke` then starts that instance with `Unit`. Inside `invokeSuspend`, `label` records
 * which suspension point a resumed call continues from. Several bodies null out their object slots
 * before their last suspension, once those slots have been read for the final time.
 */
package app.messaging;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Result;
import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.aibot.botpicker.ugcbot.services.UgcAiBotSearchService;
import com.facebook.messaging.socialinbox.thread.reply.SocialCueReplyXmaSender;
import com.facebook.rsys.call.gen.CallModel;
import com.facebook.rtc.logging.connectfunnel.logger.gen.ConnectFunnel$CProxy;
import com.google.common.util.concurrent.SettableFuture;
import com.meta.metaai.dropin.repository.DropInRepository;
import com.meta.metaai.imagine.edit.data.ImagineEditCanvasRepository;
import com.meta.metaai.imagine.edit.model.EditCanvasMediaParams;
import com.meta.metaai.imagine.edit.model.ImagineEditCanvasParams;
import com.meta.metaai.imagine.model.MediaEditE2eeParams;
import com.meta.metaai.imagine.service.ImagineNetworkService;
import com.meta.metaai.imagine.service.model.ImagineGeneratedMedia;
import com.meta.metaai.schedulemessage.core.viewmodel.ScheduleMessageViewModel;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import kotlin.Unit;

/**
 * One instance holds up to four object slots and one string, and each tag reads them with its own
 * casts. A slot filled with the wrong type for a tag fails with a ClassCastException on first use,
 * not at construction.
 */
public final class MultiFeatureSuspendTask extends SuspendLambda implements Function2<Object, Object, Object> {
    // Resume point of the coroutine state machine.
    public int label;
    // Selects which suspend body this instance runs.
    public final int tag;
    /**
     * Main receiver of each body, cast per tag: a repository, a controller, a view model, a state
     * holder or a callback. It is final, every constructor sets it, and `create` carries it to the
     * new instance unchanged.
     */
    public final Object primaryArg;
    /**
     * The single string input, whose meaning depends on the tag. It is the share text for tag 0,
     * the event id for 1, the search query for 2, the map key for 4 and 6, the call id for 5, the
     * image URI for 7, the request id for 8 and the thread key for 10.
     */
    public final String textArg;
    /**
     * Written by `create` with the incoming value for tags 2 and 9. Tag 2 uses it as the flow
     * emitter, and it is set to null before the final suspension of tags 2, 4, 6, 7, 9 and 10.
     */
    public Object secondArg;
    /**
     * Written by `create` with the incoming value for tag 7. In tag 7 it is cleared only before
     * the upload step.
     */
    public Object firstArg;
    /**
     * Written by `create` with the incoming value for tags 3 and 8. Tag 8 reads it as the
     * CoroutineScope that its per-item observers are launched in.
     */
    public Object thirdArg;

    /**
     * Used only for tag 7. `firstArg`, `secondArg` and `thirdArg` start as null until `create`
     * fills `firstArg`.
     */
    public MultiFeatureSuspendTask(DropInRepository repository, String text, Continuation continuation) {
        this.tag = 7;
        this.primaryArg = repository;
        this.textArg = text;
        super(2, continuation);
    }

    /**
     * Used through `create` for tags 2, 4, 6, 9 and 10, where `secondArg` and `thirdArg` start as
     * null.
     */
    public MultiFeatureSuspendTask(Object first, Object primary, String text, Continuation continuation, int tag) {
        this.tag = tag;
        this.primaryArg = primary;
        this.firstArg = first;
        this.textArg = text;
        super(2, continuation);
    }

    /**
     * Used through `create` for tags 3, 8 and the fallback tag 11. `thirdArg` starts as null here
     * and is filled afterwards for tags 3 and 8.
     */
    public MultiFeatureSuspendTask(Object first, Object second, Object primary, String text,
            Continuation continuation, int tag) {
        this.tag = tag;
        this.primaryArg = primary;
        this.secondArg = second;
        this.textArg = text;
        this.firstArg = first;
        super(2, continuation);
    }

    /**
     * Fills all four object slots. `create` uses it for tags 0, 1 and 5, whose bodies read every
     * slot.
     */
    @NeverInline
    public MultiFeatureSuspendTask(Object first, Object third, Object primary, Object second, String text,
            Continuation continuation, int tag) {
        this.tag = tag;
        this.secondArg = second;
        this.textArg = text;
        this.firstArg = first;
        this.primaryArg = primary;
        this.thirdArg = third;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (tag) {
            case 0:
            case 1:
            case 5:
                return new MultiFeatureSuspendTask(firstArg, thirdArg, primaryArg, secondArg, textArg, continuation, tag);
            case 2:
            case 9: {
                MultiFeatureSuspendTask task = new MultiFeatureSuspendTask(firstArg, primaryArg, textArg, continuation, tag);
                // For tag 2 this stored value is the emitter that receives the search result. Tag
                // 9 also stores it here, but its body overwrites the slot before use.
                task.secondArg = value;
                return task;
            }
            case 3:
            case 8: {
                MultiFeatureSuspendTask task = new MultiFeatureSuspendTask(firstArg, secondArg, primaryArg, textArg,
                        continuation, tag);
                // For tag 8 this is the scope that the observers are launched in. For tag 3 the
                // body never reads it.
                task.thirdArg = value;
                return task;
            }
            case 4:
            case 6:
            case 10:
                return new MultiFeatureSuspendTask(firstArg, primaryArg, textArg, continuation, tag);
            // Tag 7 keeps `primaryArg` typed as a DropInRepository through the dedicated
            // constructor, so a non-repository value fails here with a ClassCastException.
            case 7: {
                MultiFeatureSuspendTask task = new MultiFeatureSuspendTask((DropInRepository) primaryArg, textArg,
                        continuation);
                task.firstArg = value;
                return task;
            }
            default:
                // Any unlisted tag is rebuilt with tag 11, not its own value. A tag of 42
                // therefore produces a tag-11 instance, which lands in the default branch of
                // `invokeSuspend` like 42 would.
                return new MultiFeatureSuspendTask(firstArg, secondArg, primaryArg, textArg, continuation, 11);
        }
    }

    @Override
    public Object invoke(Object first, Object second) {
        return ((MultiFeatureSuspendTask) CoroutineUtils.createFrom(second, first, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (tag) {
            case 0: {
                // Tag 0 never suspends, so any non-zero label is an invalid resume.
                if (label != 0) {
                    throw CoroutineUtils.stateError();
                }
                ResultUnwrapper2.throwIfFailed(result);
                // An empty list skips the share sheet entirely but still reaches the callback step
                // below.
                if (!((List) secondArg).isEmpty()) {
                    List list = (List) secondArg;
                    String text = textArg;
                    Context context = (Context) firstArg;
                    try {
                        int size = list.size();
                        String streamKey = StringTable10.lookupString(20);
                        Intent intent;
                        if (size == 1) {
                            intent = CollectionFactory.intentWithAction("android.intent.action.SEND");
                            intent.setType(((UriFileHolder) list.get(0)).text);
                            intent.putExtra(streamKey, ((UriFileHolder) list.get(0)).uri);
                        } else {
                            intent = CollectionFactory.intentWithAction(StringTable10.lookupString(161));
                            intent.setType("*/*");
                            // The collection from `ListCopier2.copyList` then gets each holder's
                            // `uri` appended in list order. A copy is made before it goes into the
                            // intent.
                            AbstractCollection uris = ListCopier2.copyList(list);
                            for (UriFileHolder uriFileHolder : (List<UriFileHolder>) list) {
                                uris.add(uriFileHolder.uri);
                            }
                            intent.putParcelableArrayListExtra(streamKey, CollectionFactory.copyToArrayList(uris));
                        }
                        // Flags are set on the inner intent before it is wrapped by
                        // `createChooser`, so they travel with the shared content.
                        intent.addFlags(1);
                        if (text != null) {
                            intent.putExtra(StringTable10.lookupString(10), text);
                        }
                        // The chooser is created with a null title.
                        ActivityLauncher.launch(context, Intent.createChooser(intent, null));
                    } catch (Exception e) {
                        Logger4.logError(StringTable8.lookupString(25), "Failed to launch share sheet", e);
                    }
                }
                // Without a callback the body returns null rather than `Unit`. With one, it
                // returns whatever `createState` builds from `thirdArg` and an empty built event.
                ResultCallback callback = (ResultCallback) primaryArg;
                if (callback != null) {
                    return GarvoriaStateHandler.createState((BkGarvoriaEnvironment) thirdArg,
                            ProviderHelpers.newAnimationEventBuilder().build(), callback);
                }
                return null;
            }
            case 1: {
                // Tag 1 runs in a single step: it builds an event whose id is `textArg` and whose
                // payload is the key made from `primaryArg`, then hands it to `FlowCollector3.run`
                // together with the context and callback slots.
                if (label != 0) {
                    throw CoroutineUtils.stateError();
                }
                ResultUnwrapper2.throwIfFailed(result);
                GarvoriaScreenQuery screenQuery = (GarvoriaScreenQuery) secondArg;
                ResultCallback callback = (ResultCallback) thirdArg;
                AnimationEventBuilder builder = ProviderHelpers.newAnimationEventBuilder();
                builder.setId(textArg);
                builder.setPayload(AppointmentEventHelper.createKey(primaryArg));
                AnimationEventSnapshot snapshot = builder.build();
                FlowCollector3.run(screenQuery, (GarvoriaContext) firstArg, snapshot, callback);
                return Unit.INSTANCE;
            }
            case 2: {
                // The emitter is re-read from `secondArg` on every entry, because a resume arrives
                // on the same instance with only the fields preserved.
                FlowEmitter2 emitter = (FlowEmitter2) secondArg;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int step = label;
                Object value = result;
                // Label 1 means the search finished: `value` holds its result and control falls
                // through to the emit. Label 2 means the emit finished and only `Unit` remains.
                if (step != 0) {
                    if (step != 1) {
                        if (step != 2) {
                            throw CoroutineUtils.stateError();
                        }
                        ResultUnwrapper2.throwIfFailed(result);
                        return Unit.INSTANCE;
                    }
                    ResultUnwrapper2.throwIfFailed(result);
                } else {
                    ResultUnwrapper2.throwIfFailed(result);
                    LoadContext loadContext = (LoadContext) primaryArg;
                    UgcAiBotSearchService searchService = loadContext.searchService;
                    FbUserSession session = loadContext.session;
                    String query = textArg;
                    // Keeps the emitter in a field across the search suspension so the label-1
                    // resume can find it again.
                    secondArg = emitter;
                    label = 1;
                    value = searchService.search(session, query, this);
                    // If the search completes without suspending, its value is used at once and
                    // the emit runs in the same call.
                    if (value == suspended) {
                        return suspended;
                    }
                }
                // Fields are cleared before the emit suspends, while the emitter stays in a local
                // that this call still uses.
                secondArg = null;
                thirdArg = null;
                label = 2;
                if (emitter.emit(value, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 3: {
                if (label != 0) {
                    throw CoroutineUtils.stateError();
                }
                ResultUnwrapper2.throwIfFailed(result);
                // The refresh goes ahead only if three things hold. The live session must be the
                // same object as `secondArg` (reference equality), it must not be anonymous, and
                // its auth token must be non-empty.
                BackupHelper backupHelper = (BackupHelper) primaryArg;
                FbUserSession session = ServiceLocator7.getSession(backupHelper.sessionProvider);
                if (session == secondArg && !((FbUserSessionImpl) session).isAnonymous) {
                    Object tokenMissing;
                    try {
                        String authToken = AuthTokenProvider.getViewerContext(session).mAuthToken;
                        // `tokenMissing` holds a Boolean, or a failure wrapper when reading the
                        // token throws.
                        tokenMissing = authToken == null || authToken.length() == 0;
                    } catch (Throwable e) {
                        tokenMissing = MessagingHelpers2.wrapError(e);
                    }
                    Boolean fallback = CollectionFactory.defaultBoolean();
                    // When the token read threw, the Boolean from
                    // `CollectionFactory.defaultBoolean` is tested instead. Either way, a true
                    // value means no token, and control drops to the skip log.
                    if (!CollectionFactory.isTrue(tokenMissing instanceof Result.Failure ? fallback : tokenMissing)) {
                        // Even with a valid token, the nonce is sent only when
                        // `shouldRefreshNonce` agrees for this session and `textArg`.
                        if (BackupHelper.shouldRefreshNonce((FbUserSession) secondArg, backupHelper, textArg)) {
                            BackupHelper.sendNonceRefresh((Context) firstArg, (FbUserSession) secondArg,
                                    LoginLogEvent.LOGIN_NONCE_REFRESH, backupHelper);
                        }
                        return Unit.INSTANCE;
                    }
                }
                // Reached for a different or anonymous session, and for a missing token.
                Logger5.logInfo("MaaBlockStoreHelper", "Skipping cloud nonce refresh, session not authenticated");
                return Unit.INSTANCE;
            }
            case 4: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int step = label;
                Object value = result;
                if (step != 0) {
                    if (step != 1) {
                        throw CoroutineUtils.stateError();
                    }
                    ResultUnwrapper2.throwIfFailed(result);
                } else {
                    ResultUnwrapper2.throwIfFailed(result);
                    ExecutorService executorService = (ExecutorService) ServiceLocator6.getService(16446);
                    ImageSource imageSource = ImagePipelineProvider.get().createFetchContext();
                    FbUserSession session = ((SocialCueReplyXmaSender) primaryArg).userSession;
                    // A new loader is built for each call from the located executor, a fresh image
                    // fetch context and the sender's user session.
                    ReplyImageLoader replyImageLoader = new ReplyImageLoader(session, imageSource, executorService);
                    // The request holds only `textArg`, so the returned map is read back with that
                    // same key below.
                    Set keys = Collections.singleton(textArg);
                    SettableFuture future = replyImageLoader.load((EventLogger12) firstArg, keys);
                    secondArg = null;
                    thirdArg = null;
                    label = 1;
                    // `label` is 1 before awaiting, so a later resume skips straight to the lookup
                    // with the map as `value`.
                    value = RequestExecutor.await(future, this);
                    if (value == suspended) {
                        return suspended;
                    }
                }
                // Returns null when the loader's map has no entry for the key.
                return ((Map) value).get(textArg);
            }
            case 5: {
                String unknownText = "unknown";
                String logTag = StringTable.lookupString(579);
                String localIdKey = StringTable.lookupString(1079);
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int step = label;
                Object value = result;
                if (step != 0) {
                    if (step != 1) {
                        throw CoroutineUtils.stateError();
                    }
                    ResultUnwrapper2.throwIfFailed(result);
                } else {
                    ResultUnwrapper2.throwIfFailed(result);
                    RingtoneSettings ringtoneSettings =
                            ((MultiCallNotificationController) primaryArg).callState.getRingtoneSettings();
                    // Ringtone settings are required before any waiting starts. If they are
                    // missing, an exception is thrown and nothing is posted.
                    if (ringtoneSettings == null) {
                        throw CollectionFactory.newIllegalState("Required value was null.");
                    }
                    String callId = textArg;
                    // `label` is set before the waiter is created, because the waiter may resume
                    // this continuation from another path once the snapshot arrives.
                    label = 1;
                    RingtoneConfig config = ringtoneSettings.config;
                    // `getResult` returns either the suspension marker or a value that was already
                    // delivered. Both cases are handled by the check below.
                    CancellableWaiter waiter = ContinuationFactory.createDeferred(this, 1);
                    ActiveCallInfo activeCallInfo = ActiveCallStore.find(callId);
                    kotlin.jvm.internal.Ref.ObjectRef ref = DrawableFactory.newRef();
                    // Runs the snapshot task for this call id with 5000 as the limit, and the task
                    // completes `waiter` with the found snapshot.
                    RetryUntil.runWithTimeout(callId, new IntAction(33), new IntAction(34), null, null,
                            new ActionTask(4, activeCallInfo, waiter, config, ref), 5000L);
                    value = waiter.getResult();
                    if (value == suspended) {
                        return suspended;
                    }
                }
                CallSnapshot callSnapshot = (CallSnapshot) value;
                // A null snapshot or a missing local call id ends the body quietly: nothing is
                // posted, logged or retried.
                if (callSnapshot == null) {
                    return Unit.INSTANCE;
                }
                String localCallId = CallModelLookup.resolve((CallModelResolver) firstArg).localCallId;
                if (localCallId == null) {
                    return Unit.INSTANCE;
                }
                CallLogger2 callLogger;
                ImpressionEvent2 failedEvent;
                String failedCallId;
                try {
                    MultiCallNotificationController controller = (MultiCallNotificationController) primaryArg;
                    String callId = textArg;
                    CallModelResolver resolver = (CallModelResolver) thirdArg;
                    Notification notification = controller.notifier.buildNotification(controller.context, resolver,
                            callSnapshot, localCallId, callId);
                    // A null build result is logged as a failure and returns directly. The minimal
                    // fallback further down is reached only through the catch blocks.
                    if (notification == null) {
                        CallLogger2.instance.logError(logTag,
                                "Failed to build multi-call notification - null result", null);
                        ErrorLogger5.logEvent(ImpressionEvent2.MULTI_CALL_NOTIFICATION_FAILED, callId,
                                ((CallModel) secondArg).sharedCallId,
                                MapFactory2.mapOf(PairArrayBuilder.pairsOf(localIdKey, localCallId,
                                        Pair2.of("error", StringTable.lookupString(1073)))));
                        return Unit.INSTANCE;
                    }
                    NotificationManagerHelper notificationManagerHelper =
                            new NotificationManagerHelper(controller.context);
                    // This repeated check throws IllegalStateException, and the `catch
                    // (Exception)` below catches it, so losing the settings at this point leads to
                    // the fallback notification.
                    if (controller.callState.getRingtoneSettings() == null) {
                        throw CollectionFactory.newIllegalState("Required value was null.");
                    }
                    // The notification is posted under id 20037, which is the same id the fallback
                    // notification uses.
                    notificationManagerHelper.notifyWithId(null, 20037, notification);
                    ErrorLogger5.logEvent(ImpressionEvent2.MULTI_CALL_NOTIFICATION_SHOWN, callId,
                            ((CallModel) secondArg).sharedCallId, MapFactory.singletonMap(localIdKey, localCallId));
                    ConnectFunnel$CProxy.markPoint(callId, 20, null);
                    Pair2 bypassPair = InternalHelpers.createStringPair(MessagingHelpers2.boxInt(29),
                            NotificationStateHelper.canBypassInterruptionFilter(controller.context,
                                    controller.notifier.getChannelId()));
                    Integer enabledKey = MessagingHelpers2.boxInt(30);
                    Context context = controller.context;
                    String channelId = controller.notifier.getChannelId();
                    Preconditions2.checkNonNullAt(context, 0);
                    // Reported as blocked when app notifications are disabled or the channel is
                    // blocked. Otherwise the channel group's state decides. For example, enabled
                    // plus unblocked channel plus blocked group gives `blocked` true, so the
                    // annotation value is "false".
                    boolean blocked;
                    if (new NotificationManagerHelper(context).manager.areNotificationsEnabled()
                            && !NotificationStateHelper.isChannelBlocked(context, channelId)) {
                        blocked = NotificationStateHelper.isChannelGroupBlocked(context, channelId);
                    } else {
                        blocked = true;
                    }
                    // The enabled annotation stores `!blocked` as a string, next to the
                    // interruption-filter bypass pair computed above.
                    Map annotations = MapFactory2.mapOf(
                            PairArrayBuilder.pairsOf(enabledKey, String.valueOf(!blocked), bypassPair));
                    Map flags = MapFactory.singletonMap(MessagingHelpers2.boxInt(16), false);
                    Preconditions2.checkNonNullAt(callId, 0);
                    ConnectFunnel$CProxy.annotateMultipleTyped(callId, annotations, flags, null);
                    return Unit.INSTANCE;
                } catch (IllegalArgumentException e) {
                    callLogger = CallLogger2.instance;
                    callLogger.logError(logTag, "IllegalArgumentException posting multi-call notification", e);
                    failedEvent = ImpressionEvent2.MULTI_CALL_NOTIFICATION_FAILED;
                    failedCallId = textArg;
                    String sharedCallId = ((CallModel) secondArg).sharedCallId;
                    Pair2[] pairs = new Pair2[3];
                    PairArrayFiller.fill("error", "illegal_argument", pairs, 0);
                    String message = e.getMessage();
                    // Every failure event carries the error kind, the message, or "unknown" when
                    // the message is null, and the local call id.
                    PairArrayFiller.fill("message", message != null ? message : unknownText, pairs, 1);
                    PairArrayFiller.fill(localIdKey, localCallId, pairs, 2);
                    ErrorLogger5.logEvent(failedEvent, failedCallId, sharedCallId, MapFactory2.mapOf(pairs));
                } catch (OutOfMemoryError e) {
                    callLogger = CallLogger2.instance;
                    callLogger.logError(logTag, "OutOfMemoryError building multi-call notification", e);
                    failedEvent = ImpressionEvent2.MULTI_CALL_NOTIFICATION_FAILED;
                    failedCallId = textArg;
                    String sharedCallId = ((CallModel) secondArg).sharedCallId;
                    Pair2 errorPair = Pair2.of("error", "out_of_memory");
                    String message = e.getMessage();
                    ErrorLogger5.logEvent(failedEvent, failedCallId, sharedCallId,
                            MapHelpers.mapOf(localIdKey, localCallId, errorPair,
                                    Pair2.of("message", message != null ? message : unknownText)));
                    System.gc();
                } catch (Exception e) {
                    callLogger = CallLogger2.instance;
                    callLogger.logError(logTag, "Unexpected error posting multi-call notification", e);
                    failedEvent = ImpressionEvent2.MULTI_CALL_NOTIFICATION_FAILED;
                    failedCallId = textArg;
                    String sharedCallId = ((CallModel) secondArg).sharedCallId;
                    Pair2[] pairs = new Pair2[3];
                    PairArrayFiller.fill("error", StringTable8.lookupString(103), pairs, 0);
                    String message = e.getMessage();
                    PairArrayFiller.fill("message", message != null ? message : unknownText, pairs, 1);
                    PairArrayFiller.fill(localIdKey, localCallId, pairs, 2);
                    ErrorLogger5.logEvent(failedEvent, failedCallId, sharedCallId, MapFactory2.mapOf(pairs));
                }
                // Minimal fallback: a plain notification with a fixed title and text on the same
                // channel, posted under the same id.
                MultiCallNotificationController controller = (MultiCallNotificationController) primaryArg;
                try {
                    callLogger.logInfo(logTag, "Attempting to post minimal fallback notification for multi-call", null);
                    Context context = controller.context;
                    Preconditions2.checkNonNullAt(context, 0);
                    Notification fallbackNotification;
                    // A failure while building is turned into a null notification here, so it is
                    // reported through the "null" branch rather than the outer catch.
                    try {
                        NotificationBuilder2 builder = new NotificationBuilder2(context, controller.notifier.getChannelId());
                        builder.setSmallIcon(android.R.drawable.ic_menu_call);
                        builder.setContentTitle("Incoming Call");
                        builder.setContentText("You have another incoming call");
                        builder.setPriority(2);
                        builder.setCategory("call");
                        NotificationBuilder2.setFlag(builder, 16, false);
                        NotificationBuilder2.setFlag(builder, 2, true);
                        fallbackNotification = builder.build();
                    } catch (Exception e) {
                        fallbackNotification = null;
                    }
                    if (fallbackNotification != null) {
                        NotificationManagerHelper notificationManagerHelper = new NotificationManagerHelper(context);
                        // If the settings are gone at this point, the exception goes to the outer
                        // catch and is logged as a failed fallback post.
                        if (controller.callState.getRingtoneSettings() == null) {
                            throw CollectionFactory.newIllegalState("Required value was null.");
                        }
                        notificationManagerHelper.notifyWithId(null, 20037, fallbackNotification);
                        callLogger.logInfo(logTag, "Successfully posted minimal fallback notification", null);
                        return Unit.INSTANCE;
                    }
                    callLogger.logError(logTag, "Minimal fallback notification is null - cannot post", null);
                    // The detailed failure events pass null for the shared call id and the other
                    // optional fields, keeping only the call id, the local id and the error.
                    ErrorLogger5.logEventDetailed(failedEvent, null, null, failedCallId, null,
                            MapFactory2.mapOf(PairArrayBuilder.pairsOf(localIdKey, localCallId,
                                    Pair2.of("error", "minimal_fallback_null"))));
                } catch (Exception e) {
                    callLogger.logError(logTag, "Failed to post minimal fallback notification", e);
                    Pair2 errorPair = Pair2.of("error", StringTable3.lookupString(345));
                    String message = e.getMessage();
                    ErrorLogger5.logEventDetailed(failedEvent, null, null, failedCallId, null,
                            MapHelpers.mapOf(localIdKey, localCallId, errorPair,
                                    Pair2.of("message", message == null ? "unknown" : message)));
                }
                // Every fallback outcome, posted or not, ends the body with `Unit`.
                return Unit.INSTANCE;
            }
            case 6: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int step = label;
                Object value = result;
                if (step != 0) {
                    if (step != 1) {
                        throw CoroutineUtils.stateError();
                    }
                    ResultUnwrapper2.throwIfFailed(result);
                } else {
                    ResultUnwrapper2.throwIfFailed(result);
                    String reason;
                    // Ordinals 0 through 9 of the carrier state map to fixed reason strings, and
                    // any other ordinal reports "other". For example, ordinal 3 becomes
                    // "fast_hash".
                    switch (MessagingHelpers2.ordinalChecked((CarrierState) firstArg, 0)) {
                        case 0:
                            reason = "not_yet_detected_carrier";
                            break;
                        case 1:
                            reason = "no_cached_campaign";
                            break;
                        case 2:
                            reason = "ttl_while_active";
                            break;
                        case 3:
                            reason = "fast_hash";
                            break;
                        case 4:
                            reason = "unknown_state_failed";
                            break;
                        case 5:
                            reason = "ttl_of_cached";
                            break;
                        case 6:
                            reason = "client_side_fup";
                            break;
                        case 7:
                            reason = "debug";
                            break;
                        case 8:
                            reason = "optin";
                            break;
                        case 9:
                            reason = "opt_out";
                            break;
                        default:
                            reason = "other";
                            break;
                    }
                    ZeroTokenType current = ZeroRegionUtils.current();
                    ZeroRegistrationState zeroRegistrationState = (ZeroRegistrationState) primaryArg;
                    FbUserSession session = zeroRegistrationState.session;
                    String key = textArg;
                    // The listener is told about the current zero token type and the reason before
                    // the fetch starts.
                    zeroRegistrationState.listener.dispatch(session, current, reason, key, false, true);
                    // The key is marked ACTIVE in the cache before the fetch, so the entry exists
                    // even if the fetch later fails.
                    zeroRegistrationState.cache.put(key, CampaignStatus.ACTIVE.getValue());
                    DeviceSummaryLambda fetch = new DeviceSummaryLambda(key, null, 8);
                    secondArg = null;
                    thirdArg = null;
                    label = 1;
                    // Suspends at label 1. On resume, `value` is the fetched map.
                    value = CoroutineAwaiter.awaitFetch(this, fetch, zeroRegistrationState.callback);
                    if (value == suspended) {
                        return suspended;
                    }
                }
                Map map = (Map) value;
                // Returns what `MapFactory2.putEntry` builds from the key and the fetched map.
                return MapFactory2.putEntry(textArg, map);
            }
            case 7: {
                Object savedArg = firstArg;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int step = label;
                Object value = result;
                // Label 1 resumes with the loaded bitmap, and label 2 resumes with the upload
                // result, which is unwrapped directly.
                if (step != 0) {
                    if (step != 1) {
                        if (step != 2) {
                            throw CoroutineUtils.stateError();
                        }
                        ResultUnwrapper2.throwIfFailed(result);
                        UploadResult uploadResult = (UploadResult) value;
                        KClassRef.markReified(uploadResult.getClass());
                        return uploadResult.value;
                    }
                    ResultUnwrapper2.throwIfFailed(result);
                } else {
                    ResultUnwrapper2.throwIfFailed(result);
                    TaskDispatcher dispatcher = DispatcherProvider.getDispatcher();
                    Preconditions2.checkNotNull(dispatcher);
                    // The bitmap is loaded on the dispatcher from `DispatcherProvider`, from the
                    // repository and the URI in `textArg`.
                    DeviceSummaryLambda loadBitmap = new DeviceSummaryLambda(primaryArg, textArg, null, 10);
                    firstArg = savedArg;
                    label = 1;
                    value = CoroutineLauncher2.withContext(this, dispatcher, loadBitmap);
                    if (value == suspended) {
                        return suspended;
                    }
                }
                Bitmap bitmap = (Bitmap) value;
                // A null bitmap is logged with the URI and makes the body return null without
                // uploading.
                if (bitmap == null) {
                    Logger4.logWarning("DropInRepository",
                            Strings2.concatStrings("uploadImage: FAILED - Bitmap loading returned null for URI: ", textArg));
                    return null;
                }
                bitmap.getWidth();
                bitmap.getHeight();
                bitmap.getConfig();
                FoaMemuGenAiType genAiType = FoaMemuGenAiType.INSTANCE;
                TaskDispatcher dispatcher = DispatcherProvider.getDispatcher();
                Preconditions2.checkNotNull(dispatcher);
                // The upload runs on a fresh dispatcher lookup, with the bitmap, the repository
                // and the fixed gen-AI type.
                ResumableTask upload = ResumableTask.createInstance(bitmap, primaryArg, genAiType, null, 38);
                // All object slots are cleared before the upload suspends, because nothing after
                // it reads them.
                firstArg = null;
                secondArg = null;
                thirdArg = null;
                label = 2;
                value = CoroutineLauncher2.withContext(this, dispatcher, upload);
                if (value == suspended) {
                    return suspended;
                }
                UploadResult uploadResult = (UploadResult) value;
                KClassRef.markReified(uploadResult.getClass());
                // The result's `value` field is returned. It is read the same way on both the
                // direct path and the label-2 resume.
                return uploadResult.value;
            }
            case 8: {
                CoroutineScope scope = (CoroutineScope) thirdArg;
                // Tag 8 never suspends: it queues work and returns without waiting for the
                // launched observers.
                if (label != 0) {
                    throw CoroutineUtils.stateError();
                }
                ResultUnwrapper2.throwIfFailed(result);
                List list = (List) secondArg;
                String requestId = textArg;
                ImagineEditViewModel viewModel = (ImagineEditViewModel) primaryArg;
                Context context = (Context) firstArg;
                int index = 0;
                for (Object item : list) {
                    int nextIndex = index + 1;
                    // `index` goes negative only after int overflow, which means more than
                    // `Integer.MAX_VALUE` items. That case is reported and thrown before any
                    // insert.
                    if (index < 0) {
                        CollectionIterator3.reportOverflow();
                        throw ExceptionFactory.createAndThrow();
                    }
                    String mediaUrl = (String) item;
                    ImagineAspectCategory category = ImagineAspectCategory.IMAGE;
                    ImagineEditCanvasParams canvasParams = viewModel.canvasParams;
                    EditCanvasMediaParams mediaParams = canvasParams.mediaParams;
                    Integer width = mediaParams.width;
                    Integer height = mediaParams.height;
                    // The canvas width and height are used only when both are non-null. Otherwise
                    // the service's default size is used for every item.
                    Pair2 size = width != null && height != null ? Pair2.of(width, height)
                            : ImagineNetworkService.defaultSize;
                    ImagineCanvasMode mode = ImagineCanvasMode.IMAGINE;
                    String prompt = canvasParams.prompt;
                    ArrayList extras = CollectionFactory.newArrayList();
                    ImagineGeneratedMedia media = new ImagineGeneratedMedia(category, mode, null, null, null, null,
                            mediaUrl, "", requestId, null, null, null, null, null, null, null, null, prompt, null,
                            extras, size, false, false);
                    ImagineEditCanvasRepository repository = viewModel.repository;
                    // Only index 0 is flagged as first. For three URLs, the items are inserted at
                    // positions 0, 1 and 2 with flags true, false, false.
                    boolean isFirst = CollectionFactory.isZero(index);
                    ImagineImagePlaceholderStrategy placeholderStrategy = ImagineImagePlaceholderStrategy.INSTANCE;
                    repository.insertItem(new ResultItem(placeholderStrategy, null, media, null, requestId, isFirst),
                            MessagingHelpers2.boxInt(index));
                    NativeCrutchyFlowObserver observer = new NativeCrutchyFlowObserver(context, viewModel, mediaUrl,
                            null, index);
                    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                    // Each item gets its own observer coroutine on the default dispatcher inside
                    // the captured scope, so one item's failure stays within that item's
                    // coroutine, subject to the scope's rules.
                    CoroutineLauncher2.launchIn(LazyMode.DEFAULT, dispatcher, observer, scope);
                    index = nextIndex;
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Object savedArg = secondArg;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int step = label;
                Object value = result;
                EditCanvasModel model;
                String mediaId;
                // Two labeled blocks split the flow. Breaking out of `resolveMedia` means a media
                // URL was already in the params, so saving and the repository lookup are skipped.
                // Breaking out of `afterSave` means the job join has finished.
                resolveMedia: {
                    afterSave: {
                        if (step != 0) {
                            // Label 2 resumes after the job join. Any label other than 0, 1 or 2,
                            // including 3 after the final collect, returns `Unit` here rather than
                            // raising a state error.
                            if (step != 1) {
                                ResultUnwrapper2.throwIfFailed(result);
                                if (step == 2) {
                                    break afterSave;
                                }
                                return Unit.INSTANCE;
                            }
                            ResultUnwrapper2.throwIfFailed(result);
                        } else {
                            ResultUnwrapper2.throwIfFailed(result);
                            model = (EditCanvasModel) primaryArg;
                            mediaId = model.params.mediaUrl;
                            // A non-empty URL in the params becomes `mediaId` directly. An empty
                            // or null one forces the current image to be saved first.
                            if (mediaId != null && mediaId.length() != 0) {
                                break resolveMedia;
                            }
                            Application application = model.application;
                            String currentMediaId = ProviderHelpers.currentState(model.stateFlow).mediaId;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            secondArg = savedArg;
                            label = 1;
                            // The save receives the current media id from the state flow and the
                            // elapsed realtime captured just before it, and suspends at label 1.
                            value = ImageFileSaver.saveImage(application, currentMediaId, this, elapsedRealtime);
                            if (value == suspended) {
                                return suspended;
                            }
                        }
                        EditCanvasModel savingModel = (EditCanvasModel) primaryArg;
                        // A null save result resets the state with a compare-and-set loop, which
                        // retries until no concurrent update slips in, and ends without
                        // collecting.
                        if (value == null) {
                            MutableStateHolder stateFlow = savingModel.stateFlow;
                            Object state;
                            while (!stateFlow.compareAndSet(state = stateFlow.getValue(), FlowState.reset((FlowState) state))) {}
                            return Unit.INSTANCE;
                        }
                        CoroutineScope scope = savingModel.scope;
                        TaskJob job = CoroutineLauncher2.launchJob(MainContext.INSTANCE,
                                TaskFactory.create(value, firstArg, null, 69), scope);
                        // The launched job is stored on the model before joining. A null job skips
                        // the join and goes straight to the repository lookup.
                        savingModel.job = job;
                        if (job != null) {
                            secondArg = null;
                            thirdArg = null;
                            label = 2;
                            if (job.join(this) == suspended) {
                                return suspended;
                            }
                        }
                    }
                    ResultItem currentResult = ((ImagineEditCanvasRepository) firstArg).getCurrentResult();
                    ImagineGeneratedMedia currentMedia;
                    // After saving, the media id comes from the repository's current result, or is
                    // null if there is no result or no media.
                    if (currentResult != null && (currentMedia = currentResult.media) != null) {
                        mediaId = currentMedia.mediaId;
                    } else {
                        mediaId = null;
                    }
                    ImagineEditCanvasRepository canvasRepository = (ImagineEditCanvasRepository) firstArg;
                    model = (EditCanvasModel) primaryArg;
                    ResultItem latestResult = canvasRepository.getCurrentResult();
                    if (latestResult != null) {
                        ImagineGeneratedMedia media = latestResult.media;
                        if (media != null) {
                            // When current media exists, an action is posted and the state's media
                            // id is updated with the same retrying compare-and-set.
                            model.actions.post(ImagineActionLambda.create(media, 157));
                            MutableStateHolder stateFlow = model.stateFlow;
                            Object state;
                            while (!stateFlow.compareAndSet(state = stateFlow.getValue(),
                                    FlowState.withMediaId((FlowState) state, media.mediaId))) {}
                        }
                    }
                }
                ImagineEditCanvasRepository repository = (ImagineEditCanvasRepository) firstArg;
                String requestId = EditCanvasModel.requestId(model);
                MediaEditE2eeParams e2eeParams = model.params.e2eeParams;
                List pieces = model.pieces;
                // The edit flow is built from the E2EE params, the resolved media id, the request
                // id, `textArg` and the model's pieces. The model's emitter collects it at label
                // 3.
                FlowStringMapper flow = repository.buildFlow(e2eeParams, mediaId, requestId, textArg, pieces);
                ImagineEmitter emitter = new ImagineEmitter(model, 2);
                secondArg = null;
                thirdArg = null;
                label = 3;
                if (flow.collect(emitter, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 10: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int step = label;
                Object value = result;
                if (step != 0) {
                    if (step != 1) {
                        if (step != 2) {
                            throw CoroutineUtils.stateError();
                        }
                        ResultUnwrapper2.throwIfFailed(result);
                        ScheduleMessageViewModel.finishPending((ScheduleMessageViewModel) primaryArg);
                        return Unit.INSTANCE;
                    }
                    ResultUnwrapper2.throwIfFailed(result);
                } else {
                    ResultUnwrapper2.throwIfFailed(result);
                    ScheduleMessageViewModel scheduleMessageViewModel = (ScheduleMessageViewModel) primaryArg;
                    String threadKey = textArg;
                    label = 1;
                    // Loading the scheduled items for the thread key suspends at label 1, and
                    // `value` is the list on resume.
                    value = ScheduleMessageViewModel.loadScheduled(scheduleMessageViewModel, threadKey, this);
                    if (value == suspended) {
                        return suspended;
                    }
                }
                List scheduled = (List) value;
                AttachmentItem attachmentItem = (AttachmentItem) firstArg;
                // An attachment is applied only when `firstArg` is non-null, and this happens
                // before the list is filtered.
                if (attachmentItem != null) {
                    ((ScheduleMessageViewModel) primaryArg).setAttachment(attachmentItem);
                }
                ArrayList pending = CollectionFactory.newArrayList();
                for (Object item : scheduled) {
                    // Only items whose `type` is the `LazyMode.DEFAULT` instance (reference
                    // comparison) are passed on. For types [DEFAULT, other, DEFAULT], two items
                    // are scheduled.
                    if (((AttachmentItem) item).type == LazyMode.DEFAULT) {
                        pending.add(item);
                    }
                }
                ScheduleMessageViewModel scheduleMessageViewModel = (ScheduleMessageViewModel) primaryArg;
                secondArg = null;
                thirdArg = null;
                label = 2;
                if (ScheduleMessageViewModel.scheduleMessages(scheduleMessageViewModel, pending, this) == suspended) {
                    return suspended;
                }
                // `finishPending` runs whether or not scheduling suspended, because the label-2
                // resume calls it as well.
                ScheduleMessageViewModel.finishPending((ScheduleMessageViewModel) primaryArg);
                return Unit.INSTANCE;
            }
            default: {
                int step = label;
                // At label 0 the fallback body always throws a missing-key exception built from
                // the string form of the holder's value.
                if (step == 0) {
                    ResultUnwrapper2.throwIfFailed(result);
                    throw ViewHelpers2.createMissingKeyException(
                            CoroutineUtils.asString(((ArgHolder) primaryArg).value));
                }
                // Label 1 just returns `Unit`, and any other label is an invalid resume.
                if (step != 1) {
                    throw CoroutineUtils.stateError();
                }
                ResultUnwrapper2.throwIfFailed(result);
                return Unit.INSTANCE;
            }
        }
    }
}
