/*
 * Assembles an AnimationSchedulerState from an executor and an entry list obtained through service
 * locators; the list stays empty unless the config flag is on.
 */
package app.messaging;

import java.util.ArrayList;
import java.util.concurrent.ScheduledExecutorService;

import redex.$StoreFenceHelper;

public abstract class BundleFactory2 {
    public static final AnimationSchedulerState createBundle() {
        AppContext2.getSession();
        ConfigContext configContext = MobileConfigProvider.getConfigContext();
        ServiceLocator7 service = ServiceLocator8.getService(83496);
        ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) ServiceLocator6.getService(16437);
        ArrayList animators = CollectionFactory.newArrayList();
        if (CoroutineUtils.isEnabled(configContext, 36312634227758748L)) {
            AppointmentEventHelper.populate(service, animators);
        }
        // The executor is checked only after the optional populate step, so a missing executor
        // fails after that work has run.
        Preconditions2.checkNotNull(scheduledExecutorService);
        AnimationSchedulerState animationSchedulerState = new AnimationSchedulerState();
        animationSchedulerState.entries = animators;
        animationSchedulerState.executor = scheduledExecutorService;
        animationSchedulerState.tracker = new AnimatorTracker();
        // This volatile write follows every field store, so under the Java memory model those
        // stores are ordered before it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return animationSchedulerState;
    }
}
