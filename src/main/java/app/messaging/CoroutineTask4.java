package app.messaging;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.graphics.Bitmap;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.fbavatar.artifacto.AvatarArtifactRepository;
import com.facebook.locationsharing.core.models.LiveLocationSession;
import com.facebook.messaging.games.emojipong.AvatarFetcher;
import com.facebook.messaging.homebase.repository.HomebaseE2eeMediaUploader;
import com.facebook.messaging.homebase.repository.nativeimpl.HomebaseVoiceAudioResolver;
import com.facebook.messaging.qrcode.ui.UserQrCodeViewModel;
import com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.data.MsgrQuicksnapListEditorCandidateRepository;
import com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.data.MsgrQuicksnapListEditorRequest;
import com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.ui.MsgrQuicksnapListEditorCandidatePages;
import com.facebook.messaging.wellbeing.unknowncontact.messagerequests.mrlimit.common.repo.VerifyReachabilityBannerEligibleRepository;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.SettableFuture;

import java.io.IOException;
import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.EmptyList;

/**
 * Arity 2 passed to SuspendLambda matches invoke's two parameters: the receiver value first and
 * the completion continuation second.
 */
public final class CoroutineTask4 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Per-task slot: a captured argument (the Function0 in task 10, the list in task 11 and the
     * default task, the callback in task 12), or the receiver stored by create in tasks 1 and 2.
     * Several blocks reuse it to hold a local across a suspension and null it when it is no longer
     * needed.
     */
    public Object extra;
    /**
     * Main captured object, set by every constructor and never changed. Each branch of
     * invokeSuspend casts it to the type that task expects, so pairing a taskId with the wrong
     * input fails with ClassCastException.
     */
    public final Object input;
    /**
     * Final, so one instance always runs the same branch in create, invoke and invokeSuspend.
     */
    public final int taskId;
    /**
     * Per-task slot: a callback or Boolean for tasks 3, 7, 8 and 13, or a saved local such as the
     * mutex in task 10.
     */
    public Object callback;
    /**
     * Per-task slot: a completion target in task 3, the live session in tasks 7 and 8, the
     * repository in task 13, or a value saved across a suspension (the second job in task 2, the
     * data source in task 11).
     */
    public Object session;
    /**
     * Integer captured or saved across a suspension: the artifact key in tasks 3 and 4, the CTA id
     * in tasks 7, 8 and 13, the first awaited count in task 2, and the attempt counter in task 9.
     */
    public int index;
    /**
     * State-machine position. It is 0 on the first run and is set to the number of the next
     * suspension point just before each suspending call. Resuming with a label a branch does not
     * handle throws through CoroutineUtils.illegalState.
     */
    public int label;

    /**
     * General constructor used by create for tasks 3 and 13. The parameter order differs from the
     * field order, so create has to pass extra, session, callback and input in exactly this
     * sequence.
     */
    public CoroutineTask4(Object extra, Object session, Object callback, Object input, Continuation completion, int index, int taskId) {
        super(2, completion);
        this.taskId = taskId;
        this.session = session;
        this.input = input;
        this.callback = callback;
        this.extra = extra;
        this.index = index;
    }

    /**
     * Constructor for the live-location tasks. The same two values land in different slots
     * depending on the id. For 7, the Boolean goes to extra and the callback to callback; for any
     * other id (8 in create), the Boolean goes to callback and the callback to extra.
     */
    public CoroutineTask4(ShareCallback shareCallback, LiveLocationSession liveSession, LocationSessionHolder holder, Boolean enabled, Continuation completion, int index, int parentTaskId) {
        super(2, completion);
        this.taskId = parentTaskId;
        // 7 - parentTaskId is zero only for 7. For example, 8 gives -1 and takes this branch.
        if (7 - parentTaskId != 0) {
            this.callback = enabled;
            this.input = holder;
            this.index = index;
            this.extra = shareCallback;
        } else {
            this.extra = enabled;
            this.input = holder;
            this.index = index;
            this.callback = shareCallback;
        }
        // The live session lands in session in both layouts, so tasks 7 and 8 read it from the
        // same slot.
        this.session = liveSession;
    }

    /**
     * Task 4 constructor. index carries the artifact key that is later compared with each
     * AvatarSource.artifactKey.
     */
    public CoroutineTask4(AvatarFetcher fetcher, Continuation completion, int index) {
        super(2, completion);
        this.taskId = 4;
        this.input = fetcher;
        this.index = index;
    }

    /**
     * Input-only constructor used by tasks 0, 1, 2 and 9. Every other slot keeps its default until
     * create or invokeSuspend fills it.
     */
    public CoroutineTask4(Object input, Continuation completion, int taskId) {
        super(2, completion);
        this.taskId = taskId;
        this.input = input;
    }

    /**
     * Constructor for tasks that capture two values: input plus extra.
     */
    public CoroutineTask4(Object input, Object extra, Continuation completion, int taskId) {
        super(2, completion);
        this.taskId = taskId;
        this.input = input;
        this.extra = extra;
    }

    // Saves the values kept across a suspension point.
    public static void restoreState(Object callback, Object session, CoroutineTask4 targetContinuation, int label) {
        // Besides storing the two values, this resets index to 0 and sets the label the caller
        // will resume under. Tasks 5, 6, 10 and the default pass 1; task 11 passes 2 with a null
        // callback.
        targetContinuation.callback = callback;
        targetContinuation.session = session;
        targetContinuation.index = 0;
        targetContinuation.label = label;
    }

    /**
     * Makes a fresh instance per coroutine start by copying captured fields for the current
     * taskId. Tasks 1 and 2 also keep result, the receiver, in extra, and task 12 keeps it in
     * callback. Any taskId outside 0 to 13 yields an instance with taskId 14.
     */
    @Override
    public final Continuation create(Object result, Continuation completion) {
        switch (this.taskId) {
            case 0:
                return new CoroutineTask4(this.input, completion, 0);
            case 1: {
                CoroutineTask4 coroutineTask41 = new CoroutineTask4(this.input, completion, 1);
                coroutineTask41.extra = result;
                return coroutineTask41;
            }
            case 2: {
                CoroutineTask4 coroutineTask43 = new CoroutineTask4(this.input, completion, 2);
                coroutineTask43.extra = result;
                return coroutineTask43;
            }
            case 3:
                return new CoroutineTask4(this.extra, this.session, this.callback, this.input, completion, this.index, 3);
            case 4:
                // Copying index preserves the artifact key across restarts of task 4.
                return new CoroutineTask4((AvatarFetcher) this.input, completion, this.index);
            case 5:
                return new CoroutineTask4(this.input, this.extra, completion, 5);
            case 6:
                return new CoroutineTask4(this.input, this.extra, completion, 6);
            // Reads the slots as the task-7 layout filled them (Boolean in extra, callback in
            // callback). Passing 7 makes the constructor put them back in the same places.
            case 7: {
                Boolean bool = (Boolean) this.extra;
                Object obj = this.input;
                int i = this.index;
                ShareCallback shareCallback = (ShareCallback) this.callback;
                return new CoroutineTask4(shareCallback, (LiveLocationSession) this.session, (LocationSessionHolder) obj, bool, completion, i, 7);
            }
            // Task 8 reads the Boolean from callback and the callback from extra, the reverse of
            // task 7, matching the constructor's branch for ids other than 7.
            case 8: {
                Boolean bool2 = (Boolean) this.callback;
                Object obj2 = this.input;
                int i2 = this.index;
                ShareCallback shareCallback2 = (ShareCallback) this.extra;
                LiveLocationSession liveLocationSession = (LiveLocationSession) this.session;
                return new CoroutineTask4(shareCallback2, liveLocationSession, (LocationSessionHolder) obj2, bool2, completion, i2, 8);
            }
            case 9:
                return new CoroutineTask4(this.input, completion, 9);
            case 10:
                return new CoroutineTask4(this.input, this.extra, completion, 10);
            case 11:
                return new CoroutineTask4(this.input, this.extra, completion, 11);
            case 12: {
                CoroutineTask4 coroutineTask42 = new CoroutineTask4(this.input, this.extra, completion, 12);
                // For task 12 the receiver is stored in callback, which invokeSuspend clears
                // before suspending.
                coroutineTask42.callback = result;
                return coroutineTask42;
            }
            case 13:
                return new CoroutineTask4(this.extra, this.session, this.callback, this.input, completion, this.index, 13);
            default:
                // Every id not matched above, including 14, maps to 14, so copies of the default
                // task stay in the default branch.
                return new CoroutineTask4(this.input, this.extra, completion, 14);
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (this.taskId) {
            case 0:
                return new CoroutineTask4(this.input, (Continuation) p2, 0).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((CoroutineTask4) CoroutineUtils.createContinuation(p2, p1, this)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((CoroutineTask4) CoroutineUtils.createContinuation(p2, p1, this)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((CoroutineTask4) CoroutineUtils.createContinuation(p2, p1, this)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((CoroutineTask4) CoroutineUtils.createContinuation(p2, p1, this)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((CoroutineTask4) CoroutineUtils.createContinuation(p2, p1, this)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((CoroutineTask4) CoroutineUtils.createContinuation(p2, p1, this)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((CoroutineTask4) CoroutineUtils.createContinuation(p2, p1, this)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((CoroutineTask4) CoroutineUtils.createContinuation(p2, p1, this)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return new CoroutineTask4(this.input, (Continuation) p2, 9).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((CoroutineTask4) CoroutineUtils.createContinuation(p2, p1, this)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((CoroutineTask4) CoroutineUtils.createContinuation(p2, p1, this)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((CoroutineTask4) CoroutineUtils.createContinuation(p2, p1, this)).invokeSuspend(Unit.INSTANCE);
            case 13:
                return ((CoroutineTask4) CoroutineUtils.createContinuation(p2, p1, this)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((CoroutineTask4) CoroutineUtils.createContinuation(p2, p1, this)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.taskId) {
            // Task 0: queries one page of results for a profile and suspends until one of the two
            // handlers completes the deferred.
            case 0: {
                Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = this.label;
                // Label 1 means a handler has already resumed this coroutine, so the block only
                // returns Unit.
                if (i != 0) {
                    if (i != 1) {
                        throw CoroutineUtils.illegalState();
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                ResultUnwrapper2.throwOnFailure(obj);
                QueryBuilder qb = new QueryBuilder();
                FetchParams params = (FetchParams) this.input;
                String profileId = params.profileId;
                // A null profile id is rejected here, before any request is built.
                Preconditions2.checkNotNull(profileId);
                qb.queryParams.setString("memu_profile_id", profileId);
                // Page size is fixed at 30. The after parameter is added only when a cursor
                // exists, so a call with a null cursor starts at the first page.
                qb.queryParams.setInt("first", 30);
                String str = params.cursor;
                if (str != null) {
                    qb.queryParams.setString("after", str);
                }
                FbUserSession userSession = params.userSession;
                Preconditions2.checkArgument(userSession, 0);
                GraphQlExecutor resolve = ConfigResolver.resolve(userSession);
                // Query, executor and params are saved and label set to 1 before the request is
                // sent, so a resume from either handler lands in the label-1 branch.
                this.extra = qb;
                this.callback = resolve;
                this.session = params;
                this.index = 0;
                this.label = 1;
                CancellableContinuationImpl registerCompletable = ContinuationFactory.createDeferred(this, 1);
                MetadataRequest build = qb.build();
                // The success and failure handlers both receive params and the same deferred;
                // whichever fires completes it.
                ResultHandler resultHandler = new ResultHandler(params, registerCompletable, 0);
                resolve.execute(new MutationFailureHandler(params, registerCompletable, 0), resultHandler, build, DirectExecutor.INSTANCE);
                // If a handler completed the deferred before this check, getResult returns a value
                // and the block finishes with Unit without suspending.
                if (registerCompletable.getResult() == coroutine_suspended) {
                    return coroutine_suspended;
                }
                return Unit.INSTANCE;
            }
            // Task 1: builds a mutation request with a fixed descriptor, sends it using
            // input.repository and awaits the future. A throwable from building, sending or the
            // resumed value is caught and handed to ResultUnwrapper2.createFailure, and the block
            // still returns Unit.
            case 1: {
                Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i3 = this.label;
                Throwable failure;
                if (i3 != 0) {
                    if (i3 != 1) {
                        throw CoroutineUtils.illegalState();
                    }
                    try {
                        ResultUnwrapper2.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    } catch (Throwable th) {
                        failure = th;
                    }
                } else {
                    ResultUnwrapper2.throwOnFailure(obj);
                    GraphQlRequest request = GraphQlRequestFactory.create(ThreadViewHelper.newQueryParamSet(), new GraphQlRequestDescriptor(MarkAllReadMutation.class, "MarkAllMetaAIThreadsRead", null, null, "fbandroid", -229749702, 0, 2088289432L, 2088289432L, false, true));
                    MetaAiThreadOpener input = (MetaAiThreadOpener) this.input;
                    try {
                        SettableFuture future = UiHelpers.createSettableFuture(request, DrawableFactory.wrap(input.repository));
                        // Nothing is needed after this suspension, so the slots are cleared before
                        // awaiting.
                        this.extra = null;
                        this.callback = null;
                        this.session = null;
                        this.index = 0;
                        this.label = 1;
                        if (RequestExecutor.await(future, this) == obj2) {
                            return obj2;
                        }
                        return Unit.INSTANCE;
                    } catch (Throwable th) {
                        failure = th;
                    }
                }
                ResultUnwrapper2.createFailure(failure);
                return Unit.INSTANCE;
            }
            // Task 2: starts two async jobs on the default dispatcher in the receiver scope. It
            // awaits the first as an int and the second as a Boolean and returns their sum. For
            // example, 4 and true give 5, and 4 and false give 4.
            case 2: {
                CoroutineScope coroutineScope = (CoroutineScope) this.extra;
                Object obj3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i4 = this.label;
                Object suspendResult = obj;
                BrowserLaunchResult browserLaunchResult;
                if (i4 != 0) {
                    if (i4 != 1) {
                        if (i4 != 2) {
                            throw CoroutineUtils.illegalState();
                        }
                        // Label 2: index holds the first job's count, which was saved before the
                        // second await.
                        int i5 = this.index;
                        ResultUnwrapper2.throwOnFailure(obj);
                        return MessagingHelpers2.boxInt(i5 + (CollectionFactory.toBoolean(suspendResult) ? 1 : 0));
                    }
                    // Label 1 resumes after the first await, so the second job is taken back from
                    // session.
                    browserLaunchResult = (BrowserLaunchResult) this.session;
                    ResultUnwrapper2.throwOnFailure(obj);
                } else {
                    ResultUnwrapper2.throwOnFailure(obj);
                    Object value = this.input;
                    ViewModelSubscriber viewModelSubscriber = new ViewModelSubscriber(value, null, 56);
                    CoroutineDispatcher dispatchers2 = Dispatchers.getDefault();
                    // Both jobs are launched before either is awaited, so they can run
                    // concurrently.
                    PendingResult2 pendingResult2 = CoroutineLauncher2.launchAsync(dispatchers2, viewModelSubscriber, coroutineScope);
                    browserLaunchResult = CoroutineLauncher2.launchAsync(dispatchers2, new ViewModelSubscriber(value, null, 55), coroutineScope);
                    this.extra = null;
                    this.callback = null;
                    // The second job is kept in session across the first suspension because the
                    // label-1 resume needs it.
                    this.session = browserLaunchResult;
                    this.label = 1;
                    suspendResult = pendingResult2.await(this);
                    if (suspendResult == obj3) {
                        return obj3;
                    }
                }
                // The first result is converted to an int and saved in index, because after the
                // second suspension it is the only local still needed.
                int i = CollectionFactory.toInt(suspendResult);
                this.extra = null;
                this.callback = null;
                this.session = null;
                this.index = i;
                this.label = 2;
                suspendResult = browserLaunchResult.await(this);
                if (suspendResult == obj3) {
                    return obj3;
                }
                return MessagingHelpers2.boxInt(i + (CollectionFactory.toBoolean(suspendResult) ? 1 : 0));
            }
            // Task 3: fetches the artifact for key index. An avatar whose metadata id converts to
            // a non-empty string completes session with that avatar. A null avatar, metadata or
            // id, or an empty id string, instead calls the Function1 in callback with a Throwable.
            case 3: {
                Object obj4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i6 = this.label;
                Object suspendResult = obj;
                Exception failure;
                // The labeled block lets each catch jump to the shared path after it, which logs
                // through the service resolved from extra and completes callback with the failure.
                fetch: {
                    if (i6 != 0) {
                        if (i6 != 1) {
                            throw CoroutineUtils.illegalState();
                        }
                        try {
                            // lets the compiler accept the checked IOException catch
                            if (false) {
                                throw (IOException) null;
                            }
                            ResultUnwrapper2.throwOnFailure(obj);
                        } catch (IOException | SyncCancellationException th2) {
                            // A failed resume of the fetch is routed to the same logging and
                            // completion path as a failure during the call.
                            failure = th2;
                            break fetch;
                        }
                    } else {
                        ResultUnwrapper2.throwOnFailure(obj);
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            AvatarFetcher fetcher3 = (AvatarFetcher) this.input;
                            int id = this.index;
                            this.label = 1;
                            // label is set to 1 first so a suspended fetch resumes in the branch
                            // that only checks the delivered result.
                            suspendResult = AvatarFetcher.fetchArtifact(fetcher3, this, id);
                            if (suspendResult == obj4) {
                                return obj4;
                            }
                        } catch (IOException | SyncCancellationException th2) {
                            failure = th2;
                            break fetch;
                        }
                    }
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        AvatarSource avatar = (AvatarSource) suspendResult;
                        AvatarMetadata metadata;
                        Long avatarId;
                        String id2;
                        // Each link of the chain is null-checked in order. The first null makes
                        // id2 null, which routes to the callback error below.
                        if (avatar != null && (metadata = avatar.metadata) != null && (avatarId = metadata.id) != null) {
                            id2 = ProviderFactory.stringOf(avatarId);
                        } else {
                            id2 = null;
                        }
                        // Both null and an empty string count as failure, so only an id such as
                        // "12" completes session.
                        if (id2 != null && id2.length() != 0) {
                            ResultWrapper.completeWith(this.session, avatar);
                            return Unit.INSTANCE;
                        }
                        Function1 fn = (Function1) this.callback;
                        Throwable err = new Throwable("Failed to load sticker");
                        fn.invoke(err);
                        return Unit.INSTANCE;
                    } catch (IOException | SyncCancellationException th2) {
                        failure = th2;
                    }
                }
                // Reached only through a break from a catch, so failure is always set here.
                AvatarAnimationLogger.logError((AvatarAnimationLogger) ServiceLocator7.resolveLazyService(this.extra), "Failed to fetch artifact for score avatar", failure);
                ResultWrapper.completeWith(this.callback, failure);
                return Unit.INSTANCE;
            }
            // Task 4: fetches the artifacts (with 500 and an empty list) and looks for one whose
            // artifactKey equals index written as a string. It preloads one for the session user
            // only when none matches. An IOException at any step is logged and the block still
            // returns Unit.
            case 4: {
                Object obj6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i7 = this.label;
                Object suspendResult = obj;
                IOException failure;
                preload: {
                    AvatarArtifactRepository repository3;
                    if (i7 != 0) {
                        if (i7 != 1) {
                            if (i7 != 2) {
                                throw CoroutineUtils.illegalState();
                            }
                            // Label 2 resumes after the preload, leaving only the delivered value
                            // to check.
                            try {
                                // lets the compiler accept the checked IOException catch
                                if (false) {
                                    throw (IOException) null;
                                }
                                ResultUnwrapper2.throwOnFailure(obj);
                                return Unit.INSTANCE;
                            } catch (IOException th3) {
                                failure = th3;
                                break preload;
                            }
                        }
                        // Label 1 resumes after the fetch, so the repository saved in extra is
                        // read back for a possible preload.
                        repository3 = (AvatarArtifactRepository) this.extra;
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            ResultUnwrapper2.throwOnFailure(obj);
                        } catch (IOException th3) {
                            failure = th3;
                            break preload;
                        }
                    } else {
                        ResultUnwrapper2.throwOnFailure(obj);
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            repository3 = (AvatarArtifactRepository) ServiceLocator4.getService(((AvatarFetcher) this.input).context, 180427);
                            EmojiPongScoreAvatar avatar3 = EmojiPongScoreAvatar.INSTANCE;
                            // The repository goes into extra because the label-1 resume needs it
                            // for preloadArtifact.
                            this.extra = repository3;
                            this.label = 1;
                            suspendResult = repository3.fetchArtifacts(avatar3, null, EmptyList.INSTANCE, this, 500);
                            if (suspendResult == obj6) {
                                return obj6;
                            }
                        } catch (IOException th3) {
                            failure = th3;
                            break preload;
                        }
                    }
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        List source = (List) suspendResult;
                        int targetId = this.index;
                        // Linear search that stops at the first match. For example, index 7
                        // matches key "7" but not "07", since String.equals compares exactly. An
                        // empty list leaves matched null and leads to a preload.
                        Iterator iterator2 = source.iterator();
                        Object matched = null;
                        while (true) {
                            if (!iterator2.hasNext()) {
                                break;
                            }
                            Object current = iterator2.next();
                            if (String.valueOf(targetId).equals(((AvatarSource) current).artifactKey)) {
                                matched = current;
                                break;
                            }
                        }
                        if (matched == null) {
                            EmojiPongScoreAvatar avatar5 = EmojiPongScoreAvatar.INSTANCE;
                            // The fetcher's context is cast to FbUserSessionImpl to read the user
                            // id passed to the preload.
                            String userId = ((FbUserSessionImpl) ((AvatarFetcher) this.input).context).userId;
                            // Slots are cleared before the last suspension because nothing is read
                            // after the preload returns.
                            this.extra = null;
                            this.callback = null;
                            this.session = null;
                            this.label = 2;
                            if (repository3.preloadArtifact(avatar5, userId, null, this) == obj6) {
                                return obj6;
                            }
                        }
                        return Unit.INSTANCE;
                    } catch (IOException th3) {
                        failure = th3;
                    }
                }
                // Reached only after a catch breaks out of preload, so failure is set.
                Logger4.logError("AvatarFetcher", "Failed to preload artifact for score avatar", failure);
                return Unit.INSTANCE;
            }
            // Task 5: saves input and extra, then suspends on a deferred completed by a runnable
            // built from extra. If the session check rejects that runnable and the deferred is
            // still active, it is resumed with null so the coroutine does not wait forever. The
            // label-1 resume returns the delivered value unchanged.
            case 5: {
                int i8 = this.label;
                if (i8 != 0) {
                    if (i8 != 1) {
                        throw CoroutineUtils.illegalState();
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                    return obj;
                }
                ResultUnwrapper2.throwOnFailure(obj);
                HomebaseE2eeMediaUploader homebaseE2eeMediaUploader = (HomebaseE2eeMediaUploader) this.input;
                Object obj8 = this.extra;
                restoreState(homebaseE2eeMediaUploader, obj8, this, 1);
                CancellableContinuationImpl completableDeferred = ContinuationFactory.createDeferred(this, 1);
                if (!ArgChecker.forSession(homebaseE2eeMediaUploader.userSession).isAllowed(BannerClickRunnable.create(obj8, completableDeferred, 74))) {
                    // The isActive check keeps the deferred from being resumed a second time when
                    // the runnable has already completed it.
                    if (completableDeferred.isActive()) {
                        completableDeferred.resumeWith(null);
                    }
                }
                // Returns COROUTINE_SUSPENDED while the deferred is pending, or its value if it
                // was already completed.
                return completableDeferred.getResult();
            }
            // Task 6 follows the same pattern as task 5 with a different resolver input and a
            // different runnable variant.
            case 6: {
                int i9 = this.label;
                if (i9 != 0) {
                    if (i9 != 1) {
                        throw CoroutineUtils.illegalState();
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                    return obj;
                }
                ResultUnwrapper2.throwOnFailure(obj);
                HomebaseVoiceAudioResolver homebaseVoiceAudioResolver = (HomebaseVoiceAudioResolver) this.input;
                Object obj9 = this.extra;
                restoreState(homebaseVoiceAudioResolver, obj9, this, 1);
                CancellableContinuationImpl completableDeferred2 = ContinuationFactory.createDeferred(this, 1);
                if (!ArgChecker.forSession(homebaseVoiceAudioResolver.userSession).isAllowed(BannerClickRunnable.create(obj9, completableDeferred2, 75))) {
                    if (completableDeferred2.isActive()) {
                        completableDeferred2.resumeWith(null);
                    }
                }
                return completableDeferred2.getResult();
            }
            // Task 7 never suspends. It reads the Boolean in extra and marks the CTA state for
            // index as success, calling onSuccess, or as failure, logging the session id and
            // failing the callback, for a stop request.
            case 7: {
                if (this.label == 0) {
                    ResultUnwrapper2.throwOnFailure(obj);
                    boolean _handleSuccess = CollectionFactory.toBoolean(this.extra);
                    LocationSessionHolder holder = (LocationSessionHolder) this.input;
                    BotCtaState stateMachine = (BotCtaState) ServiceLocator7.resolveLazy(holder.ctaStateProvider);
                    int ctaState = this.index;
                    if (_handleSuccess) {
                        stateMachine.markSuccess(ctaState);
                        ShareCallback sc = (ShareCallback) this.callback;
                        sc.onSuccess();
                    } else {
                        stateMachine.markFailure(ctaState, null);
                        String tag2 = holder.tag;
                        String sessionId2 = ((LiveLocationSession) this.session).sessionId;
                        Logger4.logWarning(tag2, "Failed to stop live location session: %s", sessionId2);
                        // The same callback object read as ShareCallback above is cast to
                        // ErrorCallback2 here.
                        ErrorCallback2.failWithRuntimeError((ErrorCallback2) this.callback, "Failed to stop live location session");
                    }
                    return Unit.INSTANCE;
                } else {
                    throw CoroutineUtils.illegalState();
                }
            }
            // Task 8 mirrors task 7 for an update request, but reads the Boolean from callback and
            // the callback from extra, matching the constructor's layout for ids other than 7.
            case 8: {
                if (this.label != 0) {
                    throw CoroutineUtils.illegalState();
                }
                ResultUnwrapper2.throwOnFailure(obj);
                boolean _handleSuccess2 = CollectionFactory.toBoolean(this.callback);
                LocationSessionHolder holder2 = (LocationSessionHolder) this.input;
                BotCtaState stateMachine2 = (BotCtaState) ServiceLocator7.resolveLazy(holder2.ctaStateProvider);
                int ctaState2 = this.index;
                if (_handleSuccess2) {
                    stateMachine2.markSuccess(ctaState2);
                    ShareCallback sc2 = (ShareCallback) this.extra;
                    sc2.onSuccess();
                } else {
                    stateMachine2.markFailure(ctaState2, null);
                    String tag = holder2.tag;
                    String sessionId = ((LiveLocationSession) this.session).sessionId;
                    Logger4.logWarning(tag, "Failed to update live location session: %s", sessionId);
                    ErrorCallback2.failWithRuntimeError((ErrorCallback2) this.extra, "Failed to update live location session");
                }
                return Unit.INSTANCE;
            }
            // Task 9: obtains a QR string for the view model, renders a bitmap from it, and posts
            // a new QrCodeState. When the source is not ready it makes one direct fetch; otherwise
            // it makes up to three fetches with growing delays.
            case 9: {
                Object obj12 = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i9 = this.label;
                Object suspendResult = obj;
                String str;
                resolved: {
                    int j;
                    fetched: {
                        if (i9 != 0) {
                            if (i9 == 1) {
                                // Label 1: a retried fetch has finished, and index holds the
                                // attempt count saved before it.
                                j = this.index;
                                ResultUnwrapper2.throwOnFailure(obj);
                                str = null;
                                break fetched;
                            }
                            // Any label other than 1, 2 or 3 (only 4 is ever set) is the single
                            // direct fetch, whose first value is used with no retries.
                            if (i9 != 2 && i9 != 3) {
                                ResultUnwrapper2.throwOnFailure(obj);
                                str = (String) ((Pair2) suspendResult).first;
                                break resolved;
                            }
                            // Labels 2 (after a delay) and 3 (after the invalidation emit) rejoin
                            // the attempt check below with the saved count.
                            j = this.index;
                            ResultUnwrapper2.throwOnFailure(obj);
                        } else {
                            ResultUnwrapper2.throwOnFailure(obj);
                            ServiceLocator6.requireService(163914);
                            UserQrCodeViewModel input = (UserQrCodeViewModel) this.input;
                            // A source that is not ready takes one direct fetch under label 4 and
                            // skips the retry loop.
                            boolean ready = QrCodeHelper.isReady(input.qrCodeSource);
                            j = 0;
                            if (!ready) {
                                this.extra = null;
                                this.index = 0;
                                this.label = 4;
                                suspendResult = CoroutineLauncher2.withContext(this, DispatcherProvider.getDispatcher(), new Scheduler(input, null, 43));
                                if (suspendResult == obj12) {
                                    return obj12;
                                }
                                str = (String) ((Pair2) suspendResult).first;
                                break resolved;
                            }
                        }
                        str = null;
                        // After a label-3 resume j is already 3, so this goes straight to
                        // rendering with a null string. From label 0 or 2 the next attempt starts.
                        if (j >= 3) {
                            break resolved;
                        }
                        j++;
                        Object target = this.input;
                        this.extra = null;
                        this.callback = null;
                        this.session = null;
                        this.index = j;
                        this.label = 1;
                        suspendResult = CoroutineLauncher2.withContext(this, DispatcherProvider.getDispatcher(), new Scheduler(target, null, 43));
                        if (suspendResult == obj12) {
                            return obj12;
                        }
                    }
                    // Each pass inspects one fetch result. A non-null string ends the loop. The
                    // email-confirmation status launches a job in the view-model scope and stops
                    // retrying. After the third attempt, the status is emitted as an invalidation.
                    // Otherwise the loop waits j seconds and fetches again. For example, if all
                    // attempts fail, the waits are 1000 ms and then 2000 ms, and attempt three
                    // emits.
                    while (true) {
                        Pair2 fetchResult = (Pair2) suspendResult;
                        String resultStr = (String) fetchResult.first;
                        QrFetchStatus reason = (QrFetchStatus) fetchResult.second;
                        if (resultStr != null) {
                            str = resultStr;
                            break;
                        }
                        if (reason == QrFetchStatus.FETCH_FAILED_EMAIL_CONFIRMATION_REQUIRED) {
                            ViewModel vm = (ViewModel) this.input;
                            CoroutineScope scope = ViewModelKt.getViewModelScope(vm);
                            CoroutineLauncher2.launchIn(new SuspendTaskRunner2(reason, vm, null, 16), scope);
                            break;
                        }
                        if (j >= 3) {
                            InvalidationObserver observer = ((UserQrCodeViewModel) this.input).invalidations;
                            InvalidationUpdate event = new InvalidationUpdate();
                            event.reason = reason;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            this.extra = null;
                            this.callback = null;
                            this.session = null;
                            this.index = j;
                            this.label = 3;
                            if (observer.emit(event, this) == obj12) {
                                return obj12;
                            }
                            break;
                        }
                        this.extra = null;
                        this.callback = null;
                        this.session = null;
                        this.index = j;
                        this.label = 2;
                        // The delay grows with the attempt count: 1000 ms after the first failure
                        // and 2000 ms after the second.
                        if (DelayHelper.delay(this, j * 1000L) == obj12) {
                            return obj12;
                        }
                        j++;
                        Object target3 = this.input;
                        this.extra = null;
                        this.callback = null;
                        this.session = null;
                        this.index = j;
                        this.label = 1;
                        suspendResult = CoroutineLauncher2.withContext(this, DispatcherProvider.getDispatcher(), new Scheduler(target3, null, 43));
                        if (suspendResult == obj12) {
                            return obj12;
                        }
                    }
                }
                // Every exit reaches rendering, with str left null when no fetch returned a
                // string.
                UserQrCodeViewModel vm2 = (UserQrCodeViewModel) this.input;
                QrRenderer renderer = (QrRenderer) ServiceLocator7.resolveLazy(vm2.renderer);
                String deeplinkUri = renderer.encode(str, "qr");
                Bitmap qrBitmap = UserQrCodeViewModel.renderQrBitmap(vm2, deeplinkUri);
                QrCodeState old = (QrCodeState) vm2.stateLiveData.getValue();
                // With no current state, a default is used so the fields copied below have values.
                if (old == null) {
                    old = new QrCodeState(null, null, null, null, null, null, null, null, null, true, true, true, false);
                }
                ThreadSummaryPoster thread = SpacingFactory.createPoster(vm2.context);
                MutableLiveData thread2 = vm2.stateLiveData;
                // The new state copies the old one except the bitmap, deeplink, QR string and
                // tenth flag, which is set to false.
                thread.post(thread2, new QrCodeState(qrBitmap, old.userKey, old.source, old.count, deeplinkUri, str, old.name, old.subtitle, old.link, false, old.isEnabled, old.isVisible, old.isPending));
                return Unit.INSTANCE;
            }
            // Task 10: runs the Function0 in extra while holding the owner's mutex, suspending in
            // lock if it is held elsewhere. The finally block unlocks even when the block throws,
            // and the block's return value becomes the result.
            case 10: {
                Object obj13 = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i10 = this.label;
                Function0 block;
                Mutex mutex;
                if (i10 != 0) {
                    if (i10 != 1) {
                        throw CoroutineUtils.illegalState();
                    }
                    // Label 1 resumes after lock succeeded, taking the block and mutex back from
                    // session and callback.
                    block = (Function0) this.session;
                    mutex = (Mutex) this.callback;
                    ResultUnwrapper2.throwOnFailure(obj);
                } else {
                    ResultUnwrapper2.throwOnFailure(obj);
                    SpecOwner thisObj = (SpecOwner) this.input;
                    OwnerSpec spec = SpecOwner.SPEC;
                    mutex = thisObj.mutex;
                    block = (Function0) this.extra;
                    // The mutex and block are saved in callback and session before locking,
                    // because a suspended lock resumes without the locals.
                    restoreState(mutex, block, this, 1);
                    if (mutex.lock(null, this) == obj13) {
                        return obj13;
                    }
                }
                try {
                    return block.invoke();
                } finally {
                    mutex.unlock(null);
                }
            }
            // Task 11: creates a data source for the page's filter request, loads a page with the
            // list in extra, and returns the data source paired with the loaded page.
            case 11: {
                Object obj14 = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i11 = this.label;
                Object suspendResult = obj;
                if (i11 != 0) {
                    if (i11 != 1) {
                        if (i11 != 2) {
                            throw CoroutineUtils.illegalState();
                        }
                        Object dataSourceRef = this.session;
                        ResultUnwrapper2.throwOnFailure(obj);
                        return Pair2.of(dataSourceRef, suspendResult);
                    }
                    // Label 1 resumes with the created data source as the delivered value, and
                    // execution continues to the page load.
                    ResultUnwrapper2.throwOnFailure(obj);
                } else {
                    ResultUnwrapper2.throwOnFailure(obj);
                    MsgrQuicksnapListEditorCandidatePages pages = (MsgrQuicksnapListEditorCandidatePages) this.input;
                    MsgrQuicksnapListEditorCandidateRepository repository2 = (MsgrQuicksnapListEditorCandidateRepository) ServiceLocator7.resolveLazy(pages.candidateRepository);
                    MsgrQuicksnapListEditorRequest request2 = pages.filterCandidates;
                    this.label = 1;
                    suspendResult = MsgrQuicksnapListEditorCandidateRepository.createDataSource(repository2, request2, this, true);
                    if (suspendResult == obj14) {
                        return obj14;
                    }
                }
                List source2 = (List) this.extra;
                AudienceRepository dataSource = (AudienceRepository) suspendResult;
                // The data source is saved in session under label 2 so the resume can pair it with
                // the loaded page.
                restoreState(null, dataSource, this, 2);
                suspendResult = dataSource.loadPage(source2, this);
                if (suspendResult == obj14) {
                    return obj14;
                }
                return Pair2.of(dataSource, suspendResult);
            }
            // Task 12: requests a set from a mailbox service resolved from the task's locator key
            // and waits on a deferred. It then passes either the set or a wrapped error to the
            // Function1 in extra. A throwable in these steps, including a failed resume or cast,
            // becomes the wrapped error.
            case 12: {
                Object obj15 = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i12 = this.label;
                Object suspendResult = obj;
                Object outcome;
                completed: {
                    Throwable failure;
                    failed: {
                        if (i12 != 0) {
                            if (i12 != 1) {
                                throw CoroutineUtils.illegalState();
                            }
                            try {
                                ResultUnwrapper2.throwOnFailure(obj);
                            } catch (Throwable th4) {
                                failure = th4;
                                break failed;
                            }
                        } else {
                            ResultUnwrapper2.throwOnFailure(obj);
                            TaskParams taskParams = (TaskParams) this.input;
                            try {
                                this.callback = null;
                                this.session = null;
                                this.index = 0;
                                // Label 1 is set before the deferred is created, so a later resume
                                // lands in the branch that checks the delivered value.
                                this.label = 1;
                                CancellableContinuationImpl awaitCtwaFuture = ContinuationFactory.createDeferred(this, 1);
                                MailboxService service = (MailboxService) ServiceLocator7.resolveLazy(ServiceLocator4.getServiceByKey(taskParams.locatorKey, 66266));
                                CtwaRedirectRunnable ctwaRunnable = CtwaRedirectRunnable.create(awaitCtwaFuture, 149);
                                MailboxApiHandle future = CoroutineUtils.createApiHandle(service, 0);
                                BannerClickRunnable.schedule(CancellableTask.create(future, ctwaRunnable), future, service, 37);
                                suspendResult = awaitCtwaFuture.getResult();
                                if (suspendResult == obj15) {
                                    return obj15;
                                }
                            } catch (Throwable th4) {
                                failure = th4;
                                break failed;
                            }
                        }
                        try {
                            // The cast to Set is inside a try, so an unexpected value type is also
                            // reported to the callback as an error.
                            outcome = (java.util.Set) suspendResult;
                            break completed;
                        } catch (Throwable th4) {
                            failure = th4;
                        }
                    }
                    outcome = MessagingHelpers2.wrapError(failure);
                }
                ThreadSettingsHelpers.invokeWithWrapper((Function1) this.extra, outcome);
                return Unit.INSTANCE;
            }
            // Task 13: checks eligibility for the user id in input with the permission in
            // callback, then marks the CTA state in extra as success for index. An Exception in
            // these steps is logged and marks failure instead.
            case 13: {
                Object obj16 = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i13 = this.label;
                Exception failure;
                failed: {
                    if (i13 != 0) {
                        if (i13 != 1) {
                            throw CoroutineUtils.illegalState();
                        }
                        try {
                            ResultUnwrapper2.throwOnFailure(obj);
                        } catch (Exception th) {
                            failure = th;
                            break failed;
                        }
                    } else {
                        ResultUnwrapper2.throwOnFailure(obj);
                        VerifyReachabilityBannerEligibleRepository repository;
                        Object userIdValue;
                        try {
                            repository = (VerifyReachabilityBannerEligibleRepository) this.session;
                            userIdValue = this.input;
                        } catch (Exception th) {
                            failure = th;
                            break failed;
                        }
                        Number userId = (Number) userIdValue;
                        try {
                            // A null user id is sent as -1; for example, a Long of 42 is sent as
                            // 42.
                            long id = userId != null ? userId.longValue() : -1L;
                            ParticipantPermission permission = (ParticipantPermission) this.callback;
                            this.label = 1;
                            if (repository.checkEligible(permission, this, id) == obj16) {
                                return obj16;
                            }
                        } catch (Exception th) {
                            failure = th;
                            break failed;
                        }
                    }
                    // Reached both after a direct return and after a label-1 resume, so success is
                    // marked once the check completes either way.
                    try {
                        BotCtaState botCtaState = (BotCtaState) this.extra;
                        int botContext = this.index;
                        botCtaState.markSuccess(botContext);
                        return Unit.INSTANCE;
                    } catch (Exception th) {
                        failure = th;
                    }
                }
                Logger4.logError("MailboxContactSyncHandler", "doForceUpdateContact: GraphQL query failed", failure);
                ((BotCtaState) this.extra).markFailure(this.index, null);
                return Unit.INSTANCE;
            }
            // Default task (id 14 from create): wraps each participant, submits them as an
            // ImmutableList to the lazily resolved binder, and suspends until the ResultListener
            // completes the deferred. The label-1 resume returns the delivered value.
            default: {
                int i14 = this.label;
                if (i14 != 0) {
                    if (i14 != 1) {
                        throw CoroutineUtils.illegalState();
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                    return obj;
                }
                ResultUnwrapper2.throwOnFailure(obj);
                ThreadSettingsFetchState input3 = (ThreadSettingsFetchState) this.input;
                List participants = (List) this.extra;
                // Input and participants are saved with label 1 before the deferred is created so
                // the resume finds this state.
                restoreState(input3, participants, this, 1);
                CancellableContinuationImpl completableDeferred3 = ContinuationFactory.createDeferred(this, 1);
                long timeoutMs = ThreadSettingsFetchState.TIMEOUT_MS;
                ThreadBinder thisObj2 = (ThreadBinder) ServiceLocator7.resolveLazy(input3.lazyService);
                // The builder comes from ListCopier2.copyList, and each participant is appended to
                // it after wrapping.
                AbstractCollection builder = ListCopier2.copyList(participants);
                Iterator it = participants.iterator();
                while (it.hasNext()) {
                    builder.add(ProviderFactory.wrapElement(CollectionFactory.nextElement(it)));
                }
                // ImmutableList.copyOf takes a snapshot of the builder, so later changes to the
                // builder do not reach the submitted list.
                thisObj2.submit(ImmutableList.copyOf((Iterable) builder)).addListener(input3.listener, new ResultListener(completableDeferred3, 3));
                return completableDeferred3.getResult();
            }
        }
    }
}
