/*
 * Runs one of eight coroutine jobs, chosen by taskIndex, inside one suspend lambda: pausing a
 * channel, sending a mutation request, joining a public chat, collecting while a lifecycle is
 * started, running a file action and showing a toast, admitting a web view under a timeout, or
 * uploading an image and starting image generation. Callers build an instance with one of the
 * three constructors. The coroutine runtime copies it onto a new continuation through create, then
 * drives invokeSuspend. The label field is the resume point: each branch sets it before a
 * suspending call and, when resumed, unwraps the result passed in as target and goes on after that
 * call. The generic fields target, owner, listener, idValue, promptText and secondId play
 * different roles in each branch.
 */
package app.messaging;

import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.RepeatOnLifecycleKt;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.messaging.channels.pause.msys.repo.ChannelPauseRepository;
import com.facebook.messaging.publicchats.join.repo.remote.JoinPublicChatViaThreadIdRemoteDataSource;
import com.facebook.secure.securewebview.SecureWebView;
import com.google.common.collect.ImmutableListMultimap;
import com.meta.hatch.ui.fileviewer.actions.HatchFileActionRepository;
import com.meta.metaai.imagine.creation.impl.data.ImagineGenerationImageRepository;
import com.meta.metaai.imagine.model.ImageAspectRatio;
import com.meta.metaai.imagine.service.ImagineNetworkService;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

