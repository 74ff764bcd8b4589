/*
 * Runs one coroutine body in four modes chosen by variant, with the shared fields holding
 * different captured values in each mode. Mode 0 loads a community through a loader from
 * ServiceLocator, waits for its first emission, and shows it with a presenter. Mode 1 checks the
 * attachment count and declared sizes, prepares every item in parallel, rechecks the prepared
 * sizes, uploads in parallel, and splits the outcomes by flag into an UploadResult. Mode 2
 * processes one media resource on a background dispatcher, clears its pending state, and then
 * discards, rejects or publishes the output. Mode 3 shows a dialog, submits a note prompt, reloads
 * prompts, dismisses the dialog and shows a toast. label records the resume point in each mode.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.communitymessaging.model.Community;
import com.facebook.messaging.homebase.repository.HomebaseE2eeMediaUploader;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.presence.note.loader.NotePromptsLoader;
import com.facebook.presence.note.mutator.NotePromptMutator;
import com.facebook.ui.media.attachments.model.MediaResource;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body with four variants: 0 opens a community, 1 uploads Homebase media,
 * 2 prepares a media resource, 3 submits a note prompt.
 */
public final class HomebaseMediaUploadJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final int variant;
    /**
     * Meaning depends on mode: the color scheme in mode 0, the first media list in mode 1, the
     * media resource in mode 2 and the context in mode 3.
     */
    public final Object primary;
    public final Object secondary;
    public final Object target;
    /**
     * In mode 1 this is the CoroutineScope that create receives as its value; the child jobs are
     * launched in it, and it is kept across the first suspension. Modes 0, 2 and 3 store a
     * community host, a busy flag reference and a user session here.
     */
    public Object scope;
    /**
     * Holds the community id in mode 0, the declared total size across suspensions in mode 1, the
     * requested amount given to processing in mode 2, and the number turned into the prompt id in
     * mode 3.
     */
    public long amount;
    /**
     * In mode 2 this is compared with the controller's currentToken to detect that a newer
     * preparation has replaced this one.
     */
    public Object token;
    public Object source;

    /**
     * Used for modes 0, 2 and 3, which carry all captured values through the shared fields.
     */
    public HomebaseMediaUploadJob(Object primary, Object scope, Object token, Object target, Object source, Object secondary, Continuation continuation, int variant, long amount) {
        super(2, continuation);
        this.variant = variant;
        this.primary = primary;
        this.scope = scope;
        this.amount = amount;
        this.secondary = secondary;
        this.target = target;
        this.token = token;
        this.source = source;
    }

    /**
     * Mode 1 captures only the two lists and the uploader; scope is filled in by create.
     */
    public HomebaseMediaUploadJob(HomebaseE2eeMediaUploader uploader, List mediaList, List otherMediaList, Continuation continuation) {
        super(2, continuation);
        variant = 1;
        primary = mediaList;
        secondary = otherMediaList;
        target = uploader;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        Object copiedPrimary;
        Object copiedScope;
        long copiedAmount;
        Object copiedSecondary;
        Object copiedTarget;
        Object copiedToken;
        Object copiedSource;
        int copiedVariant;
        switch (variant) {
            case 0:
                copiedScope = scope;
                copiedAmount = amount;
                copiedSource = source;
                copiedToken = token;
                copiedPrimary = primary;
                copiedSecondary = secondary;
                copiedTarget = target;
                copiedVariant = 0;
                break;
            case 1:
                {
                    List mediaList = (List) primary;
                    List otherMediaList = (List) secondary;
                    HomebaseE2eeMediaUploader uploader = (HomebaseE2eeMediaUploader) target;
                    HomebaseMediaUploadJob job = new HomebaseMediaUploadJob(uploader, mediaList, otherMediaList, continuation);
                    job.scope = value;
                    return job;
                }
            case 2:
                copiedTarget = target;
                copiedPrimary = primary;
                copiedAmount = amount;
                copiedSource = source;
                copiedScope = scope;
                copiedToken = token;
                copiedSecondary = secondary;
                copiedVariant = 2;
                break;
            default:
                copiedPrimary = primary;
                copiedScope = scope;
                copiedAmount = amount;
                copiedSecondary = secondary;
                copiedTarget = target;
                copiedToken = token;
                copiedSource = source;
                copiedVariant = 3;
                break;
        }
        return new HomebaseMediaUploadJob(copiedPrimary, copiedScope, copiedToken, copiedTarget, copiedSource, copiedSecondary, continuation, copiedVariant, copiedAmount);
    }

    @Override
    public Object invoke(Object first, Object second) {
        // Passes the arguments to LambdaHelpers.createLambda in reverse order, then starts the
        // returned job with Unit.
        return ((HomebaseMediaUploadJob) LambdaHelpers.createLambda(second, first, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Object value = result;
            switch (variant) {
                case 0:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        int state = label;
                        if (state != 0) {
                            if (state != 1) {
                                // A label other than 0 or 1 is rejected through
                                // LambdaHelpers.resumeBeforeInvoke.
                                throw LambdaHelpers.resumeBeforeInvoke();
                            }
                            ResultUnwrapper2.throwOnFailure(result);
                        } else {
                            ResultUnwrapper2.throwOnFailure(result);
                            CommunityHost host = (CommunityHost) scope;
                            long communityId = amount;
                            Fragment fragment = ((FragmentScreenHost) (ScreenHost) source).fragment;
                            CommunityLoader loader = ((CommunityLoaderFactory) ServiceLocator.getInstance(CommunityHosts.contextOf(host), 115836)).create(fragment, communityId);
                            label = 1;
                            // Only the first value the loader's flow emits is used. The label is
                            // set first so the resume lands in the label 1 branch.
                            value = FlowAwait.first(loader.load(), this);
                            if (value == suspended) {
                                return suspended;
                            }
                        }
                        Community community = (Community) value;
                        CommunityDialogPresenter presenter = (CommunityDialogPresenter) LazyProvider4.resolve(secondary);
                        FbUserSession session = (FbUserSession) token;
                        long loadedId = ProviderFactory.toLong(community.communityId);
                        long requestedId = amount;
                        // Compares the requested id with the id of the loaded community. The
                        // outcome is passed to the presenter as its last argument.
                        boolean isSame = CommunityIds.isSame(Boxing.boxLong(requestedId), loadedId);
                        MigColorScheme scheme = (MigColorScheme) primary;
                        Context context = ((ScreenHost) source).context;
                        Function1 callback = (Function1) target;
                        presenter.show(context, session, community, new CommunityCallback(callback), scheme, CallbackAdapters.adapt(callback, 62), requestedId, isSame);
                        return Unit.INSTANCE;
                    }
                case 1:
                    {
                        // Reread on every resume. At label 2 it is null, because the field was
                        // cleared before the last await, but that path never uses it.
                        CoroutineScope taskScope = (CoroutineScope) scope;
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        int state = label;
                        uploaded: {
                            long totalSize;
                            if (state != 0) {
                                // Label 2 means the uploads have finished, so the code skips
                                // straight to splitting the outcomes.
                                if (state != 1) {
                                    ResultUnwrapper2.throwOnFailure(result);
                                    break uploaded;
                                }
                                totalSize = amount;
                                ResultUnwrapper2.throwOnFailure(result);
                            } else {
                                ResultUnwrapper2.throwOnFailure(result);
                                List mediaList = (List) primary;
                                int size = mediaList.size();
                                List otherMediaList = (List) secondary;
                                // At most four items across both lists are allowed. For example, 3
                                // + 2 = 5 throws before any size is summed.
                                if (size + otherMediaList.size() > 4) {
                                    throw CommonHelpers.error("Homebase supports at most 4 media attachments");
                                }
                                // Declared sizes are summed across both lists. For example, items
                                // of 30 MiB and 15 MiB give 47185920 bytes, which is over 41943040
                                // and throws.
                                long mediaSize = 0L;
                                for (HomebaseMediaItem item : (List<HomebaseMediaItem>) mediaList) {
                                    mediaSize += item.sizeBytes;
                                }
                                long otherMediaSize = 0L;
                                for (HomebaseMediaItem item : (List<HomebaseMediaItem>) otherMediaList) {
                                    otherMediaSize += item.sizeBytes;
                                }
                                totalSize = mediaSize + otherMediaSize;
                                // Combined limit of 40 MiB.
                                if (totalSize > 41943040L) {
                                    throw CommonHelpers.error("Homebase media attachments exceed the combined upload limit");
                                }
                                // Items from the first list are paired with CommonHelpers.noFlag()
                                // and items from the second list with true. Each flag travels with
                                // its item into the preparation job and comes back on the outcome.
                                List normalized = MediaAttachments.normalize(mediaList);
                                ArrayList unflaggedPairs = CollectionHelpers.listSizedFor(normalized);
                                for (Object item : normalized) {
                                    PairHelpers.addPair(CommonHelpers.noFlag(), item, unflaggedPairs);
                                }
                                List otherNormalized = MediaAttachments.normalize(otherMediaList);
                                ArrayList flaggedPairs = CollectionHelpers.listSizedFor(otherNormalized);
                                for (Object item : otherNormalized) {
                                    PairHelpers.addPair(true, item, flaggedPairs);
                                }
                                // ListUtils.plus receives the flagged pairs first and the
                                // unflagged pairs second.
                                AbstractCollection combined = ListUtils.plus(flaggedPairs, unflaggedPairs);
                                HomebaseE2eeMediaUploader uploader = (HomebaseE2eeMediaUploader) target;
                                ArrayList preparations = CollectionHelpers.listSizedFor(combined);
                                Iterator iterator = combined.iterator();
                                while (iterator.hasNext()) {
                                    ValuePair pair = LambdaHelpers.nextPair(iterator);
                                    boolean isFlagged = CommonHelpers.isTrue(pair.first);
                                    HomebaseMediaItem item = (HomebaseMediaItem) pair.second;
                                    // One HomebaseMediaItemJob is started per pair on taskScope,
                                    // and its handle is collected in preparations. The awaitAll
                                    // below waits for all of them.
                                    AsyncHelpers.asyncInto(preparations, new HomebaseMediaItemJob(uploader, item, null, isFlagged), taskScope);
                                }
                                // The scope and declared total are saved because awaitAll may
                                // suspend, and the locals are gone when invokeSuspend re-enters.
                                scope = taskScope;
                                amount = totalSize;
                                label = 1;
                                value = DeferredAwait.awaitAll(preparations, this);
                                if (value == suspended) {
                                    return suspended;
                                }
                            }
                            List prepared = (List) value;
                            long accumulated = 0L;
                            // The prepared sizes can differ from the declared ones, so each is
                            // checked again. Zero or negative sizes are rejected.
                            for (PreparedMedia media : (List<PreparedMedia>) prepared) {
                                long preparedSize = media.source.getSize();
                                if (preparedSize <= 0L) {
                                    throw CommonHelpers.error("Homebase media attachment is empty");
                                }
                                // Comparing against the remaining room avoids overflowing the
                                // running sum. For example, with 40000000 bytes accumulated the
                                // room is 1943040, so a 2000000-byte item throws.
                                if (preparedSize > 41943040L - accumulated) {
                                    throw CommonHelpers.error("Homebase media attachments exceed the combined upload limit");
                                }
                                accumulated += preparedSize;
                            }
                            Object uploader = target;
                            ArrayList uploads = CollectionHelpers.listSizedFor(prepared);
                            for (Object media : prepared) {
                                // Each prepared item gets its own upload job in taskScope, so the
                                // uploads run alongside one another until awaitAll.
                                AsyncHelpers.asyncInto(uploads, HomebaseUploadSteps.forItem(media, uploader, null, 0), taskScope);
                            }
                            // The references cleared here are not read after the final await.
                            scope = null;
                            token = null;
                            source = null;
                            amount = totalSize;
                            label = 2;
                            value = DeferredAwait.awaitAll(uploads, this);
                            if (value == suspended) {
                                return suspended;
                            }
                        }
                        List outcomes = (List) value;
                        ArrayList unflaggedOutcomes = CommonHelpers.newArrayList();
                        // Two filtering passes keep each group in the order that awaitAll
                        // returned.
                        for (Object outcome : outcomes) {
                            if (!((UploadOutcome) outcome).flagged) {
                                unflaggedOutcomes.add(outcome);
                            }
                        }
                        ArrayList unflaggedValues = CollectionHelpers.listSizedFor(unflaggedOutcomes);
                        Iterator iterator = unflaggedOutcomes.iterator();
                        while (iterator.hasNext()) {
                            unflaggedValues.add(((UploadOutcome) iterator.next()).value);
                        }
                        ArrayList flaggedOutcomes = CommonHelpers.newArrayList();
                        for (Object outcome : outcomes) {
                            if (((UploadOutcome) outcome).flagged) {
                                flaggedOutcomes.add(outcome);
                            }
                        }
                        ArrayList flaggedValues = CollectionHelpers.listSizedFor(flaggedOutcomes);
                        Iterator flaggedIterator = flaggedOutcomes.iterator();
                        while (flaggedIterator.hasNext()) {
                            flaggedValues.add(((UploadOutcome) flaggedIterator.next()).value);
                        }
                        // values receives the unflagged outcomes and flaggedValues the flagged
                        // ones.
                        UploadResult uploadResult = new UploadResult();
                        uploadResult.values = unflaggedValues;
                        uploadResult.flaggedValues = flaggedValues;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        return ResultBoxing.wrap(uploadResult);
                    }
                case 2:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        int state = label;
                        Throwable failure;
                        failed: {
                            if (state != 0) {
                                if (state != 1) {
                                    throw LambdaHelpers.resumeBeforeInvoke();
                                }
                                // A failed resume is routed to the failed path so that the pending
                                // URI and busy flag are still cleaned up.
                                try {
                                    ResultUnwrapper2.throwOnFailure(result);
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break failed;
                                }
                            } else {
                                ResultUnwrapper2.throwOnFailure(result);
                                try {
                                    MediaPreparationController controller = (MediaPreparationController) target;
                                    MediaProcessor processor = (MediaProcessor) LazyProvider4.get(controller.processor);
                                    String userId = ((FbUserSessionImpl) controller.userSession).userId;
                                    Uri uri = ((MediaResource) primary).uri;
                                    long requestedAmount = amount;
                                    List options = (List) source;
                                    label = 1;
                                    long sequence;
                                    // The sequence is read under the processor's lock and passed
                                    // to the job run on the background dispatcher.
                                    synchronized (processor.lock) {
                                        sequence = processor.sequence;
                                    }
                                    // The label is set before this call, so a suspension resumes
                                    // in the label 1 branch.
                                    value = ContextSwitch.withContext(this, BackgroundDispatchers.background(), new MediaProcessingJob(uri, processor, options, userId, null, 0, requestedAmount, sequence));
                                    if (value == suspended) {
                                        return suspended;
                                    }
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break failed;
                                }
                            }
                            ProcessedMedia processed;
                            // The cast sits inside a try so that a wrong result type also runs the
                            // cleanup before it is rethrown.
                            try {
                                processed = (ProcessedMedia) value;
                            } catch (Throwable caught) {
                                failure = caught;
                                break failed;
                            }
                            // This cleanup runs on every successful resume, before the stale-token
                            // check, so a replaced preparation still clears its pending URI and
                            // busy flag.
                            MediaPreparationController controller = (MediaPreparationController) target;
                            controller.pendingUris.remove(((MediaResource) primary).uri);
                            FlagRef busy = (FlagRef) scope;
                            busy.element = false;
                            MediaPreparationController.updateProgress(controller, busy, (ProgressState) secondary);
                            // A newer preparation replaced this one; drop its output.
                            if (controller.currentToken != token) {
                                // Output from a replaced preparation is discarded only when it
                                // produced a URI.
                                if (processed != null) {
                                    Uri processedUri = processed.uri;
                                    if (processedUri != null) {
                                        MediaPreparationController.discard(processedUri, controller);
                                    }
                                }
                                break;
                            }
                            // A null result resets the controller and reports a preparation
                            // failure instead of publishing anything.
                            if (processed == null) {
                                controller.reset();
                                controller.onError.invoke(FailureStage.PREPARATION);
                                break;
                            }
                            controller.preparedUri = processed.uri;
                            controller.preparedMedia = processed;
                            MutableStateFlow stateFlow = controller.stateFlow;
                            Integer status = StateIds.PREPARED;
                            long length = processed.length;
                            AbstractCollection levels = controller.levels;
                            ArrayList floatLevels = CollectionHelpers.listSizedFor(levels);
                            // The numeric levels are converted to Floats for the preview state.
                            for (Number number : (AbstractCollection<Number>) levels) {
                                float level = (float) number.doubleValue();
                                floatLevels.add(new Float(level));
                            }
                            // The published state has status PREPARED, the converted levels, 0L
                            // and the processed length.
                            FlowHelpers.setState(stateFlow, new MediaPreviewState(status, floatLevels, 0L, length));
                            break;
                        }
                        // Failure path: the same cleanup as on success, after which the original
                        // Throwable is rethrown.
                        MediaPreparationController controller = (MediaPreparationController) target;
                        controller.pendingUris.remove(((MediaResource) primary).uri);
                        FlagRef busy = (FlagRef) scope;
                        busy.element = false;
                        MediaPreparationController.updateProgress(controller, busy, (ProgressState) secondary);
                        throw failure;
                    }
                default:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        int state = label;
                        if (state != 0) {
                            if (state != 1) {
                                throw LambdaHelpers.resumeBeforeInvoke();
                            }
                            ResultUnwrapper2.throwOnFailure(result);
                        } else {
                            ResultUnwrapper2.throwOnFailure(result);
                            ((Dialog) ((ServiceLocator7) target).getValue()).show();
                            ValueHelpers.consume(token);
                            FbUserSession session = (FbUserSession) scope;
                            // The prompt id is the decimal text of amount.
                            String promptId = String.valueOf(amount);
                            label = 1;
                            if (NotePromptMutator.submit(session, promptId, this) == suspended) {
                                return suspended;
                            }
                        }
                        NotePromptsLoader loader = (NotePromptsLoader) ((ServiceLocator7) source).getValue();
                        Context context = (Context) primary;
                        // A null context throws a NullPointerException here, before the reload,
                        // dismiss and toast steps.
                        Intrinsics.checkNotNull(context);
                        // These steps run only after the submit resumes without failure: reload
                        // the prompts, dismiss the dialog, signal secondary, record the event, and
                        // show the toast.
                        NotePromptsLoader.reload(loader.cache, loader);
                        ((Dialog) ((ServiceLocator7) target).getValue()).dismiss();
                        ResultBoxing.signal(secondary);
                        QuickEvents.mark(180863);
                        Toasts.show(context, context.getString(2132032490));
                        break;
                    }
            }
            // Modes 2 and 3 break out of the switch and complete with Unit.
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Rethrows unchanged through the helper below, so no exception is wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * T is inferred as RuntimeException, which lets a Throwable of any type be thrown without
     * being declared.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
