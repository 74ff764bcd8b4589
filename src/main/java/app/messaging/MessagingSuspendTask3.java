/*
 * Runs one of many small coroutine bodies for messaging features, such as media upload, thread
 * list loading, user fetches, scheduled message banners, saving and unsaving moments, notes,
 * profile sheets and GraphQL profile fetches, with the integer taskId choosing the body inside
 * invokeSuspend. The Kotlin coroutine runtime drives each instance through create, invoke and
 * invokeSuspend. create copies the captured objects, and sometimes the lambda's argument, into a
 * fresh instance. invokeSuspend then runs the chosen body and may be re-entered after a
 * suspension. firstArg and secondArg hold whatever that body captured, and resumeState records
 * which suspending call a body is waiting on. Many bodies reach their receiver through
 * unwrapResult, which returns secondArg after checking the incoming result.
 */
package app.messaging;

import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.Job;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Result;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.RepeatOnLifecycleKt;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.messaging.analytics.ttrc.surface.threadsettings.event.ThreadSettingsLoadingStateVisible;
import com.facebook.messaging.homebase.repository.HomebaseE2eeMediaUploader;
import com.facebook.messaging.homebase.repository.HomebaseRepository;
import com.facebook.messaging.internalprefs.dogfoodbot.threadpicker.impl.DogfoodBotThreadListProviderImpl;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.montage.data.addyours.participation.repository.AddYoursPromptEditSettingsRepositoryImpl;
import com.facebook.messaging.montage.viewer.unreadmidcard.UnreadThreadsLoader;
import com.facebook.messaging.msplit.plugins.conversationstarters.viewbinders.itemviewbinder.MSplitConversationStartersThreadItemViewBinderImplementation;
import com.facebook.messaging.msys.thread.schedulemessage.ui.ScheduledMessagesListBottomSheet;
import com.facebook.messaging.photobucket.data.SavedMoment;
import com.facebook.messaging.photobucket.presentation.mediagallery.PhotoBucketMomentsPresenter;
import com.facebook.messaging.photobucket.repository.MomentRepositoryImpl;
import com.facebook.messaging.photobucket.share.ShareMomentViewModel;
import com.facebook.messaging.quicksnap.repository.threadkey.MsgrQuicksnapThreadkeyRepositoryImpl;
import com.facebook.messaging.send.trigger.NavigationTrigger;
import com.facebook.messaging.sharedcontent.plugins.media.tabcontent.SharedMediaTabContentImplementation;
import com.facebook.messaging.threadview.params.ThreadViewParams;
import com.facebook.messaging.wellbeing.spectra.contacts.graphql.SpectraConnectedContactFetcher;
import com.facebook.messaging.wellbeing.spectra.contacts.graphql.SpectraFriendRequestSender;
import com.facebook.messaging.wellbeing.spectra.contacts.view.SpectraProfileBottomSheetFragment;
import com.facebook.mig.bottomsheet.BaseMigBottomSheetDialogFragment;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.presence.api.model.Note;
import com.facebook.presence.note.music.musicpicker.model.MusicData;
import com.facebook.presence.note.repository.NotesRepository;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;
import com.facebook.xapp.messaging.composer.send.event.SendMessageEvent;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.SettableFuture;
import com.meta.mdcore.util.MDCoreSerialExecutorV2;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

import redex.$StoreFenceHelper;
import androidx.core.util.LogWriter;
import kotlin.collections.EmptyList;

/**
 * Several suspend lambdas merged into one class; {@code taskId} selects which body runs.
 */
