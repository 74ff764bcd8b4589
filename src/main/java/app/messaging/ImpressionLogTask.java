/*
 * Task that, while the shared MomentsImpressionState is enabled, sends one moments view-model
 * update for the viewer and launches one state-collecting coroutine on the compute dispatcher. Two
 * atomic compareAndSet guards make each of these happen once per state object, even when several
 * tasks run concurrently. When the state is disabled, run does nothing and leaves the guards
 * unset, so a later run after enabling still fires both. cancel does nothing.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ImpressionLogTask implements Task {
    public final MomentsUpdateArgs logger;
    public final ServiceLocator7 context;
    public final MomentsImpressionState state;

    public ImpressionLogTask(ServiceLocator7 serviceLocator, MomentsImpressionState impressionState, MomentsUpdateArgs updateArgs) {
        this.state = impressionState;
        this.logger = updateArgs;
        this.context = serviceLocator;
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final void run() {
        MomentsImpressionState impressionState = this.state;
        CoroutineDispatcher dispatcher = DispatcherProvider.getComputeDispatcher();
        MomentsUpdateArgs updateArgs = this.logger;
        ServiceLocator7 serviceLocator = this.context;
        if (impressionState.enabled) {
            // Only the caller whose compareAndSet flips false to true sends the update; every
            // other run sees true and skips it.
            if (impressionState.updatesSent.compareAndSet(false, true)) {
                MomentsViewModelUpdater.update(updateArgs, ArgChecker.getViewerId(serviceLocator), 49L, 4L);
            }
            if (impressionState.collectorStarted.compareAndSet(false, true)) {
                StateCollectorLambda.launchCoroutine(impressionState, dispatcher, 57);
            }
        }
    }
}
