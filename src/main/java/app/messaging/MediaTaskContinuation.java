/*
 * Runs one of thirteen unrelated suspend blocks inside a single coroutine class, with `kind`
 * choosing the block in both `create` and `invokeSuspend`. `create` copies the captured `owner`,
 * `receiver`, `text` and, for some kinds, `extra` into a fresh instance. `invoke` builds that copy
 * and starts it with `Unit`. `invokeSuspend` is a resumable state machine. Before each suspension
 * it stores the next step in `label`, and sometimes a value in `extra`, then returns
 * `COROUTINE_SUSPENDED`. When the coroutine is resumed with the awaited value, the same method is
 * called again and jumps straight to the step that `label` names. The blocks cover a GraphQL video
 * query, reply eligibility, a file export with a notification, an agent reply, image edit
 * suggestions and generation, bitmap loading and upload, copying a video URI to a local file, a
 * writing request, and a paid ping.
 */
package app.messaging;

import kotlin.ResultKt;
import kotlinx.coroutines.Job;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.URLUtil;

import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.quicksnap.consumption.viewer.composer.sender.msys.MsysInstantsMediaReplyEligibility;
import com.meta.hatch.network.HatchNetworkClient;
import com.meta.hatch.ui.settings.privacy.data.HatchDataExportRepository$exportToDownloads$2;
import com.meta.metaai.imagine.creation.impl.data.ImagineEditRepository;
import com.meta.metaai.imagine.creation.impl.data.ImagineGenerationImageRepository;
import com.meta.metaai.imagine.edit.data.ImagineEditCanvasRepository;
import com.meta.metaai.imagine.model.ImageAspectRatio;
import com.meta.metaai.imagine.model.MediaEditE2eeParams;
import com.meta.metaai.imagine.service.ImagineNetworkService;
import com.meta.metaai.imagine.service.model.EditSuggestionResponse$Failure;
import com.meta.metaai.imagine.service.model.EditSuggestionResponse$Loading;
import com.meta.metaai.imagine.service.model.EditSuggestionResponse$Success;
import com.meta.metaai.imagine.service.model.ImagineError;
import com.meta.metaai.imagine.service.model.ImagineGeneratedMedia;
import com.meta.metaai.writewithai.creation.impl.viewmodel.WriteWithAICreationViewModel;