// Coroutine body shared by several suspend lambdas; taskIndex selects which one runs.
public final class MultiTaskContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the branch of create and invokeSuspend: values 0 to 6 have their own case, and any
     * other value takes the image generation branch, which the view-model constructor fixes at 7.
     */
    public final int taskIndex;
    /**
     * Not final because the image branch sets it to null after the bitmap is read; it holds a
     * success callback, session, lifecycle, file repository or web view depending on the branch.
     */
    public Object target;
    /**
     * Not final because the web branch stores its HtmlSpaceState here before suspending, so the
     * state is still reachable on resumption; other branches read a repository, holder, context or
     * view model from it.
     */
    public Object owner;
    public final String secondId;
    public final String promptText;
    public final String idValue;
    /**
     * Holds the failure callback for branches 0 and 2, the completion callback for branch 1, a
     * Context for branches 4 and 5, and the load listener or suggestion kind for branches 6 and 7.
     */
    public final Object listener;
    /**
     * Resume point of the state machine: 0 before the first suspension, 1 after it, and 2 in the
     * image branch after the upload; every branch except the image one throws on any other value.
     */
    public int label;

    /**
     * Builds the image generation task with taskIndex 7; target is left unset, and the branch only
     * ever writes null to it.
     */
    public MultiTaskContinuation(ImagineCreationViewModel owner, ImagineSuggestionKind listener, String idValue,
                                  String secondId, String promptText, Continuation continuation) {
        // Arity 2 matches the two-argument invoke required by Function2.
        super(2, continuation);
        this.taskIndex = 7;
        this.owner = owner;
        this.idValue = idValue;
        this.secondId = secondId;
        this.promptText = promptText;
        this.listener = listener;
    }

    /**
     * Builds the web admission task with taskIndex 6; owner starts out null and is filled in only
     * when the branch suspends.
     */
    public MultiTaskContinuation(SecureWebView target, WebLoadListener listener, String idValue,
                                  String promptText, String secondId, Continuation continuation) {
        super(2, continuation);
        this.taskIndex = 6;
        this.target = target;
        this.idValue = idValue;
        this.listener = listener;
        this.promptText = promptText;
        this.secondId = secondId;
    }

    /**
     * General constructor used for branches 0 to 5 and by create; its parameter order differs from
     * the field order, so callers must pass secondId, promptText and idValue in exactly this
     * sequence.
     */
    public MultiTaskContinuation(Object listener, Object target, Object owner, String secondId,
                                  String promptText, String idValue,
                                  Continuation continuation, int taskIndex) {
        super(2, continuation);
        this.taskIndex = taskIndex;
        this.target = target;
        this.owner = owner;
        this.secondId = secondId;
        this.promptText = promptText;
        this.idValue = idValue;
        this.listener = listener;
    }

    // Runs the file action on the worker dispatcher; returns the suspend marker if it suspended
    public static Object loadArchive(Object result, MultiTaskContinuation coroutine) {
        // Helper for branches 4 and 5: result is the COROUTINE_SUSPENDED marker passed by the
        // caller, and label is set to 1 before launching so a later resumption enters the
        // post-call path; the file action keyed by promptText runs on the worker pool's
        // dispatcher.
        HatchFileActionRepository param = (HatchFileActionRepository) coroutine.target;
        String key = coroutine.promptText;
        coroutine.label = 1;
        Dispatcher dispatcher = DispatcherHolder3.instance;
        Object launched = CoroutineLauncher2.launch(coroutine, ((WorkerPool) WorkerPoolHolder.instance).dispatcher,
            new WebObjectContext(param, key, null, 36));
        // Returns Unit when the launch finished without suspending, otherwise the marker itself,
        // so the caller's comparison with COROUTINE_SUSPENDED decides whether to return early.
        return launched != result ? Unit.INSTANCE : launched;
    }

    /**
     * Copies the captured fields into a fresh instance bound to the given continuation, with label
     * starting again at 0.
     */
    @Override
    public final Continuation create(Object target, Continuation continuation) {
        Object targetObj;
        Object ownerObj;
        String p2;
        String p3;
        String p4;
        Object listener;

        // Branches 0 to 5 share the general constructor; the web and image branches use their
        // typed constructors, which fix taskIndex and leave out the field their branch does not
        // capture (owner for the web branch, target for the image branch).
        switch (this.taskIndex) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                targetObj = this.target;
                p2 = this.idValue;
                p3 = this.promptText;
                p4 = this.secondId;
                ownerObj = this.owner;
                listener = this.listener;
                break;
            case 6:
                return new MultiTaskContinuation((SecureWebView) this.target, (WebLoadListener) this.listener,
                    this.idValue, this.promptText, this.secondId, continuation);
            default:
                return new MultiTaskContinuation((ImagineCreationViewModel) this.owner,
                    (ImagineSuggestionKind) this.listener, this.idValue, this.secondId, this.promptText,
                    continuation);
        }
        // Arguments are reordered to match the general constructor's listener, target, owner,
        // secondId, promptText, idValue order, so each field lands back in the same slot.
        return new MultiTaskContinuation(listener, targetObj, ownerObj, p4, p3, p2, continuation, this.taskIndex);
    }

    @Override
    public Object invoke(Object first, Object second) {
        // Builds a fresh instance for the two arguments through CoroutineErrors.create and starts
        // it with Unit as the first resume value, which the label-0 paths check with
        // throwOnFailure.
        return ((MultiTaskContinuation) CoroutineErrors.create(second, first, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object target) {
        // Each case is its own state machine over label; the previous suspension's result arrives
        // as target, and throwOnFailure rethrows any failure carried in it.
        switch (this.taskIndex) {
            case 0: {
                // Pauses the channel and reports success or failure to the callbacks
                CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.label;
                if (state == 0) {
                    ResultUnwrapper2.throwOnFailure(target);
                } else if (state != 1) {
                    throw CoroutineErrors.illegalStateException();
                }
                try {
                    if (state == 0) {
                        ChannelPauseRepository repo = (ChannelPauseRepository) this.owner;
                        String pauseState = this.promptText;
                        String threadKey = this.idValue;
                        String threadKeyName = this.secondId;
                        // Label is set before the call so that, if updatePauseState suspends,
                        // resumption takes the else path and only unwraps the call's result.
                        this.label = 1;
                        if (ChannelPauseRepository.updatePauseState(repo, pauseState,
                                threadKey, threadKeyName, this) == coroutineState) {
                            return coroutineState;
                        }
                    } else {
                        // A failure from the resumed call is rethrown inside the try, so the same
                        // catch blocks log it and report it as an immediate failure would be.
                        ResultUnwrapper2.throwOnFailure(target);
                    }
                } catch (CancellationException ce) {
                    // Cancellation is rethrown ahead of the general Exception handler, so a
                    // cancelled job is not reported to the failure callback.
                    throw ce;
                } catch (Exception e) {
                    Logger4.logError("ChannelPauseRepository", "pauseChannel: failed", e);
                    ResultWrapper.failure(this.listener, e);
                    return Unit.INSTANCE;
                }
                // Reached only when the pause update finished without throwing; in this branch
                // target is the success callback.
                ResultWrapper.success(this.target);
                return Unit.INSTANCE;
            }
            case 1: {
                // Sends the request through the session's service; the callback gets false on error
                if (this.label != 0) {
                    throw CoroutineErrors.illegalStateException();
                }
                ResultUnwrapper2.throwOnFailure(target);
                // The flag starts false and is shared with CompletionCallback, which wraps the
                // listener; the success listener, the failure listener and both catch paths all
                // route through that one onComplete.
                AtomicBoolean completed = CoroutineErrors.newAtomicBoolean(false);
                Object callback = this.listener;
                CompletionCallback onComplete = new CompletionCallback(callback, completed, 21);
                try {
                    // The service is looked up from the session by number; target is the session
                    // and owner the mutation parameters.
                    MutationService service = (MutationService) ServiceLocator.get((FbUserSession) this.target, 82919);
                    FbUserSession session = (FbUserSession) this.target;
                    String requestName = this.promptText;
                    // The request variables form a single-entry multimap from idValue to a boxed
                    // zero.
                    ImmutableListMultimap values = ImmutableListMultimap.of(this.idValue, UiHelpers.boxLong(0L));
                    Preconditions2.requireNonNull(values);
                    service.execute(session, (MutationParams) this.owner, values, requestName,
                        new SuccessListener(onComplete, 76), new FailureListener(onComplete, 112));
                } catch (CancellationException e) {
                    // Reports false before rethrowing, so the callback still learns of a cancelled
                    // request.
                    onComplete.invoke(false);
                    throw e;
                } catch (Exception e) {
                    // The log tag and message come from StringTable; the callback is told false
                    // and the branch then completes normally.
                    String message = StringTable.get(249);
                    Logger4.logError(StringTable.get(98), message, e);
                    onComplete.invoke(false);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Joins a public chat by thread id and reports the outcome to the callbacks
                CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.label;
                if (state == 0) {
                    ResultUnwrapper2.throwOnFailure(target);
                } else if (state != 1) {
                    throw CoroutineErrors.illegalStateException();
                }
                try {
                    if (state == 0) {
                        // The data source is resolved lazily from the holder's target each time
                        // this branch starts.
                        JoinPublicChatViaThreadIdRemoteDataSource dataSource =
                            (JoinPublicChatViaThreadIdRemoteDataSource) LazyProvider4.get(
                                ((JoinHolder) this.owner).target);
                        this.label = 1;
                        if (dataSource.joinPublicChatViaThreadId(
                                this.promptText, this.idValue,
                                this.secondId, this) == coroutineState) {
                            return coroutineState;
                        }
                    } else {
                        ResultUnwrapper2.throwOnFailure(target);
                    }
                    // Success is reported after an immediate return or a resumed, unwrapped
                    // result; any Exception, including a CancellationException, goes to the
                    // failure callback instead.
                    ResultWrapper.success(this.target);
                } catch (Exception e) {
                    Logger4.logError("JoinPublicChatViaThreadIdRepository",
                        "joinPublicChatViaThreadID: failed", e);
                    ResultWrapper.failure(this.listener, e);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // Collects while the lifecycle is at least STARTED
                CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.label;
                // On resumption repeatOnLifecycle has already returned, which it does once the
                // lifecycle is destroyed, so only the result is checked.
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineErrors.illegalStateException();
                    }
                    ResultUnwrapper2.throwOnFailure(target);
                    return Unit.INSTANCE;
                }
                ResultUnwrapper2.throwOnFailure(target);
                Lifecycle lifecycle = (Lifecycle) this.target;
                Object context = this.owner;
                String source = this.secondId;
                String taskId = this.promptText;
                String errorMsg = this.idValue;
                Object exc = this.listener;
                // The collector takes the remaining captured fields; repeatOnLifecycle runs it
                // each time the lifecycle reaches STARTED and cancels it when the lifecycle drops
                // below that state.
                LifecycleCollector collector = new LifecycleCollector(
                    exc, context, source, taskId, errorMsg, null, 3);
                this.label = 1;
                if (RepeatOnLifecycleKt.repeatOnLifecycle(lifecycle,
                        Lifecycle.State.STARTED, collector, this)
                        == coroutineState) {
                    return coroutineState;
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // Runs the file action, then shows the success text, or the failure text on error
                CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.label;
                if (state == 0) {
                    ResultUnwrapper2.throwOnFailure(target);
                } else if (state != 1) {
                    throw CoroutineErrors.illegalStateException();
                }
                try {
                    if (state == 0) {
                        // loadArchive sets label to 1 and returns the marker when the launched
                        // work suspends.
                        if (loadArchive(coroutineState, this) == coroutineState) {
                            return coroutineState;
                        }
                    } else {
                        ResultUnwrapper2.throwOnFailure(target);
                    }
                    // Success path: the toast text is idValue, and the hasPermission result for
                    // that text picks the 1 or 0 argument passed to showToast.
                    Context errCtx = (Context) this.listener;
                    String errorDetail = this.idValue;
                    boolean denied = RuntimeHelpers.hasPermission(errCtx, errorDetail);
                    UiHelpers.showToast(errCtx, errorDetail, denied ? 1 : 0);
                } catch (CancellationException ce) {
                    throw ce;
                } catch (Exception e) {
                    // The failure path shows secondId instead; cancellation was rethrown just
                    // above, so it shows no toast.
                    Context ctx = (Context) this.listener;
                    String tag = this.secondId;
                    boolean denied = RuntimeHelpers.hasPermission(ctx, tag);
                    UiHelpers.showToast(ctx, tag, denied ? 1 : 0);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // Same flow as task 4
                CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.label;
                if (state == 0) {
                    ResultUnwrapper2.throwOnFailure(target);
                } else if (state != 1) {
                    throw CoroutineErrors.illegalStateException();
                }
                try {
                    if (state == 0) {
                        if (loadArchive(coroutineState, this) == coroutineState) {
                            return coroutineState;
                        }
                    } else {
                        ResultUnwrapper2.throwOnFailure(target);
                    }
                    // Same roles as branch 4: idValue is shown on success and secondId on failure,
                    // with the same context taken from listener.
                    Context errCtx = (Context) this.listener;
                    String errorDetail = this.idValue;
                    boolean denied = RuntimeHelpers.hasPermission(errCtx, errorDetail);
                    UiHelpers.showToast(errCtx, errorDetail, denied ? 1 : 0);
                } catch (CancellationException ce) {
                    throw ce;
                } catch (Exception e) {
                    Context ctx = (Context) this.listener;
                    String tag = this.secondId;
                    boolean denied = RuntimeHelpers.hasPermission(ctx, tag);
                    UiHelpers.showToast(ctx, tag, denied ? 1 : 0);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                // Admits the web view for a new id, with a 60 second timeout
                CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.label;
                HtmlSpaceState state2;
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineErrors.illegalStateException();
                    }
                    // Resumed path: the HtmlSpaceState saved in owner before suspending is
                    // restored, because the view tag is not read again.
                    state2 = (HtmlSpaceState) this.owner;
                } else {
                    ResultUnwrapper2.throwOnFailure(target);
                    View view = (View) this.target;
                    // The view is made visible first; its tag must hold the HtmlSpaceState, and
                    // checkNotNullTag fails when it is null.
                    Preconditions2.setVisibility(view, 0);
                    Object tagObj = view.getTag();
                    Preconditions2.checkNotNullTag(tagObj, StringTable.get(389));
                    state2 = (HtmlSpaceState) tagObj;
                    String currentKey = state2.currentId;
                    String idValue = this.idValue;
                    // When the state already tracks this idValue, nothing is reset or reloaded.
                    if (Preconditions2.areEqual(currentKey, idValue)) {
                        // Already admitted for this id
                        return Unit.INSTANCE;
                    }
                    // Reset state
                    LayoutHelpers.applyToTarget(state2.spinner, null, false);
                    // Clears the previous error and result and sets the spinner and error view
                    // flags before a new admission starts.
                    state2.admissionError = null;
                    state2.resultTag = null;
                    LayoutHelpers.applyToTarget(state2.errorView, null, true);
                }
                try {
                    if (state != 0) {
                        // A failure from the timed admission is rethrown here, inside the try, so
                        // the catch blocks below treat resumed failures the same as immediate
                        // ones.
                        ResultUnwrapper2.throwOnFailure(target);
                        return Unit.INSTANCE;
                    }
                    WebLoadListener loadListener = (WebLoadListener) this.listener;
                    String admissionPrompt = this.promptText;
                    String admissionSecondId = this.secondId;
                    SecureWebView webView = (SecureWebView) this.target;
                    // AdmissionCoroutine gets the web view, listener, state and all three ids; it
                    // is the block that withTimeout limits to 60000 ms.
                    AdmissionCoroutine admission = new AdmissionCoroutine(webView, loadListener, state2,
                        admissionPrompt, admissionSecondId, this.idValue, null);
                    // Owner keeps the state so the timeout and failure handlers can still reach it
                    // after suspension.
                    this.owner = state2;
                    this.label = 1;
                    if (DelayHelper2.withTimeout(this, admission, 60000L) == coroutineState) {
                        return coroutineState;
                    }
                    return Unit.INSTANCE;
                } catch (SyncCancellationException e) {
                    // Timed out
                    state2.admissionError = "timeout";
                    ((WebView) this.target).stopLoading();
                    // Timeout path: admissionError is set and loading stopped before the spinner
                    // and error view flags are set the same way as in the generic failure path;
                    // this catch comes before CancellationException, so a timeout ends the branch
                    // normally instead of cancelling it.
                    LayoutHelpers.applyToTarget(state2.spinner, null, true);
                    LayoutHelpers.applyToTarget(state2.errorView, null, false);
                    return Unit.INSTANCE;
                } catch (CancellationException e) {
                    ((WebView) this.target).stopLoading();
                    // Clearing currentId keeps the early return for a matching id from applying on
                    // the next run; the cancellation then propagates.
                    state2.currentId = null;
                    throw e;
                } catch (Exception e) {
                    // The exception's message is stored in admissionError and also logged as a
                    // warning with the prefix.
                    String message = StringUtils.concat("Admission failed: ",
                        state2.admissionError = CommonHelpers.messageOf(e));
                    Logger4.logWarning(StringTable.get(282), message);
                    // Same UI flags as the timeout path, so every admission failure ends in one
                    // layout.
                    LayoutHelpers.applyToTarget(state2.spinner, null, true);
                    LayoutHelpers.applyToTarget(state2.errorView, null, false);
                    return Unit.INSTANCE;
                }
            }
            default: {
                // Loads and uploads the image, then starts the generation request
                CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
                // result starts as the resume value and is replaced by each suspending call's
                // return, so after resumption it already holds the bitmap (label 1) or the upload
                // handle (label 2).
                Object result = target;
                int state = this.label;
                // Unwrapped for every label, so a failed read or upload throws out of the branch
                // here.
                ResultUnwrapper2.throwOnFailure(target);
                // Label 2 skips both calls and falls through with the upload result.
                if (state == 0 || state == 1) {
                    if (state == 0) {
                        Application application = ((ImagineCreationViewModel) this.owner).application;
                        String imageSource = this.idValue;
                        // The current time from the config provider is passed to openForRead along
                        // with the image source.
                        long nowMillis = ConfigProvider5.instance.nowMillis();
                        this.label = 1;
                        result = ImageFileSaver.openForRead(application, imageSource, this, nowMillis);
                        if (result == coroutineState) {
                            return coroutineState;
                        }
                    }
                    Bitmap bitmap = (Bitmap) result;
                    // With no bitmap, nothing is uploaded and no generation starts.
                    if (bitmap == null) {
                        return Unit.INSTANCE;
                    }
                    ImagineGenerationImageRepository uploadRepo =
                        ((ImagineCreationViewModel) this.owner).imageRepository;
                    this.target = null;
                    this.label = 2;
                    result = uploadRepo.networkService.uploadImage(bitmap, this);
                    if (result == coroutineState) {
                        return coroutineState;
                    }
                }
                ImagineParamsHolder paramsHolder =
                    ((ImagineCreationViewModel) this.owner).paramsHolder;
                // A null upload handle is logged as image_upload_failed and ends the branch;
                // otherwise the handle becomes the image_handle parameter.
                if (result == null) {
                    ImagineParamsHolder.logEvent(paramsHolder, "image_upload_failed");
                    return Unit.INSTANCE;
                }
                ImagineParamsHolder.logEvent(paramsHolder, "image_upload_success");
                ImagineCreationViewModel vm = (ImagineCreationViewModel) this.owner;
                // secondId is used as the prompt, and promptText as the prompt id sent with the
                // query.
                String promptText = this.secondId;
                String imagineSurface = this.promptText;
                Object intent = this.listener;
                ImagineCreationViewModel.refresh(vm);
                ImagineGenerationImageRepository repo = vm.imageRepository;
                // count fixes how many slots and images are requested; 0 gives an empty slot list
                // and a num_images of 0.
                int mediaType = vm.count;
                Preconditions2.setVisibility(promptText, 1);
                Preconditions2.checkNotNull(intent);

                // Publish placeholder slots for the pending images
                MutableState generationState = repo.generationState;
                Object current;
                ArrayList slots;
                // Retries until compare-and-set succeeds, so a concurrent change between read and
                // write causes a rebuild; the new value does not depend on current. For a count of
                // 3, the list holds three INITIAL slots that carry the prompt.
                do {
                    current = generationState.getValue();
                    EmptyList emptyItems = EmptyList.INSTANCE;
                    AbstractCollection pending = CommonHelpers.newArrayList(mediaType);
                    for (int index = 0; index < mediaType; index++) {
                        Integer status = SlotStates.INITIAL;
                        pending.add(new ImageSlot(null, null, status, promptText));
                    }
                    slots = ListUtils.concat(pending, emptyItems);
                } while (!generationState.compareAndSet(current,
                        new GenerationState(promptText, slots, mediaType, false)));

                // Build and run the generation query
                ImagineNetworkService service = repo.networkService;
                ImageAspectRatio ratio = repo.aspectRatio;
                String eventId = IdHelpers.newEventId();
                CallInputFactory inputFactory = GraphQlCallInput.inputFactory;
                CallInput params = inputFactory.create();
                // Each put takes the value first and the key second.
                CallInput.put(params, result, "image_handle");
                CallInput.put(params, promptText, "prompt");
                CallInput.put(params, null, "client_request_index");
                CallInput.put(params, null, "intent");
                CallInput.put(params, null, "is_initial_request");
                CallInput.put(params, null, "num_images");
                CallInput.put(params, null, "orientation");
                CallInput.put(params, null, "prompt_id");
                CallInput.put(params, mediaType, "num_images");
                CallInput.put(params, AspectRatios.toOrientation(ratio), "orientation");
                CallInput.put(params, imagineSurface, "prompt_id");
                CallInput.put(params, intent.toString(), "intent");
                ParamsMap entrypointParams = ParamsMaps.create();
                // The entrypoint key is derived from the service and reused below as the query
                // parameter name for the entrypoint input.
                String entrypointKey = EntrypointKeys.forService(entrypointParams, service);
                String surfaceName = SurfaceNames.nameOf(service.surface);
                Preconditions2.setVisibility(surfaceName, 0);
                CallInput entrypoint = CallInputs.createWithEntry(inputFactory, surfaceName, entrypointKey);
                // The surface override goes into the entrypoint input, not into the main params.
                CallInput.put(entrypoint, service.surfaceStringOverride, "surface_string_override");
                ImagineQuery query = ImagineQueries.create();
                GraphQlQueryParamSet paramSet = query.paramSet;
                ParamsMap queryParams = paramSet.params;
                ParamsWriter.put(params, queryParams, "params");
                ParamsWriter.put(entrypoint, queryParams, entrypointKey);
                paramSet.setParams(entrypointParams, "entrypoint_params");
                // The same fresh event id is passed to the response mapper below, tying the
                // responses to this submission.
                paramSet.setString("gen_ai_prompt_submission_event_id", eventId);
                QueryRequest request = ImagineQuery.build(query);
                // The network timeout comes from the network service, not from this coroutine.
                request.setNetworkTimeoutSeconds(service.networkTimeoutSeconds);
                ResultFlow responses = QueryRunner.execute(service.graphQlServices.queryExecutor, request);
                // Responses are mapped with the aspect ratio, prompt and event id, then collected
                // into the repository for count slots.
                GenerationResponseMapper mapper = new GenerationResponseMapper(ratio, promptText, eventId, responses, 3);
                GenerationCollector collector = new GenerationCollector(repo, promptText, null, mediaType);
                MappedFlow flow = new MappedFlow(collector, mapper, 2);
                // The flow runs in the repository's scope rather than this coroutine, so the
                // branch returns at once; the job is stored on the view model.
                vm.generationJob = FlowLauncher.launch(repo.scope, flow);
                return Unit.INSTANCE;
            }
        }
    }
}
