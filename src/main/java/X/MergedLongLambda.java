/*
 * One Function0 class for several callbacks, each capturing a target object and a long and chosen
 * by variant. Variants 2 and 3 compute integers from SignalLevelReader values, 4 records a latency
 * sample in LatencyStats and 5 launches a DeviceStateTask. Every other variant returns whether a
 * camera coordinator's capture is active with its counter still equal to the captured value.
 * Variants 4 and 5 return Unit.
 */
package X;

import kotlinx.coroutines.CoroutineScope;

import app.messaging.CoroutineLauncher2;
import android.os.SystemClock;

import com.meta.wearable.warp.core.api.transport.acdc.Device;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.messaging.LambdaBase;
import app.messaging.MsqrdCameraViewCoordinator;
import app.messaging.ComponentContext3;

public final class MergedLongLambda extends LambdaBase implements Function0 {
    public final int variant;
    public final Object target;
    public final long value;

    public MergedLongLambda(Object obj, long j, int i) {
        super(0);
        this.variant = i;
        this.target = obj;
        this.value = j;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 2:
                return Integer.valueOf(SignalLevelReader.getSize(this.value) - ((ComponentContext3) this.target).getOffset(DimensionUtils.getDisplayWidth()));
            case 3: {
                // The float cast makes this a fractional division. For example, mode 3 over size 2
                // gives 1.5 and returns 3, while 4 over 3 gives about 1.33 and returns 2.
                double mode = (float) SignalLevelReader.getMode(this.value) / SignalLevelReader.getSize(this.value);
                int i = 2;
                if (mode >= 1.5d) {
                    i = 3;
                }
                return Integer.valueOf(i);
            }
            case 4: {
                LatencyStats latencyStats = (LatencyStats) this.target;
                Object obj = latencyStats.lock;
                long j = this.value;
                synchronized (obj) {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // The captured value is subtracted from elapsedRealtime, so it is read as a
                    // start time on that clock.
                    long latency = elapsedRealtime - j;
                    latencyStats.frameCount++;
                    latencyStats.totalLatencyMs += latency;
                    latencyStats.maxLatencyMs = Math.max(latencyStats.maxLatencyMs, latency);
                    // Statistics are kept per two-second window.
                    if (elapsedRealtime - latencyStats.windowStartMs >= 2000L) {
                        // The reset also discards the sample just added. For example, with
                        // windowStartMs 1000 and now 3500, the 2500 ms gap triggers it and every
                        // counter restarts at zero.
                        latencyStats.windowStartMs = elapsedRealtime;
                        latencyStats.frameCount = 0;
                        latencyStats.totalLatencyMs = 0L;
                        latencyStats.maxLatencyMs = 0L;
                    }
                    latencyStats.pending.set(false);
                    // pending is cleared before a requested close is carried out, and both happen
                    // under the same lock as the counters.
                    if (latencyStats.closeRequested) {
                        latencyStats.closeRequested = false;
                        latencyStats.owner.closeable.close();
                    }
                }
                break;
            }
            case 5: {
                Device device = (Device) this.target;
                long j = this.value;
                CoroutineScope taskScope = device.scope;
                CoroutineLauncher2.launch(new DeviceStateTask(device, null, j), taskScope);
                break;
            }
            default: {
                MsqrdCameraViewCoordinator msqrdCameraViewCoordinator = (MsqrdCameraViewCoordinator) this.target;
                // Comparing the counter with the captured value makes a callback created before
                // the counter moved return false.
                return Boolean.valueOf(msqrdCameraViewCoordinator.isCaptureActive() && MsqrdCameraViewCoordinator.getCounter(msqrdCameraViewCoordinator).get() == this.value);
            }
        }
        return Unit.INSTANCE;
    }
}
