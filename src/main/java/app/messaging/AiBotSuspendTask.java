/*
 * Runs one of four coroutine bodies, picked by the taskType that each constructor fixes: type 0
 * finds or fetches a bot entry, gets a thread for it and emits the resulting view state to a
 * FlowCollector; type 1 fills a bot entry's playUrl from the preview fetch service; type 2 runs a
 * media history query and hands a page of SharedMedia, or an error, to a listener on a dispatcher;
 * type 3 runs an update whose failure is only logged and returns a boolean flag. The same fields
 * carry different inputs per type, and stateIndex records where a suspended body resumes. create
 * copies a body's inputs into a fresh instance, and invoke starts that instance from label 0 with
 * Unit as its first result.
 */
package app.messaging;

import kotlin.ResultKt;
import android.content.Context;
import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.util.TriState;
import com.facebook.messaging.aibot.botpicker.ugcbot.immersive.models.AiThreadIdentifier;
import com.facebook.messaging.aibot.botpicker.ugcbot.immersive.repository.AiBotImmersiveRepository;
import com.facebook.messaging.aibot.botpicker.ugcbot.immersive.services.AiBotImmersivePreviewFetchService;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.sharedimage.SharedMedia;
import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.ui.media.attachments.model.MediaUploadResult;
import com.facebook.xapp.messaging.threadview.model.aigenerated.AIGeneratedMetadata;
import com.google.common.collect.EmptyImmutableListMultimap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.util.concurrent.SettableFuture;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import kotlin.Unit;

import redex.$StoreFenceHelper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Ref.BooleanRef;

/**
 * Suspend lambda shared by several AI bot coroutines; {@code taskType} selects the body that runs.
 */
public final class AiBotSuspendTask extends _5w5 implements Function2 {
    /**
     * Set to 0, 1, 2 or 3 by the constructor and never changed; create and invokeSuspend switch on
     * it, and their default branch handles type 3.
     */
    public final int taskType;
    /**
     * Holds the FlowCollector for type 0 (set in create from the lambda's first argument), the
     * FbUserSession for types 1 and 2, and the lambda's first argument for type 3; type 0 clears
     * it before its final emit.
     */
    public Object collector;
    /**
     * Holds the BotEntryModel for type 1 and the query parameters for type 2; the type 3 resume
     * path reads a BooleanRef from it, and type 0 nulls it before each suspension.
     */
    public Object currentItem;
    /**
     * Holds the repository for type 0 and the preview fetch service for type 1; types 2 and 3
     * start with it unset, and type 2 clears it again before handing off to a dispatcher.
     */
    public Object primary;
    /**
     * The only input every type keeps for its whole run: the AiThreadIdentifier (type 0), the
     * Context (type 1), the MediaHistoryListener (type 2) or the ViewGroupTarget (type 3).
     */
    public final Object secondary;
    /**
     * Holds the ThreadKey for type 2; type 0 uses it to keep the matched BotEntryModel across the
     * createThread suspension so that label 4 can rebuild the entry from it.
     */
    public Object threadRef;
    /**
     * Resume label. Each body stores the label it will continue from before calling something that
     * may return COROUTINE_SUSPENDED, and invokeSuspend branches on it when it is called again.
     */
    public int stateIndex;
    /**
     * Written next to stateIndex before some suspension points; type 2 stores its hasMore value (0
     * or 1) here before the page handoff.
     */
    public int mode;

    /**
     * Type 3 body. The 2 passed to super is the lambda arity that matches Function2; the first
     * lambda argument is attached later in create.
     */
    public AiBotSuspendTask(Continuation continuation, ViewGroupTarget scope) {
        super(2, continuation);
        this.taskType = 3;
        this.primary = null;
        this.secondary = scope;
    }

    /**
     * Type 2 body: the session goes in collector, the query parameters in currentItem, the
     * listener in secondary and the fallback thread key in threadRef.
     */
    public AiBotSuspendTask(FbUserSession session, MediaHistoryParams t, ThreadKey key, MediaHistoryListener pt, Continuation continuation) {
        super(2, continuation);
        this.taskType = 2;
        this.collector = session;
        this.currentItem = t;
        this.secondary = pt;
        this.threadRef = key;
    }

    /**
     * Type 1 body: the entry to enrich goes in currentItem, the service in primary, and the
     * session, which fetchPreview needs, in collector.
     */
    public AiBotSuspendTask(Context context, FbUserSession session, BotEntryModel tzs, AiBotImmersivePreviewFetchService service, Continuation continuation) {
        super(2, continuation);
        this.taskType = 1;
        this.currentItem = tzs;
        this.primary = service;
        this.secondary = context;
        this.collector = session;
    }

    /**
     * Type 0 body; the FlowCollector is not a constructor argument and is attached as collector by
     * create.
     */
    public AiBotSuspendTask(AiThreadIdentifier identifier, AiBotImmersiveRepository repository, Continuation continuation) {
        super(2, continuation);
        this.taskType = 0;
        this.primary = repository;
        this.secondary = identifier;
    }