import dalvik.annotation.optimization.NeverInline;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.net.URLConnection;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import redex.$StoreFenceHelper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class MediaTaskContinuation extends _5w5 implements Function2 {
    /**
     * Per-kind data that is not final. Kinds 7 and 9 keep the coroutine scope here, and kind 2
     * parks its result here across the emit suspension. Some kinds set it to null before
     * suspending.
     */
    public Object extra;
    /**
     * Resume point of the state machine. 0 means the block has not started, and each higher value
     * names the step to continue at after a suspension. A value that no branch expects ends in
     * `CommonHelpers.resumeError()`.
     */
    public int label;
    // Selects which suspend block this instance runs.
    public final int kind;
    /**
     * Captured first argument. Its type depends on `kind`, for example a `UserSession`, a
     * `Context`, a `Uri`, a list of messages or `ImagineGeneratedMedia`, and each branch casts it
     * to what it needs.
     */
    public final Object owner;
    /**
     * Captured target object that each branch casts to its own type, such as a view model, a
     * repository, a `Job` or a `Uri`. Several branches read it again after resuming rather than
     * keeping it in a local.
     */
    public final Object receiver;
    /**
     * Captured string whose meaning depends on `kind`: a video id, a media id, a channel title, a
     * prompt, an image URL or a download URL. Kinds 7 and 9 accept null and then skip the upload
     * step.
     */
    public final String text;

    /**
     * Full constructor used by the kinds that need `extra`. The order is owner, receiver, extra,
     * text, and this order differs from the field assignment order below.
     */
    @NeverInline
    public MediaTaskContinuation(Object owner, Object receiver, Object extra, String text, Continuation completion, int kind) {
        // Arity 2 matches the `Function2.invoke(value, completion)` signature that the coroutine
        // machinery calls.
        super(2, completion);
        this.kind = kind;
        this.receiver = receiver;
        this.extra = extra;
        this.owner = owner;
        this.text = text;
    }

    /**
     * Leaves `extra` null. `create` uses this form for kinds 2, 3, 4, 7, 8 and 9, and kinds 7 and
     * 9 then set `extra` to the scope value themselves.
     */
    public MediaTaskContinuation(Object owner, Object receiver, String text, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.owner = owner;
        this.text = text;
        this.receiver = receiver;
    }

    /**
     * Builds a fresh instance bound to `completion` for the same kind, so each start of the
     * coroutine gets its own `label` and `extra` instead of sharing state with this template.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        Object newOwner;
        Object newReceiver;
        Object newExtra;
        String newText;
        int newKind;
        switch (this.kind) {
            case 0:
                newOwner = this.owner;
                newText = this.text;
                newReceiver = this.receiver;
                newExtra = this.extra;
                newKind = 0;
                break;
            case 1:
                newReceiver = this.receiver;
                newOwner = this.owner;
                newExtra = this.extra;
                newText = this.text;
                newKind = 1;
                break;
            // Kinds 2, 3 and 4 start with a null `extra` even if this instance has one, because
            // their blocks only write `extra`, or never read it before writing.
            case 2:
                newReceiver = this.receiver;
                newOwner = this.owner;
                newText = this.text;
                newKind = 2;
                return new MediaTaskContinuation(newOwner, newReceiver, newText, completion, newKind);
            case 3:
                newReceiver = this.receiver;
                newOwner = this.owner;
                newText = this.text;
                newKind = 3;
                return new MediaTaskContinuation(newOwner, newReceiver, newText, completion, newKind);
            case 4:
                newReceiver = this.receiver;
                newText = this.text;
                newOwner = this.owner;
                newKind = 4;
                return new MediaTaskContinuation(newOwner, newReceiver, newText, completion, newKind);
            case 5:
                newReceiver = this.receiver;
                newOwner = this.owner;
                newExtra = this.extra;
                newText = this.text;
                newKind = 5;
                break;
            case 6:
                newReceiver = this.receiver;
                newExtra = this.extra;
                newText = this.text;
                newOwner = this.owner;
                newKind = 6;
                break;
            // For kind 7 the incoming `value` is the coroutine scope. It is stored in `extra` so
            // that the block can later launch the upload job in it.
            case 7:
                newOwner = this.owner;
                newText = this.text;
                newReceiver = this.receiver;
                newKind = 7;
                MediaTaskContinuation scopedContinuation = new MediaTaskContinuation(newOwner, newReceiver, newText, completion, newKind);
                scopedContinuation.extra = value;
                return scopedContinuation;
            // Kind 8 also drops `extra`. Its block only ever clears it before the upload
            // suspension.
            case 8:
                newOwner = this.owner;
                newText = this.text;
                newReceiver = this.receiver;
                newKind = 8;
                return new MediaTaskContinuation(newOwner, newReceiver, newText, completion, newKind);
            // Kind 9 keeps the scope in `extra` for the same reason as kind 7.
            case 9:
                newOwner = this.owner;
                newText = this.text;
                newReceiver = this.receiver;
                newKind = 9;
                MediaTaskContinuation scopedContinuation2 = new MediaTaskContinuation(newOwner, newReceiver, newText, completion, newKind);
                scopedContinuation2.extra = value;
                return scopedContinuation2;
            case 10:
                newReceiver = this.receiver;
                newExtra = this.extra;
                newOwner = this.owner;
                newText = this.text;
                newKind = 10;
                break;
            case 11:
                newReceiver = this.receiver;
                newText = this.text;
                newExtra = this.extra;
                newOwner = this.owner;
                newKind = 11;
                break;
            // Any kind outside 0 to 11 becomes 12, so the copy always lands in the paid-ping
            // branch of `invokeSuspend`, which is also its default case.
            default:
                newReceiver = this.receiver;
                newOwner = this.owner;
                newExtra = this.extra;
                newText = this.text;
                newKind = 12;
                break;
        }
        // Shared exit for the kinds that carry `extra` over: 0, 1, 5, 6, 10, 11 and the default.
        return new MediaTaskContinuation(newOwner, newReceiver, newExtra, newText, completion, newKind);
    }

    /**
     * Entry point used when the block is launched. It builds a fresh continuation through `create`
     * and runs it at once with `Unit`, because no earlier suspension result exists yet.
     */
    @Override
    public Object invoke(Object value, Object completion) {
        return ((MediaTaskContinuation) CommonHelpers.create(completion, value, this)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * State machine for every kind. Every `ResultKt.throwOnFailure(result)` rethrows a failure
     * that was delivered on resume, so awaited errors surface at the step that awaited them.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Map map;
            // Any callee that returns this sentinel has suspended. It is passed up unchanged, and
            // the same method runs again later with the real result in `result`.
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            switch (this.kind) {
                // Kind 0: fetches config for the session, then runs the video query authenticated
                // with the values that fetch returned.
                case 0:
                    if (this.label != 0) {
                        if (this.label != 1) {
                            throw CommonHelpers.resumeError();
                        }
                        ResultKt.throwOnFailure(result);
                    } else {
                        ResultKt.throwOnFailure(result);
                        UserSession userSession = (UserSession) this.owner;
                        this.label = 1;
                        // Turns the callback-based `fetchConfig` into a suspension.
                        // `ContinuationCallback` completes the deferred value, and `A0F()` either
                        // yields the value at once or the suspended marker.
                        _1Y8 cancellableContinuation = ContinuationFactory.createDeferred(this, 1);
                        ((OhaiConfigFetcher) ServiceLocator.getInstance(userSession, 131128)).fetchConfig(new ContinuationCallback(cancellableContinuation, 0), null, null, "MG_PrivateSharingMetadata");
                        result = cancellableContinuation.A0F();
                        if (result == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    // On label 1 the awaited config arrives here through `result`. The cast
                    // requires `fetchConfig` to deliver a `DeidentifiedData`.
                    DeidentifiedData deidentifiedData = (DeidentifiedData) result;
                    GraphQlQueryParamSet paramSet = ThreadViewHelper.newQueryParamSet();
                    String videoId = this.text;
                    // Rejects a null `text` before it becomes the `video_id` query variable.
                    Preconditions2.checkNotNullParameter(videoId, 0);
                    paramSet.put("video_id", videoId);
                    GraphQlRequest request = SharedHelpers.newGraphQlRequest(paramSet, new GraphQlRequestFactory(VideoDeidentifiedResponse.class, "VideoXMADeidentifiedQuery", null, "fbandroid", VideoQueryConfig.INSTANCE, -1546785457, 1536, 3735277496L, 3735277496L, false, true));
                    request.prepare();
                    request.setFlag(false);
                    // The token and session id from the config fetch are attached to the request.
                    // This is why the fetch must finish before the query is built.
                    request.setRequestId(deidentifiedData.token);
                    request.setDebugInfo(deidentifiedData.sessionId);
                    Object callbackReceiver = this.receiver;
                    Object callbackExtra = this.extra;
                    // The query result goes to this callback, built from `extra` and `receiver`,
                    // and not to the coroutine. The block returns `Unit` without waiting for the
                    // query to complete.
                    QueryResultCallback queryResultCallback = new QueryResultCallback(callbackExtra, callbackReceiver, 3);
                    ServiceCall serviceCall = FutureMapper.map(GraphQlExecutor.execute(request, (UserSession) this.owner));
                    FutureCallbacks.addCallback(ExecutorHolder.DIRECT, queryResultCallback, serviceCall);
                    return Unit.INSTANCE;
                // Kind 1: asks the eligibility checker whether this media can be replied to in the
                // thread, and returns its answer as the coroutine result.
                case 1:
                    if (this.label != 0) {
                        if (this.label != 1) {
                            throw CommonHelpers.resumeError();
                        }
                        ResultKt.throwOnFailure(result);
                        // After resuming, the checker's answer is returned unchanged instead of
                        // `Unit`.
                        return result;
                    }
                    ResultKt.throwOnFailure(result);
                    QuicksnapViewerMediaState mediaState = (QuicksnapViewerMediaState) this.receiver;
                    MsysInstantsMediaReplyEligibility eligibility = (MsysInstantsMediaReplyEligibility) LazyProvider2.get(mediaState.viewerCallback);
                    Context context = (Context) this.owner;
                    UserSession viewerSession = mediaState.stickerHelper;
                    ThreadKey threadKey = (ThreadKey) this.extra;
                    String mediaId = this.text;
                    this.label = 1;
                    // `this` is passed as the continuation, so the checker resumes this block at
                    // label 1 with its answer.
                    Object checkEligibility = eligibility.checkEligibility(context, threadKey, viewerSession, mediaId, this);
                    if (checkEligibility == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return checkEligibility;
                // Kind 2: runs the export on the job's dispatcher, updates state, emits a
                // successful result, then posts a notification for the downloaded file.
                case 2:
                    HatchResult hatchResult;
                    emitted:
                    {
                        // Label 2 means the emit already finished. The result saved in `extra` is
                        // restored and the labelled block is left straight for the notification
                        // step.
                        if (this.label != 0) {
                            if (this.label != 1) {
                                hatchResult = (HatchResult) this.extra;
                                ResultKt.throwOnFailure(result);
                                break emitted;
                            }
                            ResultKt.throwOnFailure(result);
                        } else {
                            ResultKt.throwOnFailure(result);
                            Job cancellableJob = (Job) this.receiver;
                            Context exportContext = cancellableJob.context;
                            // The export cannot run without a context, so this fails fast on null
                            // before switching dispatchers.
                            Preconditions2.checkNotNull(exportContext);
                            HatchNetworkClient hatchNetworkClient = cancellableJob.client;
                            CoroutineDispatcher jobContext = cancellableJob.coroutineContext;
                            Uri exportUri = (Uri) this.owner;
                            this.label = 1;
                            // Runs the export block on `jobContext` and suspends until it returns
                            // a `HatchResult`.
                            result = _1Ui.A00(this, jobContext, new HatchDataExportRepository$exportToDownloads$2(exportContext, exportUri, hatchNetworkClient, null));
                            if (result == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        }
                        hatchResult = (HatchResult) result;
                        // Only `DownloadSuccess` and `DownloadFailure` are handled. Any other
                        // result type throws.
                        if (!(hatchResult instanceof DownloadSuccess)) {
                            // A failed download resets the job state to `IDLE` and ends without
                            // emitting anything or notifying.
                            if (!(hatchResult instanceof DownloadFailure)) {
                                throw CommonHelpers.unexpectedBranch();
                            }
                            ((Job) this.receiver).state.F5W(HatchState.IDLE);
                            return Unit.INSTANCE;
                        }
                        // On success the state is set to done before the result is emitted, so
                        // collectors see the final state together with the value.
                        Job finishedJob = (Job) this.receiver;
                        finishedJob.state.F5W(HatchDoneState.INSTANCE);
                        HfK emitter = finishedJob.emitter;
                        // The result is saved in `extra` because locals do not survive the emit
                        // suspension. Label 2 reads it back.
                        this.extra = hatchResult;
                        this.label = 2;
                        if (emitter.emit(hatchResult, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    // From here on the download has succeeded. Both the label 1 path and the label
                    // 2 path reach this step.
                    Job notifyingJob = (Job) this.receiver;
                    DownloadSuccess downloadSuccess = (DownloadSuccess) hatchResult;
                    String channelTitle = this.text;
                    Context notificationContext = notifyingJob.context;
                    _0Cu notificationManagerHelper = new _0Cu(notificationContext);
                    NotificationManager notificationManager = notificationManagerHelper.A00;
                    // When the user has turned off notifications, nothing is posted, and the block
                    // still ends normally with `Unit`.
                    if (notificationManager.areNotificationsEnabled()) {
                        // Creates the channel before building the notification. The channel title
                        // is `text`.
                        notificationManager.createNotificationChannel(new NotificationChannel("hatch_downloads", channelTitle, 3));
                        Intent viewIntent = CommonHelpers.newIntent();
                        Uri downloadUri = downloadSuccess.uri;
                        // The view intent carries the file URI and its MIME type, so an app that
                        // can open that type is chosen.
                        Intent addFlags = viewIntent.setDataAndType(downloadUri, downloadSuccess.mimeType).addFlags(268959745);
                        Preconditions2.checkNotNull(addFlags);
                        ComponentName resolveActivity = addFlags.resolveActivity(notificationContext.getPackageManager());
                        // When no activity can open the file, a fallback intent from the string
                        // table is used instead, so the notification still has a target.
                        Intent component = resolveActivity != null ? addFlags.setComponent(resolveActivity) : CollectionFactory.newIntent(StringTable3.lookupString(300));
                        Preconditions2.checkNotNullResult(component);
                        // The hash of the URI string serves as both the pending intent request
                        // code and the notification id. A second download of the same URI replaces
                        // the earlier notification. Different URIs only collide if their hashes
                        // match.
                        int hashCode = downloadUri.toString().hashCode();
                        NotificationBuilder notificationBuilder = new NotificationBuilder();
                        notificationBuilder.setIntent(component);
                        PendingIntent contentIntent = notificationBuilder.build(notificationContext, hashCode, 1140850688);
                        _0MB compatBuilder = new _0MB(notificationContext, "hatch_downloads");
                        compatBuilder.A09(2132542194);
                        compatBuilder.A0J(channelTitle);
                        compatBuilder.A0I(downloadSuccess.name);
                        compatBuilder.A0L(contentIntent);
                        _0MB.A03(compatBuilder, 16, true);
                        // Posts with a null tag under that id. The title is the channel title and
                        // the text is the downloaded file name.
                        notificationManagerHelper.A01(null, hashCode, compatBuilder.A07());
                    }
                    return Unit.INSTANCE;
                // Kind 3: requests an agent reply for the prompt and messages, then hands the
                // reply to a follow-up block on another dispatcher.
                case 3:
                    // Label 0 starts the request. Label 1 falls through to the dispatch below. Any
                    // other label, in practice 2, means the dispatch already finished.
                    if (this.label == 0) {
                        ResultKt.throwOnFailure(result);
                        BizAgentViewModel bizAgentViewModel = (BizAgentViewModel) this.receiver;
                        long defaultDelay = BizAgentViewModel.DEFAULT_DELAY;
                        BizAgentHolder bizAgentHolder = bizAgentViewModel.agentHolder;
                        List messages = (List) this.owner;
                        String prompt = this.text;
                        this.label = 1;
                        result = bizAgentHolder.agentService.requestAgentResponse(prompt, messages, this, 1);
                        if (result == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } else if (this.label != 1) {
                        ResultKt.throwOnFailure(result);
                        return Unit.INSTANCE;
                    } else {
                        ResultKt.throwOnFailure(result);
                    }
                    CoroutineDispatcher defaultContext = _1Ul.A00;
                    _49j dispatcher = _1v9.A00;
                    Object agentReceiver = this.receiver;
                    // Wraps the agent reply in `result` with the view model, so the reply is
                    // delivered on `dispatcher` and not on the current thread.
                    SuspendBlock suspendBlock = new SuspendBlock(result, agentReceiver, null, 37);
                    // `extra` is cleared before the final suspension, and this kind never reads it
                    // again.
                    this.extra = null;
                    this.label = 2;
                    if (_1Ui.A00(this, dispatcher, suspendBlock) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return Unit.INSTANCE;
                // Kind 4: shows two loading placeholders for the prompt, fetches edit suggestions,
                // then replaces the placeholders with the results or with two failure entries.
                case 4:
                    // Counts the failure entries added below, and is only used in the failure
                    // branch.
                    int failureCount = 0;
                    if (this.label != 0) {
                        if (this.label != 1) {
                            throw CommonHelpers.resumeError();
                        }
                        ResultKt.throwOnFailure(result);
                    } else {
                        ResultKt.throwOnFailure(result);
                        // Exactly two `Loading` entries are published so the UI shows its slots
                        // while the fetch runs.
                        ArrayList loadingList = CollectionFactory.newArrayList(2);
                        int loadingCount = 0;
                        do {
                            loadingList.add(EditSuggestionResponse$Loading.INSTANCE);
                            loadingCount++;
                        } while (loadingCount < 2);
                        ImagineEditRepository imagineEditRepository = (ImagineEditRepository) this.receiver;
                        String suggestionPrompt = this.text;
                        // The suggestions are keyed by `text`, and the final update at the end of
                        // this case uses the same key, so it replaces these placeholders.
                        ImagineEditRepository.updateSuggestions(imagineEditRepository, suggestionPrompt, loadingList);
                        ImagineNetworkService imagineNetworkService = imagineEditRepository.networkService;
                        MediaEditE2eeParams mediaEditE2eeParams = (MediaEditE2eeParams) this.owner;
                        // `extra` is cleared before suspending, and this kind does not use it.
                        this.extra = null;
                        this.label = 1;
                        result = imagineNetworkService.fetchSuggestions(mediaEditE2eeParams, suggestionPrompt, this);
                        if (result == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    // The fetch result is either a success carrying strings or a `ConsentFailure`
                    // carrying an `ImagineError`. Anything else throws.
                    GraphResult graphResult = (GraphResult) result;
                    ArrayList suggestions;
                    if (!(graphResult instanceof GraphQlSuccess)) {
                        if (!(graphResult instanceof ConsentFailure)) {
                            throw CommonHelpers.unexpectedBranch();
                        }
                        // A failure fills the two slots with the same error. The loop repeats
                        // until the count returned by `addAndCount` reaches 2.
                        suggestions = CollectionFactory.newArrayList(2);
                        do {
                            ImagineError imagineError = (ImagineError) ((ConsentFailure) graphResult).error;
                            Preconditions2.checkNotNullValue(imagineError);
                            EditSuggestionResponse$Failure failure = new EditSuggestionResponse$Failure();
                            failure.error = imagineError;
                            failureCount = ListHelpers.addAndCount(failure, suggestions, failureCount);
                        } while (failureCount < 2);
                    } else {
                        // Each returned string becomes one `Success` entry, in order. For example,
                        // three strings give three entries, so the list can be longer or shorter
                        // than the two placeholders, and an empty result gives an empty list.
                        Iterable iterable = (Iterable) ((GraphQlSuccess) graphResult).data;
                        AbstractCollection collection = CollectionFactories.newListFor(iterable);
                        Iterator iterator = iterable.iterator();
                        while (iterator.hasNext()) {
                            String suggestionText = CollectionFactory.nextString(iterator);
                            Preconditions2.checkNotNullParameter(suggestionText, 0);
                            EditSuggestionResponse$Success success = new EditSuggestionResponse$Success();
                            success.text = suggestionText;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            collection.add(success);
                        }
                        // The collected successes are converted by `freezeList` before being
                        // published.
                        suggestions = CollectionFactory.freezeList(collection);
                    }
                    ImagineEditRepository.updateSuggestions((ImagineEditRepository) this.receiver, this.text, suggestions);
                    return Unit.INSTANCE;
                // Kind 5: requests an edit that turns the source media into a new image, using the
                // repository's aspect ratio, and publishes the outcome.
                case 5:
                    if (this.label != 0) {
                        if (this.label != 1) {
                            throw CommonHelpers.resumeError();
                        }
                        ResultKt.throwOnFailure(result);
                    } else {
                        ResultKt.throwOnFailure(result);
                        ImagineEditRepository editRepository = (ImagineEditRepository) this.receiver;
                        ImagineNetworkService editNetworkService = editRepository.networkService;
                        ImagineGeneratedMedia sourceMedia = (ImagineGeneratedMedia) this.owner;
                        // `extra` holds the target media. It is read again after the call as the
                        // previous media in the emitted result, so it must not be cleared before
                        // then.
                        ImagineGeneratedMedia targetMedia = (ImagineGeneratedMedia) this.extra;
                        ImageAspectRatio imageAspectRatio = editRepository.aspectRatio;
                        this.label = 1;
                        result = editNetworkService.generateEdit(imageAspectRatio, sourceMedia, targetMedia, this);
                        if (result == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    GraphResult editResult = (GraphResult) result;
                    ImagineEditRepository resultRepository = (ImagineEditRepository) this.receiver;
                    // The `query_end` mark is recorded before the outcome is checked, so it is
                    // logged for successes and failures alike.
                    resultRepository.logger.mark("query_end");
                    if (editResult instanceof GraphQlSuccess) {
                        ImagineGeneratedMedia generatedMedia = (ImagineGeneratedMedia) ((GraphQlSuccess) editResult).data;
                        String editPrompt = this.text;
                        ImagineGeneratedMedia previousMedia = (ImagineGeneratedMedia) this.extra;
                        // A success emits an `EditResult` with the generated media, the previous
                        // media and the prompt in `text`, with both boolean flags set to true.
                        resultRepository.emitResult(new EditResult(null, generatedMedia, previousMedia, editPrompt, true, true), null);
                        return Unit.INSTANCE;
                    }
                    // A `ConsentFailure` is passed to `reportError`. Any other result type throws.
                    if (!(editResult instanceof ConsentFailure)) {
                        throw CommonHelpers.unexpectedBranch();
                    }
                    ImagineEditRepository.reportError(resultRepository, (ImagineError) ((ConsentFailure) editResult).error);
                    return Unit.INSTANCE;
                // Kind 6: builds a generation request from the captured `ImagineRequest` and
                // collects its flow until the flow completes.
                case 6:
                    if (this.label != 0) {
                        if (this.label != 1) {
                            throw CommonHelpers.resumeError();
                        }
                        ResultKt.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    ResultKt.throwOnFailure(result);
                    ImagineGenerationImageRepository imagineGenerationImageRepository = (ImagineGenerationImageRepository) this.receiver;
                    ImagineNetworkService generationNetworkService = imagineGenerationImageRepository.networkService;
                    // Prompt, canvas mode and negative prompt all come from the request in
                    // `extra`. `text` is passed as the fourth argument to `createRequest`.
                    ImagineRequest imagineRequest = (ImagineRequest) this.extra;
                    String generationPrompt = imagineRequest.prompt;
                    ImageAspectRatio generationAspectRatio = imagineGenerationImageRepository.aspectRatio;
                    ImagineCanvasMode imagineCanvasMode = imagineRequest.mode;
                    String negativePrompt = imagineRequest.negativePrompt;
                    N4n createRequest = generationNetworkService.createRequest(imagineCanvasMode, generationAspectRatio, generationPrompt, this.text, negativePrompt, 1, true);
                    Object collectorOwner = this.owner;
                    Object collectorRequest = this.extra;
                    // The collector receives every emitted item. It shares the repository, the
                    // request and `owner`, so the generated results are handled there and not in
                    // this block.
                    GenerationCollector generationCollector = new GenerationCollector(0, imagineGenerationImageRepository, collectorRequest, collectorOwner);
                    this.label = 1;
                    // Suspends for the whole collection. Resuming at label 1 means the flow
                    // finished, and the block just returns `Unit`.
                    if (createRequest.collect(generationCollector, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return Unit.INSTANCE;
                // Kind 7: loads the image at `text` as a bitmap, records its size and aspect
                // ratio, and starts an upload when the source is a local file and no upload is
                // running.
                case 7:
                    // The scope saved by `create` is read before the label check, so it is
                    // available on both the first run and the resumed run.
                    CoroutineScope coroutineScope = (CoroutineScope) this.extra;
                    if (this.label != 0) {
                        if (this.label != 1) {
                            throw CommonHelpers.resumeError();
                        }
                        ResultKt.throwOnFailure(result);
                    } else {
                        ResultKt.throwOnFailure(result);
                        Context imageContext = (Context) this.owner;
                        String imageUrl = this.text;
                        long loadLimit = BitmapLoadSettings.INSTANCE.getLimit();
                        // `extra` is written back so that the scope is still held across the load
                        // suspension.
                        this.extra = coroutineScope;
                        this.label = 1;
                        // The bitmap load is capped by the limit from `BitmapLoadSettings`. A null
                        // result means the load produced no bitmap.
                        result = BitmapLoader.loadBitmap(imageContext, imageUrl, this, loadLimit);
                        if (result == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    Bitmap bitmap = (Bitmap) result;
                    ImagineViewModel imagineViewModel = (ImagineViewModel) this.receiver;
                    if (bitmap != null) {
                        // A bitmap with zero height skips the size and aspect ratio update, but
                        // the upload check below still runs.
                        if (bitmap.getHeight() != 0) {
                            _0D8 sizePair = UiHelpers.getSizePair(bitmap);
                            imagineViewModel.editStateHolder.setImageSize(sizePair);
                            // The ratio is the first size value divided by the second. For
                            // example, 1200 and 800 give 1.5.
                            float aspectRatio = PairHelpers.firstAsFloat(sizePair) / CommonHelpers.toFloat(sizePair.second);
                            T7c aspectRatioFlow = imagineViewModel.aspectRatioFlow;
                            Object current;
                            Object value;
                            // Compare-and-set loop: reads the current state and retries until
                            // `compareAndSetAspectRatio` succeeds. A concurrent change to the
                            // state therefore causes a retry instead of a lost write.
                            do {
                                current = value = aspectRatioFlow.getValue();
                            } while (!ImagineUiState.compareAndSetAspectRatio((ImagineUiState) value, current, aspectRatioFlow, aspectRatio));
                        }
                        String fileUrl = this.text;
                        // An upload starts only when `text` is a file URL, the upload count is
                        // zero or less, and no upload is pending. This guards against a second
                        // upload running alongside the first.
                        if (fileUrl != null && URLUtil.isFileUrl(fileUrl) && ((UploadProgress) imagineViewModel.editStateHolder.uploadState.getValue()).count <= 0 && !ImagineViewModel.hasPendingUpload(imagineViewModel)) {
                            ImagineCoroutineLambda uploadBlock = ImagineCoroutineLambda.create(bitmap, imagineViewModel, null, 43);
                            // The upload runs as a separate job in the saved scope, so this block
                            // returns without waiting for it.
                            _7N6 uploadJob = _1Ui.A02(_1Qa.A00, uploadBlock, coroutineScope);
                            map = imagineViewModel.uploadJobs;
                            // The job is stored under the file URL, which lets the pending-upload
                            // check above and other code find it by URL.
                            map.put(fileUrl, uploadJob);
                            return Unit.INSTANCE;
                        }
                    }
                    // Reached when the bitmap is null or when any upload condition fails,
                    // including a non-file URL. All of these cases log `image_upload_failure` when
                    // a navigator is set.
                    EditNavigator editNavigator = imagineViewModel.navigator;
                    if (editNavigator != null) {
                        AnalyticsLogger3.logEvent((AnalyticsLogger3) editNavigator, "image_upload_failure");
                    }
                    return Unit.INSTANCE;
                // Kind 8: loads the canvas bitmap, installs it in the edit view model, uploads it,
                // and stores the returned image string as the canvas image.
                case 8:
                    uploaded:
                    {
                        // Label 0 loads, label 1 resumes with the bitmap, and any other label, in
                        // practice 2, resumes with the upload result and skips to the final
                        // update.
                        if (this.label == 0) {
                            ResultKt.throwOnFailure(result);
                            Context canvasContext = (Context) this.owner;
                            String canvasImageUrl = this.text;
                            long canvasLoadLimit = BitmapLoadSettings.INSTANCE.getLimit();
                            this.label = 1;
                            result = BitmapLoader.loadBitmap(canvasContext, canvasImageUrl, this, canvasLoadLimit);
                            if (result == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        } else if (this.label != 1) {
                            ResultKt.throwOnFailure(result);
                            break uploaded;
                        } else {
                            ResultKt.throwOnFailure(result);
                        }
                        Bitmap canvasBitmap = (Bitmap) result;
                        // A null bitmap ends the block quietly, with no upload and no failure
                        // event.
                        if (canvasBitmap == null) {
                            return Unit.INSTANCE;
                        }
                        ImagineEditViewModel imagineEditViewModel = (ImagineEditViewModel) this.receiver;
                        ImagineEditViewModel.setCanvasBitmap(canvasBitmap, imagineEditViewModel);
                        ImagineEditCanvasRepository imagineEditCanvasRepository = imagineEditViewModel.canvasRepository;
                        // `extra` is cleared before the upload suspension, and this kind never
                        // reads it.
                        this.extra = null;
                        this.label = 2;
                        result = imagineEditCanvasRepository.uploadBitmap(canvasBitmap, this);
                        if (result == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    String uploadedImage = (String) result;
                    // The uploaded image string is applied with the `CANVAS_IMAGE` source tag, and
                    // the first argument is passed as null.
                    ImagineEditViewModel.updateCanvasImage((ImagineEditViewModel) this.receiver, null, uploadedImage, "CANVAS_IMAGE");
                    return Unit.INSTANCE;
                // Kind 9: the canvas counterpart of kind 7. It loads the bitmap, stores its size
                // and ratio in the canvas state, and starts an upload for a local file. It also
                // reports a user-visible error when a local file could not be loaded.
                case 9:
                    CoroutineScope canvasScope = (CoroutineScope) this.extra;
                    if (this.label != 0) {
                        if (this.label != 1) {
                            throw CommonHelpers.resumeError();
                        }
                        ResultKt.throwOnFailure(result);
                    } else {
                        ResultKt.throwOnFailure(result);
                        Context sourceContext = (Context) this.owner;
                        String sourceUrl = this.text;
                        long sourceLoadLimit = BitmapLoadSettings.INSTANCE.getLimit();
                        this.extra = canvasScope;
                        this.label = 1;
                        result = BitmapLoader.loadBitmap(sourceContext, sourceUrl, this, sourceLoadLimit);
                        if (result == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    Bitmap sourceBitmap = (Bitmap) result;
                    ImagineCanvasViewModel imagineCanvasViewModel = (ImagineCanvasViewModel) this.receiver;
                    if (sourceBitmap != null) {
                        // As in kind 7, a zero-height bitmap skips the size update, and the ratio
                        // is the first size value divided by the second.
                        if (sourceBitmap.getHeight() != 0) {
                            _0D8 canvasSize = UiHelpers.getSizePair(sourceBitmap);
                            imagineCanvasViewModel.editStateHolder.setImageSize(canvasSize);
                            float canvasAspectRatio = PairHelpers.firstAsFloat(canvasSize) / CommonHelpers.toFloat(canvasSize.second);
                            T7c canvasFlow = imagineCanvasViewModel.canvasFlow;
                            Object canvasValue;
                            // Retry until the state update is applied atomically.
                            while (!canvasFlow.ATi(canvasValue = canvasFlow.getValue(), CanvasState.copy$default(null, null, (CanvasState) canvasValue, null, null, null, null, canvasAspectRatio, 2097135, false, false, false, false, false, false))) {
                            }
                        }
                        String sourceFileUrl = this.text;
                        // Same gate as kind 7: a local file URL, no upload in progress, and no
                        // pending upload for this view model.
                        if (sourceFileUrl != null && URLUtil.isFileUrl(sourceFileUrl) && ((UploadProgress) imagineCanvasViewModel.editStateHolder.uploadState.getValue()).count <= 0 && !ImagineCanvasViewModel.hasPendingUpload(imagineCanvasViewModel)) {
                            ImagineCoroutineLambda canvasUploadBlock = ImagineCoroutineLambda.create(sourceBitmap, imagineCanvasViewModel, null, 53);
                            _7N6 canvasUploadJob = _1Ui.A02(_1Qa.A00, canvasUploadBlock, canvasScope);
                            map = imagineCanvasViewModel.uploadJobs;
                            map.put(sourceFileUrl, canvasUploadJob);
                            return Unit.INSTANCE;
                        }
                    }
                    // Logged whenever no upload was started, whether the bitmap is missing or the
                    // upload gate failed.
                    AnalyticsLogger3.logEvent((AnalyticsLogger3) imagineCanvasViewModel.logger, "image_upload_failure");
                    // A user-facing error is posted only when the bitmap is null and `text` is a
                    // local file URL. Remote URLs and skipped uploads only produce the log event.
                    if (sourceBitmap == null) {
                        String failedUrl = this.text;
                        if (failedUrl != null && URLUtil.isFileUrl(failedUrl)) {
                            ErrorSink errorSink = imagineCanvasViewModel.errorSink;
                            String errorMessage = AppUtils.resolveText(imagineCanvasViewModel.textSource);
                            errorSink.post(new UploadErrorMessage(errorMessage, null));
                        }
                    }
                    return Unit.INSTANCE;
                // Kind 10: makes a local `File` for the video URI without suspending. Content and
                // web URIs are copied into a new temp file, and other URIs map straight to their
                // path.
                case 10:
                    // This kind never suspends, so any label other than 0 means an invalid resume.
                    if (this.label != 0) {
                        throw CommonHelpers.resumeError();
                    }
                    ResultKt.throwOnFailure(result);
                    Uri videoUri = (Uri) this.receiver;
                    // A null scheme skips the copying branches and falls through to the path
                    // lookup at the end.
                    String scheme = videoUri.getScheme();
                    if (scheme != null) {
                        // Each hash branch also checks the scheme with `equals`, so the hash only
                        // narrows the choice. The matching is case-sensitive, so `HTTP` or
                        // `Content` fall through to the path lookup.
                        int schemeHash = scheme.hashCode();
                        String logTag = StringTable7.getString(258);
                        if (schemeHash != 3213448) {
                            if (schemeHash != 99617003) {
                                if (schemeHash == 951530617 && scheme.equals("content")) {
                                    File contentFile;
                                    try {
                                        // Each copy needs its own temp file from the
                                        // `TempFileCreator` in `extra`. If creating it fails, the
                                        // error is logged and the block returns null.
                                        contentFile = ((TempFileCreator) this.extra).createTempFile("imagine_video", ".mp4");
                                    } catch (IOException e) {
                                        Logger4.error(logTag, "Failed to create temp file from content", e);
                                        contentFile = null;
                                    }
                                    if (contentFile == null) {
                                        return null;
                                    }
                                    try {
                                        // Opens the content URI through the context in `owner`. A
                                        // null stream returns the temp file while it is still
                                        // empty.
                                        InputStream contentInput = AppUtils.openInputStream2((Context) this.owner, videoUri);
                                        if (contentInput == null) {
                                            return contentFile;
                                        }
                                        try {
                                            OutputStream contentOutput = ProviderHelpers.openFileOutput(contentFile);
                                            try {
                                                // Copies the whole input into the temp file. When
                                                // the copy fails, each stream is passed with the
                                                // failure to `ZTL.A00` before the failure is
                                                // rethrown.
                                                T8A.A00(contentInput, contentOutput);
                                            } catch (Throwable copyFailure) {
                                                ZTL.A00(contentOutput, copyFailure);
                                                throw copyFailure;
                                            }
                                            // The output is closed before the input. Both are
                                            // closed only after a successful copy.
                                            contentOutput.close();
                                        } catch (Throwable streamFailure) {
                                            ZTL.A00(contentInput, streamFailure);
                                            throw streamFailure;
                                        }
                                        contentInput.close();
                                        return contentFile;
                                    } catch (FileNotFoundException e) {
                                        // Only a missing content source is caught here, and it
                                        // returns null. Other I/O failures during the copy
                                        // propagate out of the block.
                                        Logger4.error(logTag, StringFormatter3.format(StringTable7.getString(88), videoUri), e);
                                        return null;
                                    }
                                }
                            } else if (scheme.equals("https")) {
                                File httpsFile;
                                try {
                                    httpsFile = ((TempFileCreator) this.extra).createTempFile("imagine_video", ".mp4");
                                } catch (IOException e) {
                                    Logger4.error(logTag, "Failed to create temp file from http/s", e);
                                    httpsFile = null;
                                }
                                if (httpsFile == null) {
                                    return null;
                                }
                                try {
                                    // The download URL is parsed from `text`, not from the URI in
                                    // `receiver`, so the two must describe the same resource. A
                                    // malformed `text` throws inside the try block and ends up in
                                    // the catch below.
                                    URLConnection httpsConnection = URI.create(this.text).toURL().openConnection();
                                    // The connection gets its timeouts before the stream is
                                    // opened.
                                    ConnectionHelper.applyTimeouts(httpsConnection, -730491319);
                                    InputStream httpsInput = ConnectionHelper.openStream(httpsConnection, -1895863770);
                                    try {
                                        OutputStream httpsOutput = ProviderHelpers.openFileOutput(httpsFile);
                                        try {
                                            T8A.A00(httpsInput, httpsOutput);
                                        } catch (Throwable copyFailure) {
                                            ZTL.A00(httpsOutput, copyFailure);
                                            throw copyFailure;
                                        }
                                        httpsOutput.close();
                                    } catch (Throwable streamFailure) {
                                        ZTL.A00(httpsInput, streamFailure);
                                        throw streamFailure;
                                    }
                                    httpsInput.close();
                                    return httpsFile;
                                } catch (Exception e) {
                                    // Any failure while downloading returns null after logging,
                                    // unlike the content branch. A partly written temp file may
                                    // remain in that case.
                                    Logger4.error(logTag, "Failed to download remote URL", e);
                                    return null;
                                }
                            }
                        } else if (scheme.equals("http")) {
                            // The http branch repeats the https branch: a temp file, a download
                            // from `text`, and null on any failure.
                            File httpFile;
                            try {
                                httpFile = ((TempFileCreator) this.extra).createTempFile("imagine_video", ".mp4");
                            } catch (IOException e) {
                                Logger4.error(logTag, "Failed to create temp file from http/s", e);
                                httpFile = null;
                            }
                            if (httpFile == null) {
                                return null;
                            }
                            try {
                                // As with https, the URL comes from `text` and not from the URI.
                                URLConnection httpConnection = URI.create(this.text).toURL().openConnection();
                                ConnectionHelper.applyTimeouts(httpConnection, -730491319);
                                InputStream httpInput = ConnectionHelper.openStream(httpConnection, -1895863770);
                                try {
                                    OutputStream httpOutput = ProviderHelpers.openFileOutput(httpFile);
                                    try {
                                        T8A.A00(httpInput, httpOutput);
                                    } catch (Throwable copyFailure) {
                                        ZTL.A00(httpOutput, copyFailure);
                                        throw copyFailure;
                                    }
                                    httpOutput.close();
                                } catch (Throwable streamFailure) {
                                    ZTL.A00(httpInput, streamFailure);
                                    throw streamFailure;
                                }
                                httpInput.close();
                                return httpFile;
                            } catch (Exception e) {
                                Logger4.error(logTag, "Failed to download remote URL", e);
                                return null;
                            }
                        }
                    }
                    // Fallback for null, unmatched or other schemes. The URI path is turned into a
                    // `File`, and a URI without a path gives null.
                    String path = videoUri.getPath();
                    if (path != null) {
                        return CollectionFactory.fromPath(path);
                    }
                    return null;
                // Kind 11: runs either the enabled request or the default request, chosen by the
                // view model's `enabled` flag, then rebuilds the sheet state.
                case 11:
                    // Labels 1 and 2 both resume here. The label only records which path was
                    // started, and both paths share the same final step.
                    if (this.label != 0) {
                        ResultKt.throwOnFailure(result);
                    } else {
                        ResultKt.throwOnFailure(result);
                        WriteWithAICreationViewModel requestingViewModel = (WriteWithAICreationViewModel) this.receiver;
                        boolean enabled = requestingViewModel.state.enabled;
                        String inputText = this.text;
                        Object requestExtra = this.extra;
                        Object requestResult;
                        // `enabled` is read once, before the choice, so a change during the
                        // request does not switch paths.
                        if (enabled) {
                            WritingRequest writingRequest = (WritingRequest) requestExtra;
                            SuggestionText suggestionText = (SuggestionText) this.owner;
                            this.label = 1;
                            requestResult = WriteWithAICreationViewModel.runEnabledRequest(suggestionText, requestingViewModel, writingRequest, inputText, this);
                        } else {
                            WritingRequest defaultRequest = (WritingRequest) requestExtra;
                            SuggestionText defaultSuggestion = (SuggestionText) this.owner;
                            this.label = 2;
                            requestResult = WriteWithAICreationViewModel.runDefaultRequest(defaultSuggestion, requestingViewModel, defaultRequest, inputText, this);
                        }
                        if (requestResult == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    // The sheet state is rebuilt from the view model after either request
                    // completes, and it is not built from the request's return value.
                    WriteWithAICreationViewModel writeWithAICreationViewModel = (WriteWithAICreationViewModel) this.receiver;
                    writeWithAICreationViewModel.sheetStateFlow.F5W(writeWithAICreationViewModel.buildSheetState());
                    return Unit.INSTANCE;
                // Kind 12 and any kind outside 0 to 11: sends a paid ping with the text, reason
                // and number cache, and ends when the send completes.
                default:
                    switch (this.label) {
                        case 0:
                            ResultKt.throwOnFailure(result);
                            PaidPingRepository paidPingRepository = (PaidPingRepository) this.receiver;
                            PingReason pingReason = (PingReason) this.owner;
                            PingNumberCache pingNumberCache = (PingNumberCache) this.extra;
                            String pingText = this.text;
                            this.label = 1;
                            // The ping result is not used. Only whether the call suspended
                            // matters.
                            if (PaidPingRepository.sendPing(pingText, this, pingReason, paidPingRepository, pingNumberCache) == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                            return Unit.INSTANCE;
                        // Resuming after the ping only rethrows a delivered failure, then
                        // completes with `Unit`.
                        case 1:
                            ResultKt.throwOnFailure(result);
                            return Unit.INSTANCE;
                        default:
                            throw CommonHelpers.resumeError();
                    }
            }
        } catch (Throwable thrown) {
            // Everything thrown in the block, including failures rethrown by `throwOnFailure`,
            // leaves unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception pass through a method that declares none.
        // The `RuntimeException` return type is never produced, and it only lets callers write
        // `throw`.
        throw (T) thrown;
    }
}
