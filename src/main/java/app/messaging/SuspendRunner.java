/*
 * Bundles nine suspend lambdas over two captured objects, primary and secondary, selected by
 * caseIndex. Cases 0 and 2 fetch a SearchParams query through a RepositoryProxy, and 1 runs a
 * SuspendingTaskLambda on an MsysBackend. Case 3 assembles a fresh MsysBackend for a user session
 * and hands it with several tasks to the search runner, including a case-1 instance of this class.
 * Case 4 uploads through HomebaseE2eeMessageUploader, 5 and 7 launch a TaskCoroutine on a
 * renderer's event source, and 6, 8 and any other value call prepareVideo. Each case suspends at
 * most once: state 0 marks the first entry and 1 the resume, where the delivered result is checked
 * and returned.
 */
package app.messaging;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.aiagent.messagingconsent.MobiClawE2EESearchRunner;
import com.facebook.messaging.aiagent.messagingconsent.MobiClawE2EESearchRunner$MsysBackend;
import com.facebook.messaging.homebase.repository.HomebaseE2eeMessageUploader;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.rp.platform.ui.participant.video.surfaceview.SurfaceViewVideoViewController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class SuspendRunner extends SuspendLambda implements Function1<Object, Object> {
    /**
     * 0 on first entry; each case sets it to 1 just before its suspending call, so a resume
     * returns the delivered value instead of repeating the call.
     */
    public int state;
    /**
     * Its role varies by case: repository, backend, session, thread key or VideoRenderer; it is
     * cast where used.
     */
    public final Object primary;
    public final Object secondary;
    public final int caseIndex;

    public SuspendRunner(Object primary, Object secondary, Continuation continuation, int caseIndex) {
        super(1, continuation);
        this.caseIndex = caseIndex;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Typed constructor used by create for cases 5 and up; both switch arms store renderer as
     * primary and controller as secondary.
     */
    public SuspendRunner(VideoRenderer renderer, SurfaceViewVideoViewController controller, Continuation continuation, int caseIndex) {
        super(1, continuation);
        this.caseIndex = caseIndex;
        switch (caseIndex) {
            case 5:
            case 7:
                this.primary = renderer;
                this.secondary = controller;
                break;
            default:
                this.secondary = controller;
                this.primary = renderer;
                break;
        }
    }

    @Override
    public final Continuation create(Continuation continuation) {
        int index = this.caseIndex;
        Object primary = this.primary;
        Object secondary = this.secondary;
        // Cases 0 to 4 keep the untyped fields; 5 and above cast them to VideoRenderer and
        // SurfaceViewVideoViewController, so a mismatched pair fails here, and any index above 8
        // becomes 8.
        switch (index) {
            case 0: return new SuspendRunner(primary, secondary, continuation, 0);
            case 1: return new SuspendRunner(primary, secondary, continuation, 1);
            case 2: return new SuspendRunner(primary, secondary, continuation, 2);
            case 3: return new SuspendRunner(primary, secondary, continuation, 3);
            case 4: return new SuspendRunner(primary, secondary, continuation, 4);
            case 5: return new SuspendRunner((VideoRenderer) primary, (SurfaceViewVideoViewController) secondary, continuation, 5);
            case 6: return new SuspendRunner((VideoRenderer) primary, (SurfaceViewVideoViewController) secondary, continuation, 6);
            case 7: return new SuspendRunner((VideoRenderer) primary, (SurfaceViewVideoViewController) secondary, continuation, 7);
            default: return new SuspendRunner((VideoRenderer) primary, (SurfaceViewVideoViewController) secondary, continuation, 8);
        }
    }

    @Override
    public Object invoke(Object continuation) {
        // Runs the fresh copy from its first state with Unit as the initial result.
        return ((SuspendRunner) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object scheduled;
        CoroutineSingletons pending = CoroutineSingletons.COROUTINE_SUSPENDED;
        int index = this.caseIndex;
        CallEventSource eventSource;
        int taskTag;
        switch (index) {
            case 0:
            case 2: {
                if (this.state != 0) {
                    ResultUtils.throwOnFailure(result);
                    return result;
                }
                ResultUtils.throwOnFailure(result);
                RepositoryProxy repository = (RepositoryProxy) this.primary;
                // Only the query string is taken from the params.
                String query = ((SearchParams) this.secondary).query;
                this.state = 1;
                Object r = repository.fetchQuery(query, this);
                return r == pending ? pending : r;
            }
            case 1: {
                if (this.state != 0) {
                    ResultUtils.throwOnFailure(result);
                    return result;
                }
                ResultUtils.throwOnFailure(result);
                SearchParams params = (SearchParams) this.secondary;
                MobiClawE2EESearchRunner$MsysBackend msysBackend = (MobiClawE2EESearchRunner$MsysBackend) this.primary;
                this.state = 1;
                // run gets this continuation and a new task over the backend and params; its value
                // or the sentinel is returned unchanged.
                Object r = CoroutineRunner.run(this, new SuspendingTaskLambda(msysBackend, params, null));
                return r == pending ? pending : r;
            }
            case 3: {
                if (this.state != 0) {
                    ResultUtils.throwOnFailure(result);
                    return result;
                }
                ResultUtils.throwOnFailure(result);
                MobiClawE2EESearchRunner searchRunner = MobiClawE2EESearchRunner.INSTANCE;
                FbUserSession session = (FbUserSession) this.primary;
                SearchParams params = (SearchParams) this.secondary;
                this.state = 1;
                // The session is checked before any backend field is built from it.
                SessionChecks.checkNotNull(session);
                // The backend is filled field by field from the session, and the two services are
                // looked up by numeric keys.
                MobiClawE2EESearchRunner$MsysBackend backend = new MobiClawE2EESearchRunner$MsysBackend();
                backend.session = session;
                backend.serviceHandle = CommunityHelpers.provideServiceG(session);
                backend.primaryService = ServiceLocator.getService(session, 82339);
                backend.secondaryService = ServiceLocator.getService(session, 83276);
                backend.flow = InjectionHelper.newFlow(backend, 12);
                // Under the Java memory model this volatile write orders the backend field stores
                // above before the stores that follow it.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                LazyFlow flowHandle = InjectionHelper.newFlow(session, 16);
                MobileConfigContext configContext = MobileConfigProvider.getConfigContext();
                InjectionHelper sessionInjector = InjectionHelper.create(session, 13);
                // backendTask is case 0 of SuspendTask2 over flowHandle.
                SuspendTask2 backendTask = new SuspendTask2(flowHandle, null, 0);
                // The search runner receives the params, this continuation, injectors built from
                // the session and config context, and the tasks built here, among them a case-1
                // SuspendRunner over the same backend and params; its result or the sentinel
                // passes straight up.
                Object r = searchRunner.run(params, this, sessionInjector, InjectionHelper.create(configContext, 14),
                        InjectionHelper.create(configContext, 15), backendTask,
                        new SearchQueryTask(backend, params, flowHandle, null, 3), new SuspendRunner(backend, params, null, 1),
                        new SearchResultTask(params, flowHandle, null), new BackendCallback(backend, 0));
                return r == pending ? pending : r;
            }
            case 4: {
                if (this.state != 0) {
                    ResultUtils.throwOnFailure(result);
                    return result;
                }
                ResultUtils.throwOnFailure(result);
                HomebaseE2eeMessageUploader uploader = (HomebaseE2eeMessageUploader) this.secondary;
                ThreadKey key = (ThreadKey) this.primary;
                this.state = 1;
                // The first argument to upload is null; the uploader comes from secondary and the
                // key from primary.
                Object r = HomebaseE2eeMessageUploader.upload(null, uploader, key, this);
                return r == pending ? pending : r;
            }
            case 5:
            case 7: {
                if (this.state != 0) {
                    ResultUtils.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(result);
                // Case 5 wraps the renderer's event source with the background dispatcher and uses
                // tag 24; case 7 uses the event source directly with tag 25.
                if (index == 5) {
                    eventSource = ExecutorHelper.create(BackgroundDispatcher.INSTANCE, ((VideoRenderer) this.primary).eventSource);
                    taskTag = 24;
                } else {
                    eventSource = ((VideoRenderer) this.primary).eventSource;
                    taskTag = 25;
                }
                // The task runs over secondary, the controller, on the chosen event source.
                TaskCoroutine task = new TaskCoroutine(this.secondary, null, taskTag);
                this.state = 1;
                scheduled = CoroutineLauncher2.launch(this, eventSource, task);
                // The launch value is discarded; only suspension is reported, otherwise Unit.
                return scheduled == pending ? pending : Unit.INSTANCE;
            }
            default: {
                if (this.state != 0) {
                    ResultUtils.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(result);
                CallEventSource es = ((VideoRenderer) this.primary).eventSource;
                this.state = 1;
                // prepareVideo gets this continuation and the renderer's event source; Unit is
                // returned whether or not it suspended first.
                scheduled = SurfaceViewVideoViewController.prepareVideo(this, es);
                return scheduled == pending ? pending : Unit.INSTANCE;
            }
        }
    }
}
