/*
 * Runs four coroutine bodies selected by switchId, each tied to opening or resolving a message
 * thread. Case 0 launches the thread view activity with bot entry parameters. Case 1 resolves a
 * thread key from an id and streams the observed thread into a flow collector. Case 2 looks up a
 * thread through a mailbox request and navigates to it for a message, and the default case only
 * reports a missing implementation. Constructors store captured values in shared fields whose
 * names do not always match their contents; create copies them into a fresh instance, which invoke
 * then runs through invokeSuspend.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.content.Context;
import android.content.Intent;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.homebase.repository.HomebaseRepositoryImpl;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.msys.thread.componentcreator.threadview.initparams.ThreadViewAiBotParamsMetadata;
import com.facebook.messaging.msys.thread.fragment.MsysThreadViewActivity;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.msys.mca.MailboxNullable;
import com.facebook.xapp.messaging.map.HeterogeneousMap;
import com.google.common.collect.ImmutableList;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

// switchId selects which suspend lambda body this instance runs.
public final class ThreadOpenContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point. Case 1 uses 1 while resolving the key and 2 or 3 while emitting; case 2 uses 1
     * while awaiting the mailbox future.
     */
    public int label;
    /**
     * 0 to 3, fixed by the constructor used; invokeSuspend handles 3 in its default branch.
     */
    public final int switchId;
    /**
     * Holds a Context in cases 2 and 3, a ServiceLocator7 used to obtain the thread observer in
     * case 1, and a ProfileState2 in case 0.
     */
    public final Object context;
    /**
     * Only case 0 fills it, with the ComposerInputMode; cases 1 and 2 clear it before suspending.
     */
    public Object fallback;
    /**
     * The message id passed on to the launched screen or the navigator, or, in case 1, the id that
     * is resolved to a thread key.
     */
    public final String messageId;
    /**
     * HomebaseRepositoryImpl in case 1 and the ThreadKey in case 0; case 2 nulls it before
     * awaiting.
     */
    public Object repository;
    /**
     * FbUserSession in case 2, MutableStateHolder2 in case 3, a Context in case 0 and a
     * ServiceLocator7 in case 1.
     */
    public final Object session;
    /**
     * ThreadKey in case 2 and FbUserSession in case 0. In case 1 it holds the FlowCollector that
     * create stores from its argument.
     */
    public Object threadKey;

    public ThreadOpenContinuation(Context context, FbUserSession fbUserSession, ThreadKey threadKey, String str, Continuation continuation) {
        this.switchId = 2;
        this.session = fbUserSession;
        this.threadKey = threadKey;
        this.context = context;
        this.messageId = str;
        super(2, continuation);
    }

    public ThreadOpenContinuation(Context context, MutableStateHolder2 mutableStateHolder2, String str, Continuation continuation) {
        this.switchId = 3;
        this.messageId = str;
        this.session = mutableStateHolder2;
        this.context = context;
        super(2, continuation);
    }

    public ThreadOpenContinuation(ServiceLocator7 serviceLocator7, ServiceLocator7 serviceLocator72, HomebaseRepositoryImpl homebaseRepositoryImpl, String str, Continuation continuation) {
        this.switchId = 1;
        this.repository = homebaseRepositoryImpl;
        this.messageId = str;
        this.context = serviceLocator7;
        this.session = serviceLocator72;
        super(2, continuation);
    }

    @NeverInline
    public ThreadOpenContinuation(Context context, FbUserSession fbUserSession, ThreadKey threadKey, ProfileState2 profileState2, ComposerInputMode composerInputMode, String str, Continuation continuation) {
        this.switchId = 0;
        this.context = profileState2;
        this.fallback = composerInputMode;
        this.session = context;
        this.repository = threadKey;
        this.threadKey = fbUserSession;
        this.messageId = str;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ThreadOpenContinuation threadOpenContinuation;
        switch (this.switchId) {
            case 0:
                Context context = (Context) this.session;
                return new ThreadOpenContinuation(context, (FbUserSession) this.threadKey, (ThreadKey) this.repository, (ProfileState2) this.context, (ComposerInputMode) this.fallback, this.messageId, continuation);
            case 1:
                threadOpenContinuation = new ThreadOpenContinuation((ServiceLocator7) this.context, (ServiceLocator7) this.session, (HomebaseRepositoryImpl) this.repository, this.messageId, continuation);
                threadOpenContinuation.threadKey = obj;
                return threadOpenContinuation;
            case 2:
                return new ThreadOpenContinuation((Context) this.context, (FbUserSession) this.session, (ThreadKey) this.threadKey, this.messageId, continuation);
        }
        return new ThreadOpenContinuation((Context) this.context, (MutableStateHolder2) this.session, this.messageId, continuation);
    }

    @Override
    public Object invoke(Object obj, Object completion) {
        // Runs the copy from CoroutineUtils.createContinuation with Unit as the first resume
        // value.
        return ((ThreadOpenContinuation) CoroutineUtils.createContinuation(completion, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result = obj;
        switch (this.switchId) {
            case 0: {
                // Case 0 never suspends, so only label 0 is valid.
                if (this.label != 0) {
                    throw CoroutineUtils.unexpectedState();
                }
                ResultUnwrapper2.throwOnFailure(obj);
                ((ProfileState2) this.context).entryPoint = EntryPointSource.FAB;
                HeterogeneousMapBuilder builder = HeterogeneousMap.builder();
                HeterogeneousMapKey key = ThreadViewAiBotParamsMetadata.KEY;
                BotEntryParams entryParams = BotEntryParamsFactory.create((ComposerInputMode) this.fallback);
                builder.put(key,
                        new ThreadViewAiBotParamsMetadata(null, entryParams, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, false,
                        false, false, false, false, false, false, false, false, false, false, false, false, false,
                        false, false, false, false, false, false, false, false, false, false, false, false, false,
                        false, false, true, false, false, true, false, false, false, false, false, false, false,
                        false, false, false));
                HeterogeneousMap map = builder.build();
                Context context = (Context) this.session;
                ThreadKey threadKey = (ThreadKey) this.repository;
                // The intent carries the session, the key and the map built above, with the
                // message id added as an extra. The precondition check runs on the intent before
                // it is launched.
                Intent intent = MsysThreadViewActivity.createIntent(context, (FbUserSession) this.threadKey, threadKey, map)
                        .putExtra(ExtraKeys.get(34), this.messageId);
                Preconditions2.checkNotNull(intent);
                IntentLauncher.startActivity(context, intent, LaunchScopes.current());
                break;
            }
            case 1: {
                // Read on every entry, so the collector must still be in threadKey when resuming
                // at label 1; that is why it is written back before suspending.
                FlowCollector collector = (FlowCollector) this.threadKey;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.label;
                // Labels 2 and 3 mean the final emit has finished, so only its failure is checked.
                if (state != 0) {
                    if (state != 1) {
                        ResultUnwrapper2.throwOnFailure(obj);
                        break;
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                } else {
                    ResultUnwrapper2.throwOnFailure(obj);
                    HomebaseRepositoryImpl homebaseRepositoryImpl = (HomebaseRepositoryImpl) this.repository;
                    String id = this.messageId;
                    this.threadKey = collector;
                    this.label = 1;
                    result = homebaseRepositoryImpl.resolveThreadKey(id, this);
                    if (result == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                ThreadKey threadKey = (ThreadKey) result;
                Object emitted;
                // An id that resolves to no key emits a single null instead of a thread flow.
                if (threadKey == null) {
                    this.threadKey = null;
                    this.label = 2;
                    emitted = collector.emit(null, this);
                } else {
                    // The thread is observed by key and wrapped with the session and repository
                    // references. All of its values are then forwarded to the collector.
                    ThreadFlow threadFlow = ((ThreadObserverFactory) ServiceLocator7.obtain(this.context)).observe(threadKey, new ThreadMapper(33));
                    Object repositoryRef = this.repository;
                    Object sessionRef = this.session;
                    ThreadFlowHelper helper = new ThreadFlowHelper(0, sessionRef, repositoryRef, threadFlow);
                    this.threadKey = null;
                    this.fallback = null;
                    this.label = 3;
                    emitted = Collectors2.emitAll(this, helper, collector);
                }
                if (emitted == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            }
            case 2: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.label;
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineUtils.unexpectedState();
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                } else {
                    ResultUnwrapper2.throwOnFailure(obj);
                    // The feature is fetched for the stored session, and the thread's canonical id
                    // is what the mailbox request task receives.
                    MailboxFeature feature = (MailboxFeature) ServiceLocator.getInstance((FbUserSession) this.session, 65749);
                    long threadId = ((ThreadKey) this.threadKey).getCanonicalId();
                    MailboxApiHandle handle = feature.mMailboxApiHandleMetaProvider.getApiHandle(0);
                    MailboxFutureImpl future = CancellableTask.create(handle);
                    BooleanUtils2.attach(future, handle, new MailboxRequestTask(6, threadId, feature, future), false);
                    this.fallback = null;
                    this.repository = null;
                    this.label = 1;
                    // Suspends until the mailbox future completes. repository and fallback are
                    // cleared first because this branch does not read them afterwards.
                    result = MailboxAwait.await(future, this);
                    if (result == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                Object value = ((MailboxNullable) result).value;
                // A null value ends the body without navigating.
                if (value != null) {
                    boolean isGroup = ((ThreadKey) this.threadKey).isGroup();
                    Number number = (Number) value;
                    ThreadKey targetKey;
                    // Group threads use the returned number as the group id; otherwise it is
                    // paired with the current user's id. For example, 42 with user id 1001 gives
                    // fromOneToOneIds(42, 1001). A non-numeric user id makes Long.parseLong throw
                    // NumberFormatException.
                    if (isGroup) {
                        if (number == null) {
                            break;
                        }
                        targetKey = ThreadKey.forGroup(number.longValue());
                    } else {
                        if (number == null) {
                            break;
                        }
                        targetKey = ThreadKey.fromOneToOneIds(number.longValue(),
                                Long.parseLong(((FbUserSessionImpl) (FbUserSession) this.session).userId));
                    }
                    Context context = (Context) this.context;
                    ImmutableList list = ImmutableList.of();
                    String id = this.messageId;
                    Long source = new Long(2L);
                    // Navigation starts for the key built above, with the message id and a deep
                    // link source label.
                    ThreadNavigator.create(context, (FbUserSession) this.session, null, targetKey, list, source, null, "", id,
                            "open_pinned_message_deep_link").start();
                }
                break;
            }
            default: {
                // This body can only fail. On first entry it throws the result of
                // CoroutineUtils.illegalState for the unbound key, which is caught at once and
                // reported.
                int state = this.label;
                Exception failure;
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineUtils.unexpectedState();
                    }
                    // On resume at label 1 a successful result ends the body, while a failure is
                    // reported the same way.
                    try {
                        ResultUnwrapper2.throwOnFailure(obj);
                        break;
                    } catch (Exception e) {
                        failure = e;
                    }
                } else {
                    ResultUnwrapper2.throwOnFailure(obj);
                    try {
                        throw CoroutineUtils.illegalState(String.format("No implementation bound to key: %s", "IMPLEMENTATION"));
                    } catch (Exception e) {
                        failure = e;
                    }
                }
                // The failure is reported instead of rethrown, so the coroutine completes with
                // Unit even after a failure.
                Logger4.report("MetaAIImagineResult", "Failed to load local bitmap fallback", failure);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
