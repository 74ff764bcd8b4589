/*
 * Raises the priority of the booster's thread each time it runs. Before the first raise, it
 * records a priority reading on the shared booster.
 */
package app.messaging;

import android.os.Process;

public final class PeriodicThreadBoosterTask implements Runnable {
    public static final String __redex_internal_original_name = "PeriodicThreadBooster$$ExternalSyntheticLambda1";
    public final ThreadBooster threadBooster;

    public PeriodicThreadBoosterTask(ThreadBooster threadBooster) {
        this.threadBooster = threadBooster;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ThreadBooster threadBooster = this.threadBooster;
        // Only the first run stores a reading; later runs leave that first value in place.
        if (threadBooster.savedPriority == null) {
            threadBooster.savedPriority = Integer.valueOf(Process.getThreadPriority(Process.myPid()));
        }
        ThreadPriorityUtil.setPriority(Process.myPid(), threadBooster.threadId, -2100261376);
    }
}
