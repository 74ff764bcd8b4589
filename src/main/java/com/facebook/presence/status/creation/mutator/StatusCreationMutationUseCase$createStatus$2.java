/*
 * Publishes a new status as a mutation from a resumable coroutine. It builds a StatusCreationModel
 * from the captured inputs, derives logging extras that describe the element mix, encodes the
 * model, wraps it in an ArchiveItem and enqueues it on a MutationEngine. The label field splits
 * the run into three entry points: a fresh start (0), a resume after encoding (1) and a resume
 * after enqueueing (2). The locals each later stage needs are saved to the L$, Z$ and J$ fields
 * before each suspension and read back on resume. The status-creation marker is ended on success,
 * on cancellation and on failures inside the main try. A per-attempt marker, tied to the mutation
 * id through the tracker's retryCounts map, is started before enqueueing and is ended here only if
 * enqueueing fails or is cancelled.
 */
package com.facebook.presence.status.creation.mutator;

import kotlin.jvm.functions.Function2;
import app.messaging.AppFamilyHelpers;
import app.messaging.AppointmentEventHelper;
import app.messaging.ArchiveItem;
import app.messaging.AudiencePublishConfig;
import app.messaging.CardUpdater;
import app.messaging.ClassMapper;
import app.messaging.ClassTypeResolver;
import app.messaging.CollectionFactory;
import app.messaging.ComposeHelpers;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import kotlin.collections.EmptyList;
import app.messaging.EntryPoint6;
import app.messaging.HatchChatUtils;
import app.messaging.JavaHelpers;
import app.messaging.LayoutHelpers;
import app.messaging.LazyProviderD;
import app.messaging.LazyValue4;
import app.messaging.ListUtils;
import kotlin.collections.builders.MapBuilder;
import app.messaging.MessagingHelpers2;
import app.messaging.MobileConfigProvider;
import app.messaging.MutationRetryTracker;
import app.messaging.MutationState;
import app.messaging.MutationType;
import app.messaging.ProviderFactory;
import app.messaging.ResultUnwrapper2;
import app.messaging.RuntimeHelpers;
import app.messaging.SerializerHolder;
import app.messaging.ServiceLocator5;
import app.messaging.ServiceLocator6;
import app.messaging.ServiceLocator7;
import app.messaging.StatusCreationLogger;
import app.messaging.StatusCreationQplLogger;
import app.messaging.StatusPolicy;
import app.messaging.StatusSerializer;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.messaging.ViewHelpers4;

import com.facebook.analytics.structuredlogger.enums.MsgrNoteEntryPoint;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.muteng.common.MutationEngine;
import com.facebook.messaging.socialmessenger.creation.audience.model.AudienceType;
import com.facebook.presence.note.settings.model.NotesAudienceControlType;
import com.facebook.presence.note.settings.model.NotesAudienceListType;
import com.facebook.presence.status.data.model.StatusCreationModel;
import com.facebook.presence.status.data.model.StatusElementModel$StatusActivityElementModel;
import com.facebook.presence.status.data.model.StatusElementModel$StatusEmojiElementModel;
import com.facebook.presence.status.data.model.StatusElementModel$StatusGifElementModel;
import com.facebook.presence.status.data.model.StatusElementModel$StatusLocationElementModel;
import com.facebook.presence.status.data.model.StatusElementModel$StatusMusicElementModel;
import com.facebook.presence.status.data.model.StatusElementModel$StatusPhotoElementModel;
import com.facebook.quicklog.LightweightQuickPerformanceLogger;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.Unit;

import redex.$StoreFenceHelper;

/**
 * Holds two kinds of state: final fields captured from the caller, which stay fixed during a run,
 * and the mutable label and spill fields, which carry progress and locals across suspensions.
 * create copies only the captured fields, so a new instance starts at label 0.
 */
