/*
 * Holds twelve coroutine bodies in one suspend lambda, selected by the branch number fixed at
 * construction and run against the captured input. Both create and invoke copy the branch and
 * input into a fresh instance bound to the given completion. invoke then starts that instance
 * through invokeSuspend with Unit. Within invokeSuspend, label records progress: a body sets it
 * just before a call that may suspend and returns COROUTINE_SUSPENDED if the call does. On resume,
 * the label sends control to the code after that call. Most bodies throw illegalResumeState for a
 * label they never set.
 */
package app.messaging;

import kotlin.time.DurationUnit;
import kotlinx.coroutines.channels.Channel;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Result;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.modularsync.logging.consistency.ThreadDeltaConsistencyLogger;
import com.facebook.messaging.peopletab.segments.activenow.provider.PresenceActiveNowDataProvider;
import com.facebook.messaging.wellbeing.harmfulcontent.advancedsafebrowsing.sync.AdvancedSafeBrowsingUrlSyncHandler;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.prefs.shared.FbSharedPreferences;

import dalvik.annotation.optimization.NeverInline;

import java.util.Date;
import java.util.concurrent.FutureTask;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchingSuspendLambda2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The value is 0 on first entry, and it is set to 1 or 2 just before a call that may suspend.
     */
    public int label;
    public final int branch;
    public final Object input;

    @NeverInline
    public SwitchingSuspendLambda2(Object input, Continuation completion, int branch) {
        super(2, completion);
        this.branch = branch;
        this.input = input;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        int branch = this.branch;
        Object input = this.input;
        Continuation cont;
        switch (branch) {
            case 0:
                cont = new SwitchingSuspendLambda2(input, completion, 0);
                return cont;
            case 1:
                cont = new SwitchingSuspendLambda2(input, completion, 1);
                return cont;
            case 2:
                cont = new SwitchingSuspendLambda2(input, completion, 2);
                return cont;
            case 3:
                cont = new SwitchingSuspendLambda2(input, completion, 3);
                return cont;
            case 4:
                cont = new SwitchingSuspendLambda2(input, completion, 4);
                return cont;
            case 5:
                cont = new SwitchingSuspendLambda2(input, completion, 5);
                return cont;
            case 6:
                cont = new SwitchingSuspendLambda2(input, completion, 6);
                return cont;
            case 7:
                cont = new SwitchingSuspendLambda2(input, completion, 7);
                return cont;
            case 8:
                cont = new SwitchingSuspendLambda2(input, completion, 8);
                return cont;
            case 9:
                cont = new SwitchingSuspendLambda2(input, completion, 9);
                return cont;
            case 10:
                cont = new SwitchingSuspendLambda2(input, completion, 10);
                return cont;
            default:
                cont = new SwitchingSuspendLambda2(input, completion, 11);
                return cont;
        }
    }

    @Override
    public Object invoke(Object value, Object completion) {
        int branch = this.branch;
        Continuation cont = (Continuation) completion;
        Object input = this.input;
        SwitchingSuspendLambda2 instance;
        switch (branch) {
            case 0:
                instance = new SwitchingSuspendLambda2(input, cont, 0);
                break;
            case 1:
                instance = new SwitchingSuspendLambda2(input, cont, 1);
                break;
            case 2:
                instance = new SwitchingSuspendLambda2(input, cont, 2);
                break;
            case 3:
                instance = new SwitchingSuspendLambda2(input, cont, 3);
                break;
            case 4:
                instance = new SwitchingSuspendLambda2(input, cont, 4);
                break;
            case 5:
                instance = new SwitchingSuspendLambda2(input, cont, 5);
                break;
            case 6:
                instance = new SwitchingSuspendLambda2(input, cont, 6);
                break;
            case 7:
                instance = new SwitchingSuspendLambda2(input, cont, 7);
                break;
            case 8:
                instance = new SwitchingSuspendLambda2(input, cont, 8);
                break;
            case 9:
                instance = new SwitchingSuspendLambda2(input, cont, 9);
                break;
            case 10:
                instance = new SwitchingSuspendLambda2(input, cont, 10);
                break;
            default:
                instance = new SwitchingSuspendLambda2(input, cont, 11);
                break;
        }
        return instance.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended;
        switch (branch) {
            case 0:
                // This body never suspends, so any label other than 0 breaks out to
                // illegalResumeState.
                if (label != 0) break;
                if (o instanceof Result.Failure) {
                    ResultUnwrapper2.throwOnFailure(o);
                }
                try {
                    SupervisionManager manager = (SupervisionManager) input;
                    // Blocks the running thread for up to 3 seconds waiting on the login future.
                    // Any exception thrown inside the try, including a timeout, is caught below,
                    // the live query is not started, and the body still returns Unit.
                    Boolean loggedIn = (Boolean) ((ConnectionState3) manager.loginState.provider.get()).isLoggedIn().get(3L, TimeUnit.SECONDS);
                    if (loggedIn) {
                        manager.startLiveQuery();
                    } else {
                        Logger4.log("SupervisionManager", "User is not logged in, can't launch supervision live query");
                    }
                } catch (Exception e) {
                }
                return Unit.INSTANCE;
            case 1:
                {
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int labelValue = label;
                    // Label 1 means the delay has already finished. Only a failed result is
                    // checked before running the timeout step.
                    if (labelValue != 0) {
                        if (labelValue != 1) break;
                        if (o instanceof Result.Failure) {
                            ResultUnwrapper2.throwOnFailure(o);
                        }
                    } else {
                        if (o instanceof Result.Failure) {
                            ResultUnwrapper2.throwOnFailure(o);
                        }
                        long delayMs = ((DelayedTask) this.input).delayMillis;
                        // label becomes 1 before delay, so a resume after the wait skips straight
                        // to the timeout step.
                        label = 1;
                        if (DelayHelper.delay(this, delayMs) == suspended) {
                            return suspended;
                        }
                    }
                    DelayedTask task = (DelayedTask) this.input;
                    Function0 function = task.onTimeout;
                    if (function != null) {
                        function.invoke();
                    }
                    // pendingJob is cleared whether or not an onTimeout callback was set.
                    task.pendingJob = null;
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int labelValue = label;
                    if (labelValue != 0) {
                        // Label 2 means collection has returned. The result is checked and the
                        // body ends with Unit.
                        if (labelValue != 1) {
                            ResultUnwrapper2.throwOnFailure(o);
                            return Unit.INSTANCE;
                        }
                        ResultUnwrapper2.throwOnFailure(o);
                    } else {
                        ResultUnwrapper2.throwOnFailure(o);
                        // The wait comes from a config value in seconds, turned into a Duration.
                        // For example, a value of 30 delays 30 seconds before collection starts.
                        long configSeconds = CoroutineErrors.getConfigLong(((ThreadDeltaConsistencyLogger) this.input).mobileConfig, 36602162269395089L);
                        long delay = TimeUnits.toDuration(DurationUnit.SECONDS, configSeconds);
                        label = 1;
                        if (DelayHelper.delayDuration(this, delay) == suspended) return suspended;
                    }
                    ThreadDeltaConsistencyLogger logger = (ThreadDeltaConsistencyLogger) this.input;
                    MemeCache cache = (MemeCache) ServiceLocator7.get(logger.cacheProvider);
                    FlowCollector2 collector = ((CacheState) cache.stateRef.getValue()).updates;
                    // A second config value in seconds is scaled to milliseconds for
                    // MemeFetchContinuation, for example 5 becomes 5000.
                    long windowMs = CoroutineErrors.getConfigLong(logger.mobileConfig, 36602162269657237L) * 1000L;
                    NullChecks.checkNotNull(collector);
                    CollectableFlow flow = FlowFactory.create(new MemeFetchContinuation(null, collector, windowMs));
                    ActionDispatcher5 dispatcher = ActionDispatcher5.of(logger, 37);
                    // Label 2 marks collection as in progress, so a later resume takes the
                    // labelValue != 1 path above.
                    label = 2;
                    Object result = flow.collect(dispatcher, this);
                    if (result == suspended) return suspended;
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int labelValue = label;
                    if (labelValue != 0) {
                        if (labelValue != 1) {
                            throw CoroutineErrors.illegalResumeState();
                        }
                        ResultUnwrapper2.throwOnFailure(o);
                    } else {
                        ResultUnwrapper2.throwOnFailure(o);
                        // Waits for the browser launch result, then returns true whatever value
                        // was awaited.
                        BrowserLaunchResult launcher = (BrowserLaunchResult) this.input;
                        label = 1;
                        if (launcher.await(this) == suspended) {
                            return suspended;
                        }
                    }
                    return true;
                }
            case 4:
                if (label != 0) break;
                ResultUnwrapper2.throwOnFailure(o);
                PresenceActiveNowDataProvider provider = (PresenceActiveNowDataProvider) this.input;
                // Clears the first page of the active-now cache resolved from the provider,
                // without suspending.
                ActiveNowFirstPageCache cache = (ActiveNowFirstPageCache) ServiceLocator7.get(provider.firstPageCache);
                cache.clearFirstPage();
                return Unit.INSTANCE;
            case 5:
                {
                    if (label != 0) break;
                    ResultUnwrapper2.throwOnFailure(o);
                    AdvancedSafeBrowsingUrlSyncHandler handler = (AdvancedSafeBrowsingUrlSyncHandler) this.input;
                    Provider4 provider = handler.contextHolder.provider;
                    FbSharedPreferences store = CoroutineErrors.getPreferences(provider);
                    FbUserSession userSession = handler.userSession3;
                    String userId = ((FbUserSessionImpl) userSession).userId;
                    // The expiry is a per-user preference, keyed by the session's user id and
                    // compared against the current wall-clock time.
                    long expiryMillis = RuntimeHelpers.getLongPref(store, RuntimeHelpers.prefKey(PrefKeys.SAFE_BROWSING_EXPIRY_TIME, userId));
                    // Refetch the list only after the stored expiry has passed
                    if (new Date().getTime() > expiryMillis) {
                        // The stored version for this user goes to ServerLookup with the handler,
                        // and the lookup is started through the mailbox API. This body does not
                        // suspend on its completion.
                        String version = PreferenceReader.getString(CoroutineErrors.getPreferences(provider), RuntimeHelpers.prefKey(PrefKeys.SAFE_BROWSING_VERSION, userId));
                        SafeBrowsingMailbox ruleSet = AdvancedSafeBrowsingUrlSyncHandler.getMailboxApi(handler);
                        ServerLookup serverLookup = new ServerLookup(handler, version);
                        MailboxFeature feature = ruleSet.feature;
                        CallbackDispatcher6 callback = new CallbackDispatcher6(serverLookup, 14);
                        MailboxApiHandle apiHandle = feature.mMailboxApiHandleMetaProvider.getApiHandle(0);
                        MailboxFutureImpl impl = CancellableTask.create(apiHandle, callback);
                        RuntimeHelpers.cancelIfNotDoneWith(impl, apiHandle, new MailboxCompletionCallback(feature, impl, 25), false);
                    }
                    // The allow/deny list sync runs on every pass, whether or not a refetch was
                    // started above.
                    handler.syncAllowDenyList();
                    // This second mailbox call starts only when the config flag is on and the
                    // cursor-present preference for this user is false. An unset preference counts
                    // as false.
                    if (CoroutineErrors.getConfigBoolean(MobileConfigProvider.get(), 72340722578299572L)
                            && !CoroutineErrors.getPreferences(provider).getBoolean(RuntimeHelpers.prefKey(PrefKeys.SAFE_BROWSING_CURSOR_PRESENT, userId), false)) {
                        ServiceLocator7.ensureOpen(handler.backgroundExecutor);
                        CallbackFactory3 callbackFactory = CallbackFactory3.of(handler, 80);
                        CacheStore backend = ArgChecker.getCacheStore(userSession);
                        MailboxFeatureFive feature5 = new MailboxFeatureFive(backend);
                        CallbackDispatcher6 callback = new CallbackDispatcher6(callbackFactory, 20);
                        MailboxApiHandle apiHandle = CoroutineErrors.acquireApi(feature5, 0);
                        MailboxFutureImpl impl = CancellableTask.create(apiHandle, callback);
                        RuntimeHelpers.cancelIfNotDoneWith(impl, apiHandle, new MailboxCompletionCallback(feature5, impl, 33), false);
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    // Unlike branch 3, this body returns the awaited value itself. It comes back
                    // directly, or as o when resumed with label 1.
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int labelValue = label;
                    if (labelValue != 0) {
                        if (labelValue != 1) {
                            throw CoroutineErrors.illegalResumeState();
                        }
                        ResultUnwrapper2.throwOnFailure(o);
                        return o;
                    } else {
                        ResultUnwrapper2.throwOnFailure(o);
                        BrowserLaunchResult launcher = (BrowserLaunchResult) this.input;
                        label = 1;
                        Object result = launcher.await(this);
                        if (result == suspended) {
                            return suspended;
                        }
                        return result;
                    }
                }
            case 7:
                {
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int labelValue = label;
                    if (labelValue != 0) {
                        if (labelValue != 1) break;
                        ResultUnwrapper2.throwOnFailure(o);
                    } else {
                        ResultUnwrapper2.throwOnFailure(o);
                        ChannelCloser closer = (ChannelCloser) this.input;
                        Channel channel = closer.channel;
                        // The closer's channel is wrapped as a flow, then as a LambdaFlow around a
                        // ResumableTask. That flow is collected with a dispatcher built from the
                        // closer, and label 1 marks the wait for collection to end.
                        FlowCollector4 filtered = FlowUtils.fromChannel(LazyMode.DEFAULT, channel, -1);
                        ResumableTask task = new ResumableTask(closer, null, filtered, 29);
                        FlowSource source = new LambdaFlow(task);
                        ActionDispatcher5 dispatcher = ActionDispatcher5.of(closer, 47);
                        label = 1;
                        Object result = source.collect(dispatcher, this);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                if (label != 0) break;
                if (o instanceof Result.Failure) {
                    ResultUnwrapper2.throwOnFailure(o);
                }
                // The Runnable runs on the current thread. Only a RejectedExecutionException is
                // caught and logged, and any other exception propagates out of invokeSuspend.
                try {
                    ((Runnable) this.input).run();
                } catch (RejectedExecutionException e) {
                    Logger4.logError("DispatcherThreadPool", "Rejected execution", e);
                }
                return Unit.INSTANCE;
            case 9:
                if (label != 0) break;
                // Branches 9, 10 and the default run the FutureTask on the calling thread.
                // FutureTask.run stores any exception in the future rather than throwing it here.
                ResultUnwrapper2.throwOnFailure(o);
                ((FutureTask) this.input).run();
                return Unit.INSTANCE;
            case 10:
                if (label != 0) break;
                ResultUnwrapper2.throwOnFailure(o);
                ((FutureTask) this.input).run();
                return Unit.INSTANCE;
            default:
                if (label != 0) break;
                ResultUnwrapper2.throwOnFailure(o);
                ((FutureTask) this.input).run();
                return Unit.INSTANCE;
        }
        // Reached through a break. That happens when a body that never suspends sees a nonzero
        // label, or when branch 1 or 7 sees a label other than 0 or 1.
        throw CoroutineErrors.illegalResumeState();
    }
}
