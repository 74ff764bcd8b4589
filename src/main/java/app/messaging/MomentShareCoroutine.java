/*
 * A coroutine body with four behaviors, chosen by kind, which each constructor fixes. Kind 0 finds
 * thread discovery hits, or uses supplied ones, looks each up in parallel and builds a SearchPage.
 * Kind 1 checks a media source, resolves an audio file lease and returns trimmed transcript text.
 * Kind 2 adds moment participants, shares to each request while publishing progress, and ends with
 * a success or failure event on the view model's state flow. Kind 3 uploads a photo file for a
 * moment and returns a boxed result. The generic fields keep constructor inputs and the values
 * that must outlast a suspension; create copies the inputs into a new instance for each run.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.webkit.MimeTypeMap;

import com.facebook.messaging.aiagent.messagingconsent.MobiClawE2EESearchRunner;
import com.facebook.messaging.homebase.repository.nativeimpl.HomebaseCalVoiceTranscriber;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.photobucket.repository.MomentRepositoryImpl;
import com.facebook.messaging.photobucket.share.ShareMomentViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import kotlin.coroutines.Continuation;

public final class MomentShareCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume label of the running kind; its meaning differs per kind and any unknown value raises
     * illegalState where checked.
     */
    public int state;
    public final int kind;
    /**
     * Search query for kind 0, tag passed to the transcriber for kind 1, moment id for kinds 2 and
     * 3.
     */
    public final String tag;
    public final Object target;
    /**
     * The fields below are shared slots: each kind gives them its own meaning, and several are
     * overwritten or cleared before a suspension.
     */
    public Object scope;
    public Object spill;
    public Object pending;
    public Object argument;
    public int count;
    public Object extra;

    /**
     * Kind 0: client is a list of hits already found, or null to run the discovery search first.
     */
    public MomentShareCoroutine(RepositoryProxy repoProxy, String threadKeyStr, List client, Continuation continuation, SearchConfig config) {
        super(2, continuation);
        this.kind = 0;
        this.argument = client;
        this.target = repoProxy;
        this.tag = threadKeyStr;
        this.extra = config;
    }

    /**
     * Kind 1: function1 is a suspending check called at several steps; a false result ends the run
     * with null.
     */
    public MomentShareCoroutine(TranscriptionContext transcriptionContext, MediaSource mediaSource, ThreadKey threadKey, String string, Continuation continuation, Function1 function1) {
        super(2, continuation);
        this.kind = 1;
        this.tag = string;
        this.target = mediaSource;
        this.argument = function1;
        this.scope = transcriptionContext;
        this.extra = threadKey;
    }

    /**
     * Kind 2: list holds the items to share; its MomentItem entries also give the participants to
     * add.
     */
    public MomentShareCoroutine(ShareMomentViewModel shareMomentViewModel, String string, List list, Continuation continuation) {
        super(2, continuation);
        this.kind = 2;
        this.scope = shareMomentViewModel;
        this.target = list;
        this.tag = string;
    }

    /**
     * Kind 3: uploads file under the moment id in string.
     */
    public MomentShareCoroutine(File file, String string, Continuation continuation) {
        super(2, continuation);
        this.kind = 3;
        this.target = file;
        this.tag = string;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        MomentShareCoroutine object2;
        switch (this.kind) {
            case 2:
                return new MomentShareCoroutine((ShareMomentViewModel) this.scope, this.tag, (List) this.target, continuation);
            case 1:
                return new MomentShareCoroutine((TranscriptionContext) this.scope, (MediaSource) this.target, (ThreadKey) this.extra, this.tag, continuation, (Function1) this.argument);
            case 0:
                object2 = new MomentShareCoroutine((RepositoryProxy) this.target, this.tag, (List) this.argument, continuation, (SearchConfig) this.extra);
                object2.spill = object;
                return object2;
            default:
                object2 = new MomentShareCoroutine((File) this.target, this.tag, continuation);
                object2.argument = object;
                return object2;
        }
    }

    @Override
    public Object invoke(Object object, Object object2) {
        // Makes a fresh instance for the receiver and continuation and starts it with Unit, so
        // each call has its own state.
        return ((MomentShareCoroutine) CoroutineUtils.createFrom(object2, object, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Object value = result;
            switch (this.kind) {
                case 0: {
                    // The scope used to launch the lookups; it is read on every resumption but
                    // only used on the path that launches them.
                    CoroutineScope launchScope = (CoroutineScope) this.spill;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = this.state;
                    boolean hasMore = true;
                    int limit;
                    List hits;
                    collect: {
                        // Label 1 resumes after the discovery search with the hit list as result;
                        // label 2 resumes after awaitAll with limit and hits restored from count
                        // and pending.
                        if (label != 0) {
                            if (label != 1) {
                                if (label != 2) {
                                    throw CoroutineUtils.illegalState();
                                }
                                limit = this.count;
                                hits = (List) this.pending;
                                ResultUnwrapper.throwOnFailure(result);
                                break collect;
                            }
                            ResultUnwrapper.throwOnFailure(result);
                            hits = (List) value;
                        } else {
                            ResultUnwrapper.throwOnFailure(result);
                            // Supplied hits skip the search entirely.
                            hits = (List) this.argument;
                            if (hits == null) {
                                MobiClawE2EESearchRunner runner = MobiClawE2EESearchRunner.INSTANCE;
                                Object source = this.target;
                                String query = this.tag;
                                DiscoveryQueryLambda queryLambda = new DiscoveryQueryLambda(source, query, null, 0);
                                this.spill = launchScope;
                                this.state = 1;
                                // The spill slot keeps the scope so label 1 can still launch
                                // lookups after the search resumes.
                                value = MobiClawE2EESearchRunner.run(runner, "thread_discovery", this, queryLambda);
                                if (value == suspended) {
                                    return suspended;
                                }
                                hits = (List) value;
                            }
                        }
                        Object supplied = this.argument;
                        // Supplied hits are looked up in smaller numbers than searched ones
                        limit = 10;
                        if (supplied == null) {
                            limit = 20;
                        }
                        // Example: 35 searched hits give limit 20 and 20 lookups; 8 supplied hits
                        // give limit 10 and 8 lookups.
                        List top = ListUtils.take(hits, limit);
                        SearchConfig config = (SearchConfig) this.extra;
                        RepositoryProxy repoProxy = (RepositoryProxy) this.target;
                        String query = this.tag;
                        // One deferred lookup per kept hit, each started in launchScope with the
                        // repository, query and config.
                        ArrayList deferred = ListAllocator.forSource(top);
                        for (SearchHit hit : (List<SearchHit>) top) {
                            AsyncLauncher.launchInto(deferred, new HitLookupLambda(repoProxy, hit, query, null, config), launchScope);
                        }
                        // Scope slots are cleared and hits and limit saved so label 2 can rebuild
                        // the page after all lookups finish.
                        this.spill = null;
                        this.pending = hits;
                        this.scope = null;
                        this.count = limit;
                        this.state = 2;
                        value = Awaiter.awaitAll(deferred, this);
                        if (value == suspended) {
                            return suspended;
                        }
                    }
                    List batches = (List) value;
                    ArrayList items = CollectionFactory.newArrayList();
                    for (SearchBatch batch : (List<SearchBatch>) batches) {
                        // Each batch adds at most its first 50 items, in batch order.
                        CollectionAppender.appendAll(ListUtils.take(batch.items, 50), items);
                    }
                    decided: {
                        noLargeBatch: {
                            // hasMore stays true when any batch reports a totalCount above 50;
                            // otherwise it is true only if there were more hits than limit. An
                            // empty batch list goes straight to the hit count test.
                            if (!(batches instanceof Collection) || !batches.isEmpty()) {
                                Iterator iterator = batches.iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        break noLargeBatch;
                                    }
                                } while (((SearchBatch) iterator.next()).totalCount <= 50);
                                break decided;
                            }
                        }
                        // Example: 25 searched hits against limit 20 leaves hasMore true; 8
                        // supplied hits against limit 10 sets it false.
                        if (hits.size() <= limit) {
                            hasMore = false;
                        }
                    }
                    SearchPage page = new SearchPage();
                    page.items = items;
                    page.hasMore = hasMore;
                    // The volatile write orders the page's field stores before the page is
                    // returned.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return page;
                }
                case 1: {
                    Object outcome = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = this.state;
                    // 1 means this code no longer releases the lease because it has been given to
                    // the transcriber; 0 means a failure must release it.
                    int handedOff = 1;
                    finish: {
                        AudioFileLease lease;
                        Throwable error;
                        failed: {
                            failedLater: {
                                transcribed: {
                                    int savedHandedOff;
                                    File file;
                                    checked: {
                                        resolved: {
                                            // Labels: 1 after the first check, 2 after file
                                            // resolution, 3 after the check with the file, 4 after
                                            // transcription, and any higher label after the final
                                            // check, when pending holds the text.
                                            if (label != 0) {
                                                if (label != 1) {
                                                    if (label != 2) {
                                                        if (label != 3) {
                                                            if (label != 4) {
                                                                outcome = this.pending;
                                                                ResultUnwrapper.throwOnFailure(result);
                                                                break finish;
                                                            }
                                                            // Resuming after transcription: count was 1, so
                                                            // failures from here leave the lease alone.
                                                            handedOff = this.count;
                                                            lease = (AudioFileLease) this.spill;
                                                            try {
                                                                ResultUnwrapper.throwOnFailure(result);
                                                                break transcribed;
                                                            } catch (Throwable e1) {
                                                                error = e1;
                                                                break failedLater;
                                                            }
                                                        }
                                                        // Resuming after the file check: count was 0, so a
                                                        // failure releases the lease.
                                                        savedHandedOff = this.count;
                                                        file = (File) this.pending;
                                                        lease = (AudioFileLease) this.spill;
                                                        try {
                                                            ResultUnwrapper.throwOnFailure(result);
                                                            break checked;
                                                        } catch (Throwable e1) {
                                                            error = e1;
                                                            handedOff = savedHandedOff;
                                                            break failed;
                                                        }
                                                    }
                                                    ResultUnwrapper.throwOnFailure(result);
                                                    break resolved;
                                                }
                                                ResultUnwrapper.throwOnFailure(result);
                                            } else {
                                                ResultUnwrapper.throwOnFailure(result);
                                                // A null or empty tag ends the run with null before
                                                // any check or file work.
                                                if (StringUtils.isNullOrEmpty(this.tag)) {
                                                    return null;
                                                }
                                                MediaSource mediaSource = (MediaSource) this.target;
                                                // Sources above 16 MiB are not transcribed
                                                if (StringUtils.isNullOrEmpty(mediaSource.uri) || mediaSource.sizeBytes > 16777216L) {
                                                    return null;
                                                }
                                                Function1 function1 = (Function1) this.argument;
                                                this.state = 1;
                                                // A false result from the check ends the run with
                                                // null.
                                                value = function1.invoke(this);
                                                if (value == outcome) {
                                                    return outcome;
                                                }
                                            }
                                            if (!CollectionFactory.isTrueValue(value)) {
                                                return null;
                                            }
                                            // The resolver turns the media source into an
                                            // AudioFileLease; null means no file, and the run
                                            // returns null.
                                            SuspendFunction2 fileResolver = ((TranscriptionContext) this.scope).fileResolver;
                                            Object source = this.target;
                                            this.state = 2;
                                            value = fileResolver.invoke(source, this);
                                            if (value == outcome) {
                                                return outcome;
                                            }
                                        }
                                        lease = (AudioFileLease) value;
                                        if (lease == null) {
                                            return null;
                                        }
                                        savedHandedOff = 0;
                                        try {
                                            file = lease.file;
                                            Function1 function1 = (Function1) this.argument;
                                            // Lease and file are saved with count 0 so label 3 can
                                            // resume and still own the lease.
                                            this.spill = lease;
                                            this.pending = file;
                                            this.count = 0;
                                            this.state = 3;
                                            value = function1.invoke(this);
                                        } catch (Throwable e1) {
                                            error = e1;
                                            handedOff = 0;
                                            break failed;
                                        }
                                        if (value == outcome) {
                                            return outcome;
                                        }
                                    }
                                    usable: {
                                        try {
                                            // Only non-empty readable files up to 16 MiB are transcribed
                                            if (CollectionFactory.isTrueValue(value) && file.isFile() && file.canRead()) {
                                                long length = file.length();
                                                // Example: a 0-byte file or one of 16777217 bytes
                                                // fails the test; a 16777216-byte file passes.
                                                if (1L <= length && length < 16777217L) {
                                                    break usable;
                                                }
                                            }
                                            // savedHandedOff is 0 on every path here, so an
                                            // unusable file releases the lease and returns null.
                                            if (savedHandedOff != 0) {
                                                return null;
                                            }
                                        } catch (Throwable e1) {
                                            error = e1;
                                            handedOff = savedHandedOff;
                                            break failed;
                                        }
                                        lease.release();
                                        return null;
                                    }
                                    try {
                                        HomebaseCalVoiceTranscriber transcriber = ((TranscriptionContext) this.scope).transcriber;
                                        ThreadKey threadKey = (ThreadKey) this.extra;
                                        String string = this.tag;
                                        Function1 function1 = (Function1) this.argument;
                                        this.spill = lease;
                                        this.pending = null;
                                        // count becomes 1 before the transcriber call, marking the
                                        // lease as handed off for any resumption or failure after
                                        // it.
                                        this.count = 1;
                                        this.state = 4;
                                        value = transcriber.transcribe(lease, threadKey, string, this, function1);
                                        if (value == outcome) {
                                            return outcome;
                                        }
                                    } catch (Throwable e1) {
                                        error = e1;
                                        break failedLater;
                                    }
                                }
                                String text;
                                try {
                                    String raw = (String) value;
                                    if (raw != null) {
                                        // Surrounding whitespace is trimmed; a null, empty or
                                        // all-blank transcript becomes null.
                                        text = CommonHelpers.trimToString(raw);
                                        if (text == null || text.length() <= 0) {
                                            text = null;
                                        }
                                    } else {
                                        text = null;
                                    }
                                } catch (Throwable e1) {
                                    error = e1;
                                    break failedLater;
                                }
                                if (handedOff == 0) {
                                    lease.release();
                                }
                                // Non-empty text passes one last check; pending keeps the text
                                // across that suspension so the final label can return it.
                                if (text != null) {
                                    Function1 function1 = (Function1) this.argument;
                                    this.spill = null;
                                    this.pending = text;
                                    this.count = handedOff;
                                    this.state = 5;
                                    value = function1.invoke(this);
                                    if (value != outcome) {
                                        outcome = text;
                                        break finish;
                                    }
                                    return outcome;
                                }
                                return null;
                            }
                        }
                        // Failures raised before the handoff release the lease, then the original
                        // throwable is rethrown.
                        if (handedOff == 0) {
                            lease.release();
                        }
                        throw error;
                    }
                    // The final check decides between returning the text and returning null.
                    if (!CollectionFactory.isTrueValue(value)) {
                        return null;
                    }
                    return outcome;
                }
                case 2: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = this.state;
                    MutableStateFlow stateHolder;
                    String message;
                    ShareEvent event;
                    failed: {
                        CancellationException cancellation;
                        cancelled: {
                            int sentCount;
                            Iterator iterator;
                            Throwable lastError;
                            int step;
                            loopEntry: {
                                participantsAdded: {
                                    Object added;
                                    // Labels: 1 resumes with the result of addParticipants, 2
                                    // resumes after one shareTo call with iterator, sent count and
                                    // last error restored.
                                    if (label != 0) {
                                        if (label != 1) {
                                            if (label != 2) {
                                                throw CoroutineUtils.illegalState();
                                            }
                                            sentCount = this.count;
                                            iterator = (Iterator) this.spill;
                                            lastError = (Throwable) this.extra;
                                            try {
                                                try {
                                                    ResultUnwrapper.throwOnFailure(result);
                                                    // A finished share goes to the progress step; a
                                                    // non-cancellation exception is recorded and the
                                                    // loop moves on.
                                                    step = 1;
                                                    break loopEntry;
                                                } catch (CancellationException e2) {
                                                    cancellation = e2;
                                                    break cancelled;
                                                }
                                            } catch (Exception e2) {
                                                lastError = e2;
                                                step = 2;
                                                break loopEntry;
                                            }
                                        }
                                        // The add result is kept wrapped so a failure can be read
                                        // from it below instead of being thrown.
                                        added = ResultGuard.unwrap(result);
                                    } else {
                                        ResultUnwrapper.throwOnFailure(result);
                                        List list = (List) this.target;
                                        // Only MomentItem entries give participants; their
                                        // participant ids are collected in list order.
                                        ArrayList momentItems = CollectionFactory.newArrayList();
                                        for (Object item : list) {
                                            if (item instanceof MomentItem) {
                                                momentItems.add(item);
                                            }
                                        }
                                        ArrayList participantIds = ListAllocator.forSource(momentItems);
                                        Iterator itemIterator = momentItems.iterator();
                                        while (itemIterator.hasNext()) {
                                            participantIds.add(((MomentItem) itemIterator.next()).participantId);
                                        }
                                        // Without participants the add and its update are skipped
                                        // and sharing starts at once.
                                        if (participantIds.isEmpty()) {
                                            break participantsAdded;
                                        }
                                        MomentRepositoryImpl repository = ((ShareMomentViewModel) this.scope).repository;
                                        String string = this.tag;
                                        this.argument = null;
                                        this.state = 1;
                                        added = repository.addParticipants(string, participantIds, this);
                                        if (added == suspended) {
                                            return suspended;
                                        }
                                    }
                                    ShareMomentViewModel viewModel = (ShareMomentViewModel) this.scope;
                                    Throwable addError = ResultUnwrapper.extractError(added);
                                    // A failed add ends the run with a ShareFailure, using a
                                    // default message when the error has none; no shares are
                                    // attempted.
                                    if (addError != null) {
                                        stateHolder = viewModel.stateHolder;
                                        message = addError.getMessage();
                                        if (message == null) {
                                            message = "Failed to add participants to moment";
                                        }
                                        break failed;
                                    }
                                    MomentsViewModelUpdater updater = ArgChecker.momentsUpdaterFor(viewModel.updaterSource);
                                    UpdateArgs updateArgs = ShareMomentViewModel.buildUpdateArgs((ShareMomentViewModel) this.scope);
                                    ShareMomentViewModel viewModel1 = (ShareMomentViewModel) this.scope;
                                    long timestamp = viewModel1.timestamp;
                                    // After a successful add the moments updater gets the view
                                    // model's share tag and timestamp.
                                    updater.applyUpdate(updateArgs, viewModel1.shareTag, timestamp, 0L);
                                }
                                // Sharing walks every element of the item list, not just the
                                // MomentItem entries.
                                iterator = ResultWrapper.iteratorOf(this.target);
                                lastError = null;
                                sentCount = 0;
                                step = 0;
                            }
                            // step 0: send to the next target, 1: publish progress, 2: continue after a failure
                            sending: while (true) {
                                switch (step) {
                                    case 0: {
                                        if (iterator.hasNext()) {
                                            ParticipantRequest request = (ParticipantRequest) iterator.next();
                                            try {
                                                try {
                                                    // Iterator, sent count and last error are saved
                                                    // before each shareTo so label 2 can continue the
                                                    // same pass.
                                                    ShareMomentViewModel viewModel = (ShareMomentViewModel) this.scope;
                                                    this.argument = null;
                                                    this.extra = lastError;
                                                    this.spill = iterator;
                                                    this.pending = null;
                                                    this.count = sentCount;
                                                    this.state = 2;
                                                    if (ShareMomentViewModel.shareTo(viewModel, request, this) == suspended) {
                                                        return suspended;
                                                    }
                                                    step = 1;
                                                    continue;
                                                } catch (CancellationException e2) {
                                                    cancellation = e2;
                                                    break sending;
                                                }
                                            } catch (Exception e2) {
                                                // Other exceptions replace lastError, so only the
                                                // most recent failure is reported, and the loop
                                                // continues with the next request.
                                                lastError = e2;
                                                break;
                                            }
                                        }
                                        ShareMomentViewModel viewModel = (ShareMomentViewModel) this.scope;
                                        stateHolder = viewModel.stateHolder;
                                        FeedLogger feedLogger = (FeedLogger) ServiceLocator7.get(viewModel.feedLoggerProvider);
                                        ShareMomentViewModel viewModel1 = (ShareMomentViewModel) this.scope;
                                        // A null lastError means every shareTo call finished
                                        // without an exception, so a success is logged and
                                        // ShareSuccess is published.
                                        if (lastError == null) {
                                            FeedLogger.logSuccess(feedLogger, 475534037, viewModel1.markerInstanceKey);
                                            MomentsViewModelUpdater updater = ArgChecker.momentsUpdaterFor(((ShareMomentViewModel) this.scope).updaterSource);
                                            UpdateArgs updateArgs = ShareMomentViewModel.buildUpdateArgs((ShareMomentViewModel) this.scope);
                                            ShareMomentViewModel viewModel2 = (ShareMomentViewModel) this.scope;
                                            long timestamp = viewModel2.timestamp;
                                            Long boxedTwo = Clusters.boxLong(2L);
                                            List participants = ShareMomentViewModel.resolveParticipants(viewModel2, (List) this.target);
                                            Long userId = ArgChecker.boxedLongOf(((ShareMomentViewModel) this.scope).userIdRaw);
                                            String shareTag = ((ShareMomentViewModel) this.scope).shareTag;
                                            Long boxedThree = 3L;
                                            MomentsViewModelUpdater.logShare(updateArgs, updater, true, null, boxedThree, null, boxedTwo, userId, null, null, null,
                                                    null, null, null, shareTag, null, participants, 6L, timestamp);
                                            event = ShareSuccess.INSTANCE;
                                            stateHolder.setValue(event);
                                            return Unit.INSTANCE;
                                        }
                                        int instanceKey = viewModel1.markerInstanceKey;
                                        // The failure log uses "share_failed" when the error has
                                        // no message; the ShareFailure published afterwards
                                        // carries that message as is, possibly null.
                                        String errorMessage = lastError.getMessage();
                                        FeedLogger.logFailure(feedLogger, errorMessage == null ? "share_failed" : errorMessage, 475534037,
                                                instanceKey);
                                        MomentsViewModelUpdater updater = ArgChecker.momentsUpdaterFor(((ShareMomentViewModel) this.scope).updaterSource);
                                        UpdateArgs updateArgs = ShareMomentViewModel.buildUpdateArgs((ShareMomentViewModel) this.scope);
                                        ShareMomentViewModel viewModel2 = (ShareMomentViewModel) this.scope;
                                        long timestamp = viewModel2.timestamp;
                                        Long boxedTwo = Clusters.boxLong(2L);
                                        List participants = ShareMomentViewModel.resolveParticipants(viewModel2, (List) this.target);
                                        Long userId = ArgChecker.boxedLongOf(((ShareMomentViewModel) this.scope).userIdRaw);
                                        String shareTag = ((ShareMomentViewModel) this.scope).shareTag;
                                        Long boxedTwelve = Clusters.boxLong(12L);
                                        Long boxedThree = 3L;
                                        MomentsViewModelUpdater.logShare(updateArgs, updater, false, null, boxedThree, boxedTwelve, boxedTwo, userId, null, null, null, null,
                                                null, null, shareTag, null, participants, 7L, timestamp);
                                        message = lastError.getMessage();
                                        break failed;
                                    }
                                    case 1: {
                                        MutableStateFlow progressHolder;
                                        ShareProgress progress;
                                        try {
                                            try {
                                                // sentCount counts finished shares. Example: with 3
                                                // items, the second finished share publishes attempt
                                                // 2 of itemCount 3.
                                                sentCount++;
                                                progressHolder = ((ShareMomentViewModel) this.scope).stateHolder;
                                                int total = SizeHelper.sizeOf(this.target);
                                                progress = new ShareProgress();
                                                progress.attempt = sentCount;
                                                progress.itemCount = total;
                                            } catch (CancellationException e2) {
                                                cancellation = e2;
                                                break sending;
                                            }
                                        } catch (Exception e2) {
                                            lastError = e2;
                                            // This break leaves the switch, and the step set after
                                            // it marks the failure.
                                            break;
                                        }
                                        // The volatile write orders the progress object's field
                                        // stores before it is published to the flow.
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        try {
                                            try {
                                                FlowUpdater.update(progressHolder, progress);
                                                step = 0;
                                                continue;
                                            } catch (CancellationException e2) {
                                                cancellation = e2;
                                                break sending;
                                            }
                                        } catch (Exception e2) {
                                            lastError = e2;
                                            break;
                                        }
                                    }
                                    // Step 2 just returns to step 0 to try the next request after
                                    // a failure.
                                    default:
                                        step = 0;
                                        continue;
                                }
                                step = 2;
                            }
                        }
                        // Reached only from a cancellation caught during sharing.
                        throw cancellation;
                    }
                    ShareFailure failure = new ShareFailure();
                    event = failure;
                    failure.errorMessage = message;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    stateHolder.setValue(event);
                    return Unit.INSTANCE;
                }
                default: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = this.state;
                    Object outcome;
                    done: {
                        Throwable error;
                        failed: {
                            File file;
                            // Label 1 resumes when the upload waiter completes; the file was saved
                            // in extra before suspending.
                            if (label != 0) {
                                if (label != 1) {
                                    throw CoroutineUtils.illegalState();
                                }
                                file = (File) this.extra;
                                try {
                                    ResultUnwrapper.throwOnFailure(result);
                                } catch (Throwable e1) {
                                    error = e1;
                                    break failed;
                                }
                            } else {
                                ResultUnwrapper.throwOnFailure(result);
                                file = (File) this.target;
                                String momentId = this.tag;
                                try {
                                    // A missing file throws, and the throwable becomes a failure
                                    // result below instead of escaping.
                                    if (!file.exists()) {
                                        throw Errors.withDetail("Photo file does not exist: ", file.getPath());
                                    }
                                    String path = file.getPath();
                                    Checks.checkNotNull(path);
                                    String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(path);
                                    String mimeTypeFromExtension;
                                    // Example: "photo.png" takes its MIME type from the extension
                                    // map; a path with no extension, or one the map does not know,
                                    // falls back to "image/jpeg".
                                    if (fileExtensionFromUrl == null || fileExtensionFromUrl.length() == 0
                                            || (mimeTypeFromExtension = MimeTypeMap.getSingleton()
                                            .getMimeTypeFromExtension(fileExtensionFromUrl)) == null) {
                                        mimeTypeFromExtension = "image/jpeg";
                                    }
                                    file.getName();
                                    file.length();
                                    // Other slots are cleared and the file and moment id saved
                                    // before suspending on the waiter.
                                    this.argument = null;
                                    this.extra = file;
                                    this.spill = momentId;
                                    this.pending = null;
                                    this.scope = null;
                                    this.count = 0;
                                    this.state = 1;
                                    // The waiter is the suspension point; UploadCallback gets it
                                    // together with the file and moment id.
                                    CancellableWaiter waiter = ContinuationFactory.createDeferred(this, 1);
                                    MediaUploader uploader = ((UploaderHolder) ServiceLocator6.get(49210)).uploader;
                                    KeyValue momentIdParam = KeyValue.of("moment_id", momentId);
                                    KeyValue handlerParam = KeyValue.of("desired_upload_handler", "photo_bucket_image");
                                    // Upload parameters: an image type from the string table, the
                                    // moment id and the upload handler name, in that order.
                                    LinkedHashMap params = MapHelpers.linkedMapOf(PairArrays.of("image_type", StringTable.get(1021), momentIdParam, handlerParam));
                                    UploadType uploadType = UploadType.PHOTO;
                                    UploadOptionsBuilder builder = new UploadOptionsBuilder(uploadType);
                                    builder.setPriority(UploadPriority.of(2L));
                                    builder.extraParams = params;
                                    UploadOptions options = new UploadOptions(builder);
                                    UploadCallback callback = new UploadCallback(file, momentId, waiter);
                                    // The waiter gets a cancellation handler built from the upload
                                    // call's return value and the uploader.
                                    waiter.invokeOnCancellation(CancelHandlers.create(uploader.upload(options, new UploadMedia(file, mimeTypeFromExtension), callback), uploader, 113));
                                    // A suspended result returns now; otherwise the upload already
                                    // completed and the run goes on to success.
                                    if (waiter.getResult() == suspended) {
                                        return suspended;
                                    }
                                } catch (Throwable e1) {
                                    error = e1;
                                    break failed;
                                }
                            }
                            try {
                                file.getName();
                                // Success yields Unit; any throwable caught in the upload path
                                // becomes a failure value, and both are boxed so the caller
                                // receives a result rather than an exception.
                                outcome = Unit.INSTANCE;
                                break done;
                            } catch (Throwable e1) {
                                error = e1;
                            }
                        }
                        outcome = CommonHelpers.createFailure(error);
                    }
                    return ResultWrapper.box(outcome);
                }
            }
        } catch (Throwable throwable) {
            // Any throwable escaping a branch is rethrown unchanged, checked ones included,
            // without wrapping.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The unchecked cast to T lets a checked throwable leave without a throws clause; it never
     * returns, and the RuntimeException return type lets callers write throw before the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
