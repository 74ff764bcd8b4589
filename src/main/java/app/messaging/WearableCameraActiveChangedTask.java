/*
 * Forwards a wearable camera change to the in-call sensor manager, passing the manager's
 * activeCamera as read when the task runs, not when it was created.
 */
package app.messaging;

public final class WearableCameraActiveChangedTask implements Runnable {
    public static final String __redex_internal_original_name = "InCallSensorManager$wearableCameraStateListener$2$1$onActiveCameraChanged$1";
    public final InCallSensorManager sensorManager;

    public WearableCameraActiveChangedTask(InCallSensorManager sensorManager) {
        this.sensorManager = sensorManager;
    }

    @Override
    public final void run() {
        InCallSensorManager inCallSensorManager = this.sensorManager;
        InCallSensorManager.notifyActiveCameraChanged(inCallSensorManager, inCallSensorManager.activeCamera);
    }
}