    /**
     * Builds a fresh instance of the same type with the given completion by reading this
     * instance's stored inputs back out of their type-specific fields. Types 0 and 3 keep the
     * lambda's first argument as collector, while types 1 and 2 ignore it because collector
     * already holds their session.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (this.taskType) {
            case 0: {
                AiBotImmersiveRepository repo = (AiBotImmersiveRepository) this.primary;
                AiThreadIdentifier identifier = (AiThreadIdentifier) this.secondary;
                AiBotSuspendTask task = new AiBotSuspendTask(identifier, repo, completion);
                // This value is the FlowCollector that the type 0 body casts at its start and
                // emits its one view state into.
                task.collector = value;
                return task;
            }
            case 1: {
                BotEntryModel model = (BotEntryModel) this.currentItem;
                AiBotImmersivePreviewFetchService service = (AiBotImmersivePreviewFetchService) this.primary;
                Context context = (Context) this.secondary;
                FbUserSession session = (FbUserSession) this.collector;
                AiBotSuspendTask task = new AiBotSuspendTask(context, session, model, service, completion);
                // The incoming value is dropped here, since this body gets all its inputs from its
                // constructor.
                return task;
            }
            case 2: {
                FbUserSession session = (FbUserSession) this.collector;
                MediaHistoryParams t = (MediaHistoryParams) this.currentItem;
                MediaHistoryListener pt = (MediaHistoryListener) this.secondary;
                ThreadKey key = (ThreadKey) this.threadRef;
                return new AiBotSuspendTask(session, t, key, pt, completion);
            }
            default: {
                ViewGroupTarget scope = (ViewGroupTarget) this.secondary;
                AiBotSuspendTask task = new AiBotSuspendTask(completion, scope);
                task.collector = value;
                return task;
            }
        }
    }

    /**
     * Starts one run per call. The object from CoroutineErrors.createContinuation (given p2 first,
     * then p1) is cast back to this class, and its body runs with Unit as the initial result, so
     * it takes the label 0 branch of its type.
     */
    @Override
    public Object invoke(Object p1, Object p2) {
        AiBotSuspendTask task = (AiBotSuspendTask) CoroutineErrors.createContinuation(p2, p1, this);
        return task.invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Shared state machine for all four types. Each pass either returns COROUTINE_SUSPENDED after
     * storing a resume label, or returns the body's final value: Unit for types 0 and 2, a
     * BotEntryModel for type 1 and a boolean for type 3.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.taskType) {
            case 0: {
                // Locals that carry values between the phases of one pass; requiresCreation and
                // threadId are filled only from the optimistic creation result, and the flags
                // record which phase produced response or creationOutcome.
                boolean requiresCreation = false;
                long threadId = 0L;
                FlowCollector emitter = (FlowCollector) this.collector;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                Object response = result;
                BotEntryModel found = null;
                boolean fetched = false;
                boolean creationResumed = false;
                Object creationOutcome = null;

                // Label 0 is a fresh start, 1 means the preview fetch resumed and 4 means
                // createThread resumed. Labels 2, 3, 5 and 6 are stored just before the final
                // emit, so resuming on them only returns Unit.
                switch (this.stateIndex) {
                    case 0: {
                        ResultKt.throwOnFailure(result);
                        AiBotImmersiveRepository repo = (AiBotImmersiveRepository) this.primary;
                        AiThreadIdentifier identifier = (AiThreadIdentifier) this.secondary;
                        // Cache key: the bot id as a string when the identifier has one, otherwise
                        // the id string of its thread key; a bot id of 42 gives the key "42".
                        String entryId = identifier.hasBotId() ? String.valueOf(identifier.botId) : ThreadKeyFormatter.toIdString(identifier.threadKey);
                        found = repo.entryCache.get(entryId);
                        // A cache hit skips the network and goes straight to thread handling with
                        // the cached entry; a miss starts a preview fetch keyed by the thread key
                        // and the bot id string.
                        if (found == null) {
                            AiBotImmersivePreviewFetchService service = ((AiBotImmersiveRepository) this.primary).previewService;
                            ExecutionChecks.verify();
                            FbUserSession session = ((AiBotImmersiveRepository) this.primary).session;
                            ThreadKey key = identifier.threadKey;
                            String resId = String.valueOf(identifier.botId);
                            // The session and thread key are checked before the fetch block is
                            // built, so a null one fails here and not inside the fetch.
                            ArgChecks.checkParameter(session, 1);
                            ArgChecks.checkNotNull(key);
                            _297 params = _296.A00(new PreviewFetchBlock(session, key, service, resId, null, 1, true));
                            // The emitter is saved and the label set to 1 before the call, so a
                            // suspended fetch resumes in case 1 and can still emit at the end.
                            this.collector = emitter;
                            this.currentItem = null;
                            this.stateIndex = 1;
                            response = _2lG.A02(this, params);
                            // A value that is not COROUTINE_SUSPENDED is the fetched state itself,
                            // and processing goes on in this same pass with fetched set.
                            if (response == suspended) {
                                return suspended;
                            }
                            fetched = true;
                        }
                        break;
                    }
                    // On resume, response was already set to result when declared, so it holds the
                    // fetched ViewStateHolder2 that is processed below.
                    case 1:
                        ResultKt.throwOnFailure(result);
                        fetched = true;
                        break;
                    // Resume after createThread: the entry is restored from threadRef, and a
                    // failed result is wrapped instead of thrown so that it reaches the logged
                    // failure path below.
                    case 4:
                        found = (BotEntryModel) this.threadRef;
                        try {
                            ResultKt.throwOnFailure(result);
                            creationOutcome = (ThreadKey) result;
                        } catch (Throwable t) {
                            creationOutcome = IteratorUtil.wrapError(t);
                        }
                        creationResumed = true;
                        break;
                    // Any other label means the final emit has finished, so only a pending failure
                    // is rethrown.
                    default:
                        ResultKt.throwOnFailure(result);
                        return Unit.INSTANCE;
                }

                ViewStateHolder2 nextState = null;
                int nextLabel = 0;
                // When a thread creation outcome is already known, the lookup and optimistic
                // creation steps are skipped and only the outcome is handled.
                if (!creationResumed) {
                    if (fetched) {
                        ViewStateHolder2 fetchedState = (ViewStateHolder2) response;
                        MessageItemCache cache = ((AiBotImmersiveRepository) this.primary).entryCache;
                        List list = fetchedState.entries;
                        // Every fetched entry is cached, not only the one that matches, so later
                        // lookups for other bots in the same response hit the cache.
                        cache.putAll(list);
                        AiThreadIdentifier identifier = (AiThreadIdentifier) this.secondary;
                        Iterator it = list.iterator();
                        found = null;
                        // The first entry whose botId equals the identifier's bot id as a string
                        // wins; entries after it are not checked.
                        while (it.hasNext()) {
                            BotEntryModel m = (BotEntryModel) it.next();
                            String otherId = m.botId;
                            if (String.valueOf(identifier.botId).equals(otherId)) {
                                found = m;
                                break;
                            }
                        }
                    }
                    // With no cached or fetched entry nothing is emitted: the body ends with Unit,
                    // and the collector gets no state for this run.
                    if (found == null) {
                        return Unit.INSTANCE;
                    }

                    AiBotImmersiveRepository repo = (AiBotImmersiveRepository) this.primary;
                    String cachedId = found.botId;
                    boolean optimisticCreated;
                    // Only an entry with a botId tries optimistic creation; a null botId leaves
                    // optimisticCreated false, which is then treated as a failed creation.
                    if (cachedId != null) {
                        // Long.parseLong throws NumberFormatException for a botId that is not a
                        // decimal long, and that exception leaves this method, since the catch
                        // blocks below do not cover it.
                        long botId = Long.parseLong(cachedId);
                        AiThreadCreator threadCreator = (AiThreadCreator) LazyProvider4.get(repo.threadCreatorLazy);
                        ImmutableList messages = ImmutableList.copyOf(found.messages);
                        String title = found.name;
                        AiThreadMailbox mailbox = AiThreadCreator.getMailbox(threadCreator);
                        try {
                            if (false) {
                                throw (ExecutionException) null;
                            }
                            if (false) {
                                throw (InterruptedException) null;
                            }
                            ThreadMailboxApi api = (ThreadMailboxApi) LazyProvider4.get(mailbox.apiLazy);
                            MailboxApiHandle handle = api.mMailboxApiHandleMetaProvider.getApiHandle(0);
                            // The mailbox call is attached to a future whose value is read here
                            // with future.get(), inside this pass and with no coroutine suspension
                            // point.
                            MailboxFutureImpl future = CancellableTask.create(handle);
                            BooleanUtils2.attach(future, handle, new CreateOptimisticThreadTask(api, future, title, messages, botId), false);
                            OptimisticThreadResult creationResult = (OptimisticThreadResult) future.get();
                            // A null thread id becomes -1 and a null requiresCreation becomes
                            // false, so the choice below always has two concrete values to test.
                            Number threadNumber = creationResult.threadId;
                            if (threadNumber != null) {
                                threadId = threadNumber.longValue();
                            } else {
                                threadId = -1L;
                            }
                            Boolean flagValue = creationResult.requiresCreation;
                            requiresCreation = flagValue != null ? flagValue.booleanValue() : false;
                        } catch (ExecutionException e) {
                            throw CommonHelpers.wrapException(e);
                        } catch (InterruptedException e2) {
                            throw CommonHelpers.wrapException(e2);
                        } catch (NullPointerException e3) {
                            throw CommonHelpers.wrapException(e3);
                        }
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        optimisticCreated = true;
                    } else {
                        optimisticCreated = false;
                    }

                    // Outcomes are reported on the repository's thread creation logger: failures
                    // end the event with failureCode and the same marker number, and a real thread
                    // creation sends it.
                    QplEventBuilder builder = QplLoggers.qplBuilderFor(((AiBotImmersiveRepository) this.primary).threadCreationLogger);
                    // Failure: the event is annotated and ended, and the collector receives
                    // ConnectAction with an empty entry list; the stored label 2 means a resume
                    // only finishes.
                    if (!optimisticCreated) {
                        builder.enabled = false;
                        builder.annotate("thread_creation_failed", "optimistic thread creation failed");
                        QplEventBuilder.endWithCode(builder, QplActions.failureCode, 283779575);
                        ConnectAction error1 = ConnectAction.INSTANCE;
                        nextState = new ViewStateHolder2(error1, null, EmptyList.INSTANCE);
                        // Fields are cleared before the last emit so the finished continuation
                        // keeps no references to the emitter or entry.
                        this.collector = null;
                        this.currentItem = null;
                        this.threadRef = null;
                        this.mode = 0;
                        nextLabel = 2;
                    } else {
                        // setOutcome receives requiresCreation itself, since the double negation
                        // cancels out.
                        boolean notExisting = !requiresCreation;
                        builder.setOutcome(!notExisting);
                        // The optimistic thread is used directly only when no creation is required
                        // and CommonHelpers.isPositive accepts Long.compare(threadId, -1), which
                        // gives a positive value only for threadId above -1. Thread id 7 with
                        // requiresCreation false takes this branch; a thread id of -1 goes to real
                        // creation even when the flag is false.
                        if (notExisting && CommonHelpers.isPositive(Long.compare(threadId, -1L))) {
                            SuccessAction success = SuccessAction.INSTANCE;
                            // The optimistic thread id becomes the entry's thread key; each other
                            // field below is copied unchanged from the found entry.
                            ThreadKey existingKey = ThreadKey.forOptimisticThread(threadId);
                            String entityId = found.entityId;
                            Uri thumb = found.thumbnailUri;
                            Uri profile = found.profileUri;
                            Uri carousel = found.carouselUri;
                            String name = found.name;
                            String creator = found.creator;
                            int rank = found.rank;
                            boolean isPremium = found.isPremium;
                            boolean isNewThread = found.isNewThread;
                            OwnerInfo status = found.ownerInfo;
                            String statusText = found.statusText;
                            TypedInfo hover = found.typedInfo;
                            String previewUrl = found.previewUrl;
                            String avatar = found.avatar;
                            String uxUrl = found.uxUrl;
                            String playUrl = found.playUrl;
                            String promptUrl = found.promptUrl;
                            String raw = found.rawText;
                            String hash = found.hash;
                            String prompt = found.prompt;
                            String imageUrl = found.imageUrl;
                            String ownerId = found.ownerId;
                            boolean hasImmersive = found.hasImmersive;
                            boolean isBot = found.isBot;
                            List examples = found.examples;
                            int imageRows = found.imageRowCount;
                            List messages = found.messages;
                            Map attributes = found.attributes;
                            TriState page = found.consent;
                            PrivacyLevel labelInfo = found.privacyLevel;
                            boolean connected = found.isConnected;
                            boolean realtime = found.isRealtime;
                            Uri ref = found.referenceUri;
                            Uri seller = found.sellerUri;
                            ColorPair subtitle = found.gradientColors;
                            ColorPair metadata = found.secondaryGradientColors;
                            Integer extra = found.extra;
                            boolean refresh = found.needsRefresh;
                            boolean forceLast = found.forceLast;
                            boolean thread = found.isThread;
                            boolean linked = found.isLinked;
                            // This check covers name, ownerInfo, examples, messages and attributes
                            // and runs before the copied entry is built.
                            BotEntryChecks.requireNonNullQuintuple(name, status, examples, messages, attributes);
                            // The emitted state holds only this single updated entry, and this
                            // path neither caches the entry nor touches the repository view state.
                            List entries = Collections.singletonList(new BotEntryModel(thumb, profile, carousel, ref, seller, labelInfo, hover, page, status, existingKey, extra, entityId, cachedId, name, creator, statusText, previewUrl, avatar, uxUrl, playUrl, promptUrl, raw, hash, prompt, imageUrl, ownerId, examples, messages, attributes, subtitle, metadata, rank, imageRows, isPremium, isNewThread, hasImmersive, isBot, connected, realtime, refresh, forceLast, thread, linked));
                            nextState = new ViewStateHolder2(success, null, entries);
                            this.collector = null;
                            this.currentItem = null;
                            this.threadRef = null;
                            nextLabel = 3;
                        } else {
                            // Real thread creation: a start marker is set on the same logger
                            // event, which the outcome handling below then ends or sends.
                            QplLoggers.qplBuilderFor(((AiBotImmersiveRepository) this.primary).threadCreationLogger).markStart("thread_creation_start");
                            AiBotImmersiveRepository contRepo = (AiBotImmersiveRepository) this.primary;
                            try {
                                // The emitter and the found entry are saved and the label set to 4
                                // first, because createThread may suspend and case 4 rebuilds from
                                // these fields.
                                this.collector = emitter;
                                this.currentItem = null;
                                this.threadRef = found;
                                this.mode = 0;
                                this.stateIndex = 4;
                                // A result that is not COROUTINE_SUSPENDED is the new ThreadKey
                                // itself and is handled in this same pass.
                                response = AiBotImmersiveRepository.createThread(found, contRepo, this);
                                if (response == suspended) {
                                    return suspended;
                                }
                                creationOutcome = (ThreadKey) response;
                            } catch (Throwable t) {
                                creationOutcome = IteratorUtil.wrapError(t);
                            }
                            creationResumed = true;
                        }
                    }
                }

                // Handles the creation outcome the same way whether it arrived on resume at label
                // 4 or straight back from createThread.
                if (creationResumed) {
                    BotEntryModel model = found;
                    // A non-null throwable from _0BB.A00 for the outcome selects the failure path.
                    Throwable error = _0BB.A00(creationOutcome);
                    if (error != null) {
                        QplEventBuilder builder = QplLoggers.qplBuilderFor(((AiBotImmersiveRepository) this.primary).threadCreationLogger);
                        String msg = error.getMessage();
                        builder.enabled = false;
                        // A throwable without a message is annotated with an empty string, since
                        // the annotation is given a non-null value here.
                        builder.annotate("thread_creation_failed", msg == null ? "" : msg);
                        QplEventBuilder.endWithCode(builder, QplActions.failureCode, 283779575);
                        ConnectAction error1 = ConnectAction.INSTANCE;
                        nextState = new ViewStateHolder2(error1, null, EmptyList.INSTANCE);
                        this.collector = null;
                        this.currentItem = null;
                        this.threadRef = null;
                        this.mode = 0;
                        // Label 5 marks the failure emit; the state sent is the same ConnectAction
                        // with an empty list as for a failed optimistic creation.
                        nextLabel = 5;
                    } else {
                        // A null ThreadKey ends the run with Unit, with no emit and without
                        // sending or ending the logger event.
                        ThreadKey key = (ThreadKey) (!(creationOutcome instanceof kotlin.Result.Failure) ? creationOutcome : null);
                        if (key == null) {
                            return Unit.INSTANCE;
                        }
                        // The logger event is sent only once a real thread key exists.
                        QplLoggers.qplBuilderFor(((AiBotImmersiveRepository) this.primary).threadCreationLogger).send();
                        String entityId = model.entityId;
                        String id2 = model.botId;
                        Uri thumb2 = model.thumbnailUri;
                        Uri profile2 = model.profileUri;
                        Uri carousel2 = model.carouselUri;
                        String name2 = model.name;
                        String creator2 = model.creator;
                        int rank2 = model.rank;
                        boolean isPremium2 = model.isPremium;
                        boolean isNewThread2 = model.isNewThread;
                        OwnerInfo status2 = model.ownerInfo;
                        String statusText2 = model.statusText;
                        TypedInfo hover2 = model.typedInfo;
                        String previewUrl = model.previewUrl;
                        String avatar2 = model.avatar;
                        String uxUrl2 = model.uxUrl;
                        String playUrl2 = model.playUrl;
                        String promptUrl2 = model.promptUrl;
                        String raw2 = model.rawText;
                        String hash2 = model.hash;
                        String prompt2 = model.prompt;
                        String imageUrl2 = model.imageUrl;
                        String ownerId2 = model.ownerId;
                        boolean hasImmersive2 = model.hasImmersive;
                        boolean isBot2 = model.isBot;
                        List examples2 = model.examples;
                        int imageRows2 = model.imageRowCount;
                        List messages2 = model.messages;
                        Map attributes2 = model.attributes;
                        TriState page2 = model.consent;
                        PrivacyLevel labelInfo2 = model.privacyLevel;
                        boolean connected2 = model.isConnected;
                        boolean realtime2 = model.isRealtime;
                        Uri ref2 = model.referenceUri;
                        Uri seller2 = model.sellerUri;
                        ColorPair subtitle2 = model.gradientColors;
                        ColorPair metadata2 = model.secondaryGradientColors;
                        Integer extra = model.extra;
                        boolean refresh = model.needsRefresh;
                        boolean forceLast = model.forceLast;
                        boolean thread = model.isThread;
                        boolean linked = model.isLinked;
                        BotEntryChecks.requireNonNullQuintuple(name2, status2, examples2, messages2, attributes2);
                        // Same copy as the optimistic path, but with the created thread key in the
                        // thread key slot.
                        BotEntryModel finalModel = new BotEntryModel(thumb2, profile2, carousel2, ref2, seller2, labelInfo2, hover2, page2, status2, key, extra, entityId, id2, name2, creator2, statusText2, previewUrl, avatar2, uxUrl2, playUrl2, promptUrl2, raw2, hash2, prompt2, imageUrl2, ownerId2, examples2, messages2, attributes2, subtitle2, metadata2, rank2, imageRows2, isPremium2, isNewThread2, hasImmersive2, isBot2, connected2, realtime2, refresh, forceLast, thread, linked);
                        ((AiBotImmersiveRepository) this.primary).entryCache.put(finalModel);
                        T7c t7c = ((AiBotImmersiveRepository) this.primary).viewState;
                        AiThreadIdentifier identifier3 = (AiThreadIdentifier) this.secondary;
                        Object current;
                        ViewStateHolder2 st;
                        ArrayList newList;
                        // Swap the updated entry into the shared view state until the update wins.
                        do {
                            // The current value is read again on every pass, so a concurrent
                            // change to the view state is folded in instead of being overwritten.
                            current = t7c.getValue();
                            st = (ViewStateHolder2) current;
                            List old = st.entries;
                            newList = _33i.A02(old);
                            // Each entry whose botId equals the identifier's bot id is replaced by
                            // the new model, so duplicates are all replaced; other entries keep
                            // their order.
                            for (BotEntryModel m : (List<BotEntryModel>) old) {
                                String otherId = m.botId;
                                if (String.valueOf(identifier3.botId).equals(otherId)) {
                                    m = finalModel;
                                }
                                newList.add(m);
                            }
                        } while (!t7c.ATi(current, ViewStateHolder2.copy(st, st.action, newList)));
                        // The collector gets only the single updated entry, while the shared view
                        // state keeps its full list with that entry swapped in.
                        SuccessAction success = SuccessAction.INSTANCE;
                        List wrapped = Collections.singletonList(finalModel);
                        nextState = new ViewStateHolder2(success, null, wrapped);
                        this.collector = null;
                        this.currentItem = null;
                        this.threadRef = null;
                        nextLabel = 6;
                    }
                }

                // The label is stored before the emit, so if emit suspends, the resumed pass lands
                // in the default label case and returns Unit.
                this.stateIndex = nextLabel;
                if (emitter.emit(nextState, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            // Type 1 returns a BotEntryModel, either the input unchanged or a copy with playUrl
            // filled by a preview fetch.
            case 1: {
                CoroutineSingletons suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                Object response = result;
                int state = this.stateIndex;
                // Only labels 0 and 1 exist for this body; any other label is an illegal resume
                // and throws.
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineErrors.illegalResumeState();
                    }
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    BotEntryModel model = (BotEntryModel) this.currentItem;
                    // Nothing is fetched when the entry has no immersive flag or already has a
                    // promptUrl or playUrl; the same instance is returned.
                    if (!model.hasImmersive || model.promptUrl != null || model.playUrl != null) {
                        return model;
                    }
                    String prompt = model.prompt;
                    String imageUrl = model.imageUrl;
                    String ownerId = model.ownerId;
                    // The prompt sent is uxUrl when statusText is null, otherwise rawText.
                    String inputPrompt = model.statusText == null ? model.uxUrl : model.rawText;
                    String entityId = model.entityId;
                    AiBotImmersivePreviewFetchService service = (AiBotImmersivePreviewFetchService) this.primary;
                    FbUserSession session = (FbUserSession) this.collector;
                    // The label is set to 1 before the call, so a suspended fetch resumes into the
                    // shared update below with the result as response.
                    this.threadRef = null;
                    this.mode = 1;
                    this.stateIndex = 1;
                    response = AiBotImmersivePreviewFetchService.fetchPreview(session, service, prompt, imageUrl, ownerId, inputPrompt, entityId, this);
                    if (response == suspended2) {
                        return suspended2;
                    }
                }

                // Continue with updating the model after service call
                String urlString = (String) response;
                // The entry is read again from currentItem because a resumed pass has no locals
                // from the first pass.
                BotEntryModel model = (BotEntryModel) this.currentItem;
                ThreadKey key = model.threadKey;
                String entityId = model.entityId;
                String id = model.botId;
                Uri thumb = model.thumbnailUri;
                Uri profile = model.profileUri;
                Uri carousel = model.carouselUri;
                String name = model.name;
                String creator = model.creator;
                int rank = model.rank;
                boolean isPremium = model.isPremium;
                boolean isNewThread = model.isNewThread;
                OwnerInfo status = model.ownerInfo;
                String statusText = model.statusText;
                TypedInfo hover = model.typedInfo;
                String previewUrl = model.previewUrl;
                String avatar = model.avatar;
                String uxUrl = model.uxUrl;
                String promptUrl = model.promptUrl;
                String raw = model.rawText;
                String hash = model.hash;
                String prompt = model.prompt;
                String imageUrl = model.imageUrl;
                String ownerId = model.ownerId;
                boolean hasImmersive = model.hasImmersive;
                boolean isBot = model.isBot;
                List examples = model.examples;
                int imageRows = model.imageRowCount;
                List messages = model.messages;
                Map attributes = model.attributes;
                TriState page = model.consent;
                PrivacyLevel labelInfo = model.privacyLevel;
                boolean connected = model.isConnected;
                boolean realtime = model.isRealtime;
                Uri ref = model.referenceUri;
                Uri seller = model.sellerUri;
                ColorPair subtitle = model.gradientColors;
                ColorPair metadata = model.secondaryGradientColors;
                Integer extra = model.extra;
                boolean refresh = model.needsRefresh;
                boolean forceLast = model.forceLast;
                boolean thread = model.isThread;
                boolean linked = model.isLinked;
                // The thread key must pass ArgChecks.checkValue before the copy is built.
                ArgChecks.checkValue(key);
                BotEntryChecks.requireNonNullQuintuple(name, status, examples, messages, attributes);
                // The fetched string goes into the playUrl slot, which comes right after uxUrl in
                // this constructor; every other field is copied from the input entry.
                return new BotEntryModel(thumb, profile, carousel, ref, seller, labelInfo, hover, page, status, key, extra, entityId, id, name, creator, statusText, previewUrl, avatar, uxUrl, urlString, promptUrl, raw, hash, prompt, imageUrl, ownerId, examples, messages, attributes, subtitle, metadata, rank, imageRows, isPremium, isNewThread, hasImmersive, isBot, connected, realtime, refresh, forceLast, thread, linked);
            }
            // Type 2 loads one page of media history and always ends by handing a page, an empty
            // result or an error to the listener through a dispatcher.
            case 2: {
                CoroutineSingletons suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.stateIndex;
                Object response = result;
                // Labels: 0 starts, 1 is the resumed query, 2 and 3 are finished listener
                // handoffs, 4 is a finished error handoff; any other label throws.
                if (state == 0) {
                    ResultKt.throwOnFailure(result);
                } else if (state == 4) {
                    ResultKt.throwOnFailure(result);
                    return Unit.INSTANCE;
                } else if (state != 1 && state != 2 && state != 3) {
                    throw CoroutineErrors.illegalResumeState();
                }

                Throwable failure;
                try {
                    // A fresh start runs the query and waits on its future through _4OD.A00, with
                    // the label set to 1 first so that a resume parses the response.
                    if (state == 0) {
                        GraphQueryExecutor executor = (GraphQueryExecutor) SessionScopedServices.get((FbUserSession) this.collector, 65630);
                        MediaHistoryQuery query = (MediaHistoryQuery) this.currentItem;
                        SettableFuture future = GraphQueries.execute(executor, query);
                        this.stateIndex = 1;
                        response = _4OD.A00(future, this);
                        if (response == suspended2) {
                            return suspended2;
                        }
                    } else {
                        ResultKt.throwOnFailure(result);
                        // Labels 2 and 3 mean a listener handoff has finished, so they only
                        // rethrow a failure or return.
                        if (state != 1) {
                            return Unit.INSTANCE;
                        }
                    }

                    MediaHistoryData data = (MediaHistoryData) ((GraphResponse) response).getResult();
                    MediaConnection connection;
                    if (data != null) {
                        connection = data.getMediaConnection();
                    } else {
                        connection = null;
                    }
                    // Null data or a null media connection is not treated as an error:
                    // NoMediaResultTask runs on the dispatcher and the label becomes 2.
                    if (connection == null) {
                        CoroutineDispatcher dispatcher = _1QC.A01();
                        MediaHistoryListener listener = (MediaHistoryListener) this.secondary;
                        NoMediaResultTask emptyTask = new NoMediaResultTask(listener, null, 54);
                        this.stateIndex = 2;
                        if (_1Ui.A00(this, dispatcher, emptyTask) == suspended2) {
                            return suspended2;
                        }
                        return Unit.INSTANCE;
                    }

                    AbstractCollection edges = connection.getEdges();
                    ThreadKey threadKey = (ThreadKey) this.threadRef;
                    AbstractCollection mediaItems = CommonHelpers.newArrayList();
                    // Each edge becomes at most one SharedMedia; null nodes and nodes that fail to
                    // parse are skipped so that one bad node does not drop the page.
                    Iterator iterator = edges.iterator();
                    while (iterator.hasNext()) {
                        MediaNode node = ((MediaEdge4) iterator.next()).getNode();
                        SharedMedia media = null;
                        if (node != null) {
                            try {
                                SharedMediaFactory factory = SharedMediaFactory.INSTANCE;
                                // This check runs for each non-null node and throws no
                                // MediaParseException, so its failure skips the inner catch and
                                // sends the whole fetch to the error path.
                                ArgChecks.checkParameter(threadKey, 1);
                                ImageMedia image = node.asImage();
                                // A node is read as an image first and then as a video; a node
                                // that is neither throws MediaParseException with its type name.
                                if (image != null) {
                                    ImageUriInfo imageInfo = image.getImage();
                                    String imageUri = imageInfo != null ? imageInfo.getUri() : null;
                                    Uri parsedUri = null;
                                    if (imageUri != null) {
                                        try {
                                            // A parse that throws SecurityException or
                                            // UnsupportedOperationException counts as missing, so
                                            // a bad URI string ends in the same
                                            // MediaParseException as an absent one.
                                            parsedUri = SafeUris.parse(imageUri);
                                        } catch (SecurityException | UnsupportedOperationException e) {
                                            parsedUri = null;
                                        }
                                    }
                                    if (parsedUri == null) {
                                        throw new MediaParseException("Missing image URI");
                                    }
                                    ImageThumbnailInfo thumbnailInfo = image.getThumbnail();
                                    String ownerId = null;
                                    Uri thumbnailUri = null;
                                    String thumbnailString;
                                    // The thumbnail is optional: the resource falls back to the
                                    // main URI, but the message params receive the thumbnail value
                                    // as is, which may be null.
                                    if (thumbnailInfo != null && (thumbnailString = thumbnailInfo.getUri()) != null) {
                                        try {
                                            thumbnailUri = SafeUris.parse(thumbnailString);
                                        } catch (SecurityException | UnsupportedOperationException e) {
                                            thumbnailUri = null;
                                        }
                                    }
                                    // Missing dimensions give 0 for width and height, and the
                                    // double values are cast to int.
                                    ImageDimensions dimensions = image.getDimensions();
                                    int height = 0;
                                    int width;
                                    if (dimensions != null) {
                                        width = (int) dimensions.getWidth();
                                    } else {
                                        width = 0;
                                    }
                                    ImageDimensions dimensions2 = image.getDimensions();
                                    if (dimensions2 != null) {
                                        height = (int) dimensions2.getHeight();
                                    }
                                    String text = image.getText();
                                    if (text == null) {
                                        text = "";
                                    }
                                    ImageOwner owner = image.getOwner();
                                    String ownerName;
                                    if (owner != null) {
                                        ownerName = owner.getName();
                                    } else {
                                        ownerName = null;
                                    }
                                    ImageOwner owner2 = image.getOwner();
                                    if (owner2 != null) {
                                        ownerId = owner2.getId();
                                    }
                                    String threadIdString = image.getThreadId();
                                    Number threadNumber;
                                    ThreadKey mediaThreadKey;
                                    // The node's own thread id is used when it parses as a number,
                                    // so "123" gives forThreadId(123); otherwise the thread key of
                                    // this fetch is used.
                                    if (threadIdString != null && (threadNumber = NumberParsing.parseNumber(threadIdString)) != null) {
                                        mediaThreadKey = ThreadKey.forThreadId(threadNumber.longValue());
                                    } else {
                                        mediaThreadKey = threadKey;
                                    }
                                    MediaResourceBuilder builder = SharedHelpers.newMediaResourceBuilder();
                                    builder.type = MediaType.PHOTO;
                                    builder.source = MediaSource.SHARED_MEDIA;
                                    MediaSourceSetup.setSourceInfo(builder, SourceSurface.COMPOSER_CAMERA, SourceAction.CAPTURE);
                                    String mediaId = image.getMediaId();
                                    builder.uploadResult = new MediaUploadResult(mediaId);
                                    // The node's creation time is multiplied by 1000 for
                                    // creationTimeMs, so 12 becomes 12000.
                                    builder.creationTimeMs = image.getCreationTime() * 1000L;
                                    // Each resource gets a newly generated offline id, even when
                                    // the same media is fetched again.
                                    builder.offlineId = OfflineIds.generate();
                                    builder.uri = parsedUri;
                                    Uri builderThumbnail = thumbnailUri;
                                    if (thumbnailUri == null) {
                                        builderThumbnail = parsedUri;
                                    }
                                    builder.thumbnailUri = builderThumbnail;
                                    builder.width = width;
                                    builder.height = height;
                                    builder.mimeType = image.getMimeType();
                                    builder.threadKey = mediaThreadKey;
                                    MediaResource resource = MediaResources.build(builder);
                                    // The message is built with the fetch's thread key, while the
                                    // resource above carries the per-node thread key.
                                    Message message = SharedMediaFactory.buildMessage(threadKey, text, ownerName, ownerId,
                                            new ImageMessageParams(parsedUri, thumbnailUri, image, text, height, width));
                                    boolean aiGenerated = image.isAiGenerated();
                                    AIGeneratedMetadata metadata = null;
                                    SharedMediaState mediaState = SharedMediaState.NONE;
                                    EmptyImmutableListMultimap multimap = ImmutableListMultimap.of();
                                    // AI-generated metadata comes from the built message, so a
                                    // null message leaves it null while the aiGenerated flag still
                                    // comes from the node.
                                    if (message != null) {
                                        metadata = message.aiGeneratedMetadata;
                                    }
                                    media = new SharedMedia(message, resource, metadata, mediaState, multimap, null, ownerName,
                                            ownerId, text, "", null, 0, aiGenerated, false);
                                } else {
                                    VideoMedia video = node.asVideo();
                                    if (video == null) {
                                        String typeName = node.getTypeName();
                                        String detail = CollectionFactory.concat(StringTable.get(393), typeName);
                                        throw new MediaParseException(detail);
                                    }
                                    String videoUrl = video.getPlayableUrl();
                                    Uri parsedUri = null;
                                    if (videoUrl != null) {
                                        try {
                                            parsedUri = SafeUris.parse(videoUrl);
                                        } catch (SecurityException | UnsupportedOperationException e) {
                                            parsedUri = null;
                                        }
                                    }
                                    if (parsedUri == null) {
                                        throw new MediaParseException("Missing video URI");
                                    }
                                    VideoThumbnailInfo thumbnailInfo = video.getThumbnail();
                                    String ownerId = null;
                                    Uri thumbnailUri = null;
                                    String thumbnailString;
                                    if (thumbnailInfo != null && (thumbnailString = thumbnailInfo.getUri()) != null) {
                                        try {
                                            thumbnailUri = SafeUris.parse(thumbnailString);
                                        } catch (SecurityException | UnsupportedOperationException e) {
                                            thumbnailUri = null;
                                        }
                                    }
                                    // Video nodes follow the same rules as images: a numeric
                                    // thread id overrides the fetch key, missing dimensions are 0,
                                    // null text is empty.
                                    String threadIdString = video.getThreadId();
                                    Number threadNumber;
                                    ThreadKey mediaThreadKey;
                                    if (threadIdString != null && (threadNumber = NumberParsing.parseNumber(threadIdString)) != null) {
                                        mediaThreadKey = ThreadKey.forThreadId(threadNumber.longValue());
                                    } else {
                                        mediaThreadKey = threadKey;
                                    }
                                    VideoDimensions dimensions = video.getDimensions();
                                    int width = dimensions != null ? (int) dimensions.getWidth() : 0;
                                    VideoDimensions dimensions2 = video.getDimensions();
                                    int height = dimensions2 != null ? (int) dimensions2.getHeight() : 0;
                                    int duration = video.getPlayableDuration();
                                    String mimeType = video.getMimeType();
                                    String mediaId = video.getMediaId();
                                    String text = video.getText();
                                    if (text == null) {
                                        text = "";
                                    }
                                    VideoOwner owner = video.getOwner();
                                    String ownerName = owner != null ? owner.getName() : null;
                                    VideoOwner owner2 = video.getOwner();
                                    if (owner2 != null) {
                                        ownerId = owner2.getId();
                                    }
                                    // Both thread keys are passed: the per-node one and the
                                    // fetch's own, as in the image branch.
                                    media = factory.createVideoMedia(parsedUri, thumbnailUri, mediaThreadKey, threadKey, mimeType, mediaId,
                                            text, ownerName, ownerId, width, height, duration,
                                            video.getCreationTime() * 1000L,
                                            video.isAiGenerated());
                                }
                            } catch (MediaParseException e) {
                                // Parse failures are logged and the node is dropped; other
                                // exceptions are not caught here.
                                Logger4.error("MetaAiSharedMediaHistoryFetcher", "Error parsing MetaAI media node", e);
                                media = null;
                            }
                        }
                        if (media != null) {
                            mediaItems.add(media);
                        }
                    }

                    // hasMore is 1 only when the page reports a next page and has a non-null end
                    // cursor; hasNextPage true with a null cursor gives 0.
                    MediaPageInfo pageInfo = connection.getPageInfo();
                    String endCursor;
                    if (pageInfo != null) {
                        endCursor = pageInfo.getEndCursor();
                    } else {
                        endCursor = null;
                    }
                    int hasMore;
                    if (pageInfo != null && pageInfo.hasNextPage()) {
                        hasMore = 1;
                        if (endCursor == null) {
                            hasMore = 0;
                        }
                    } else {
                        hasMore = 0;
                    }
                    CoroutineDispatcher dispatcher = _1QC.A01();
                    MediaHistoryListener listener = (MediaHistoryListener) this.secondary;
                    // The collected items, the cursor and hasMore go to the listener on the
                    // dispatcher from _1QC.A01(); the label becomes 3 so that a resume just
                    // returns.
                    MediaPageResultTask pageTask = new MediaPageResultTask(mediaItems, listener, endCursor, null, 1, hasMore != 0);
                    this.primary = null;
                    this.mode = hasMore;
                    this.stateIndex = 3;
                    if (_1Ui.A00(this, dispatcher, pageTask) == suspended2) {
                        return suspended2;
                    }
                    return Unit.INSTANCE;
                } catch (CancellationException e) {
                    throw e;
                } catch (Throwable t) {
                    failure = t;
                }

                // Any other failure, whether in the query, a response cast or the listener
                // handoff, goes to MediaFetchErrorTask on the same dispatcher with the label set
                // to 4.
                CoroutineDispatcher dispatcher = _1QC.A01();
                Object listener = this.secondary;
                MediaFetchErrorTask errorTask = new MediaFetchErrorTask(listener, failure, null, 25);
                this.primary = null;
                this.stateIndex = 4;
                if (_1Ui.A00(this, dispatcher, errorTask) == suspended2) {
                    return suspended2;
                }
                return Unit.INSTANCE;
            }
            // Type 3 returns the BooleanRef's value as the body's result; an error is logged and
            // never rethrown.
            default: {
                int state = this.stateIndex;
                boolean anyTrue = false;
                BooleanRef abandoned;
                Object outcome;
                if (state != 0) {
                    // Only labels 0 and 1 exist for this body; any other label throws.
                    if (state != 1) {
                        throw CoroutineErrors.illegalResumeState();
                    }
                    // On resume the result is a list; if any element passes CommonHelpers.isTrue,
                    // the flag is set true and the outcome becomes an error. An empty list leaves
                    // the flag false and the outcome Unit.
                    abandoned = (BooleanRef) this.currentItem;
                    try {
                        ResultKt.throwOnFailure(result);
                        List list = (List) result;
                        if (!list.isEmpty()) {
                            for (Object entry : list) {
                                if (CommonHelpers.isTrue(entry)) {
                                    anyTrue = true;
                                    break;
                                }
                            }
                        }
                        abandoned.element = anyTrue;
                        if (!anyTrue) {
                            outcome = Unit.INSTANCE;
                        } else {
                            throw CommonHelpers.newNullPointerException("abandoned");
                        }
                    } catch (Throwable t) {
                        outcome = IteratorUtil.wrapError(t);
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                    // A fresh BooleanRef starts false, so this path returns false after logging.
                    abandoned = new BooleanRef();
                    // Without view entries the update fails right away and is only logged.
                    try {
                        throw CommonHelpers.newNullPointerException("viewEntries");
                    } catch (Throwable t) {
                        outcome = IteratorUtil.wrapError(t);
                    }
                }
                // A throwable from _0BB.A00 for the outcome is logged under the
                // VistaViewGroupTarget tag and not rethrown, so the caller only sees the flag.
                Throwable error = _0BB.A00(outcome);
                if (error != null) {
                    Logger4.error("VistaViewGroupTarget", "Error in updateAsync", error);
                }
                // The boolean is boxed as the method's Object result, which is false unless the
                // resumed list had an element that passed CommonHelpers.isTrue.
                return abandoned.element;
            }
        }
    }
}
