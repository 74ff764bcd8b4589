/*
 * Builds a TaskRunner4 for one user session. It fills in the session, providers, services and a
 * viewer-context-scoped service, then attaches a SessionStateListener that receives the runner.
 * When the feature gate is on, it also subscribes to the store and runs a first refresh. The order
 * matters: every field must be set before the listener, the store lookup and refresh(false) read
 * them.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.viewercontext.ViewerContext;

import redex.$StoreFenceHelper;

public abstract class SessionStateFactory4 {
    public static final TaskRunner4 create(Object obj) {
        // The cast throws ClassCastException for anything that is not an FbUserSession, and the
        // check that follows rejects null.
        FbUserSession fbUserSession = (FbUserSession) obj;
        Preconditions2.checkNotNullParameter(fbUserSession, 0);
        TaskRunner4 taskRunner = new TaskRunner4();
        taskRunner.session = fbUserSession;
        taskRunner.appContext = AppContextProvider.get();
        taskRunner.state = CoroutineUtils.createState();
        taskRunner.mode = LazyMode.FIRST;
        taskRunner.provider147568 = ProviderFactory2.create(147568);
        taskRunner.provider82500 = ProviderFactory2.create(82500);
        taskRunner.provider115156 = ProviderFactory2.create(115156);
        taskRunner.service133086 = ServiceLocator8.lookup(133086);
        taskRunner.defaultInstance = ProviderFactory.defaultFloat();
        taskRunner.provider16434 = ProviderFactory2.create(16434);
        taskRunner.feature16409 = MessagingUtils.getFeature16409();
        // The viewer context comes from the session, and it selects the scoped context that the
        // next lookup uses.
        ViewerContext viewerContext = PageContextProvider.getViewerContext(fbUserSession);
        taskRunner.viewerContext = viewerContext;
        // This one expression both stores the context holder and the scoped context on the runner
        // and uses the scoped context as the lookup key.
        taskRunner.service197107 = ServiceLocator4.get(
                taskRunner.scopedContext = (taskRunner.contextHolder = RuntimeHelpers.getContextHolder())
                        .forViewerContext(viewerContext),
                197107);
        taskRunner.service83293 = ServiceLocator4.get(fbUserSession, 83293);
        taskRunner.service131518 = ServiceLocator4.get(fbUserSession, 131518);
        taskRunner.shouldSendRequestResnapshot = RuntimeHelpers.createFlag(ConfigKeys.REQUEST_RESNAPSHOT, "should_send_request_resnapshot");
        // The listener is created only after every field is assigned, because it is built around
        // the finished runner.
        taskRunner.stateListener = new SessionStateListener(taskRunner);
        ServiceLocator7.ensureOpen(taskRunner.provider82500);
        if (FeatureGate.isEnabled()) {
            // Relies on service131518 having been assigned above.
            ObservableStore store = ArgChecker.getStore(taskRunner.service131518);
            SubscriptionHelpersKt.observeOnStart(new SwitchedCallback(taskRunner, 2), store);
            // Runs right after the subscription is registered, so the runner starts from a
            // refreshed state instead of waiting for the first callback.
            taskRunner.refresh(false);
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return taskRunner;
    }
}