public final class StatusCreationMutationUseCase$createStatus$2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Carries providerLong, the value stored as the model's createdAt, across both suspensions so
     * resumed code sees the same value.
     */
    public long J$0;
    /**
     * L$1 keeps the mutation id through both suspensions because the failure handlers need it to
     * remove the retryCounts entry. Before the first suspension L$4, L$5, L$7, L$8 and L$9 hold
     * the entry point string, extras map, id, mutation type and state. Before the second,
     * everything except L$1 and L$9 is cleared and L$9 is reused for the MutationRetryTracker.
     */
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    public Object L$6;
    public Object L$7;
    public Object L$8;
    public Object L$9;
    /**
     * Z$0 saves whether the snapshot config param was on, and Z$1 saves the policy flag written
     * into the model.
     */
    public boolean Z$0;
    public boolean Z$1;
    /**
     * Resume point: 0 for a fresh start, 1 after encoding, 2 after enqueueing; invokeSuspend
     * rejects any other value.
     */
    public int label;
    public final FbUserSession $fbUserSession;
    public final String $snapshotSessionId;
    public final StatusCreationLogger $statusCreationLogger;
    public final LazyProviderD this$0;
    public final AudiencePublishConfig $audiencePublishConfig;
    public final MsgrNoteEntryPoint $entrypoint;
    /**
     * Lifetime in hours; it is converted to milliseconds when the model is built.
     */
    public final long $expirationHours;
    public final List $statusElements;
    public final List $moodHaloColors;
    /**
     * Forwarded to the model only when the audience type is CUSTOM_LIST; the same holds for
     * $quicksnapAudienceId.
     */
    public final List $shareWithAudienceMemberIds;
    public final String $quicksnapAudienceId;
    public final String $creationEntryPoint;
    public final String $creationPlaceholderPrompt;
    public final String $snapshotEntryPointString;
    public final StatusCreationQplLogger $statusCreationQPLLogger;
    public final AudienceType $shareWithAudienceType;

    public StatusCreationMutationUseCase$createStatus$2(MsgrNoteEntryPoint entryPoint, FbUserSession session, AudienceType audienceType, StatusCreationLogger logger, LazyProviderD lazyProvider, 
            AudiencePublishConfig audiencePublishConfig, StatusCreationQplLogger qplLogger, String snapshotSessionId, String quicksnapAudienceId, String creationEntryPoint, 
            String creationPlaceholderPrompt, String snapshotEntryPointString, List statusElements, List moodHaloColors, List shareWithAudienceMemberIds, Continuation continuation, 
            long expirationHours) {
        // Arity 2 matches the two-argument invoke required by Function2.
        super(2, continuation);
        this.$fbUserSession = session;
        this.$snapshotSessionId = snapshotSessionId;
        this.$statusCreationLogger = logger;
        this.this$0 = lazyProvider;
        this.$audiencePublishConfig = audiencePublishConfig;
        this.$entrypoint = entryPoint;
        this.$expirationHours = expirationHours;
        this.$statusElements = statusElements;
        this.$moodHaloColors = moodHaloColors;
        this.$shareWithAudienceMemberIds = shareWithAudienceMemberIds;
        this.$quicksnapAudienceId = quicksnapAudienceId;
        this.$creationEntryPoint = creationEntryPoint;
        this.$creationPlaceholderPrompt = creationPlaceholderPrompt;
        this.$snapshotEntryPointString = snapshotEntryPointString;
        this.$statusCreationQPLLogger = qplLogger;
        this.$shareWithAudienceType = audienceType;
    }

    /**
     * Returns a fresh instance with the same captured inputs bound to the given continuation; obj
     * is ignored, and the spill fields and label start at their defaults.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StatusCreationMutationUseCase$createStatus$2(
                this.$entrypoint, this.$fbUserSession, this.$shareWithAudienceType, this.$statusCreationLogger, this.this$0,
                this.$audiencePublishConfig, this.$statusCreationQPLLogger, this.$snapshotSessionId, this.$quicksnapAudienceId, this.$creationEntryPoint,
                this.$creationPlaceholderPrompt, this.$snapshotEntryPointString, this.$statusElements, this.$moodHaloColors, this.$shareWithAudienceMemberIds, continuation, this.$expirationHours);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Builds the runnable instance through CoroutineUtils.createFrom and starts it with Unit
        // as the initial result.
        return ((StatusCreationMutationUseCase$createStatus$2) CoroutineUtils.createFrom(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Sentinel a suspending call returns when it has not finished; returning it from here
        // parks the coroutine until it is resumed with the real result.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Read once into a local, and every later branch tests this copy, so setting this.label
        // before a suspending call does not change the path taken in the current pass.
        int label = this.label;
        if (label == 0) {
            // On a fresh start obj should be the initial Unit, and a failure here is thrown
            // outside both try blocks. Resumes at 1 and 2 check obj later, inside the try blocks,
            // so their failures reach the marker handlers.
            ResultUnwrapper2.throwOnFailure(obj);
        } else if (label != 1 && label != 2) {
            // Any label other than 0, 1 or 2 throws at once, before any marker is touched.
            throw sneakyThrow(CoroutineUtils.illegalState());
        }
        try {
            Object mutationId;
            MutationRetryTracker mutationRetryTracker;
            // mutationEngine and archiveItem are set only on the label 0 and 1 paths; on a resume
            // at 2 they stay null, and that path skips the enqueue call.
            MutationEngine mutationEngine = null;
            ArchiveItem archiveItem = null;
            boolean isParamEnabled = false;
            long providerLong = 0L;
            boolean isEnabled = false;
            // Resume after enqueueing: only the id and the tracker are restored, because only the
            // handlers below need them.
            if (label == 2) {
                mutationRetryTracker = (MutationRetryTracker) this.L$9;
                mutationId = this.L$1;
            } else {
                String newSessionId;
                Map map;
                String str2;
                MutationType mutationType;
                MutationState mutationState;
                Object serialized;
                // Resume after encoding: restores the locals saved before the first suspension,
                // then takes obj as the encoded result.
                if (label == 1) {
                    isEnabled = this.Z$1;
                    providerLong = this.J$0;
                    isParamEnabled = this.Z$0;
                    mutationState = (MutationState) this.L$9;
                    mutationType = (MutationType) this.L$8;
                    newSessionId = (String) this.L$7;
                    map = (Map) this.L$5;
                    str2 = (String) this.L$4;
                    mutationId = this.L$1;
                    ResultUnwrapper2.throwOnFailure(obj);
                    serialized = obj;
                } else {
                    String sessionIdForLog;
                    // This one config param picks the source of both the logged session id and the
                    // entry point string: the snapshot values passed in when it is on, the
                    // StatusCreationLogger's values when it is off.
                    isParamEnabled = CoroutineUtils.isParamEnabled(MobileConfigProvider.getConfig(), 72342530763271154L);
                    if (isParamEnabled) {
                        sessionIdForLog = this.$snapshotSessionId;
                    } else {
                        sessionIdForLog = this.$statusCreationLogger.sessionId;
                    }
                    // The fresh id has three roles: the model's second session id argument, the
                    // ArchiveItem id and the retryCounts key.
                    newSessionId = ProviderFactory.newSessionId();
                    mutationId = newSessionId;
                    providerLong = ServiceLocator7.getProviderLong(this.this$0.provider);
                    ServiceLocator5.getService(82393);
                    FbUserSession fbUserSession = this.$fbUserSession;
                    isEnabled = false;
                    HatchChatUtils.checkNotNullArgument(fbUserSession, 0);
                    // The policy flag is read from config only when StatusPolicy.isEnabled() is
                    // true; otherwise it stays false.
                    if (StatusPolicy.isEnabled()) {
                        isEnabled = CoroutineUtils.isParamEnabled(MobileConfigProvider.getConfig(), 72342530771201078L);
                    }
                    AudiencePublishConfig audiencePublishConfig = this.$audiencePublishConfig;
                    NotesAudienceControlType notesAudienceControlType = audiencePublishConfig.controlType;
                    MsgrNoteEntryPoint msgrNoteEntryPoint = this.$entrypoint;
                    // Hours to milliseconds, e.g. 24 hours gives 24 × 3,600,000 = 86,400,000 ms.
                    long j = this.$expirationHours * 3600000L;
                    List list = this.$statusElements;
                    List list2 = this.$moodHaloColors;
                    NotesAudienceListType notesAudienceListType = audiencePublishConfig.listType;
                    // The list type is forwarded as its int value, or as null when the config has
                    // no list type.
                    Integer boxInt = notesAudienceListType != null ? MessagingHelpers2.boxInt(notesAudienceListType.value) : null;
                    List list3 = audiencePublishConfig.audienceMembers;
                    // For any audience type other than CUSTOM_LIST, both the member ids and the
                    // quicksnap audience id are set to null, so explicit recipients reach the
                    // model only for a custom list.
                    List list4 = this.$shareWithAudienceType == AudienceType.CUSTOM_LIST ? this.$shareWithAudienceMemberIds : null;
                    String str4 = this.$shareWithAudienceType == AudienceType.CUSTOM_LIST ? this.$quicksnapAudienceId : null;
                    String str5 = this.$creationEntryPoint;
                    String str6 = this.$creationPlaceholderPrompt;
                    Long boxLong = LayoutHelpers.boxLong(providerLong);
                    LazyValue4[] lazyValue4Arr = StatusCreationModel.DESCRIPTORS;
                    ViewHelpers4.checkBoundsAndNotNull(1, 2, notesAudienceControlType, msgrNoteEntryPoint, list);
                    // The factory takes the entry point, control type, mood colors and both ids;
                    // the remaining fields are assigned right after, and noteStickerPackId is
                    // cleared.
                    StatusCreationModel createModel = CardUpdater.createModel(msgrNoteEntryPoint, notesAudienceControlType, list2, sessionIdForLog, newSessionId);
                    createModel.expirationMillis = j;
                    createModel.elements = list;
                    createModel.moodColors = list2;
                    createModel.listTypeValue = boxInt;
                    createModel.audienceMembers = list3;
                    createModel.customListMembers = list4;
                    createModel.audienceId = str4;
                    createModel.creationEntry = str5;
                    createModel.placeholderPrompt = str6;
                    createModel.policyFlag = isEnabled;
                    createModel.createdAt = boxLong;
                    createModel.noteStickerPackId = null;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // The entry point string is never null afterwards: a missing snapshot string,
                    // a missing holder or a null holder value each become an empty string.
                    if (isParamEnabled) {
                        str2 = this.$snapshotEntryPointString;
                        if (str2 == null) {
                            str2 = "";
                        }
                    } else {
                        EntryPoint6 entryPoint6 = this.$statusCreationLogger.entryPointHolder;
                        if (entryPoint6 != null) {
                            str2 = entryPoint6.mValue;
                            if (str2 == null) {
                                str2 = "";
                            }
                        } else {
                            str2 = "";
                        }
                    }
                    List list5 = this.$statusElements;
                    HatchChatUtils.requireNonNull(list5);
                    HatchChatUtils.checkNotNullArgument(str2, 1);
                    // Counts elements per kind in one pass. An element that is none of the six
                    // known types throws and aborts the run before encoding; the outer handler
                    // then annotates and ends the status-creation marker.
                    Iterator it = list5.iterator();
                    int i = 0;
                    int i2 = 0;
                    int i3 = 0;
                    int i4 = 0;
                    int i5 = 0;
                    int i6 = 0;
                    while (it.hasNext()) {
                        Object element = it.next();
                        if (element instanceof StatusElementModel$StatusActivityElementModel) {
                            i++;
                        } else if (element instanceof StatusElementModel$StatusMusicElementModel) {
                            i2++;
                        } else if (element instanceof StatusElementModel$StatusLocationElementModel) {
                            i4++;
                        } else if (element instanceof StatusElementModel$StatusPhotoElementModel) {
                            i5++;
                        } else if (element instanceof StatusElementModel$StatusEmojiElementModel) {
                            i3++;
                        } else if (element instanceof StatusElementModel$StatusGifElementModel) {
                            i6++;
                        } else {
                            throw sneakyThrow(CoroutineUtils.unexpectedElement());
                        }
                    }
                    // Builds the extras map attached to the ArchiveItem. For elements [emoji,
                    // emoji, photo], has_gif is "false", status_emoji_count comes from 2,
                    // status_photo_count from 1 and status_total_element_count from the list size
                    // 3.
                    MapBuilder mapBuilder = CollectionFactory.newMapBuilder();
                    mapBuilder.put("entry_point", str2);
                    // session_id is left out entirely, not set to empty, when the chosen session
                    // id is null.
                    if (sessionIdForLog != null) {
                        mapBuilder.put("session_id", sessionIdForLog);
                    }
                    // Collects a type entry per element through
                    // AppointmentEventHelper.addElementType; the loop calls nothing else on the
                    // iterator, so it relies on that helper to advance it. Nulls are filtered out
                    // before the entries are joined with commas.
                    ArrayList arrayList = CollectionFactory.newArrayListFor(list5);
                    Iterator it2 = list5.iterator();
                    while (it2.hasNext()) {
                        AppointmentEventHelper.addElementType(arrayList, it2);
                    }
                    mapBuilder.put("element_types", MessagingHelpers2.joinItems(",", ListUtils.asIterable(ListUtils.filterNonNull(arrayList))));
                    mapBuilder.put("has_emoji", String.valueOf(RuntimeHelpers.intToBoolean(i3)));
                    mapBuilder.put("has_photo", String.valueOf(RuntimeHelpers.intToBoolean(i5)));
                    mapBuilder.put("has_music", String.valueOf(RuntimeHelpers.intToBoolean(i2)));
                    mapBuilder.put("has_text", String.valueOf(RuntimeHelpers.intToBoolean(i)));
                    mapBuilder.put("has_location", String.valueOf(RuntimeHelpers.intToBoolean(i4)));
                    // Unlike the other has_ flags, has_gif is computed directly as a count above
                    // zero.
                    mapBuilder.put("has_gif", String.valueOf(i6 > 0));
                    ProviderFactory.putCount("status_activity_count", mapBuilder, i);
                    ProviderFactory.putCount("status_music_count", mapBuilder, i2);
                    ProviderFactory.putCount("status_location_count", mapBuilder, i4);
                    ProviderFactory.putCount("status_photo_count", mapBuilder, i5);
                    ProviderFactory.putCount("status_emoji_count", mapBuilder, i3);
                    ProviderFactory.putCount("status_gif_count", mapBuilder, i6);
                    mapBuilder.put("status_total_element_count", ComposeHelpers.sizeAsString(list5));
                    map = mapBuilder.build();
                    // Before the encode call, which may suspend, the locals needed afterwards are
                    // saved and label is set to 1, so a resume re-enters the label 1 branch with
                    // them restored.
                    StatusSerializer statusSerializer = new StatusSerializer();
                    mutationType = MutationType.STATUS_CREATION;
                    mutationState = MutationState.PROCESSING;
                    this.L$0 = null;
                    this.L$1 = mutationId;
                    this.L$2 = null;
                    this.L$3 = null;
                    this.L$4 = str2;
                    this.L$5 = map;
                    this.L$6 = null;
                    this.L$7 = mutationId;
                    this.L$8 = mutationType;
                    this.L$9 = mutationState;
                    this.Z$0 = isParamEnabled;
                    this.J$0 = providerLong;
                    this.Z$1 = isEnabled;
                    this.label = 1;
                    // Encodes the model with a serializer resolved for StatusCreationModel; the
                    // result, whether returned directly or delivered on resume, is cast to String
                    // at the next step and used as the mutation payload.
                    serialized = statusSerializer.format.encode(createModel,
                            SerializerHolder.serializer(ClassMapper.kotlinClass(StatusCreationModel.class), ClassTypeResolver.DEFAULT));
                    if (serialized == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                String str7 = (String) serialized;
                // Both ArchiveItem timestamps come from System.nanoTime, a monotonic clock with no
                // calendar meaning, so they compare only with other nanoTime readings in the same
                // process.
                long nanoTime = System.nanoTime();
                long nanoTime2 = System.nanoTime();
                EmptyList emptyList = EmptyList.INSTANCE;
                // The item carries the type and PROCESSING state, the fresh id, the encoded
                // payload, an empty list and the extras map.
                archiveItem = new ArchiveItem(mutationType, mutationState, null, newSessionId, str7, emptyList, map, 0, nanoTime, nanoTime2);
                mutationEngine = (MutationEngine) ServiceLocator6.getService(148801);
                // Records the publish-start point on the status-creation marker; only the label 0
                // and 1 paths reach it.
                ServiceLocator7.getLogger(this.$statusCreationQPLLogger.qplKey)
                        .markerPoint(971374593, "mutation_engine_publish_start");
                mutationRetryTracker = (MutationRetryTracker) ServiceLocator6.getService(164146);
                List list6 = this.$statusElements;
                HatchChatUtils.checkNotNullArgument(mutationId, 0);
                HatchChatUtils.checkNotNullArgument(list6, 1);
                HatchChatUtils.checkNotNullArgument(str2, 2);
                // Each attempt takes a new instance number from the tracker's shared counter, e.g.
                // if the counter is at 4 this attempt gets 5, so concurrent publishes annotate
                // separate marker instances.
                int incrementAndGet = mutationRetryTracker.instanceCounter.incrementAndGet();
                // Records id → instance number so the failure handlers below can find the marker
                // instance for this mutation id.
                JavaHelpers.putBoxedInt(mutationId, mutationRetryTracker.retryCounts, incrementAndGet);
                LightweightQuickPerformanceLogger logger1 = ServiceLocator7.getLogger(mutationRetryTracker.loggerKey);
                // Starts the per-attempt marker, then annotates it with the app family, entry
                // point, element types and whether any photo is present.
                logger1.markerStartWithCancelPolicy(971386079, false, incrementAndGet);
                ServiceLocator7.getLogger(mutationRetryTracker.loggerKey)
                        .markerAnnotate(971386079, incrementAndGet, "app_family",
                        ComposeHelpers.stringOf(AppFamilyHelpers.getAppFamily(mutationRetryTracker.context)));
                ServiceLocator7.getLogger(mutationRetryTracker.loggerKey)
                        .markerAnnotate(971386079, incrementAndGet, "entry_point", str2);
                QuickPerformanceLogger logger2 = ServiceLocator7.getLogger(mutationRetryTracker.loggerKey);
                ArrayList arrayList2 = CollectionFactory.newArrayListFor(list6);
                Iterator it3 = list6.iterator();
                while (it3.hasNext()) {
                    AppointmentEventHelper.addElementType(arrayList2, it3);
                }
                logger2.markerAnnotate(971386079, incrementAndGet, "element_types",
                        MessagingHelpers2.joinItems(",", ListUtils.asIterable(ListUtils.filterNonNull(arrayList2))));
                QuickPerformanceLogger logger3 = ServiceLocator7.getLogger(mutationRetryTracker.loggerKey);
                // Stops at the first photo element; an empty list leaves has_photo false.
                boolean hasPhoto = false;
                Iterator it4 = list6.iterator();
                while (it4.hasNext()) {
                    if (it4.next() instanceof StatusElementModel$StatusPhotoElementModel) {
                        hasPhoto = true;
                        break;
                    }
                }
                logger3.markerAnnotate(971386079, incrementAndGet, "has_photo", hasPhoto);
            }
            try {
                // On a resume at 2, obj is the enqueue outcome; a failure in it is rethrown here
                // so the handlers below record it against this attempt.
                if (label == 2) {
                    ResultUnwrapper2.throwOnFailure(obj);
                } else {
                    // Everything except the id and tracker is cleared before the second
                    // suspension, so the payload, map and other locals do not stay reachable
                    // through this instance while the enqueue is pending.
                    this.L$0 = null;
                    this.L$1 = mutationId;
                    this.L$2 = null;
                    this.L$3 = null;
                    this.L$4 = null;
                    this.L$5 = null;
                    this.L$6 = null;
                    this.L$7 = null;
                    this.L$8 = null;
                    this.L$9 = mutationRetryTracker;
                    this.Z$0 = isParamEnabled;
                    this.J$0 = providerLong;
                    this.Z$1 = isEnabled;
                    this.label = 2;
                    // Hands the item to the engine; if the call suspends, the coroutine resumes at
                    // label 2 with its outcome.
                    Object enqueued = mutationEngine.enqueueMutation(archiveItem, this);
                    if (enqueued == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
            } catch (CancellationException e) {
                // Cancellation removes the id's entry; if one was present, it annotates
                // retry_count 0 and ends that marker instance with code 4 before rethrowing
                // unchanged. If the entry is already gone, nothing is logged here.
                HatchChatUtils.checkNotNullArgument(mutationId, 0);
                Integer num = (Integer) mutationRetryTracker.retryCounts.remove(mutationId);
                if (num != null) {
                    int intValue = num.intValue();
                    ServiceLocator7.getLogger(mutationRetryTracker.loggerKey).markerAnnotate(971386079, intValue, "retry_count", 0);
                    ServiceLocator7.getLogger(mutationRetryTracker.loggerKey).markerEnd(971386079, intValue, (short) 4);
                }
                throw e;
            } catch (Throwable th) {
                // Other failures remove the entry the same way, then annotate last_failed_step as
                // enqueue, pass the throwable to MutationRetryTracker.recordFailure and end the
                // instance with code 3. The rethrow also reaches the outer handler, which
                // annotates and ends the status-creation marker.
                HatchChatUtils.checkNotNullArgument(mutationId, 0);
                Integer num = (Integer) mutationRetryTracker.retryCounts.remove(mutationId);
                if (num != null) {
                    int intValue = num.intValue();
                    ServiceLocator7.getLogger(mutationRetryTracker.loggerKey).markerAnnotate(971386079, intValue, "last_failed_step", "enqueue");
                    MutationRetryTracker.recordFailure(mutationRetryTracker, th, intValue);
                    ServiceLocator7.getLogger(mutationRetryTracker.loggerKey).markerAnnotate(971386079, intValue, "retry_count", 0);
                    ServiceLocator7.getLogger(mutationRetryTracker.loggerKey).markerEnd(971386079, intValue, (short) 3);
                }
                throw sneakyThrow(th);
            }
            // Reached only when enqueueing completes without throwing. The status-creation marker
            // ends with code 2, and this method leaves the retryCounts entry in place.
            ServiceLocator7.getLogger(this.$statusCreationQPLLogger.qplKey).markerEnd(971374593, (short) 2);
            return Unit.INSTANCE;
        } catch (CancellationException e) {
            // Cancellation anywhere in the main try, including rethrows from the inner handler,
            // ends the marker with code 4 and propagates.
            ServiceLocator7.getLogger(this.$statusCreationQPLLogger.qplKey).markerEnd(971374593, (short) 4);
            throw e;
        } catch (Throwable th) {
            // Before ending with code 3, annotates the marker with the throwable's message, or
            // with JavaHelpers.describe(th) when the message is null.
            StatusCreationQplLogger statusCreationQplLogger = this.$statusCreationQPLLogger;
            QuickPerformanceLogger logger = ServiceLocator7.getLogger(statusCreationQplLogger.qplKey);
            String message = th.getMessage();
            logger.markerAnnotate(971374593, "error_message", message == null ? JavaHelpers.describe(th) : message);
            ServiceLocator7.getLogger(statusCreationQplLogger.qplKey).markerEnd(971374593, (short) 3);
            // sneakyThrow itself throws the original throwable, so the outer throw never runs and
            // only marks the end of this branch.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it, as Kotlin code does.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so checked throwables pass through
        // without being wrapped or declared.
        throw (T) thrown;
    }
}
