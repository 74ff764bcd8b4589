/*
 * Routes suspendable two-argument callbacks by kind: kinds 0 to 5 act on an ImagineVideoViewModel
 * receiver, 6 on a FrameUpdateProcessor and any other kind on a CarrierTracker. The second
 * argument is the continuation and is never used, so each branch runs to the end in one call and
 * returns Unit, apart from the illegal-state throw for an unknown generation status. State changes
 * go through a read, copy and compareAndSet loop on a CoroutineStateFlow that retries until no
 * other writer changed the value in between, so a copy built from a stale value is discarded
 * rather than stored. Upload and API results arrive as UploadResult values told apart as
 * ReadyState, UploadSuccess or UploadFailure.
 */
package app.messaging;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.collections.immutable.ImmutableList;
import com.facebook.msys.mca.MailboxFutureImpl;
import android.content.Context;
import android.net.Uri;

import com.meta.metaai.imagine.video.data.ImagineVideoRepository;
import com.meta.metaai.imagine.video.model.ImagineVideoGeneration;
import com.meta.metaai.imagine.video.model.ImagineVideoParams;
import com.meta.metaai.imagine.video.model.ImagineVideoPromptPiece;
import com.meta.metaai.imagine.video.model.ImagineVideoResponse$Success;
import com.meta.metaai.imagine.video.viewmodel.ImagineVideoViewModel;

import java.io.File;
import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import libraries.zero.time.MillisecsSinceBoot;

import redex.$StoreFenceHelper;

