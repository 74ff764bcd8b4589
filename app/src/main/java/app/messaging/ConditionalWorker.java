/*
 * Runs one condition's task as a Callable and returns its outcome with the time it took. While it
 * runs, the condition's class is entered in the InFlightTracker's shared startTimes map under the
 * tracker's lock, and it is removed afterwards whatever happens. meetsRequiredStates compares the
 * device states gathered through the collector with the states the condition requires.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.AbstractMap;
import java.util.concurrent.Callable;

public final class ConditionalWorker implements Callable {
    public final ConditionalWorkerInfo condition;
    public final Clock clock;
    public final InFlightTracker inFlightTracker;
    public final ConditionStateCollector stateCollector;

    public ConditionalWorker(Clock clock, ConditionalWorkerInfo conditionalWorkerInfo, InFlightTracker inFlightTracker, ConditionStateCollector stateCollector) {
        this.condition = conditionalWorkerInfo;
        this.stateCollector = stateCollector;
        this.clock = clock;
        this.inFlightTracker = inFlightTracker;
    }

    /**
     * The session is looked up through the service locator on every call rather than kept, so each
     * call sees the session current at that moment.
     */
    public FbUserSession getSession() {
        UserSessionProvider2 sessionProvider = (UserSessionProvider2) ServiceLocator.get(82373);
        FbUserSession session = sessionProvider.getCurrentSession();
        return session;
    }

    public boolean meetsRequiredStates() {
        ConditionStates collectedStates = new ConditionStates();
        ConditionStateCollector.collectNetwork(this.stateCollector, collectedStates);
        NetworkState state = NetworkStateMapper.map(this.stateCollector.connectivity);
        // A mapped network type adds both the generic CONNECTED state and the specific one, so a
        // constraint naming either is met.
        if (state != null) {
            collectedStates.states.add(NetworkState.CONNECTED);
            collectedStates.states.add(state);
        }

        ConditionStateCollector.collectBattery(this.stateCollector, collectedStates);
        // With setting 15 off, NOT_LOW is added regardless of the battery, so a battery-level
        // requirement then always passes.
        if (!this.stateCollector.settings.isEnabled(15)) {
            collectedStates.states.add(BatteryLevel.NOT_LOW);
        }

        ConditionStateCollector.collectCharging(this.stateCollector, collectedStates);
        ConditionStateCollector.collectLogin(this.stateCollector, collectedStates);
        ConditionStateCollector.collectAppState(this.stateCollector, collectedStates);
        WorkerConditions workerConstraints = this.condition.getWorkerConstraints(this.getSession());
        ConditionStates requiredStates = workerConstraints.states;
        // True only when every required state was collected; an empty requirement set always
        // passes.
        return collectedStates.states.containsAll(requiredStates.states);
    }

    @Override
    public Object call() throws Exception {
        InFlightTracker tracker = this.inFlightTracker;
        Class workerClass = this.condition.getClass();
        AbstractMap startTimes;
        // Remember when this worker type started, unless it is already running
        synchronized (tracker) {
            startTimes = tracker.startTimes;
            if (!startTimes.containsKey(workerClass)) {
                startTimes.put(workerClass, tracker.clock.now());
            }
        }

        try {
            Matcher task = (Matcher) this.condition.getWorkerConfig(this.getSession()).get();
            Clock clock = this.clock;
            boolean successOrAbort = false;
            long startTime = clock.now();
            if (task != null) {
                TraceSection.beginFormatted("ConditionalWorker[%s].runOnRequiredStates", this.condition.getFriendlyName(), 657833378);
                try {
                    successOrAbort = task.matches(this);
                } catch (Throwable e) {
                    // If the task throws, its trace section is closed before the error propagates,
                    // and the finally block still clears the start time.
                    TraceSection.end(-584575003);
                    throw e;
                }
                TraceSection.end(-1293729447);
            }
            // Elapsed time starts after the config lookup, so it covers only the task: a startTime
            // of 1000 and a now of 1250 give 250.
            return new ConditionalResult(this.condition, this.clock.now() - startTime, successOrAbort);
        }
        finally {
            // Runs on success and on exception, so the class leaves startTimes whenever this call
            // ends.
            synchronized (tracker) {
                startTimes.remove(workerClass);
            }
        }
    }
}