public final class MessagingSuspendTask3
extends SuspendLambda
implements SuspendFunction2 {
    /**
     * Suspension point a body will resume at. 0 means the body has not suspended yet, 1 means it
     * waits on its first suspending call, and only case 37 also uses 2. Bodies store the next
     * value before making the suspending call, so the resumed entry takes the right branch. An
     * unexpected value makes invokeSuspend throw illegalStateOfResume, except in case 37, which
     * treats any state other than 0 and 1 as the end of its second wait.
     */
    public int resumeState;
    /**
     * Fixed for the life of an instance. create and invoke pass it on unchanged for the ids they
     * list, so a copied task runs the same body. create turns any id it does not list into 61, and
     * the default branch of invokeSuspend handles 61 and every id above 60.
     */
    public final int taskId;
    /**
     * First captured value of the chosen body; its type depends on taskId. It is a
     * MediaUploadRequest in case 0, a ThreadKey in case 1, and a CoroutineScope in cases 2, 29, 43
     * and 51. For ids whose create stores its value argument here, it holds the lambda's parameter
     * rather than a captured object.
     */
    public Object firstArg;
    /**
     * Second captured value; most bodies read their receiver from it through unwrapResult. Cases
     * 1, 6 and 59 set it to null before suspending after copying it into a local. Cases 1, 6, 35
     * and 59 take it from create's value argument.
     */
    public Object secondArg;

    /**
     * Keeps one captured value in firstArg and leaves secondArg null until create fills it from
     * its value argument. The 2 passed to SuspendLambda is the lambda's arity, matching the two
     * parameters of invoke.
     */
    public MessagingSuspendTask3(TaskContinuation completion, Object object, int n) {
        this.taskId = n;
        this.firstArg = object;
        super(2, completion);
    }

    /**
     * Stores both captured values in their own fields. newInstance and most create branches build
     * through this form, so firstArg and secondArg keep the roles the body expects.
     */
    public MessagingSuspendTask3(Object object, Object object2, TaskContinuation completion, int n) {
        this.taskId = n;
        this.secondArg = object2;
        this.firstArg = object;
        super(2, completion);
    }

    /**
     * Either branch leaves holder in firstArg and controller in secondArg; the test on 4 - n only
     * changes the order of the two stores. Cases 4 and 5 are built through it. Case 5's body also
     * uses it for the block it hands to repeatOnLifecycle.
     */
    public MessagingSuspendTask3(TargetPositionController controller, ListFlowHolder holder, TaskContinuation completion, int n) {
        this.taskId = n;
        if (4 - n != 0) {
            this.secondArg = controller;
            this.firstArg = holder;
        } else {
            this.firstArg = holder;
            this.secondArg = controller;
        }
        super(2, completion);
    }

    /**
     * Keeps one value in secondArg and leaves firstArg null. For ids 2, 7, 8, 29, 33, 42, 43, 51
     * and 56, create then puts its value argument into firstArg. Ids 37 and 61 use this form with
     * no value at all. The case 43 body also uses it to build its case 42 handler.
     */
    @NeverInline
    public MessagingSuspendTask3(Object object, TaskContinuation completion, int n) {
        this.taskId = n;
        this.secondArg = object;
        super(2, completion);
    }

    /**
     * Like the list constructor, both branches store view in firstArg and host in secondArg; only
     * the store order differs when n is 25. Case 26 also uses it to build the case 25 block it
     * repeats while the view lifecycle is started.
     */
    public MessagingSuspendTask3(View view, ThreadSettingsHost host, TaskContinuation completion, int n) {
        this.taskId = n;
        if (25 - n != 0) {
            this.secondArg = host;
            this.firstArg = view;
        } else {
            this.firstArg = view;
            this.secondArg = host;
        }
        super(2, completion);
    }

    /**
     * Shared tail of user fetch bodies 18, 20 and 23. It asks the helper for a future for the user
     * under the session of the FetchState in secondArg, and adapts it for awaiting. It records
     * resumeState 1 before the await, so the resumed entry takes the state 1 branch. The return
     * value is either COROUTINE_SUSPENDED or the fetched value, and callers hand it straight back
     * from invokeSuspend.
     */
    public static Object awaitUserFetch(ApplicationHelper helper, User user, MessagingSuspendTask3 messagingSuspendTask3) {
        ListenableTask pending = AwaitAdapter.adapt(helper.requestFuture(((FetchState) messagingSuspendTask3.secondArg).session, user, false));
        messagingSuspendTask3.resumeState = 1;
        return RequestExecutor.await(pending, messagingSuspendTask3);
    }

    /**
     * Does not return the incoming result. It calls throwIfFailed on that result and then returns
     * the task's secondArg. Bodies call it on first entry to reach their receiver, so whatever
     * throwIfFailed raises for the incoming result comes before the receiver is read.
     */
    public static Object unwrapResult(Object object, MessagingSuspendTask3 task) {
        ResultUnwrapper2.throwIfFailed(object);
        return task.secondArg;
    }

    /**
     * Builds the fresh instance the coroutine runtime runs, copying firstArg and secondArg into a
     * task with the same taskId. value is the lambda's first parameter, and only the branches that
     * need it store it. Ids such as 2, 29 and 43 put it in firstArg; ids 1, 6, 35 and 59 put it in
     * secondArg. Any id not listed becomes 61.
     */
    @Override
    public final TaskContinuation create(Object value, TaskContinuation completion) {
        switch (this.taskId) {
            default: {
                return new MessagingSuspendTask3(this.secondArg, completion, 61);
            }
            case 61: {
                return new MessagingSuspendTask3(this.secondArg, completion, 61);
            }
            case 60: {
                return MessagingSuspendTask3.newInstance(this.firstArg, this.secondArg, completion, 60);
            }
            case 59: {
                // For case 59 the body reads its CoroutineScope from secondArg. So the scope
                // passed as value ends up there, and the ScopedBlock holder stays in firstArg.
                MessagingSuspendTask3 task = new MessagingSuspendTask3(completion, this.firstArg, 59);
                task.secondArg = value;
                return task;
            }
            case 58: {
                return MessagingSuspendTask3.newInstance(this.firstArg, this.secondArg, completion, 58);
            }
            case 57: {
                return MessagingSuspendTask3.newInstance(this.firstArg, this.secondArg, completion, 57);
            }
            case 56: {
                // For case 56 the value lands in firstArg, which the body keeps as retained. The
                // fetch input stays in secondArg, where FriendsFetchTask reads it.
                MessagingSuspendTask3 task = new MessagingSuspendTask3(this.secondArg, completion, 56);
                task.firstArg = value;
                return task;
            }
            case 55: {
                return MessagingSuspendTask3.newInstance(this.firstArg, this.secondArg, completion, 55);
            }
            case 54: {
                return MessagingSuspendTask3.newInstance(this.firstArg, this.secondArg, completion, 54);
            }
            case 53: {
                return MessagingSuspendTask3.newInstance(this.firstArg, this.secondArg, completion, 53);
            }
            case 52: {
                return MessagingSuspendTask3.newInstance(this.firstArg, this.secondArg, completion, 52);
            }
            case 51: {
                MessagingSuspendTask3 task = new MessagingSuspendTask3(this.secondArg, completion, 51);
                task.firstArg = value;
                return task;
            }
            case 50: {
                return MessagingSuspendTask3.newInstance(this.firstArg, this.secondArg, completion, 50);
            }
            case 49: {
                return MessagingSuspendTask3.newInstance(this.firstArg, this.secondArg, completion, 49);
            }
            case 48: {
                return MessagingSuspendTask3.newInstance(this.firstArg, this.secondArg, completion, 48);
            }
            case 47: {
                return MessagingSuspendTask3.newInstance(this.firstArg, this.secondArg, completion, 47);
            }
            case 46: {
                return MessagingSuspendTask3.newInstance(this.firstArg, this.secondArg, completion, 46);
            }
            case 45: {
                return MessagingSuspendTask3.newInstance(this.firstArg, this.secondArg, completion, 45);
            }
            case 44: {
                return MessagingSuspendTask3.newInstance(this.firstArg, this.secondArg, completion, 44);
            }
            case 43: {
                MessagingSuspendTask3 task = new MessagingSuspendTask3(this.secondArg, completion, 43);
                task.firstArg = value;
                return task;
            }
            case 42: {
                MessagingSuspendTask3 task = new MessagingSuspendTask3(this.secondArg, completion, 42);
                task.firstArg = value;
                return task;
            }
            case 41: {
                return MessagingSuspendTask3.newInstance(this.firstArg, this.secondArg, completion, 41);
            }
            case 40: {
                return MessagingSuspendTask3.newInstance(this.firstArg, this.secondArg, completion, 40);
            }
            case 39: {
                return MessagingSuspendTask3.newInstance(this.firstArg, this.secondArg, completion, 39);
            }
            case 38: {
                return MessagingSuspendTask3.newInstance(this.firstArg, this.secondArg, completion, 38);
            }
            case 37: {
                // Case 37 captures only its QuicksnapViewer in secondArg and ignores value. The
                // same happens in invoke.
                return new MessagingSuspendTask3(this.secondArg, completion, 37);
            }
            case 36: {
                return MessagingSuspendTask3.newInstance(this.firstArg, this.secondArg, completion, 36);
            }
            case 35: {
                MessagingSuspendTask3 task = new MessagingSuspendTask3(completion, this.firstArg, 35);
                task.secondArg = value;
                return task;
            }
            case 34: {
                return MessagingSuspendTask3.newInstance(this.firstArg, this.secondArg, completion, 34);
            }
            case 33: {
                MessagingSuspendTask3 task = new MessagingSuspendTask3(this.secondArg, completion, 33);
                task.firstArg = value;
                return task;
            }
            case 32: {
                return MessagingSuspendTask3.newInstance(this.firstArg, this.secondArg, completion, 32);
            }
            case 31: {
                return MessagingSuspendTask3.newInstance(this.firstArg, this.secondArg, completion, 31);
            }
            case 30: {
                return MessagingSuspendTask3.newInstance(this.firstArg, this.secondArg, completion, 30);
            }
            case 29: {
                MessagingSuspendTask3 task = new MessagingSuspendTask3(this.secondArg, completion, 29);
                task.firstArg = value;
                return task;
            }
            case 28: {
                return MessagingSuspendTask3.newInstance(this.firstArg, this.secondArg, completion, 28);
            }
            case 27: {
                return MessagingSuspendTask3.newInstance(this.firstArg, this.secondArg, completion, 27);
            }
            case 26: {
                // The casts make the call resolve to the View constructor rather than the Object
                // one. Either way, view ends in firstArg and host in secondArg.
                ThreadSettingsHost host = (ThreadSettingsHost) this.secondArg;
                View view = (View) this.firstArg;
                return new MessagingSuspendTask3(view, host, completion, 26);
            }
            case 25: {
                View view = (View) this.firstArg;
                ThreadSettingsHost host = (ThreadSettingsHost) this.secondArg;
                return new MessagingSuspendTask3(view, host, completion, 25);
            }
            case 24: {
                return MessagingSuspendTask3.newInstance(this.firstArg, this.secondArg, completion, 24);
            }
            case 23: {
                return MessagingSuspendTask3.newInstance(this.firstArg, this.secondArg, completion, 23);
            }
            case 22: {
                return MessagingSuspendTask3.newInstance(this.firstArg, this.secondArg, completion, 22);
            }
            case 21: {
                return MessagingSuspendTask3.newInstance(this.firstArg, this.secondArg, completion, 21);
            }
            case 20: {
                return MessagingSuspendTask3.newInstance(this.firstArg, this.secondArg, completion, 20);
            }
            case 19: {
                return MessagingSuspendTask3.newInstance(this.firstArg, this.secondArg, completion, 19);
            }
            case 18: {
                return MessagingSuspendTask3.newInstance(this.firstArg, this.secondArg, completion, 18);
            }
            case 17: {
                return MessagingSuspendTask3.newInstance(this.firstArg, this.secondArg, completion, 17);
            }
            case 16: {
                return MessagingSuspendTask3.newInstance(this.firstArg, this.secondArg, completion, 16);
            }
            case 15: {
                return MessagingSuspendTask3.newInstance(this.firstArg, this.secondArg, completion, 15);
            }
            case 14: {
                return MessagingSuspendTask3.newInstance(this.firstArg, this.secondArg, completion, 14);
            }
            case 13: {
                return MessagingSuspendTask3.newInstance(this.firstArg, this.secondArg, completion, 13);
            }
            case 12: {
                return MessagingSuspendTask3.newInstance(this.firstArg, this.secondArg, completion, 12);
            }
            case 11: {
                return MessagingSuspendTask3.newInstance(this.firstArg, this.secondArg, completion, 11);
            }
            case 10: {
                return MessagingSuspendTask3.newInstance(this.firstArg, this.secondArg, completion, 10);
            }
            case 9: {
                return MessagingSuspendTask3.newInstance(this.firstArg, this.secondArg, completion, 9);
            }
            case 8: {
                MessagingSuspendTask3 task = new MessagingSuspendTask3(this.secondArg, completion, 8);
                task.firstArg = value;
                return task;
            }
            case 7: {
                MessagingSuspendTask3 task = new MessagingSuspendTask3(this.secondArg, completion, 7);
                task.firstArg = value;
                return task;
            }
            case 6: {
                MessagingSuspendTask3 task = new MessagingSuspendTask3(completion, this.firstArg, 6);
                task.secondArg = value;
                return task;
            }
            case 5: {
                // The casts here select the list constructor. As in case 4, holder ends in
                // firstArg and controller in secondArg.
                TargetPositionController controller = (TargetPositionController) this.secondArg;
                ListFlowHolder holder = (ListFlowHolder) this.firstArg;
                return new MessagingSuspendTask3(controller, holder, completion, 5);
            }
            case 4: {
                ListFlowHolder holder = (ListFlowHolder) this.firstArg;
                TargetPositionController controller = (TargetPositionController) this.secondArg;
                return new MessagingSuspendTask3(controller, holder, completion, 4);
            }
            case 3: {
                return MessagingSuspendTask3.newInstance(this.firstArg, this.secondArg, completion, 3);
            }
            case 2: {
                MessagingSuspendTask3 task = new MessagingSuspendTask3(this.secondArg, completion, 2);
                task.firstArg = value;
                return task;
            }
            case 1: {
                MessagingSuspendTask3 task = new MessagingSuspendTask3(completion, this.firstArg, 1);
                task.secondArg = value;
                return task;
            }
            case 0: 
        }
        // Case 0 falls through its empty label to this line and builds a copy with both captured
        // values.
        return MessagingSuspendTask3.newInstance(this.firstArg, this.secondArg, completion, 0);
    }

    /**
     * Entry point when the lambda is called as a two-parameter function. In the 37 and 61 branches
     * object2 is cast to the completion, the task is built from secondArg alone, and object is
     * ignored. Every other id goes through CoroutineErrors.createContinuation, which gets object2,
     * object and this in that order. In every branch the new task starts at once with Unit as its
     * first result.
     */
    @Override
    public Object invoke(Object object, Object object2) {
        switch (this.taskId) {
            default: {
                MessagingSuspendTask3 task = (MessagingSuspendTask3) CoroutineErrors.createContinuation(object2, object, this);
                return task.invokeSuspend(Unit.INSTANCE);
            }
            case 61: {
                MessagingSuspendTask3 task = new MessagingSuspendTask3(this.secondArg, (TaskContinuation) object2, 61);
                return task.invokeSuspend(Unit.INSTANCE);
            }
            case 37: 
        }
        MessagingSuspendTask3 task = new MessagingSuspendTask3(this.secondArg, (TaskContinuation) object2, 37);
        return task.invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Runs the body for taskId. Each suspending body follows one pattern. On resumeState 0 it
     * reads its captures, stores the next state and calls the suspending function with this as
     * continuation. If that call suspended, the body returns COROUTINE_SUSPENDED. When resumed,
     * the state branch checks the result and joins the code that handles an immediate return. A
     * body that returns any other value completes the coroutine with it.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        Object value = result;
        switch (this.taskId) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.resumeState;
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineErrors.illegalStateOfResume();
                    }
                    ResultUnwrapper2.throwIfFailed(result);
                } else {
                    // secondArg is the uploader and firstArg the request. createTask runs with
                    // request.fileName first; the same name is then checked with checkNotNull and
                    // used as the fileId of the upload params.
                    HomebaseE2eeMediaUploader uploader = (HomebaseE2eeMediaUploader) unwrapResult(result, this);
                    MediaUploadRequest request = (MediaUploadRequest) this.firstArg;
                    UploadTask task = request.factory.createTask(request.options, request.fileName);
                    String fileName = ((MediaUploadRequest) this.firstArg).fileName;
                    Preconditions2.checkNotNull(fileName);
                    MediaKind kind = MediaKind.DEFAULT;
                    UploadParams params = new UploadParams(kind);
                    params.fileId = fileName;
                    UploadBody body = new UploadBody(params);
                    // resumeState is set before the cancellable continuation is created. If the
                    // continuation later resumes this suspended task, invokeSuspend then takes the
                    // state 1 branch.
                    this.resumeState = 1;
                    CancellableContinuationImpl continuation = ContinuationFactory.createDeferred(this, 1);
                    UploadExecutor executor = ((UploadExecutorHolder) ServiceLocator7.get(uploader.executorRef)).executor;
                    // The reference starts empty and receives the upload handle only after start
                    // returns. The handler registered with the continuation gets this reference
                    // together with the executor, so it can reach the handle once it is stored.
                    AtomicReference reference = new AtomicReference<>();
                    continuation.setCancelHandler(ActionRouter.create(reference, executor, 93));
                    ContinuationCallbacks callbacks = new ContinuationCallbacks(continuation, 0);
                    startUpload: {
                        UploadHandle uploadHandle;
                        try {
                            // If start throws, the exception goes to the continuation through
                            // resumeWithError. The handle is then never stored in the reference or
                            // passed to onStarted.
                            uploadHandle = executor.start(body, task, callbacks);
                        } catch (Exception e) {
                            ComposeHelpers.resumeWithError(e, continuation);
                            break startUpload;
                        }
                        reference.set(uploadHandle);
                        // onStarted runs only while the continuation's internal state is a
                        // PendingHandle. A state of any other type skips the call even though the
                        // handle was stored.
                        if (CancellableContinuationImpl.stateUpdater.get(continuation) instanceof PendingHandle) {
                            executor.onStarted(uploadHandle);
                        }
                    }
                    // getResult yields COROUTINE_SUSPENDED while the upload runs, or the outcome
                    // at once if the callbacks already resumed the continuation before this point.
                    value = continuation.getResult();
                    if (value == suspended) {
                        return suspended;
                    }
                }
                UploadResponse response = (UploadResponse) value;
                boolean enabled = ((MediaUploadRequest) this.firstArg).isEnabled;
                String handle = response.handle;
                // An empty handle throws the error built by illegalState, so no payload is
                // produced without a file handle. isEnabled is read just before this check and
                // later copied onto the result.
                if (StringUtils.isEmpty(handle)) {
                    throw CollectionFactory.illegalState("Homebase media upload returned no file handle");
                }
                // The payload pairs the returned handle with the index from the request's
                // metadata. Both objects are filled field by field before being returned.
                int index = ((MediaUploadRequest) this.firstArg).metadata.index;
                MediaHandlePayload payload = new MediaHandlePayload();
                payload.handle = handle;
                payload.index = index;
                // The volatile write orders the field stores above it before the payload object is
                // referenced from the result.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                UploadResult uploadResult = new UploadResult();
                uploadResult.enabled = enabled;
                uploadResult.payload = payload;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return uploadResult;
            }
            case 1: {
                // repository is read before the state check because the first pass clears
                // secondArg to null. On resume the local reads that cleared field again but is no
                // longer used.
                HomebaseRepository repository = (HomebaseRepository) this.secondArg;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.resumeState;
                Object loaded;
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineErrors.illegalStateOfResume();
                    }
                    // A resumed result passes through unwrapSecondValue, while an immediate return
                    // from loadForThread is used directly. Both paths then reach wrapResult.
                    loaded = ComposeHelpers.unwrapSecondValue(result, result);
                } else {
                    ResultUnwrapper2.throwIfFailed(result);
                    ThreadKey threadKey = (ThreadKey) this.firstArg;
                    this.secondArg = null;
                    this.resumeState = 1;
                    loaded = repository.loadForThread(threadKey, this);
                    if (loaded == suspended) {
                        return suspended;
                    }
                }
                return ResultWrapper.wrapResult(loaded);
            }
            case 2: {
                // scope is the value given to create. secondArg feeds the first launch through
                // unwrapResult and is also passed to the second launch, which receives the first
                // launch's Job as well. The body does not suspend.
                CoroutineScope scope = (CoroutineScope) this.firstArg;
                if (this.resumeState != 0) {
                    throw CoroutineErrors.illegalStateOfResume();
                }
                Job job = StateCollectorLambda.launchSuspend(unwrapResult(result, this), scope, 39);
                StateCollectorLambda.launchWithDispatcher(this.secondArg, job, scope, 40);
                return Unit.INSTANCE;
            }
            case 3: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.resumeState;
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineErrors.illegalStateOfResume();
                    }
                    ResultUnwrapper2.throwIfFailed(result);
                } else {
                    // provider is secondArg and the folder comes from firstArg. Every step, from
                    // reading the source to the load call, sits inside a try, so any Throwable is
                    // routed to the continuation instead of escaping.
                    DogfoodBotThreadListProviderImpl provider = (DogfoodBotThreadListProviderImpl) unwrapResult(result, this);
                    ThreadFolder threadType = (ThreadFolder) this.firstArg;
                    this.resumeState = 1;
                    CancellableContinuationImpl continuation = ContinuationFactory.createDeferred(this, 1);
                    loadThreads: {
                        Throwable error;
                        prepare: {
                            CallbackFactory2 callback;
                            ThreadListLoader loader;
                            String label;
                            Long count;
                            ThreadFolder inbox;
                            try {
                                ThreadListSource source = provider.source;
                                callback = CallbackFactory2.wrap(continuation, 81);
                                Preconditions2.checkArg(threadType, 0);
                                loader = source.loader;
                                label = threadType.getLabel();
                                Integer limit = threadType.getCount();
                                // A folder without a count passes null to the loader. Otherwise
                                // the Integer is widened, for example 20 becomes 20L.
                                count = limit != null ? CoroutineUtils.toLong(limit) : null;
                                inbox = ThreadFolder.INBOX;
                            } catch (Throwable e) {
                                error = e;
                                break prepare;
                            }
                            // isInbox is true only when threadType equals ThreadFolder.INBOX. It is
                            // passed on as one of the loader's positional flags.
                            boolean isInbox = CollectionFactory.areEqual(threadType, inbox);
                            try {
                                // A normal return leaves the continuation pending until the load
                                // callback resumes it. Only a thrown error skips to
                                // resumeWithError below.
                                loader.load(new LoadCallback(callback, 0), count, label, null, null, null, 0, 50, false,
                                        false, true, true, true, true, true, isInbox, true, false, false);
                                break loadThreads;
                            } catch (Throwable e) {
                                error = e;
                            }
                        }
                        // Reached from either catch, with error set by whichever step threw, so
                        // the awaiting continuation receives the failure.
                        ComposeHelpers.resumeWithError(error, continuation);
                    }
                    value = continuation.getResult();
                    if (value == suspended) {
                        return suspended;
                    }
                }
                // The list resumed by the load callback is wrapped unchanged, and the volatile
                // write follows the field store.
                List threads = (List) value;
                ThreadListResult listResult = new ThreadListResult();
                listResult.threads = threads;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return listResult;
            }
            case 4: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.resumeState;
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineErrors.illegalStateOfResume();
                    }
                    ResultUnwrapper2.throwIfFailed(result);
                } else {
                    ResultUnwrapper2.throwIfFailed(result);
                    // Collects the holder's flow into a SuspendTarget built on the controller in
                    // secondArg. A collect that returns, either at once or after a resume, reaches
                    // the nothingValue throw below.
                    EventFlow flow = ((ListFlowHolder) this.firstArg).flowField;
                    SuspendTarget target = new SuspendTarget(this.secondArg, 83);
                    this.resumeState = 1;
                    if (flow.collect(target, this) == suspended) {
                        return suspended;
                    }
                }
                // Reaching this point throws. So this body ends only by cancellation of its
                // suspended collect or by an exception, never with a value.
                throw BoxingHelpers.nothingValue();
            }
            case 5: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.resumeState;
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineErrors.illegalStateOfResume();
                    }
                    ResultUnwrapper2.throwIfFailed(result);
                    return Unit.INSTANCE;
                }
                // secondArg, the controller, is cast to the Fragment whose view lifecycle bounds
                // the work.
                LifecycleOwner viewLifecycleOwner = ((Fragment) unwrapResult(result, this)).getViewLifecycleOwner();
                Lifecycle.State lifecycleState = Lifecycle.State.RESUMED;
                ListFlowHolder holder = (ListFlowHolder) this.firstArg;
                TargetPositionController controller = (TargetPositionController) this.secondArg;
                // The block is a case 4 task with no completion. repeatOnLifecycle starts it each
                // time the view lifecycle reaches RESUMED and cancels it when the lifecycle falls
                // below. So the holder's flow is collected only while the view is resumed.
                MessagingSuspendTask3 block = new MessagingSuspendTask3(controller, holder, null, 4);
                this.resumeState = 1;
                // repeatOnLifecycle returns once the lifecycle is destroyed. Until then this body
                // stays suspended.
                Object repeated = RepeatOnLifecycleKt.repeatOnLifecycle(viewLifecycleOwner, lifecycleState, block, this);
                if (repeated == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 6: {
                TargetCollector collector = (TargetCollector) this.secondArg;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.resumeState;
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineErrors.illegalStateOfResume();
                    }
                    ResultUnwrapper2.throwIfFailed(result);
                    return Unit.INSTANCE;
                }
                ResultUnwrapper2.throwIfFailed(result);
                SourceFlow source = (SourceFlow) this.firstArg;
                // The collector was copied into a local first. Clearing secondArg before
                // suspending drops only this task's own reference to it.
                this.secondArg = null;
                this.resumeState = 1;
                // ScopeRunner.run gets this as continuation and a FlowForwardTask carrying the
                // source flow from firstArg and the collector.
                Object ran = ScopeRunner.run(this, new FlowForwardTask(null, source, collector));
                if (ran == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 7: {
                // firstArg holds the parent given to create. The body attaches it to the
                // TaskHolder in secondArg and finishes without suspending.
                ParentTask parentTask = (ParentTask) this.firstArg;
                if (this.resumeState != 0) {
                    throw CoroutineErrors.illegalStateOfResume();
                }
                ((TaskHolder) unwrapResult(result, this)).parentTask = parentTask;
                return Unit.INSTANCE;
            }
            case 8: {
                // firstArg is the response passed to create. The whole mapping runs in one pass
                // without suspending.
                MusicResponse response = (MusicResponse) this.firstArg;
                if (this.resumeState != 0) {
                    throw CoroutineErrors.illegalStateOfResume();
                }
                ResultUnwrapper2.throwIfFailed(result);
                MusicPayload payload = response.getPayload();
                // A missing payload or track collection returns null. A collection whose tracks
                // all fail the checks returns an empty list instead.
                if (payload != null) {
                    AbstractCollection tracks = payload.getTracks();
                    if (tracks != null) {
                        ArrayList list = CollectionFactory.newArrayList();
                        Object musicList = list;
                        for (MusicTrack track : (AbstractCollection<MusicTrack>) tracks) {
                            // defaultSource is fetched for every track, including tracks that the
                            // checks below then skip.
                            String source = ProviderFactory.defaultSource();
                            String trackId = track.getTrackId();
                            // A track is kept only if it has an id, an artist and an album each
                            // with a name, a cover with a uri, and extra info with a subtitle. The
                            // first missing piece skips the track.
                            if (trackId == null) continue;
                            ArtistInfo artist = track.getArtist();
                            if (artist == null) continue;
                            String artistName = artist.getName();
                            if (artistName == null) continue;
                            AlbumInfo album = track.getAlbum();
                            if (album == null) continue;
                            String albumName = album.getName();
                            if (albumName == null) continue;
                            CoverArt cover = track.getCover();
                            if (cover == null) continue;
                            String coverUri = cover.getUri();
                            if (coverUri == null) continue;
                            ExtraInfo extra = track.getExtra();
                            if (extra == null) continue;
                            String subtitle = extra.getSubtitle();
                            if (subtitle == null) continue;
                            // Up to three numbers are read by position. A null entry stays null
                            // instead of being converted, so for example a null second entry gives
                            // secondValue null.
                            Number first = (Number) ListHelpers.getAt(track.getNumbers(), 0);
                            Long firstValue = first != null ? CoroutineUtils.toLong(first) : null;
                            Number second = (Number) ListHelpers.getAt(track.getNumbers(), 1);
                            Long secondValue = second != null ? CoroutineUtils.toLong(second) : null;
                            Number third = (Number) ListHelpers.getAt(track.getNumbers(), 2);
                            Long thirdValue = third != null ? CoroutineUtils.toLong(third) : null;
                            // trackId must be a decimal long. Otherwise Long.parseLong throws
                            // NumberFormatException, which ends the whole mapping rather than
                            // skipping the one track.
                            long parsedId = Long.parseLong(trackId);
                            PreviewInfo preview = track.getPreview();
                            // The preview is optional, unlike the fields checked above. A track
                            // without one is still kept, with previewUri null.
                            String previewUri = preview != null ? preview.getUri() : null;
                            long durationMs = track.getDurationMs();
                            boolean explicit = track.isExplicit();
                            boolean available = track.isAvailable();
                            list.add(new MusicData(firstValue, secondValue, thirdValue, artistName, albumName, coverUri,
                                    previewUri, subtitle, source, null, null, null, parsedId, durationMs, explicit,
                                    available, false));
                        }
                        return musicList;
                    }
                }
                return null;
            }
            case 9: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.resumeState;
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineErrors.illegalStateOfResume();
                    }
                    ResultUnwrapper2.throwIfFailed(result);
                    return Unit.INSTANCE;
                }
                // secondArg is the controller whose repositoryRef locates the settings repository.
                // Its settings flow is collected into an emitter built over both captured values,
                // and the body ends with Unit when collection ends.
                SourceFlow settings = ((AddYoursPromptEditSettingsRepositoryImpl) ServiceLocator7.get(((PromptEditController) unwrapResult(result, this)).repositoryRef)).settingsFlow;
                FlowEmitter emitter = new FlowEmitter(this.firstArg, this.secondArg, 12);
                this.resumeState = 1;
                Object collected = settings.collect(emitter, this);
                if (collected == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 10: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.resumeState;
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineErrors.illegalStateOfResume();
                    }
                    ResultUnwrapper2.throwIfFailed(result);
                    return result;
                }
                // The loader comes from secondArg and the thread list from firstArg. The list's
                // size is computed here and passed to the loader alongside the list.
                UnreadThreadsLoader loader = (UnreadThreadsLoader) unwrapResult(result, this);
                int count = ListUtils.sizeOf(this.firstArg);
                List threads = (List) this.firstArg;
                this.resumeState = 1;
                // The loader's return value is passed straight back: either COROUTINE_SUSPENDED or
                // the final result. If the loader later resumes this task, the state 1 branch
                // returns the resumed value after checking it.
                return UnreadThreadsLoader.loadUnread(loader, threads, this, count);
            }
            case 11: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.resumeState;
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineErrors.illegalStateOfResume();
                    }
                    ResultUnwrapper2.throwIfFailed(result);
                } else {
                    // secondArg is the view binder implementation. It supplies both the thread key
                    // lookup and the navigator that opens the thread below.
                    MSplitConversationStartersThreadItemViewBinderImplementation implementation = (MSplitConversationStartersThreadItemViewBinderImplementation) unwrapResult(result, this);
                    User user = (User) this.firstArg;
                    this.resumeState = 1;
                    value = MSplitConversationStartersThreadItemViewBinderImplementation.resolveThreadKey(implementation, user, this);
                    if (value == suspended) {
                        return suspended;
                    }
                }
                ThreadKey threadKey = (ThreadKey) value;
                ThreadViewParamsBuilder builder = new ThreadViewParamsBuilder();
                builder.setThreadKey(threadKey);
                // The params mark the source as a conversation starter. They carry a navigation
                // trigger of type UNKNOWN tagged with the same name in two positions. openThread
                // receives null as its first argument.
                builder.source = ThreadViewSource.MSPLIT_CONVERSATION_STARTER;
                TriggerType triggerType = TriggerType.UNKNOWN;
                builder.navigationTrigger = new NavigationTrigger(triggerType, null, "msplit_conversation_starters",
                        "msplit_conversation_starters", null, null, null, null, null, false);
                ThreadViewParams params = new ThreadViewParams(builder);
                ((MSplitConversationStartersThreadItemViewBinderImplementation) this.secondArg).threadNavigator
                        .openThread(null, params);
                return Unit.INSTANCE;
            }
            case 12: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.resumeState;
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineErrors.illegalStateOfResume();
                    }
                    try {
                        ResultUnwrapper2.throwIfFailed(result);
                    } catch (Exception e) {
                        // A failed fetch seen on resume is logged with the thread key from
                        // secondArg and answered with null rather than an exception.
                        Logger4.logError("MsysNotificationParser",
                                StringFormatter3.format("Failed to fetch thread summary for ", this.secondArg), e);
                        return null;
                    }
                } else {
                    // This first-entry check is outside the try. Only failures from building,
                    // starting or awaiting the fetch are caught and logged.
                    ResultUnwrapper2.throwIfFailed(result);
                    try {
                        ThreadSummaryRequest request = new ThreadSummaryRequest();
                        ThreadKey threadKey = (ThreadKey) this.secondArg;
                        // firstArg is the session and secondArg the ThreadKey. The key is used in
                        // the request and again in each log message.
                        ThreadSummaryFetch fetch = AlphaMath.buildThreadSummaryFetch((FbUserSession) this.firstArg, request, threadKey, "MsysNotificationParser");
                        this.resumeState = 1;
                        value = RequestExecutor.await(fetch.start(), this);
                        if (value == suspended) {
                            return suspended;
                        }
                    } catch (Exception e) {
                        Logger4.logError("MsysNotificationParser",
                                StringFormatter3.format("Failed to fetch thread summary for ", this.secondArg), e);
                        return null;
                    }
                }
                try {
                    // A value that is not a ThreadSummary fails the cast and is logged the same
                    // way, returning null.
                    return (ThreadSummary) value;
                } catch (Exception e) {
                    Logger4.logError("MsysNotificationParser",
                            StringFormatter3.format("Failed to fetch thread summary for ", this.secondArg), e);
                    return null;
                }
            }
            case 13: {
                if (this.resumeState != 0) {
                    throw CoroutineErrors.illegalStateOfResume();
                }
                ResultUnwrapper2.throwIfFailed(result);
                // firstArg is the GraphQL result and secondArg the banner source. Only
                // GraphQlSuccess and ConsentFailure are handled; any other type throws
                // unexpectedResult.
                GraphResult graphResult = (GraphResult) this.firstArg;
                if (graphResult instanceof GraphQlSuccess) {
                    int count = ListUtils.sizeOf(((GraphQlSuccess) graphResult).data);
                    ScheduledBannerSource source = (ScheduledBannerSource) this.secondArg;
                    BannerCompanion companion = ScheduledBannerSource.companion;
                    source.scheduledCount = count;
                    // A logger is created, and one banner event logged, only when none exists yet,
                    // so repeated positive counts log once. A zero count clears the logger, so the
                    // next positive count logs again. For counts 3, 5, 0 and 2 the event fires for
                    // 3 and for 2.
                    if (count > 0) {
                        if (source.bannerLogger == null) {
                            String threadId = CoroutineUtils.stringOf(((ScheduledBannerSource) this.secondArg).threadId);
                            Integer surface = IntConstants.bannerSurface;
                            BannerLogger logger = new BannerLogger(null, surface, null, threadId, null, 124);
                            ((ScheduledBannerSource) this.secondArg).bannerLogger = logger;
                            logger.logEvent("banner", MapHelpers.singletonMap("scheduled_count", String.valueOf(count)));
                        }
                        ScheduledBannerSource current = (ScheduledBannerSource) this.secondArg;
                        current.setBanner(ScheduledBannerSource.buildBanner(current, count));
                        return Unit.INSTANCE;
                    }
                    source.bannerLogger = null;
                    ((BannerDataSource) this.secondArg).setBanner(null);
                    return Unit.INSTANCE;
                }
                if (!(graphResult instanceof ConsentFailure)) {
                    throw CoroutineErrors.unexpectedResult();
                }
                // On a consent failure the count is reset to 0 and the banner hidden, while any
                // existing bannerLogger is kept.
                Logger4.logError("ScheduledMessagesBannerDataSource",
                        "Failed to fetch scheduled messages for banner", (Throwable) ((ConsentFailure) graphResult).error);
                ScheduledBannerSource source = (ScheduledBannerSource) this.secondArg;
                source.scheduledCount = 0;
                source.setBanner(null);
                return Unit.INSTANCE;
            }
            case 14: {
                if (this.resumeState != 0) {
                    throw CoroutineErrors.illegalStateOfResume();
                }
                // secondArg is the sheet and firstArg the scheduled item. Without an event
                // dispatcher nothing is sent, but the banner cache is still invalidated and the
                // sheet is still dismissed.
                ScheduledMessagesListBottomSheet sheet = (ScheduledMessagesListBottomSheet) unwrapResult(result, this);
                BottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
                EventDispatcher dispatcher = sheet.eventDispatcher;
                if (dispatcher != null) {
                    SendNowParams params = new SendNowParams();
                    params.messageId = ((ScheduledMessageItem) this.firstArg).messageId;
                    dispatcher.post(SendMessageEvent.create(params, "scheduled_send_now"));
                }
                BannerCompanion bannerCompanion = ScheduledBannerSource.companion;
                ScheduledBannerCache.invalidate();
                DrawableFactory.dismissTarget(this.secondArg);
                return Unit.INSTANCE;
            }
            case 15: {
                if (this.resumeState != 0) {
                    throw CoroutineErrors.illegalStateOfResume();
                }
                ResultUnwrapper2.throwIfFailed(result);
                // Marks the item with the scheduled id from secondArg as ERROR in the list state
                // held by firstArg. The body does not suspend.
                ScheduledListState.updateStatus((ScheduledListState) this.firstArg, ((ScheduledMessageItem) this.secondArg).scheduledId, ScheduledStatus.ERROR);
                return Unit.INSTANCE;
            }
            case 16: {
                if (this.resumeState != 0) {
                    throw CoroutineErrors.illegalStateOfResume();
                }
                ResultUnwrapper2.throwIfFailed(result);
                // Only a success replaces the items, clearing the list before adding the mapped
                // values. The change callback runs for every result, so listeners are notified
                // even when the list did not change.
                if (this.firstArg instanceof GraphQlSuccess) {
                    ((ScheduledListState) this.secondArg).items.clear();
                    ((ScheduledListState) this.secondArg).items.addAll(ItemMappers.map((Iterable) ((GraphQlSuccess) (GraphResult) this.firstArg).value, 15));
                }
                ((ScheduledListState) this.secondArg).onChanged.invoke();
                return Unit.INSTANCE;
            }
            case 17: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.resumeState;
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineErrors.illegalStateOfResume();
                    }
                    ResultUnwrapper2.throwIfFailed(result);
                } else {
                    // secondArg is a suspending Function1 invoked with this as its continuation.
                    // Its result reaches the code below either directly or through the state 1
                    // branch.
                    Function1 fetch = (Function1) unwrapResult(result, this);
                    this.resumeState = 1;
                    value = fetch.invoke(this);
                    if (value == suspended) {
                        return suspended;
                    }
                }
                Note note = (Note) value;
                // A null note and a null copy both give NoteMissingResult. Otherwise the note
                // copied with the update from firstArg is wrapped in a NoteResult.
                if (note != null) {
                    Note updated = note.copyWith((NoteUpdate) this.firstArg);
                    if (updated != null) {
                        NoteResult noteResult = new NoteResult();
                        noteResult.note = updated;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        return noteResult;
                    }
                }
                return NoteMissingResult.INSTANCE;
            }
            case 18: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.resumeState;
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineErrors.illegalStateOfResume();
                    }
                    ResultUnwrapper2.throwIfFailed(result);
                    return result;
                }
                // The helper comes lazily from the FetchState's userFetcherRef. awaitUserFetch
                // sets resumeState 1 itself, and whatever it returns goes back unchanged.
                return awaitUserFetch((ApplicationHelper) CoroutineErrors.lazyGet(((FetchState) unwrapResult(result, this)).userFetcherRef), (User) this.firstArg, this);
            }
            case 19: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.resumeState;
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineErrors.illegalStateOfResume();
                    }
                    ResultUnwrapper2.throwIfFailed(result);
                    return result;
                }
                // Builds a user request from the FetchState's context and session for the holder's
                // user key. It attaches a caller context derived from the same FetchState and then
                // awaits the request.
                UserRequestFactory factory = (UserRequestFactory) ServiceLocator7.get(((FetchState) unwrapResult(result, this)).requestFactoryRef);
                UserKey userKey = ((UserKeyHolder) this.firstArg).userKey;
                FetchState fetchState = (FetchState) this.secondArg;
                FbUserSession session = fetchState.session;
                UserRequest request = factory.create(fetchState.context, session, userKey);
                request.callerContext = FetchState.buildCallerContext((FetchState) this.secondArg);
                this.resumeState = 1;
                return RequestExecutor.await(request.start(), this);
            }
            case 20: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.resumeState;
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineErrors.illegalStateOfResume();
                    }
                    ResultUnwrapper2.throwIfFailed(result);
                    return result;
                }
                ApplicationHelper helper = (ApplicationHelper) CoroutineErrors.lazyGet(((FetchState) unwrapResult(result, this)).userFetcherRef);
                User user = (User) this.firstArg;
                // Unlike case 18, the user is checked with checkNotNullValue before the fetch
                // starts.
                Preconditions2.checkNotNullValue(user);
                return awaitUserFetch(helper, user, this);
            }
            case 21: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.resumeState;
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineErrors.illegalStateOfResume();
                    }
                    ResultUnwrapper2.throwIfFailed(result);
                    return result;
                }
                ApplicationHelper helper = (ApplicationHelper) CoroutineErrors.lazyGet(((FetchState) unwrapResult(result, this)).userFetcherRef);
                User user = (User) this.firstArg;
                // Like cases 18 and 20 but without a null check. The SettableFuture is awaited
                // directly instead of through AwaitAdapter.
                SettableFuture future = helper.requestFuture(((FetchState) this.secondArg).session, user, false);
                this.resumeState = 1;
                return RequestExecutor.await(future, this);
            }
            case 22: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.resumeState;
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineErrors.illegalStateOfResume();
                    }
                    ResultUnwrapper2.throwIfFailed(result);
                    return result;
                }
                UserRequestFactory factory = (UserRequestFactory) ServiceLocator7.get(((FetchState) unwrapResult(result, this)).requestFactoryRef);
                // Differs from case 19 only in taking the UserKey itself from firstArg rather than
                // from a holder.
                UserKey userKey = (UserKey) this.firstArg;
                FetchState fetchState = (FetchState) this.secondArg;
                FbUserSession session = fetchState.session;
                UserRequest request = factory.create(fetchState.context, session, userKey);
                request.callerContext = FetchState.buildCallerContext((FetchState) this.secondArg);
                this.resumeState = 1;
                return RequestExecutor.await(request.start(), this);
            }
            case 23: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.resumeState;
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineErrors.illegalStateOfResume();
                    }
                    ResultUnwrapper2.throwIfFailed(result);
                    return result;
                }
                ApplicationHelper helper = (ApplicationHelper) CoroutineErrors.lazyGet(((FetchState) unwrapResult(result, this)).userFetcherRef);
                User user = (User) this.firstArg;
                // Repeats case 20 step for step: a lazy helper, a null check on the user, then
                // awaitUserFetch.
                Preconditions2.checkNotNullValue(user);
                return awaitUserFetch(helper, user, this);
            }
            case 24: {
                if (this.resumeState != 0) {
                    throw CoroutineErrors.illegalStateOfResume();
                }
                // The cache provider of the coordinator in secondArg looks up the context for the
                // key in firstArg. Its label and items become a new entry stored under that key in
                // the coordinator's store. Nothing suspends.
                RefreshableContext refreshable = ((RefreshCacheInitializer2) ((RefreshCoordinator) unwrapResult(result, this)).cacheProvider.get()).lookup((RefreshKey) this.firstArg);
                String label = refreshable.label;
                ImmutableList items = refreshable.items;
                RefreshStore store = (RefreshStore) ServiceLocator7.get(((RefreshCoordinator) this.secondArg).storeRef);
                RefreshKey key = (RefreshKey) this.firstArg;
                RefreshEntry entry = new RefreshEntry(key, items, label);
                store.entries.put(entry.key, entry);
                return Unit.INSTANCE;
            }
            case 25: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.resumeState;
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineErrors.illegalStateOfResume();
                    }
                    ResultUnwrapper2.throwIfFailed(result);
                } else {
                    ResultUnwrapper2.throwIfFailed(result);
                    // Collects the shared background error channel into an emitter over the view
                    // and host. As in case 4, a collect that returns leads to the nothingValue
                    // throw.
                    EventFlow errors = BackgroundErrorChannel.errors;
                    FlowEmitter emitter = new FlowEmitter(this.firstArg, this.secondArg, 13);
                    this.resumeState = 1;
                    if (errors.collect(emitter, this) == suspended) {
                        return suspended;
                    }
                }
                throw BoxingHelpers.nothingValue();
            }
            case 26: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.resumeState;
                Exception error;
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineErrors.illegalStateOfResume();
                    }
                    try {
                        ResultUnwrapper2.throwIfFailed(result);
                        return Unit.INSTANCE;
                    } catch (Exception e) {
                        error = e;
                    }
                } else {
                    // This first-entry check stands outside the try. Everything after it is
                    // inside, including the repeatOnLifecycle call and its later outcome at
                    // resume.
                    ResultUnwrapper2.throwIfFailed(result);
                    try {
                        LifecycleOwner viewLifecycleOwner = ((ThreadSettingsHost) this.secondArg).getViewLifecycleOwner();
                        Lifecycle.State lifecycleState = Lifecycle.State.STARTED;
                        View view = (View) this.firstArg;
                        ThreadSettingsHost host = (ThreadSettingsHost) this.secondArg;
                        // Block 25 is started each time the view lifecycle reaches STARTED and
                        // cancelled when it falls below. So the error channel is collected only
                        // while the view is started.
                        MessagingSuspendTask3 block = new MessagingSuspendTask3(view, host, null, 25);
                        this.resumeState = 1;
                        Object repeated = RepeatOnLifecycleKt.repeatOnLifecycle(viewLifecycleOwner, lifecycleState, block, this);
                        if (repeated == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    } catch (Exception e) {
                        error = e;
                    }
                }
                // Every Exception from the repeat, CancellationException included since it is an
                // Exception, is logged here. The body then completes with Unit.
                Logger4.logError("MomentViewerFragment", "Error collecting background error channel", error);
                return Unit.INSTANCE;
            }
            case 27: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.resumeState;
                Object saved;
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineErrors.illegalStateOfResume();
                    }
                    // A resumed save result is unwrapped into either a SavedMoment or a
                    // Result.Failure. An immediate return from saveMoment is used as is.
                    saved = ComposeHelpers.unwrapValue(result);
                } else {
                    // secondArg is the view model whose momentRepository locates the repository.
                    // The moment id and owner id come from the request in firstArg.
                    MomentRepositoryImpl repository = (MomentRepositoryImpl) ServiceLocator7.get(((MomentViewerModel) unwrapResult(result, this)).momentRepository);
                    MomentSaveRequest request = (MomentSaveRequest) this.firstArg;
                    String momentId = request.momentId;
                    String ownerId = request.ownerId;
                    this.resumeState = 1;
                    saved = repository.saveMoment(momentId, ownerId, this);
                    if (saved == suspended) {
                        return suspended;
                    }
                }
                MomentViewerModel model = (MomentViewerModel) this.secondArg;
                if (!(saved instanceof Result.Failure)) {
                    SavedMoment moment = (SavedMoment) saved;
                    MutableStateHolder stateHolder = model.state;
                    Object current;
                    // Retries the compare and set until no other writer has changed the state in
                    // between. Each attempt applies withFlags with 1023 to the latest value read.
                    while (!stateHolder.compareAndSet(current = stateHolder.getValue(), MomentViewerState.withFlags((MomentViewerState) current, 1023))) {}
                    MomentViewerModel.updateMoment(model, moment);
                    MomentsViewModelUpdater updater = LoggerLookup.get(model.loggerRef);
                    String momentId = moment.momentId;
                    String origin = model.origin;
                    Long createdTime = LongHelpers.boxTimestamp(moment.createdTime);
                    String ownerId = moment.ownerId;
                    Long zero = BoxingHelpers.boxLong(0L);
                    Long itemCount = BoxingHelpers.boxLong(moment.mediaItems.size());
                    // A moment with no media items logs a null count rather than 0. With 3 items
                    // the count logged is 3L.
                    Long positiveCount = itemCount.longValue() <= 0L ? null : itemCount;
                    MomentsUpdateArgs args = new MomentsUpdateArgs(null, createdTime, zero, null, positiveCount, null, null, momentId, origin, ownerId);
                    long sessionId = model.sessionId;
                    MomentsViewModelUpdater.logEvent(args, updater, model.surface, 36L, sessionId);
                }
                // This error check runs after the success block as well. Only a non-null error
                // extracted from the save result is logged and triggers the same flag update
                // again.
                MomentViewerModel failedModel = (MomentViewerModel) this.secondArg;
                Throwable error = ErrorExtractor.extract(saved);
                if (error != null) {
                    Logger4.logError("MomentViewerVM", "Failed to join moment", error);
                    MutableStateHolder stateHolder = failedModel.state;
                    Object current;
                    while (!stateHolder.compareAndSet(current = stateHolder.getValue(), MomentViewerState.withFlags((MomentViewerState) current, 1023))) {}
                }
                return Unit.INSTANCE;
            }
            case 28: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.resumeState;
                Throwable error;
                // Every failure inside the protected steps leaves this block with error set and
                // lands in the shared handler after it. That handler logs the error, stores an
                // UnsaveState with a message and records event code 4.
                unsave: {
                    Object removed;
                    if (state != 0) {
                        if (state != 1) {
                            throw CoroutineErrors.illegalStateOfResume();
                        }
                        try {
                            removed = ComposeHelpers.unwrapValue(result);
                        } catch (Exception e) {
                            error = e;
                            break unsave;
                        }
                    } else {
                        // The first-entry check is not protected. Only failures from the
                        // repository lookup onward reach the shared handler.
                        ResultUnwrapper2.throwIfFailed(result);
                        try {
                            MomentRepositoryImpl repository = (MomentRepositoryImpl) ServiceLocator7.get(((MomentViewerModel) this.secondArg).momentRepository);
                            String momentId = ((MomentRemoveRequest) this.firstArg).momentId;
                            this.resumeState = 1;
                            removed = repository.unsaveMoment(momentId, this);
                            if (removed == suspended) {
                                return suspended;
                            }
                        } catch (Exception e) {
                            error = e;
                            break unsave;
                        }
                    }
                    onSuccess: {
                        MomentViewerModel model;
                        MomentRemoveRequest request;
                        String momentId;
                        MomentUnsavedEvent event;
                        try {
                            model = (MomentViewerModel) this.secondArg;
                            request = (MomentRemoveRequest) this.firstArg;
                            // A Result.Failure skips the success steps and goes straight to the
                            // failure check that follows the onSuccess block.
                            if (removed instanceof Result.Failure) {
                                break onSuccess;
                            }
                            MutableStateHolder stateHolder = model.state;
                            Object expected;
                            MomentViewerState current;
                            do {
                                Object stateValue;
                                expected = stateValue = stateHolder.getValue();
                                current = (MomentViewerState) stateValue;
                            } while (!stateHolder.compareAndSet(expected, MomentViewerState.withUnsaveState(UnsaveDone.INSTANCE, current)));
                            momentId = request.momentId;
                            Preconditions2.checkArg(momentId, 0);
                            event = new MomentUnsavedEvent();
                            event.momentId = momentId;
                        } catch (Exception e) {
                            error = e;
                            break unsave;
                        }
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        try {
                            // The unsave event is offered without suspending. A success event is
                            // then recorded with no code and true as its last argument.
                            MomentEventBus.emitter.tryEmit(event);
                            LoggerLookup.get(model.loggerRef).recordMomentViewerEvent(MomentViewerModel.buildMomentArgs(model, momentId, request.ownerId), null, model.sessionId, true);
                        } catch (Exception e) {
                            error = e;
                            break unsave;
                        }
                    }
                    MomentViewerModel model;
                    MomentRemoveRequest request;
                    Throwable failure;
                    MutableStateHolder stateHolder;
                    try {
                        model = (MomentViewerModel) this.secondArg;
                        request = (MomentRemoveRequest) this.firstArg;
                        // A null failure ends the body with Unit here, which is how the success
                        // path leaves. A non-null failure is logged and then stored in the state.
                        failure = ErrorExtractor.extract(removed);
                        if (failure == null) {
                            return Unit.INSTANCE;
                        }
                        Logger4.logError("MomentViewerVM", "Failed to unsave moment", failure);
                        stateHolder = model.state;
                    } catch (Exception e) {
                        error = e;
                        break unsave;
                    }
                    while (true) {
                        Object expected;
                        MomentViewerState current;
                        UnsaveState unsaveState;
                        try {
                            Object stateValue;
                            expected = stateValue = stateHolder.getValue();
                            current = (MomentViewerState) stateValue;
                            // The failure's own message is shown when present; otherwise a fixed
                            // fallback text is used.
                            String message = failure.getMessage();
                            if (message == null) {
                                message = "Failed to unsave moment";
                            }
                            unsaveState = new UnsaveState();
                            unsaveState.message = message;
                        } catch (Exception e) {
                            error = e;
                            break;
                        }
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        try {
                            // Only the attempt that wins the compare and set records the failure
                            // event, so the event is recorded once however many times the loop
                            // retries.
                            if (stateHolder.compareAndSet(expected, MomentViewerState.withUnsaveState(unsaveState, current))) {
                                MomentsViewModelUpdater updater = LoggerLookup.get(model.loggerRef);
                                MomentsUpdateArgs args = MomentViewerModel.buildMomentArgs(model, request.momentId, request.ownerId);
                                long sessionId = model.sessionId;
                                updater.recordMomentViewerEvent(args, BoxingHelpers.boxLong(4L), sessionId, false);
                                return Unit.INSTANCE;
                            }
                        } catch (Exception e) {
                            error = e;
                            break;
                        }
                    }
                }
                // Shared handler for errors thrown by any protected step above. It uses the
                // error's message, or a fallback text, in the stored UnsaveState.
                Logger4.logError("MomentViewerVM", "Unexpected error during unsave", error);
                MutableStateHolder stateHolder = ((MomentViewerModel) this.secondArg).state;
                Object expected;
                MomentViewerState current;
                UnsaveState unsaveState;
                do {
                    Object stateValue;
                    expected = stateValue = stateHolder.getValue();
                    current = (MomentViewerState) stateValue;
                    String message = error.getMessage();
                    if (message == null) {
                        message = "Unexpected error during unsave";
                    }
                    unsaveState = new UnsaveState();
                    unsaveState.message = message;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                } while (!stateHolder.compareAndSet(expected, MomentViewerState.withUnsaveState(unsaveState, current)));
                MomentsViewModelUpdater updater = LoggerLookup.get(((MomentViewerModel) this.secondArg).loggerRef);
                MomentViewerModel model = (MomentViewerModel) this.secondArg;
                MomentRemoveRequest request = (MomentRemoveRequest) this.firstArg;
                MomentsUpdateArgs args = MomentViewerModel.buildMomentArgs(model, request.momentId, request.ownerId);
                long sessionId = ((MomentViewerModel) this.secondArg).sessionId;
                updater.recordMomentViewerEvent(args, BoxingHelpers.boxLong(4L), sessionId, false);
                return Unit.INSTANCE;
            }
            case 29: {
                CoroutineScope scope = (CoroutineScope) this.firstArg;
                if (this.resumeState != 0) {
                    throw CoroutineErrors.illegalStateOfResume();
                }
                // secondArg is the presenter, and its session must be non-null before the config
                // check.
                FbUserSession session = ((PhotoBucketMomentsPresenter) unwrapResult(result, this)).session;
                Preconditions2.checkArg(session, 0);
                // The inline refresh needs both ResultWrapper5.isEnabled for the session and a
                // config boolean. When either is false, launchTask is called with 68 instead, and
                // the presenter is left unchanged.
                boolean refreshInline = ResultWrapper5.isEnabled(session) ? CoroutineUtils.getBoolean(MobileConfigProvider.getConfig(), 72342792753131474L) : false;
                Object target = this.secondArg;
                if (!refreshInline) {
                    StateCollectorLambda.launchTask(target, scope, 68);
                } else {
                    PhotoBucketMomentsPresenter presenter = (PhotoBucketMomentsPresenter) target;
                    presenter.refreshPending = true;
                    PhotoBucketMomentsPresenter.refreshMomentsTray(presenter);
                }
                // This launch happens in both branches, after the choice above, and the body
                // returns without waiting for it.
                StateCollectorLambda.launchTask(this.secondArg, scope, 69);
                return Unit.INSTANCE;
            }
            case 30: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.resumeState;
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineErrors.illegalStateOfResume();
                    }
                    ResultUnwrapper2.throwIfFailed(result);
                    return Unit.INSTANCE;
                }
                PhotoBucketMomentsPresenter presenter = (PhotoBucketMomentsPresenter) unwrapResult(result, this);
                // The callback wraps firstArg. Cases 30 and 31 differ only in the number given to
                // wrap: 142 here and 145 in case 31.
                CallbackFactory2 callback = CallbackFactory2.wrap(this.firstArg, 142);
                this.resumeState = 1;
                Object loaded = PhotoBucketMomentsPresenter.loadMoments(presenter, this, callback);
                if (loaded != suspended) {
                    return Unit.INSTANCE;
                }
                return suspended;
            }
            case 31: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.resumeState;
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineErrors.illegalStateOfResume();
                    }
                    ResultUnwrapper2.throwIfFailed(result);
                    return Unit.INSTANCE;
                }
                PhotoBucketMomentsPresenter presenter = (PhotoBucketMomentsPresenter) unwrapResult(result, this);
                CallbackFactory2 callback = CallbackFactory2.wrap(this.firstArg, 145);
                this.resumeState = 1;
                Object loaded = PhotoBucketMomentsPresenter.loadMoments(presenter, this, callback);
                if (loaded != suspended) {
                    return Unit.INSTANCE;
                }
                return suspended;
            }
            case 32: {
                if (this.resumeState != 0) {
                    throw CoroutineErrors.illegalStateOfResume();
                }
                // send is called on the lazily fetched sender without a continuation. So this body
                // never suspends and returns send's result directly.
                return ((ShareSender) CoroutineErrors.lazyGet(((ShareMomentViewModel) unwrapResult(result, this)).senderRef)).send(null, (ShareTarget) this.firstArg);
            }
            case 33: {
                String caption = (String) this.firstArg;
                if (this.resumeState != 0) {
                    throw CoroutineErrors.illegalStateOfResume();
                }
                // The caption is create's value, stored in firstArg; the view model is secondArg.
                ShareMomentViewModel.setCaption((ShareMomentViewModel) unwrapResult(result, this), caption);
                return Unit.INSTANCE;
            }
            case 34: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.resumeState;
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineErrors.illegalStateOfResume();
                    }
                    ResultUnwrapper2.throwIfFailed(result);
                    return result;
                }
                ResultUnwrapper2.throwIfFailed(result);
                BatchProcessor processor = (BatchProcessor) this.firstArg;
                List items = (List) this.secondArg;
                this.resumeState = 1;
                // The processor's result, or COROUTINE_SUSPENDED, is returned directly. After a
                // resume, the state 1 branch returns the resumed value.
                return processor.process(items, this);
            }
            case 35: {
                Object emitted = this.secondArg;
                if (this.resumeState != 0) {
                    throw CoroutineErrors.illegalStateOfResume();
                }
                ResultUnwrapper2.throwIfFailed(result);
                // Any emission that is not an IdleValue sets the shared flag in firstArg. Nothing
                // here sets it back to false, so once true it stays true.
                if (!(emitted instanceof IdleValue)) {
                    ((BooleanHolder) this.firstArg).element = true;
                }
                return Unit.INSTANCE;
            }
            case 36: {
                if (this.resumeState != 0) {
                    throw CoroutineErrors.illegalStateOfResume();
                }
                QuicksnapViewer viewer = (QuicksnapViewer) unwrapResult(result, this);
                // Runs on the main dispatcher when started from case 37. The fetched list replaces
                // the viewer's muted participants before refreshMuted.
                viewer.mutedParticipants = (List) this.firstArg;
                viewer.refreshMuted();
                return Unit.INSTANCE;
            }
            case 37: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.resumeState;
                // This body has two suspension points: state 1 after the query and state 2 after
                // switching to the main dispatcher. Any state other than 0 and 1 is treated as the
                // end of the second and completes with Unit.
                if (state != 0) {
                    if (state != 1) {
                        ResultUnwrapper2.throwIfFailed(result);
                        return Unit.INSTANCE;
                    }
                    ResultUnwrapper2.throwIfFailed(result);
                } else {
                    MutedParticipantsUseCase useCase = ((QuicksnapViewer) unwrapResult(result, this)).mutedParticipantsUseCase;
                    // A viewer whose use case was never set throws through throwUninitialized with
                    // the field name.
                    if (useCase == null) {
                        Preconditions2.throwUninitialized("msgrQuicksnapFetchMutedParticipantsUseCase");
                        throw ExceptionFactory.createAndThrow();
                    }
                    QuicksnapQueryRunner runner = (QuicksnapQueryRunner) ServiceLocator7.get(useCase.queryRunnerRef);
                    QueryExecutor executor = (QueryExecutor) ServiceLocator7.get(runner.executorRef);
                    FbUserSession session = runner.session;
                    Application application = AppContextProvider.get();
                    Preconditions2.checkArg(session, 0);
                    GraphQlQueryParamSet params = ThreadViewHelper.newQueryParamSet();
                    Class<MutedParticipantsResponse> responseClass = MutedParticipantsResponse.class;
                    MutedParticipantsParser parser = MutedParticipantsParser.INSTANCE;
                    GraphQlRequest request = ThreadViewHelper.buildQueryResult(params,
                            new GraphQlRequestFactory(responseClass, "FBQuicksnapMutedParticipantsQuery", null, "fbandroid", parser,
                            2104715816, 0, 3303106426L, 3303106426L, false, true));
                    // A timeout of 0 and a disabled cache are set on the request before it is
                    // fetched on the executor's callback executor.
                    request.setTimeoutMs(0L);
                    request.setCacheEnabled(false);
                    FetchHandle handle = GraphQlFetcher.fetch(application, session, request, executor.callbackExecutor);
                    // The fetch handle is turned into a callback flow and mapped, and only its
                    // first element is awaited.
                    FetchResultFlow flow = FlowBuilders.callbackFlow(new FetchCallbackBlock(executor, handle, 14), 20);
                    MappedFlow mapped = new MappedFlow(flow, 15);
                    this.resumeState = 1;
                    value = FlowAwaiter.first(this, mapped);
                    if (value == suspended) {
                        return suspended;
                    }
                }
                UiDispatcher dispatcher = DispatcherProvider.main();
                // The fetched value and the viewer are handed to a case 36 block. resumeState 2 is
                // set before withContext, so its completion lands in the second resume branch.
                MessagingSuspendTask3 block = newInstance(value, this.secondArg, null, 36);
                this.firstArg = null;
                this.resumeState = 2;
                Object applied = CoroutineLauncher2.withContext(this, dispatcher, block);
                if (applied != suspended) {
                    return Unit.INSTANCE;
                }
                return suspended;
            }
            case 38: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.resumeState;
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineErrors.illegalStateOfResume();
                    }
                    ResultUnwrapper2.throwIfFailed(result);
                    return result;
                }
                MsgrQuicksnapThreadkeyRepositoryImpl repository = (MsgrQuicksnapThreadkeyRepositoryImpl) unwrapResult(result, this);
                Object threadKeys = this.firstArg;
                this.resumeState = 1;
                CancellableContinuationImpl continuation = ContinuationFactory.createDeferred(this, 1);
                // The callback is built from an atomic flag starting at false and the
                // continuation. The checker receives it together with the thread keys from
                // firstArg.
                ActionRouter callback = ActionRouter.create(CoroutineErrors.newAtomicFlag(false), continuation, 129);
                try {
                    repository.threadKeyChecker.invoke(threadKeys, callback);
                } catch (Exception e) {
                    Logger4.logException("MsgrQuicksnapThreadkeyRepositoryImpl", e,
                            "Could not check cached thread keys against the thread store");
                    // If the checker throws, the error is logged and the same callback is invoked
                    // with null in place of a checker answer.
                    callback.invoke(null);
                }
                // getResult yields COROUTINE_SUSPENDED until the continuation is resumed, or the
                // answer at once if that has already happened. After a resume, the state 1 branch
                // returns the answer.
                return continuation.getResult();
            }
            case 39: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.resumeState;
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineErrors.illegalStateOfResume();
                    }
                    ResultUnwrapper2.throwIfFailed(result);
                    return Unit.INSTANCE;
                }
                ResultUnwrapper2.throwIfFailed(result);
                SourceFlow source = (SourceFlow) this.firstArg;
                // Collects the source flow in firstArg into a forwarder over secondArg. The body
                // completes with Unit when collection ends.
                FlowForwarder forwarder = new FlowForwarder(this.secondArg, 4);
                this.resumeState = 1;
                Object collected = source.collect(forwarder, this);
                if (collected != suspended) {
                    return Unit.INSTANCE;
                }
                return suspended;
            }
            case 40: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.resumeState;
                Exception error;
                CancellationException cancellation;
                // CancellationException is caught separately from other exceptions at every step
                // and rethrown at the end, so cancellation still propagates. Any other Exception
                // hides the upsell and logs a warning.
                rethrow: {
                    failed: {
                        if (state != 0) {
                            if (state != 1) {
                                throw CoroutineErrors.illegalStateOfResume();
                            }
                            try {
                                ResultUnwrapper2.throwIfFailed(result);
                            } catch (CancellationException e) {
                                cancellation = e;
                                break rethrow;
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                        } else {
                            ResultUnwrapper2.throwIfFailed(result);
                            try {
                                // secondArg is the shared media tab implementation, supplying the
                                // session and thread key for the upsell check.
                                SharedMediaTabContentImplementation implementation = (SharedMediaTabContentImplementation) this.secondArg;
                                FbUserSession session = implementation.userSession;
                                ThreadKey threadKey = implementation.threadKey;
                                this.resumeState = 1;
                                CancellableContinuationImpl continuation = ContinuationFactory.createDeferred(this, 1);
                                MomentsUpsellChecker.INSTANCE.check(session, threadKey, CallbackFactory2.wrap(continuation, 127));
                                value = continuation.getResult();
                                if (value == suspended) {
                                    return suspended;
                                }
                            } catch (CancellationException e) {
                                cancellation = e;
                                break rethrow;
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                        }
                        try {
                            boolean showUpsell;
                            // The upsell shows only for a non-null check result when the session
                            // is enabled, a config boolean is true and the gallery is enabled for
                            // the session. Every other combination gives false.
                            if (CollectionFactory.isNotNull(value)) {
                                FbUserSession session = ((SharedMediaTabContentImplementation) this.secondArg).userSession;
                                Preconditions2.checkArg(session, 0);
                                if (ResultWrapper5.isEnabled(session) && CoroutineErrors.getConfigBoolean(MobileConfigProvider.getConfig(), 72342792755163105L)) {
                                    showUpsell = ResultWrapper5.isGalleryEnabled(((SharedMediaTabContentImplementation) this.secondArg).userSession);
                                } else {
                                    showUpsell = false;
                                }
                            } else {
                                showUpsell = false;
                            }
                            // Visibility is applied before any launch, false included, so a hidden
                            // upsell takes effect even when no job starts.
                            SharedMediaTabContentImplementation.setUpsellVisible((SharedMediaTabContentImplementation) this.secondArg, showUpsell);
                            if (showUpsell) {
                                Job job = ((SharedMediaTabContentImplementation) this.secondArg).upsellJob;
                                // A new upsell job starts only when none exists or the previous
                                // one is no longer active, so repeated runs do not stack jobs. It
                                // launches in the lifecycle scope of the owner in firstArg.
                                if (job == null || !job.isActive()) {
                                    SharedMediaTabContentImplementation implementation = (SharedMediaTabContentImplementation) this.secondArg;
                                    LifecycleScope2 scope = LifecycleHelpers.scopeOf((LifecycleOwner) this.firstArg);
                                    SharedMediaTabContentImplementation target = (SharedMediaTabContentImplementation) this.secondArg;
                                    implementation.upsellJob = CoroutineLauncher2.launch(new UpsellTask(target, null, 10), scope);
                                }
                            }
                            return Unit.INSTANCE;
                        } catch (CancellationException e) {
                            cancellation = e;
                            break rethrow;
                        } catch (Exception e) {
                            error = e;
                        }
                    }
                    SharedMediaTabContentImplementation.setUpsellVisible((SharedMediaTabContentImplementation) this.secondArg, false);
                    Logger4.logWarning("SharedMediaTabContentImplementation", "Failed to load Moments gallery upsell", error);
                    return Unit.INSTANCE;
                }
                throw cancellation;
            }
            case 41: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.resumeState;
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineErrors.illegalStateOfResume();
                    }
                    ResultUnwrapper2.throwIfFailed(result);
                } else {
                    // The flow comes from the implementation's session and is collected into an
                    // emitter over both captures. It throws nothingValue if collect ever returns.
                    EventFlow flow = ResultWrapper5.flowFor(((SharedMediaTabContentImplementation) unwrapResult(result, this)).userSession);
                    FlowEmitter emitter = new FlowEmitter(this.firstArg, this.secondArg, 14);
                    this.resumeState = 1;
                    if (flow.collect(emitter, this) == suspended) {
                        return suspended;
                    }
                }
                throw BoxingHelpers.nothingValue();
            }
            case 42: {
                StorageToggleResult toggle = (StorageToggleResult) this.firstArg;
                if (this.resumeState != 0) {
                    throw CoroutineErrors.illegalStateOfResume();
                }
                StorageManagementSettings settings = (StorageManagementSettings) unwrapResult(result, this);
                // Only an enabled toggle logs the success event and finishes the activity; a
                // disabled one changes nothing.
                if (toggle.enabled) {
                    StorageSettingsLogger logger = settings.storageManagementSettingsLogger;
                    // An unset logger throws through throwUninitialized before anything is logged
                    // or finished.
                    if (logger == null) {
                        Preconditions2.throwUninitialized("storageManagementSettingsLogger");
                        throw ExceptionFactory.createAndThrow();
                    }
                    logger.log("STORAGE_SETTINGS_USER_ENABLED_EB_SUCCESSFULLY");
                    MessagingHelpers.finishFragmentActivity(settings);
                }
                return Unit.INSTANCE;
            }
            case 43: {
                CoroutineScope scope = (CoroutineScope) this.firstArg;
                if (this.resumeState != 0) {
                    throw CoroutineErrors.illegalStateOfResume();
                }
                StorageManagementSettings settings = (StorageManagementSettings) unwrapResult(result, this);
                ThreadManagerViewData viewData = settings.viewData;
                // Both the view data and its state model must be set. Either one missing throws
                // before collection starts.
                if (viewData == null) {
                    DrawableFactory.throwViewDataUninitialized();
                    throw ExceptionFactory.createAndThrow();
                }
                StateFlow stateModel = viewData.ebStateModel;
                if (stateModel == null) {
                    Preconditions2.throwUninitialized("_ebStateModel");
                    throw ExceptionFactory.createAndThrow();
                }
                // Each collected state is handled by a case 42 task holding the settings in
                // secondArg. Case 42's create puts its value argument into firstArg, which body 42
                // reads as the toggle.
                FlowObservers.collectIn(new MessagingSuspendTask3(settings, null, 42), stateModel, scope);
                return Unit.INSTANCE;
            }
            case 44: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.resumeState;
                Exception error;
                CancellationException cancellation;
                rethrow: {
                    if (state != 0) {
                        if (state != 1) {
                            throw CoroutineErrors.illegalStateOfResume();
                        }
                        try {
                            ResultUnwrapper2.throwIfFailed(result);
                            return Unit.INSTANCE;
                        } catch (CancellationException e) {
                            cancellation = e;
                            break rethrow;
                        } catch (Exception e) {
                            error = e;
                        }
                    } else {
                        ResultUnwrapper2.throwIfFailed(result);
                        try {
                            EventFlow events = MomentEventBus.events;
                            ThreadSettingsData data = (ThreadSettingsData) this.secondArg;
                            CoroutineScope scope = (CoroutineScope) this.firstArg;
                            // The emitter combines the scope from firstArg with the settings data
                            // in secondArg. Events pass through a FlowMapper before they reach it.
                            FlowEmitter emitter = new FlowEmitter(scope, data, 15);
                            this.resumeState = 1;
                            Object collected = events.collect(new FlowMapper(emitter, 46), this);
                            if (collected == suspended) {
                                return suspended;
                            }
                            return Unit.INSTANCE;
                        } catch (CancellationException e) {
                            cancellation = e;
                            break rethrow;
                        } catch (Exception e) {
                            error = e;
                        }
                    }
                    // Failures other than cancellation while collecting are logged as a warning
                    // and end the body normally. Cancellations are rethrown below.
                    Logger4.logWarning("ThreadSettingsLiveData", "Failed to collect moment unsave events", error);
                    return Unit.INSTANCE;
                }
                throw cancellation;
            }
            case 45: {
                if (this.resumeState != 0) {
                    throw CoroutineErrors.illegalStateOfResume();
                }
                ResultUnwrapper2.throwIfFailed(result);
                // Dispatches 26 on the settings host in firstArg. It then sends an event carrying
                // the state's loadingState to the logger that TtrcLoggers returns for the state's
                // surface.
                ThreadSettingsActions.dispatch((SettingsHost) this.firstArg, 26);
                TtrcLogger logger = TtrcLoggers.forSurface(((ThreadSettingsLoadState) this.secondArg).surface);
                int loadingState = ((ThreadSettingsLoadState) this.secondArg).loadingState;
                ThreadSettingsLoadingStateVisible visible = new ThreadSettingsLoadingStateVisible();
                visible.loadingState = loadingState;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                logger.logEvent(visible);
                return Unit.INSTANCE;
            }
            case 46: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.resumeState;
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineErrors.illegalStateOfResume();
                    }
                    ResultUnwrapper2.throwIfFailed(result);
                    return Unit.INSTANCE;
                }
                ResultUnwrapper2.throwIfFailed(result);
                UiDispatcher dispatcher = DispatcherProvider.main();
                // Runs the case 45 block, with the same two captures, on the main dispatcher and
                // waits for it through withContext.
                MessagingSuspendTask3 block = newInstance(this.firstArg, this.secondArg, null, 45);
                this.resumeState = 1;
                Object applied = CoroutineLauncher2.withContext(this, dispatcher, block);
                if (applied != suspended) {
                    return Unit.INSTANCE;
                }
                return suspended;
            }
            case 47: {
                if (this.resumeState != 0) {
                    throw CoroutineErrors.illegalStateOfResume();
                }
                ResultUnwrapper2.throwIfFailed(result);
                ShareIntentData data = (ShareIntentData) this.firstArg;
                Preconditions2.checkNotNull(data);
                String payloadJson = data.payloadJson;
                // The value used when parsing fails; because it is null, a parse error and a
                // missing value end the same way.
                Object fallback = null;
                if (payloadJson != null) {
                    Object parsed;
                    try {
                        // JSON parsing and the key lookup run inside a try that turns any
                        // Throwable into a failure result instead of throwing.
                        String extracted = new JSONObject(payloadJson).optString(StringTable.get(1674));
                        parsed = extracted;
                        Preconditions2.checkNotNullValue(parsed);
                        // optString gives an empty string for a missing key, and an empty value is
                        // turned into null here. So missing and empty values are treated alike.
                        if (StringUtils.isEmpty(extracted)) {
                            parsed = null;
                        }
                    } catch (Throwable e) {
                        parsed = ResultHelpers.failure(e);
                    }
                    String extracted = (String) (!(parsed instanceof Result.Failure) ? parsed : fallback);
                    if (extracted != null) {
                        // Only a non-empty extracted value is resolved, through the resolver
                        // located from the link handler in secondArg. A null payload, a parse
                        // error or an empty value returns null.
                        return ((ValueResolver) ServiceLocator7.get(((ShareLinkHandler) this.secondArg).resolverRef)).resolve(new ResolveRequest(extracted));
                    }
                }
                return null;
            }
            case 48: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.resumeState;
                // Stays null; it becomes the context line when no connection info arrives.
                String noContextLine = null;
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineErrors.illegalStateOfResume();
                    }
                    // Any failure, whether at resume or while starting the fetch, ends the body
                    // quietly with Unit and leaves the sheet untouched.
                    try {
                        ResultUnwrapper2.throwIfFailed(result);
                    } catch (Exception e) {
                        return Unit.INSTANCE;
                    }
                } else {
                    ResultUnwrapper2.throwIfFailed(result);
                    try {
                        ServiceLocator7 fetcherRef = (ServiceLocator7) this.firstArg;
                        BottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
                        // The fetcher comes from firstArg. The requireContext call after it throws
                        // when the fragment is not attached, and the catch turns that into a
                        // silent return.
                        SpectraConnectedContactFetcher fetcher = (SpectraConnectedContactFetcher) ServiceLocator7.get(fetcherRef);
                        ((SpectraProfileBottomSheetFragment) this.secondArg).requireContext();
                        SpectraProfileBottomSheetFragment fragment = (SpectraProfileBottomSheetFragment) this.secondArg;
                        FbUserSession fbUserSession = fragment.fbUserSession;
                        User user = fragment.user;
                        if (user == null) {
                            MessagingUtils.throwMissingUser();
                            throw ExceptionFactory.createAndThrow();
                        }
                        String userId = MessagingUtils.getUserId(user);
                        this.resumeState = 1;
                        value = fetcher.fetchConnection(fbUserSession, userId, this);
                        if (value == suspended) {
                            return suspended;
                        }
                    } catch (Exception e) {
                        return Unit.INSTANCE;
                    }
                }
                try {
                    ConnectionInfo info = (ConnectionInfo) value;
                    SpectraProfileBottomSheetFragment fragment = (SpectraProfileBottomSheetFragment) this.secondArg;
                    // Results are applied only while the fragment is added, so a sheet closed
                    // during the fetch is not updated.
                    if (fragment.isAdded()) {
                        Integer mutualCount;
                        // Missing info or fields fall back to defaults: a mutual count of 0, an
                        // empty friends list, and a null connection type and context line.
                        if (info == null || (mutualCount = info.mutualCount) == null) {
                            mutualCount = ResultHelpers.boxInt(0);
                        }
                        BottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
                        fragment.mutualCount = mutualCount;
                        List mutualFriends;
                        if (info == null || (mutualFriends = info.mutualFriends) == null) {
                            mutualFriends = EmptyList.INSTANCE;
                        }
                        fragment.mutualFriends = mutualFriends;
                        fragment.connectionType = info != null ? info.connectionType : null;
                        fragment.contextLine = info != null ? info.contextLine : noContextLine;
                        fragment.getSheetView()
                                .render(SpectraProfileBottomSheetFragment.buildContent((SpectraProfileBottomSheetFragment) this.secondArg));
                    }
                } catch (Exception e) {
                    // A failed update leaves the sheet as it is.
                }
                return Unit.INSTANCE;
            }
            case 49: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.resumeState;
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineErrors.illegalStateOfResume();
                    }
                    ResultUnwrapper2.throwIfFailed(result);
                } else {
                    ResultUnwrapper2.throwIfFailed(result);
                    // Unlike case 48 this body has no catch. requireContext on a detached
                    // fragment, or a missing user, throws out of the coroutine.
                    ServiceLocator7 senderRef = (ServiceLocator7) this.firstArg;
                    BottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
                    SpectraFriendRequestSender sender = (SpectraFriendRequestSender) ServiceLocator7.get(senderRef);
                    ((Fragment) this.secondArg).requireContext();
                    SpectraProfileBottomSheetFragment fragment = (SpectraProfileBottomSheetFragment) this.secondArg;
                    FbUserSession fbUserSession = fragment.fbUserSession;
                    User user = fragment.user;
                    if (user == null) {
                        Preconditions2.throwUninitialized("user");
                        throw ExceptionFactory.createAndThrow();
                    }
                    String userId = MessagingUtils.getUserId(user);
                    this.resumeState = 1;
                    value = sender.sendRequest(fbUserSession, userId, this);
                    if (value == suspended) {
                        return suspended;
                    }
                }
                // Any non-null answer from sendRequest counts as sent.
                boolean sent = CollectionFactory.isNotNull(value);
                SpectraProfileBottomSheetFragment fragment = (SpectraProfileBottomSheetFragment) this.secondArg;
                if (fragment.isAdded()) {
                    // Success calls the optional callback with the user's id and then dismisses
                    // the sheet. Failure clears the pending flag, re-renders the sheet and shows a
                    // toast.
                    if (sent) {
                        BottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
                        Function1 onSent = fragment.onFriendRequestSent;
                        if (onSent != null) {
                            User user = fragment.user;
                            if (user == null) {
                                Preconditions2.throwUninitialized("user");
                                throw ExceptionFactory.createAndThrow();
                            }
                            onSent.invoke(MessagingUtils.getUserId(user));
                        }
                        DrawableFactory.dismissTarget(this.secondArg);
                    } else {
                        BottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
                        fragment.requestPending = false;
                        fragment.getSheetView()
                                .render(SpectraProfileBottomSheetFragment.buildContent((SpectraProfileBottomSheetFragment) this.secondArg));
                        AlphaMath.showToast(((Fragment) this.secondArg).requireContext(), 2132024425, 0);
                    }
                }
                return Unit.INSTANCE;
            }
            case 50: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.resumeState;
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineErrors.illegalStateOfResume();
                    }
                    ResultUnwrapper2.throwIfFailed(result);
                    return Unit.INSTANCE;
                }
                ResultUnwrapper2.throwIfFailed(result);
                NotesRepository repository = (NotesRepository) this.firstArg;
                this.resumeState = 1;
                // Refreshes the notes repository from firstArg and completes with Unit whether or
                // not the call suspended.
                Object refreshed = repository.refreshNotes(this);
                if (refreshed != suspended) {
                    return Unit.INSTANCE;
                }
                return suspended;
            }
            case 51: {
                CoroutineScope scope = (CoroutineScope) this.firstArg;
                if (this.resumeState != 0) {
                    throw CoroutineErrors.illegalStateOfResume();
                }
                Object target = unwrapResult(result, this);
                // Launches a ScopedTask over secondArg in the scope given to create, and returns
                // without waiting for it.
                CoroutineLauncher2.launchIn(new ScopedTask(target, null, 6), scope);
                return Unit.INSTANCE;
            }
            case 52: {
                if (this.resumeState != 0) {
                    throw CoroutineErrors.illegalStateOfResume();
                }
                ResultUnwrapper2.throwIfFailed(result);
                Context context = (Context) this.firstArg;
                // A null context skips the toast. Otherwise a string resource is looked up on the
                // context and shown through ToastUtil.
                if (context != null) {
                    ServiceLocator5.markUsed(180863);
                    ToastUtil.show(context, context.getString(2132032526));
                }
                return Unit.INSTANCE;
            }
            case 53: {
                if (this.resumeState != 0) {
                    throw CoroutineErrors.illegalStateOfResume();
                }
                ResultUnwrapper2.throwIfFailed(result);
                // Shows the dialog for the error code taken from secondArg on the activity in
                // firstArg.
                DialogHelper.INSTANCE.show((Activity) this.firstArg, ((ErrorDetails) (ErrorState) this.secondArg).code);
                return Unit.INSTANCE;
            }
            case 54: {
                if (this.resumeState != 0) {
                    throw CoroutineErrors.illegalStateOfResume();
                }
                ResultUnwrapper2.throwIfFailed(result);
                Context context = (Context) this.firstArg;
                BaseSheetCompanion companion = BaseMigBottomSheetDialogFragment.companion;
                // Same as case 52 with a different string resource.
                if (context != null) {
                    ServiceLocator5.markUsed(180863);
                    ToastUtil.show(context, context.getString(2132037585));
                }
                return Unit.INSTANCE;
            }
            case 55: {
                if (this.resumeState != 0) {
                    throw CoroutineErrors.illegalStateOfResume();
                }
                ResultUnwrapper2.throwIfFailed(result);
                Context context = (Context) this.firstArg;
                BaseSheetCompanion companion = BaseMigBottomSheetDialogFragment.companion;
                // Same as case 52 with a third string resource.
                if (context != null) {
                    ServiceLocator5.markUsed(180863);
                    ToastUtil.show(context, context.getString(2132037552));
                }
                return Unit.INSTANCE;
            }
            case 56: {
                Object friends = result;
                Object retained = this.firstArg;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.resumeState;
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineErrors.illegalStateOfResume();
                    }
                    ResultUnwrapper2.throwIfFailed(result);
                } else {
                    ResultUnwrapper2.throwIfFailed(result);
                    long timeout = ThreadSettingsFetchState.TIMEOUT_MS;
                    FriendsFetchTask task = new FriendsFetchTask(this.secondArg, null, 5);
                    this.firstArg = retained;
                    this.resumeState = 1;
                    // The fetch runs under the timeout from ThreadSettingsFetchState. A null
                    // outcome is logged as a timeout and replaced by an empty list, so the caller
                    // gets a list either way.
                    friends = DelayHelper2.withTimeout(this, task, DelayHelper.toTimeout(timeout));
                    if (friends == suspended) {
                        return suspended;
                    }
                }
                if (friends == null) {
                    Object[] args = new Object[0];
                    LogWriter.warn(TagTable.get(61), "fetchFriends: Operation timed out", args);
                    return EmptyList.INSTANCE;
                }
                return friends;
            }
            case 57: {
                Object fetched = result;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.resumeState;
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineErrors.illegalStateOfResume();
                    }
                    ResultUnwrapper2.throwIfFailed(result);
                } else {
                    ResultUnwrapper2.throwIfFailed(result);
                    long timeout = ThreadSettingsFetchState.TIMEOUT_MS;
                    FetchWithArgsTask task = new FetchWithArgsTask(this.secondArg, this.firstArg, null, 14);
                    this.resumeState = 1;
                    // Same as case 56, but both captures go to the fetch and a null outcome
                    // becomes an empty list without a log line.
                    fetched = DelayHelper2.withTimeout(this, task, DelayHelper.toTimeout(timeout));
                    if (fetched == suspended) {
                        return suspended;
                    }
                }
                if (fetched == null) {
                    return EmptyList.INSTANCE;
                }
                return fetched;
            }
            case 58: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.resumeState;
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineErrors.illegalStateOfResume();
                    }
                    ResultUnwrapper2.throwIfFailed(result);
                    return result;
                }
                // Observes the bundle in firstArg through the provider in secondArg and returns
                // the flow's first element, suspending until it arrives.
                SourceFlow flow = ((BundleFlowProvider) unwrapResult(result, this)).observe((Bundle) this.firstArg);
                this.resumeState = 1;
                return FlowAwaiter.first(this, flow);
            }
            case 59: {
                CoroutineScope scope = (CoroutineScope) this.secondArg;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.resumeState;
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineErrors.illegalStateOfResume();
                    }
                    ResultUnwrapper2.throwIfFailed(result);
                    return Unit.INSTANCE;
                }
                ResultUnwrapper2.throwIfFailed(result);
                // ensureActive throws CancellationException if the scope's job is already
                // cancelled, so the block is never started for a cancelled scope.
                JobKt.ensureActive(scope.getCoroutineContext());
                SuspendFunction2 block = ((ScopedBlock) this.firstArg).block;
                // The scope stays in a local, so clearing secondArg before the call only drops
                // this task's reference while the block runs.
                this.secondArg = null;
                this.resumeState = 1;
                Object invoked = block.invoke(scope, this);
                if (invoked != suspended) {
                    return Unit.INSTANCE;
                }
                return suspended;
            }
            case 60: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.resumeState;
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineErrors.illegalStateOfResume();
                    }
                    ResultUnwrapper2.throwIfFailed(result);
                    return Unit.INSTANCE;
                }
                MDCoreSerialExecutorV2 executor = (MDCoreSerialExecutorV2) unwrapResult(result, this);
                TaskChannel channel = (TaskChannel) this.firstArg;
                this.resumeState = 1;
                // Consumes the channel from firstArg on the serial executor in secondArg. The body
                // ends with Unit once consumeTasks returns or resumes.
                Object consumed = executor.consumeTasks(channel, this);
                if (consumed != suspended) {
                    return Unit.INSTANCE;
                }
                return suspended;
            }
            // Reached for id 61 and any id without its own case. It fetches friendly formats
            // profiles and returns a list of ProfileItem. Logged failures give an empty list.
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.resumeState;
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineErrors.illegalStateOfResume();
                    }
                    try {
                        ResultUnwrapper2.throwIfFailed(result);
                    } catch (Exception e) {
                        Logger4.logMessage("MsgrFaceSwapMEmuProfileFetcher",
                                StringHelpers.concat("Exception fetching friendly formats profiles: ", e.getMessage()));
                        return EmptyList.INSTANCE;
                    }
                } else {
                    ResultUnwrapper2.throwIfFailed(result);
                    try {
                        GraphQlQueryParamSet params = ThreadViewHelper.newQueryParamSet();
                        Class<FriendlyFormatsProfileResponse> responseClass = FriendlyFormatsProfileResponse.class;
                        ProfileQueryParser parser = ProfileQueryParser.INSTANCE;
                        GraphQlQuery query = ThreadViewHelper.buildQueryResult(params,
                                new GraphQlRequestFactory(responseClass, "FbFriendlyFormatsProfileQuery", null, "fbandroid", parser,
                                -800084525, 0, 3384942743L, 3384942743L, false, true));
                        // A timeout of 0 is set on the query before it is awaited on the executor
                        // taken from the provider in secondArg.
                        query.setTimeoutMs(0L);
                        TaskExecutor2 executor = (TaskExecutor2) ((InnerProfileProvider) this.secondArg).executor.getValue();
                        this.firstArg = null;
                        this.resumeState = 1;
                        value = CoroutineQueryAwaiter.awaitQueryResultDefault(executor, query, this);
                        if (value == suspended) {
                            return suspended;
                        }
                    } catch (Exception e) {
                        Logger4.logMessage("MsgrFaceSwapMEmuProfileFetcher",
                                StringHelpers.concat("Exception fetching friendly formats profiles: ", e.getMessage()));
                        return EmptyList.INSTANCE;
                    }
                }
                try {
                    GraphResult graphResult = (GraphResult) value;
                    // Only a GraphQlSuccess with a holder and a profile list yields items. A
                    // success missing either one gives an empty list.
                    if (graphResult instanceof GraphQlSuccess) {
                        ProfileHolder2 holder = (ProfileHolder2) MessagingHelpers.getSessionValue(graphResult);
                        if (holder != null) {
                            ProfileList2 profileList = holder.getProfileList();
                            if (profileList != null) {
                                AbstractCollection profiles = profileList.getProfiles();
                                ArrayList list = CollectionFactory.newArrayList();
                                for (Profile2 profile : (AbstractCollection<Profile2>) profiles) {
                                    String id = profile.getId();
                                    // Profiles without an id are dropped. A missing name falls
                                    // back to the fallback name and then to Unknown.
                                    if (id != null) {
                                        String name = profile.getName();
                                        if (name == null) {
                                            name = profile.getFallbackName();
                                            if (name == null) {
                                                name = "Unknown";
                                            }
                                        }
                                        String picUrl = profile.getPicUrl();
                                        boolean verified = profile.isVerified();
                                        ProfileItem item = new ProfileItem();
                                        item.id = id;
                                        item.name = name;
                                        item.picUrl = picUrl;
                                        item.verified = verified;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        list.add(item);
                                    }
                                }
                                list.size();
                                return list;
                            }
                        }
                        return EmptyList.INSTANCE;
                    }
                    // A consent failure is logged and gives an empty list, while any other result
                    // type throws unexpectedResult.
                    if (!(graphResult instanceof ConsentFailure)) {
                        throw CoroutineErrors.unexpectedResult();
                    }
                    Logger4.logMessage("MsgrFaceSwapMEmuProfileFetcher",
                            StringFormatter3.format("Failed to fetch friendly formats profiles: ", ((ConsentFailure) graphResult).error));
                    return EmptyList.INSTANCE;
                } catch (Exception e) {
                    Logger4.logMessage("MsgrFaceSwapMEmuProfileFetcher",
                            StringHelpers.concat("Exception fetching friendly formats profiles: ", e.getMessage()));
                    return EmptyList.INSTANCE;
                }
            }
        }
    }

    /**
     * Factory for the two-capture constructor. create uses it for most ids, and bodies 37 and 46
     * use it to build the case 36 and case 45 blocks they run with withContext.
     */
    public static MessagingSuspendTask3 newInstance(Object object, Object object2, TaskContinuation completion, int n) {
        return new MessagingSuspendTask3(object, object2, completion, n);
    }
}