public final class ImagineVideoStateHandler extends FunctionReferenceImpl implements SuspendFunction2 {
    public ImagineVideoStateHandler(Object receiver, int kind) {
        // Arity 2 counts the value and the continuation; the flag is 4 for every kind, unlike the
        // per-kind flags in the companion reference class.
        super(2, receiver, ownerOf(kind), nameOf(kind), signatureOf(kind), 4);
        // kind must use the same numbering in invoke and in the three metadata helpers.
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        Unit result = Unit.INSTANCE;
        switch (kind) {
            case 0: { // handleUploadedMediaId (UploadResult)
                UploadResult uploadResult = (UploadResult) value;
                ImagineVideoViewModel viewModel = (ImagineVideoViewModel) receiver;
                // A PersistentImagineVideoViewModel takes its own path and returns early, so the
                // plain view model code below never runs for it.
                if (viewModel instanceof PersistentImagineVideoViewModel) {
                    PersistentImagineVideoViewModel persisted = (PersistentImagineVideoViewModel) viewModel;
                    Preconditions2.checkNotNull(uploadResult);
                    // Quota info is refreshed first for every upload result, whatever its outcome.
                    persisted.refreshQuotaInfo();
                    // On ready or success the earlier selected piece is passed to
                    // selectPromptPiece again; the flag and a non-null piece must both hold, so a
                    // flag without a piece does nothing.
                    if (uploadResult.equals(ReadyState.INSTANCE) || (uploadResult instanceof UploadSuccess)) {
                        if (((MediaItemModel) persisted.mediaFlow.getValue()).isPieceSelected
                                && ((MediaItemModel) persisted.mediaFlow.getValue()).selectedPiece != null) {
                            persisted.selectPromptPiece(((MediaItemModel) persisted.mediaFlow.getValue()).selectedPiece, null);
                        }
                    } else if (uploadResult instanceof UploadFailure) {
                        // A failure builds an update through the dispatcher from a thunk over the
                        // persisted model and applies it to that model.
                        ImagineVideoUpdate failUpdate = persisted.dispatcher.dispatch(SwitchThunk2.of(persisted, 85));
                        persisted.applyUpdate(failUpdate);
                    }
                    return result;
                }
                Preconditions2.checkNotNullIndexed(uploadResult, 0);
                viewModel.refreshQuotaInfo();
                // For the plain view model only failure and success act; a ReadyState result does
                // nothing beyond the quota refresh.
                if (uploadResult instanceof UploadFailure) {
                    CoroutineStateFlow stateFlow = viewModel.stateFlow;
                    boolean isReady;
                    do {
                        isReady = MediaItemModel.isReady(stateFlow);
                    } while (!isReady);
                    // The failure update is created with a callback tied to the view model and
                    // applied after the state reports ready.
                    ImagineVideoUpdate uiUpdate = viewModel.updateFactory.create(new ImagineVideoCallback(viewModel, 3));
                    viewModel.applyUpdate(uiUpdate);
                } else if (uploadResult instanceof UploadSuccess) {
                    // The frame processor comes from a lazy holder; getValue is read again after
                    // the state loop to call resetFrames.
                    LazyValue4 frameStates = viewModel.frameStateHolder;
                    // cancel the running frame job
                    FrameUpdateProcessor processor = (FrameUpdateProcessor) frameStates.getValue();
                    // Any frame job still running is cancelled and the field cleared, so the
                    // processor holds no job when resetFrames runs.
                    MailboxFutureImpl running = processor.job;
                    if (running != null) {
                        running.cancel(null);
                    }
                    processor.job = null;
                    // store the uploaded file's URI in the state
                    CoroutineStateFlow stateFlow = viewModel.stateFlow;
                    Object cur;
                    do {
                        cur = stateFlow.getValue();
                        MediaItemModel media = (MediaItemModel) cur;
                        // The URI is rebuilt from uploadedFile on each try of the loop; with no
                        // file, or a null Uri, the state gets a null URL.
                        File uploaded = viewModel.uploadedFile;
                        String uri = null;
                        if (uploaded != null) {
                            Uri contentUri = Uri.fromFile(uploaded);
                            if (contentUri != null) {
                                uri = contentUri.toString();
                            }
                        }
                        // compareAndSet succeeds only if the state is still the value read at the
                        // top of this pass; otherwise the loop reads again and rebuilds the copy.
                        if (stateFlow.compareAndSet(cur, MediaItemModel.copyWithUrl(media, uri))) {
                            break;
                        }
                    } while (true);
                    ((FrameUpdateProcessor) frameStates.getValue()).resetFrames();
                    // set processing false
                    ImagineVideoViewModel.setProcessing(viewModel, false);
                }
                return result;
            }
            case 1: // logRepositoryEvent
            case 2: // handleUiStateSideEffects
            case 3: // handleQuotaInfoResponse
            case 4: // handlePresetsResponse
            case 5: { // handleVideoGenerationResponse
                // Kinds 1 to 5 share the receiver cast and then switch on kind again; each ends at
                // the shared return below unless the generation status throws.
                ImagineVideoViewModel viewModel = (ImagineVideoViewModel) receiver;
                switch (kind) {
                    case 1: { // logRepositoryEvent
                        // The event data goes to a static helper together with the view model;
                        // nothing else happens for this kind.
                        ImagineVideoViewModel.logRepositoryEvent((ServerResponseEventLogData) value, viewModel);
                        break;
                    }
                    case 2: { // handleUiStateSideEffects
                        MediaItemModel uiState = (MediaItemModel) value;
                        // State is synced before the free-tier check, for every UI state that
                        // arrives.
                        ImagineVideoViewModel.syncState(viewModel);
                        boolean isFreeTier = uiState.isFreeTier;
                        if (isFreeTier && !uiState.isLoading) {
                            // The seen flag lives in the repository's uploader object, which must
                            // not be null.
                            ImagineVideoRepository repoFree = viewModel.repository;
                            SafeContextWrapper dispatcherC = ImagineVideoRepository.contextWrapper;
                            TitleProvider shared = repoFree.videoUploader;
                            Preconditions2.checkNotNullIndexed(shared, 0);
                            // uses key "imagine_video_has_seen_free_generations_nux"
                            boolean hasSeen = BottomSheetHelper2.getSharedPrefBoolean(shared, "imagine_video_has_seen_free_generations_nux");
                            // The flag is read before it is written, so hasSeen is false only for
                            // the first free, non-loading state; writing true every time keeps
                            // later states from showing the free-generations notice again.
                            SharedPrefsWriter.setBoolean(shared, "imagine_video_has_seen_free_generations_nux", true);
                            if (!hasSeen) {
                                StateUpdateFactory updateFactory = viewModel.updateFactory;
                                ConfigHolder status = ConfigHolder.Success;
                                Context ctx = updateFactory.context;
                                // Title and description come from string resources on the
                                // factory's context, and the last two update arguments are null.
                                String title = ctx.getString(2132029252);
                                String desc = ctx.getString(2132029243);
                                ImagineVideoUpdate nuxUpdate = StateUpdateFactory.buildUpdate(status, SuccessIcon.INSTANCE, updateFactory, title, desc, null, null);
                                viewModel.applyUpdate(nuxUpdate);
                            }
                        }
                        break;
                    }
                    case 3: { // handleQuotaInfoResponse
                        // A quota response only triggers a fresh quota refresh; the response
                        // itself is not read.
                        viewModel.refreshQuotaInfo();
                        break;
                    }
                    case 4: { // handlePresetsResponse
                        Object response = value;
                        UploadResult uploadResult = (UploadResult) response;
                        // ReadyState gives the state 4 null section slots and 8 null piece slots,
                        // built fresh on each retry of the loop.
                        if (Preconditions2.areEqual(uploadResult, ReadyState.INSTANCE)) {
                            CoroutineStateFlow stateFlow = viewModel.stateFlow;
                            Object cur2;
                            do {
                                cur2 = stateFlow.getValue();
                                MediaItemModel media = (MediaItemModel) cur2;
                                // fill both lists with empty slots
                                AbstractCollection sectionSlots = UiFactory4.newList(4);
                                for (int i = 0; i < 4; i++) {
                                    sectionSlots.add(null);
                                }
                                // Both slot lists are frozen into immutable copies before the
                                // state copy is built.
                                ImmutableList emptyPieces = ImmutableList5.copyOf(sectionSlots);
                                AbstractCollection pieceSlots = UiFactory4.newList(8);
                                for (int i = 0; i < 8; i++) {
                                    pieceSlots.add(null);
                                }
                                ImmutableList emptyVidPieces = ImmutableList5.copyOf(pieceSlots);
                                // Passes no active section and the same mask value as the success
                                // branch.
                                Object newMedia = MediaItemModel.copyWithPieces(null, media, null, emptyPieces, emptyVidPieces, -28673);
                                if (stateFlow.compareAndSet(cur2, newMedia)) {
                                    break;
                                }
                            } while (true);
                        } else if (uploadResult instanceof UploadFailure) {
                            StateUpdateFactory updateFactory = viewModel.updateFactory;
                            // The error update carries a retry property built from the view model,
                            // and the description goes in the slot after the null, the reverse of
                            // the notice in kind 2.
                            ModelProperty retry = ProviderHelpers.wrapWithIndexN(viewModel, 79);
                            ConfigHolder status = ConfigHolder.Error;
                            android.content.Context ctx = updateFactory.context;
                            String title = ctx.getString(2132029233);
                            String desc = ctx.getString(2132029258);
                            ImagineVideoUpdate errorUpdate = StateUpdateFactory.buildUpdate(status, ErrorIcon.INSTANCE, updateFactory, title, null, desc, retry);
                            viewModel.applyUpdate(errorUpdate);
                        } else if (uploadResult instanceof UploadSuccess) {
                            Object payload = ((UploadSuccess) uploadResult).payload;
                            List reordered;
                            // move the first section that has a selected piece to the front
                            Iterable outer = (Iterable) payload;
                            Iterator outerIter = outer.iterator();
                            List scanOuter;
                            // Sections are scanned in order and the first with a selected piece
                            // ends the scan; it goes first and the rest follow in their original
                            // order, with any section equal to it by areEqual left out. Example:
                            // A, B, C with a selected piece only in B give B, A, C; with none
                            // selected the payload list is used as it is.
                            while (true) {
                                if (!outerIter.hasNext()) {
                                    // no selected piece anywhere: use raw list
                                    reordered = (List) payload;
                                    break;
                                }
                                Object section = outerIter.next();
                                scanOuter = ((ImagineVideoPromptPiecesSection) section).promptPieces;
                                boolean hasSelected = false;
                                // An empty Collection is skipped without iterating, so it can
                                // never be the chosen section.
                                if (scanOuter instanceof Collection && scanOuter.isEmpty()) {
                                    // skip empties
                                } else {
                                    Iterator inner = scanOuter.iterator();
                                    while (true) {
                                        if (!inner.hasNext()) break;
                                        ImagineVideoPromptPiece piece = (ImagineVideoPromptPiece) inner.next();
                                        if (piece.isSelected) { hasSelected = true; break; }
                                    }
                                }
                                if (hasSelected) {
                                    MutableListBuilder builder = ListCopier2.newBuilder();
                                    AbstractCollection reorderedList = UiFactory.addAndNewList(section, builder);
                                    Iterator innerIter = outer.iterator();
                                    while (innerIter.hasNext()) {
                                        Object candidate = innerIter.next();
                                        if (!Preconditions2.areEqual(candidate, section)) {
                                            reorderedList.add(candidate);
                                        }
                                    }
                                    builder.addAll(reorderedList);
                                    reordered = ListCopier2.copyOf(builder);
                                    break;
                                }
                            }
                            // The first section after reordering is the active one; if it is null,
                            // or its promptPieces are, the piece list falls back to
                            // EmptyState8.EMPTY.
                            ImagineVideoPromptPiecesSection activeSection = (ImagineVideoPromptPiecesSection) ListUtils.first(reordered);
                            // store the sections and the active section's pieces in the state
                            CoroutineStateFlow stateFlow = viewModel.stateFlow;
                            Object cur3;
                            do {
                                cur3 = stateFlow.getValue();
                                MediaItemModel media = (MediaItemModel) cur3;
                                ImmutableList sections = ImmutableList5.copyOf(reordered);
                                ImmutableList vidPieces = null;
                                if (activeSection != null) {
                                    scanOuter = activeSection.promptPieces;
                                    if (scanOuter != null) {
                                        vidPieces = ImmutableList5.copyOf(scanOuter);
                                    }
                                }
                                if (vidPieces == null) {
                                    vidPieces = EmptyState8.EMPTY;
                                }
                                Object newMedia = MediaItemModel.copyWithPieces(activeSection, media, null, sections, vidPieces, -28673);
                                if (stateFlow.compareAndSet(cur3, newMedia)) {
                                    break;
                                }
                            } while (true);
                            // State is synced after the new sections are stored, and only on
                            // success.
                            ImagineVideoViewModel.syncState(viewModel);
                        }
                        break;
                    }
                    case 5: { // handleVideoGenerationResponse
                        Object response = value;
                        UploadResult uploadResult = (UploadResult) response;
                        if (uploadResult instanceof UploadFailure) {
                            // On failure the cause is logged, the error is shown and limits are
                            // warmed up; on success limits are warmed up before the payload is
                            // read.
                            Logger4.logError("ImagineVideoViewModel", "Error fetching video generation", ((UploadFailure) uploadResult).cause);
                            ImagineVideoViewModel.showError(viewModel);
                            ImagineVideoRepository.warmUpLimits();
                        } else if (uploadResult instanceof UploadSuccess) {
                            ImagineVideoRepository.warmUpLimits();
                            ImagineVideoGeneration generation = (ImagineVideoGeneration) ((UploadSuccess) uploadResult).payload;
                            // statusCode is unboxed, so a null status throws; 0 cancels polling
                            // and publishes the result, 3 to 5 update the times, 1, 2, 6 and 7
                            // show an error, and any other value throws an illegal-state
                            // exception.
                            switch (generation.statusCode.intValue()) {
                                case 0: {
                                    // The polling job is cancelled before anything is published;
                                    // it is not null-checked, so it must exist whenever status 0
                                    // arrives.
                                    viewModel.pollingJob.cancel(null);
                                    // The result goes out on the view model's result channel
                                    // inside an ImagineVideoResponse$Success wrapper.
                                    LocalDispatcherPool producer = viewModel.resultChannel;
                                    ImagineVideoGeneration pending = viewModel.pendingGeneration;
                                    String sceneId = null;
                                    String sourceMediaId = null;
                                    // Scene and source media ids come from the pending generation,
                                    // not from the response; with no pending generation both are
                                    // null.
                                    if (pending != null) {
                                        sceneId = pending.sceneId;
                                        sourceMediaId = pending.sourceMediaId;
                                    }
                                    ImagineVideoPromptPiece selectedPiece = ((MediaItemModel) viewModel.mediaFlow.getValue()).selectedPiece;
                                    Integer statusCode = generation.statusCode;
                                    // The rebuilt generation takes the currently selected piece
                                    // from the state and every other field from the response.
                                    ImagineVideoGeneration updated = new ImagineVideoGeneration(
                                            selectedPiece,
                                            statusCode,
                                            generation.videoId,
                                            sourceMediaId,
                                            sceneId,
                                            generation.mediaId,
                                            generation.userPrompt,
                                            generation.videoUrl,
                                            generation.startTime,
                                            generation.endTime
                                    );
                                    Preconditions2.checkNotNull(updated);
                                    ImagineVideoResponse$Success wrapped = new ImagineVideoResponse$Success();
                                    wrapped.imagineVideoGeneration = updated;
                                    // The volatile write acts as a store fence, so the field set
                                    // on the wrapper is visible to whoever takes it from the
                                    // channel.
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    producer.send(wrapped);
                                    // clear the pending generation
                                    viewModel.pendingGeneration = null;
                                    // Progress is reset only after the result is sent and the
                                    // pending generation cleared.
                                    viewModel.progressTracker.reset();
                                    // Generation bookkeeping uses the video and media ids from the
                                    // response.
                                    ImagineVideoViewModel.onGenerationStarted(viewModel, generation.videoId, generation.mediaId);
                                    AnalyticsLogger2 al = viewModel.analyticsLogger;
                                    ImagineVideoParams params = viewModel.videoParams;
                                    String source = VideoSourceName.sourceName(params);
                                    String sId = params.sessionId;
                                    String threadId = params.threadId;
                                    // A missing scene id is logged as an empty string; the video
                                    // id is logged as it is.
                                    String sceneIdVal = generation.sceneId != null ? generation.sceneId : "";
                                    Pair2 sceneExtra = Pair2.of(VideoLogKey.SceneId, sceneIdVal);
                                    Pair2 videoExtra = Pair2.of(VideoLogKey.GeneratedVideoId, generation.videoId);
                                    // The tracked event carries the user prompt, scene id and
                                    // generated video id merged with extras from the view model,
                                    // plus source, session and thread taken from the video params.
                                    al.logTrackedEvent(source, sId, threadId,
                                            ImagineVideoViewModel.withExtras(viewModel,
                                                    AnimationUtils2.toMap(VideoLogKey.UserPrompt, generation.userPrompt, sceneExtra, videoExtra)),
                                            false);
                                    break;
                                }
                                case 3:
                                case 4:
                                case 5: {
                                    // update the start and end times in the state
                                    long startTimeMs = generation.startTime * 1000L;
                                    long endTimeMs = generation.endTime * 1000L;
                                    CoroutineStateFlow stateFlow = viewModel.stateFlow;
                                    Object cur6;
                                    do {
                                        cur6 = stateFlow.getValue();
                                        MediaItemModel media = (MediaItemModel) cur6;
                                        // Every argument besides the current media and the two
                                        // times is a fixed value.
                                        Object updatedMedia = MediaItemModel.copyWithDetails(null, null, null, media, null, null, null, null, null, null, startTimeMs, endTimeMs, null, null, null, null, null, null, null, 0f, 0f, 0, -1275133956, 8063, 0L, false, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false);
                                        if (stateFlow.compareAndSet(cur6, updatedMedia)) {
                                            break;
                                        }
                                    } while (true);
                                    break;
                                }
                                case 1:
                                case 2:
                                case 6:
                                case 7:
                                    // These statuses show the error without cancelling the polling
                                    // job or clearing the pending generation.
                                    ImagineVideoViewModel.showError(viewModel);
                                    break;
                                default:
                                    throw CoroutineUtils.illegalState();
                            }
                        }
                        break;
                    }
                }
                return result;
            }
            case 6: { // handleFrameUpdate (ImmutableList)
                ImmutableList newList = (ImmutableList) value;
                FrameUpdateProcessor frameState = (FrameUpdateProcessor) receiver;
                CoroutineStateFlow stateFlow = frameState.stateFlow;
                Object cur;
                do {
                    cur = stateFlow.getValue();
                    FrameStateData currentState = (FrameStateData) cur;
                    // Only the item list is replaced; cursor, total count, loaded flag, error and
                    // timestamp are copied from the value read in this pass.
                    FrameStateData newState = FrameStateData.copyWithItems(newList, currentState.cursor, currentState.totalCount, currentState.isLoaded, currentState.error, currentState.timestamp);
                    if (stateFlow.compareAndSet(cur, newState)) {
                        break;
                    }
                } while (true);
                return result;
            }
            default: { // recordHistory (DetectedCarrier)
                // Any kind other than 0 to 6 lands here, including 7.
                CarrierEvent carrier = (CarrierEvent) value;
                CarrierTracker tracker = (CarrierTracker) receiver;
                Integer type = carrier.kind;
                // defaultEvent is set on every call: the carrier for DEFAULT and null for any
                // other kind.
                tracker.defaultEvent = (type == LazyMode.DEFAULT) ? carrier : null;
                // A DEFERRED carrier leaves lastEvent alone and creates the boot-time mark only if
                // none is set, so repeated deferred events keep the first mark.
                if (type == LazyMode.DEFERRED) {
                    MillisecsSinceBoot bt = tracker.bootTime;
                    if (bt == null) {
                        bt = new MillisecsSinceBoot(null, 1, 0L);
                    }
                    tracker.bootTime = bt;
                    return result;
                }
                // Any other kind records the carrier as lastEvent and drops the boot-time mark.
                tracker.lastEvent = carrier;
                tracker.bootTime = null;
                return result;
            }
        }
    }

