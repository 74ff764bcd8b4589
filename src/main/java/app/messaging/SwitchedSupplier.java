/*
 * Supplies one of several values or fresh objects, chosen by $arity: a CPU count, a monotonic
 * millisecond clock, new holder instances, a background startup detection result or the default
 * E2EE dispatch mode. Values outside 0 to 8 yield null.
 */
package app.messaging;

import com.facebook.perf.background.BackgroundStartupDetector;
import com.facebook.xapp.messaging.modularsync.mutation.extras.e2ee.E2EEMutationDispatchMode;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

public final class SwitchedSupplier extends LambdaBase implements Function0 {
    public final int $arity;

    @NeverInline
    public SwitchedSupplier(int i) {
        super(0);
        this.$arity = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$arity) {
            case 0:
                int cpuCount = CpuCountUtil.getCpuCount();
                // Clamped to at least 1, so a reported count of 0 or less gives 1, while 8 stays
                // 8.
                return Integer.valueOf(cpuCount < 1 ? 1 : cpuCount);
            case 1:
                // Derived from nanoTime, so it is only useful for measuring intervals, not as
                // wall-clock time; 1,500,000,000 ns becomes 1500 ms.
                return Long.valueOf(TimeUnit.NANOSECONDS.toMillis(System.nanoTime()));
            case 2:
                // Cases 2 to 6 create a new object on every call, so each invoke gets its own
                // instance.
                return new MapHolder10();
            case 3:
                return new ListHolder14();
            case 4:
                return new SetHolder10();
            case 5:
                return new QueueHolder2();
            case 6:
                return new CounterHolder();
            case 7:
                return BackgroundStartupDetector.Companion.detect();
            case 8:
                return E2EEMutationDispatchMode.defaultMode.getValue();
            default:
                return null;
        }
    }
}
