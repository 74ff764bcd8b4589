/*
 * Packs eleven single-receiver suspend lambdas into one class chosen by caseIndex 0 to 10, and any
 * index above 9 behaves as 10. They cover a search call on a lazily held backend, a mailbox query,
 * closing the thread-history panel, thread, loader and account-capability fetches, an inbox
 * archive call, argument conversion, and launching background or video controller work. create and
 * invoke both build a fresh copy with the same receiver and the given continuation, and invoke
 * then starts it with Unit. Every case except 8 may suspend once, setting state to 1 first so the
 * resume reads the delivered value; case 8 never suspends and throws on any resume.
 */
package app.messaging;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.aiagent.messagingconsent.MobiClawE2EESemanticSearchBackendImpl;
import com.facebook.messaging.aibot.threading.emptythread.EmptyMetaAiThreadProvider;
import com.facebook.messaging.aibot.threading.history.slidingpanel.AiThreadHistorySlidingPanelView;
import com.facebook.messaging.capability.plugins.accountcapability.msysaccountcapabilitiesstore.repo.remote.AccountCapabilitiesFetcherImpl;
import com.facebook.messaging.hatchkit.inboxrow.data.HatchInboxRowArchiveStatus;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.msys.mca.MailboxNullable;
import com.facebook.rp.platform.ui.participant.video.surfaceview.SurfaceViewVideoViewController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SuspendTask2 extends SuspendLambda implements Function1<Object, Object> {
    /**
     * 0 on first entry, 1 after the case's suspending call has been started.
     */
    public int state;
    /**
     * Its expected type depends on caseIndex; a wrong type fails with ClassCastException at that
     * case's cast.
     */
    public final Object receiver;
    public final int caseIndex;

    public SuspendTask2(Object receiver, Continuation completion, int caseIndex) {
        super(1, completion);
        this.caseIndex = caseIndex;
        this.receiver = receiver;
    }

    @Override
    public final Continuation create(Continuation completion) {
        int index = this.caseIndex;
        Object receiver = this.receiver;
        int resultIndex;
        // Every index maps to itself except values above 9, which become 10.
        switch (index) {
            case 0: resultIndex = 0; break;
            case 1: resultIndex = 1; break;
            case 2: resultIndex = 2; break;
            case 3: resultIndex = 3; break;
            case 4: resultIndex = 4; break;
            case 5: resultIndex = 5; break;
            case 6: resultIndex = 6; break;
            case 7: resultIndex = 7; break;
            case 8: resultIndex = 8; break;
            case 9: resultIndex = 9; break;
            default: resultIndex = 10; break;
        }
        return new SuspendTask2(receiver, completion, resultIndex);
    }

    @Override
    public Object invoke(Object completion) {
        // Builds the same copy as create without calling it, then runs it from the first state
        // with Unit.
        int index = this.caseIndex;
        Continuation completionObj = (Continuation) completion;
        Object receiver = this.receiver;
        int resultIndex;
        switch (index) {
            case 0: resultIndex = 0; break;
            case 1: resultIndex = 1; break;
            case 2: resultIndex = 2; break;
            case 3: resultIndex = 3; break;
            case 4: resultIndex = 4; break;
            case 5: resultIndex = 5; break;
            case 6: resultIndex = 6; break;
            case 7: resultIndex = 7; break;
            case 8: resultIndex = 8; break;
            case 9: resultIndex = 9; break;
            default: resultIndex = 10; break;
        }
        SuspendTask2 task = new SuspendTask2(receiver, completionObj, resultIndex);
        return task.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object launchResult;
        CoroutineSingletons suspended;
        boolean wrapped;
        switch (this.caseIndex) {
            case 0: {
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Stays false for a null backend or a search result that CollectionUtils2.isTrue
                // rejects.
                wrapped = false;
                if (this.state != 0) {
                    ResultUtils.throwOnFailure(result);
                } else {
                    ResultUtils.throwOnFailure(result);
                    LazyValue lazy = (LazyValue) this.receiver;
                    MobiClawE2EESemanticSearchBackendImpl backend = (MobiClawE2EESemanticSearchBackendImpl) lazy.getValue();
                    // An absent backend returns false at once, without suspending.
                    if (backend == null) {
                        return wrapped;
                    }
                    this.state = 1;
                    Object searchResult = backend.search(this);
                    if (searchResult == suspended) return suspended;
                    result = searchResult;
                }
                // Applies both to an immediate search result and to one delivered on resume.
                if (CollectionUtils2.isTrue(result)) {
                    wrapped = true;
                }
                return wrapped;
            }
            case 1: {
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.state != 0) {
                    ResultUtils.throwOnFailure(result);
                } else {
                    ResultUtils.throwOnFailure(result);
                    MailboxFeature feature = (MailboxFeature) LazyProvider4.resolve(this.receiver);
                    // Handle 0 is taken from the feature's provider; the future built on it is
                    // initialised with the api and feature, then awaited.
                    MailboxApiHandle api = feature.mMailboxApiHandleMetaProvider.getApiHandle(0);
                    MailboxFutureImpl impl = CancellableTask.create(api);
                    BannerClickRunnable.initialize(impl, api, feature, 123);
                    this.state = 1;
                    Object awaitResult = MailboxAwaiter.await(impl, this);
                    if (awaitResult == suspended) return suspended;
                    result = awaitResult;
                }
                MailboxNullable nullable = (MailboxNullable) result;
                // Unwraps the mailbox wrapper; its value may be null.
                return nullable.value;
            }
            case 2:
            // Cases 2 and 3 run the same close animation; the animation's own result is dropped
            // and Unit returned.
            case 3: {
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.state != 0) {
                    ResultUtils.throwOnFailure(result);
                } else {
                    ResultUtils.throwOnFailure(result);
                    AiThreadHistorySlidingPanelView view = (AiThreadHistorySlidingPanelView) this.receiver;
                    this.state = 1;
                    Object animateResult = AiThreadHistorySlidingPanelView.animateClose(view, this);
                    if (animateResult == suspended) return suspended;
                }
                return Unit.INSTANCE;
            }
            case 4: {
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.state != 0) {
                    ResultUtils.throwOnFailure(result);
                } else {
                    ResultUtils.throwOnFailure(result);
                    // The thread provider is resolved only on first entry; a resume goes straight
                    // to returning the delivered value.
                    Object resolved = LazyProvider4.resolveLazy(((ProviderHolder12) this.receiver).provider);
                    this.state = 1;
                    Object fetchResult = ((EmptyMetaAiThreadProvider) resolved).fetch(this);
                    if (fetchResult != suspended) result = fetchResult;
                    else return suspended;
                }
                // Either the finished value or, after a resume, the delivered one is returned as
                // it is.
                return result;
            }
            case 5: {
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.state != 0) {
                    ResultUtils.throwOnFailure(result);
                } else {
                    ResultUtils.throwOnFailure(result);
                    AiThreadLoader loader = (AiThreadLoader) this.receiver;
                    this.state = 1;
                    Object loadResult = loader.load(this);
                    if (loadResult != suspended) result = loadResult;
                    else return suspended;
                }
                return result;
            }
            case 6: {
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.state != 0) {
                    ResultUtils.throwOnFailure(result);
                } else {
                    ResultUtils.throwOnFailure(result);
                    HatchInboxRowArchiveStatus instance = HatchInboxRowArchiveStatus.INSTANCE;
                    FbUserSession session = (FbUserSession) this.receiver;
                    this.state = 1;
                    // archive is called on the shared instance with the session from the receiver.
                    Object archiveResult = instance.archive(session, this);
                    if (archiveResult != suspended) result = archiveResult;
                    else return suspended;
                }
                return result;
            }
            case 7: {
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.state != 0) {
                    ResultUtils.throwOnFailure(result);
                } else {
                    ResultUtils.throwOnFailure(result);
                    Object fetcher = ((FetcherHolder) this.receiver).fetcher.orNull();
                    if (fetcher == null) {
                        // An absent fetcher throws before state changes, so this case never
                        // suspends when the fetcher is missing.
                        throw CollectionUtils2.illegalState("AccountCapabilitiesFetcher is unavailable");
                    }
                    this.state = 1;
                    Object fetchResult = ((AccountCapabilitiesFetcherImpl) fetcher).fetch(this);
                    if (fetchResult != suspended) result = fetchResult;
                    else return suspended;
                }
                return result;
            }
            case 8: {
                if (this.state != 0) {
                    // Case 8 never suspends, so a resume in state 1 cannot be valid and is
                    // reported by throwing.
                    throw CoroutineErrors.unexpectedResume();
                }
                ResultUtils.throwOnFailure(result);
                // Converts the holder's value synchronously and returns it.
                return ArgsConverter.convert(((ArgsHolder) this.receiver).value);
            }
            case 9: {
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.state != 0) {
                    ResultUtils.throwOnFailure(result);
                } else {
                    ResultUtils.throwOnFailure(result);
                    Object receiver = this.receiver;
                    // The receiver goes into a TaskCoroutine launched on the background
                    // dispatcher; its outcome is dropped and Unit returned.
                    TaskCoroutine coroutine = new TaskCoroutine(receiver, null, 23);
                    this.state = 1;
                    Object launchResult2 = CoroutineLauncher2.launch(this, BackgroundDispatcher.INSTANCE, coroutine);
                    if (launchResult2 == suspended) return suspended;
                }
                return Unit.INSTANCE;
            }
            default: {
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.state != 0) {
                    ResultUtils.throwOnFailure(result);
                } else {
                    ResultUtils.throwOnFailure(result);
                    SurfaceViewVideoViewController controller = (SurfaceViewVideoViewController) this.receiver;
                    // Index 10 and above land here; the task from ControllerTask.create goes with
                    // this continuation to processVideo.
                    ControllerTask task = ControllerTask.create(controller, 114);
                    this.state = 1;
                    launchResult = SurfaceViewVideoViewController.processVideo(controller, this, task);
                    if (launchResult == suspended) return suspended;
                }
                // Unit is returned both when processVideo finished at once and after a resume.
                return Unit.INSTANCE;
            }
        }
    }
}
