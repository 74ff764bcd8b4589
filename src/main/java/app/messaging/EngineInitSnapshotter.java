/*
 * Captures thread CPU time, class-load attempts, used heap and process CPU time at one moment.
 * Engine-init cost is then measured as the difference between two snapshots. startSnapshot holds
 * the pending start between the two calls.
 */
package app.messaging;

import android.os.SystemClock;

import com.facebook.common.dextricks.stats.ClassLoadingStats;

public final class EngineInitSnapshotter {
    public EngineInitSnapshot startSnapshot;
    public final LazyProvider4 perfLogger = ProviderFactory.create(16390);

    public static final EngineInitSnapshot takeSnapshot() {
        Runtime runtime = Runtime.getRuntime();
        int classLoadAttempts = ClassLoadingStats.getInstance().getSnapshot().classLoadAttempts;
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // Used heap is total minus free, e.g. 256 MB total with 96 MB free gives 160 MB.
        long usedMemory = runtime.totalMemory() - runtime.freeMemory();
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        return new EngineInitSnapshot(classLoadAttempts, currentThreadTimeMillis, usedMemory, elapsedCpuTime);
    }
}