    private static Class ownerOf(int kind) {
        switch (kind) {
            case 0: return ImagineVideoViewModel.class;
            case 1: return ImagineVideoViewModel.class;
            case 2: return ImagineVideoViewModel.class;
            case 3: return ImagineVideoViewModel.class;
            case 4: return ImagineVideoViewModel.class;
            case 5: return ImagineVideoViewModel.class;
            case 6: return FrameUpdateProcessor.class;
            // Every kind outside 0 to 6 maps to the carrier tracker, matching the default branch
            // of invoke.
            default: return CarrierTracker.class;
        }
    }

    private static String nameOf(int kind) {
        switch (kind) {
            case 0: return "handleUploadedMediaId";
            case 1: return "logRepositoryEvent";
            case 2: return "handleUiStateSideEffects";
            case 3: return "handleQuotaInfoResponse";
            case 4: return "handlePresetsResponse";
            case 5: return "handleVideoGenerationResponse";
            case 6: return "handleFrameUpdate";
            // Kind 7 and the default give the same name, as they do in signatureOf.
            case 7: return "recordHistory";
            default: return "recordHistory";
        }
    }

    private static String signatureOf(int kind) {
        switch (kind) {
            case 0: return "handleUploadedMediaId(Lcom/meta/metaai/imagine/video/data/ImagineVideoApiResponse;)V";
            case 1: return "logRepositoryEvent(Lcom/meta/metaai/imagine/video/analytics/ServerResponseEventLogData;)V";
            case 2: return "handleUiStateSideEffects(Lcom/meta/metaai/imagine/video/viewmodel/ImagineVideoViewModel$UiState;)V";
            case 3: return "handleQuotaInfoResponse(Lcom/meta/metaai/imagine/video/data/ImagineVideoApiResponse;)V";
            case 4: return "handlePresetsResponse(Lcom/meta/metaai/imagine/video/data/ImagineVideoApiResponse;)V";
            case 5: return "handleVideoGenerationResponse(Lcom/meta/metaai/imagine/video/data/ImagineVideoApiResponse;)V";
            case 6: return "handleFrameUpdate(Lkotlinx/collections/immutable/PersistentList;)V";
            case 7: return "recordHistory(Llibraries/zero/capi/DetectedCarrier;)V";
            default: return "recordHistory(Llibraries/zero/capi/DetectedCarrier;)V";
        }
    }

    public final int kind;
}
