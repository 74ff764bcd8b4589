package app.messaging;

import com.facebook.messaging.quicksnap.creation.engine.MsgrQuicksnapEngineWorkRequests;
import com.facebook.messaging.quicksnap.creation.engine.MsgrQuicksnapStepLauncher;
import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapDeviceTime;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class QuicksnapEngine {
    public ServiceLocator8 deviceClock;
    public MsgrQuicksnapEngineWorkRequests workRequests;
    public MsgrQuicksnapStepLauncher stepLauncher;
    public EngineState2 state;
    public HashMap discardCallbacks;
    public AtomicBoolean released;
    public Function0 onDispatchFinished;
    public Function1 persistCallback;
    public int eventCount;
    public volatile boolean cancelRequested;

    /**
     * Returns whether the event itself was handled; the device time, launcher mode and discard
     * events sent along the way do not affect the result.
     */
    public final boolean dispatchEvent(QuicksnapEvent quicksnapEvent) {
        // Nothing runs once released, and before start only a snapshot event is let through;
        // rejected events return false without invoking onDispatchFinished.
        if (!this.released.get() && (this.state.started || quicksnapEvent instanceof SnapshotEvent)) {
            boolean handled;
            try {
                // Every event other than a device time event is preceded by a fresh device time.
                if (!(quicksnapEvent instanceof DeviceTimeEvent)) {
                    MsgrQuicksnapDeviceTime time = DeviceTimes.current(this.deviceClock);
                    DeviceTimeEvent deviceTimeEvent = new DeviceTimeEvent();
                    deviceTimeEvent.time = time;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    handleEvent(deviceTimeEvent);
                }
                ErrorState4 errorState4 = ErrorState4.INSTANCE;
                // For the error state, a switch to primary mode or a capture step, the launcher
                // mode is recomputed before the event itself is handled.
                if (quicksnapEvent.equals(errorState4)
                        || (quicksnapEvent instanceof ModeEvent ? ((ModeEvent) quicksnapEvent).mode : null) == EngineMode.PRIMARY
                        || quicksnapEvent instanceof StepEvent && ((StepEvent) quicksnapEvent).step instanceof CaptureStep) {
                    MsgrQuicksnapStepLauncher launcher = this.stepLauncher;
                    StepLauncherState launcherState = (StepLauncherState) launcher.stateHolder.getValue();
                    long sessionTime = MsgrQuicksnapStepLauncher.currentSessionTime(launcher);
                    Number lastTime = launcherState.lastTime;
                    // A new session resets the stepped flag.
                    if (lastTime == null || sessionTime != lastTime.longValue()) {
                        launcherState.lastTime = sessionTime;
                        launcherState.stepped = false;
                    }
                    int launcherMode;
                    // Locked, or already stepped in the current session, gives mode 1; otherwise
                    // mode 4.
                    if (!launcherState.locked) {
                        launcherMode = 4;
                        if (launcherState.stepped) {
                            launcherMode = 1;
                        }
                    } else {
                        launcherMode = 1;
                    }
                    // An event is sent only when the mode changes, so repeated dispatches with an
                    // unchanged mode add nothing.
                    if (launcherMode != this.state.launcherMode) {
                        LauncherModeEvent launcherModeEvent = new LauncherModeEvent();
                        launcherModeEvent.mode = launcherMode;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        handleEvent(launcherModeEvent);
                    }
                }
                handled = handleEvent(quicksnapEvent);
                Iterator it = this.state.discardIds.iterator();
                while (it.hasNext()) {
                    String str = CollectionFactory.next(it);
                    // When cancellation is requested, the id is undone instead of discarded and
                    // its callback stays registered.
                    if (this.cancelRequested) {
                        undoFile(this, str);
                        continue;
                    }
                    Preconditions2.checkNotNull(str);
                    DiscardEvent discardEvent = new DiscardEvent();
                    discardEvent.mutationId = str;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    if (handleEvent(discardEvent)) {
                        // The callback is removed and run with true only after its discard event
                        // is handled.
                        Function1 callback = (Function1) this.discardCallbacks.remove(str);
                        if (callback != null) {
                            ProviderFactory.runCallback(true, callback);
                        }
                    }
                }
                persistOwedDeletes(this);
                refreshDeviceTime(this);
                if (quicksnapEvent.equals(errorState4)
                        || (quicksnapEvent instanceof ModeEvent ? ((ModeEvent) quicksnapEvent).mode : null) == EngineMode.PRIMARY) {
                    MsgrQuicksnapEngineWorkRequests requests = this.workRequests;
                    EngineState2 engineState = this.state;
                    boolean completed = engineState.completed;
                    // A completed state clears the scheduled flag; otherwise at most one
                    // zero-delay schedule is requested until the flag is cleared.
                    if (completed) {
                        requests.scheduled = false;
                    }
                    if (!requests.scheduled && !completed && SendEligibility.isEligible(engineState)) {
                        requests.scheduled = requests.schedule(engineState, 0L, true) != null;
                    }
                }
            } finally {
                // Runs even when a handler throws, before the exception propagates.
                this.onDispatchFinished.invoke();
            }
            return handled;
        }
        return false;
    }
}
