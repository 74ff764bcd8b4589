/*
 * Launches the member requests critical path job and replaces any earlier one. It launches a
 * coroutine running a StateCollectorLambda for the implementation, on a dispatcher derived from
 * the implementation's scope provider, together with the default compute dispatcher. The new job
 * is stored in criticalPathJob.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineDispatcher;
import com.facebook.messaging.groups.plugins.core.threadsettingssecondarydata.mdcoreshowmemberrequestsdata.MDCoreShowMemberRequestsDataImplementation;

import java.util.concurrent.atomic.AtomicReference;

public final class MemberRequestsCriticalPathRunnable implements Runnable {
    public static final String __redex_internal_original_name = "MDCoreShowMemberRequestsDataImplementation$onSubscribe$criticalPathTask$1";
    public final MDCoreShowMemberRequestsDataImplementation implementation;

    public MemberRequestsCriticalPathRunnable(MDCoreShowMemberRequestsDataImplementation implementation) {
        this.implementation = implementation;
    }

    @Override
    public final void run() {
        MDCoreShowMemberRequestsDataImplementation implementation = this.implementation;
        AtomicReference reference = implementation.criticalPathJob;
        CoroutineDispatcher dispatcher = DispatcherProvider.getDefault();
        // getAndSet swaps in the new job atomically, so each run cancels only the job it replaced.
        LaunchedTask previous = (LaunchedTask) reference.getAndSet(
                CoroutineLauncher2.launch(CoroutineDispatchers.dispatcherOf(ServiceLocator7.resolve(implementation.scopeProvider)), new StateCollectorLambda(implementation, null, 6), dispatcher));
        // Null on the first run, when no job has been stored yet.
        if (previous != null) {
            previous.cancel(null);
        }
    }
}
