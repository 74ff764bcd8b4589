/*
 * Body of a background thread that prepares a Looper, hands it to the shared
 * BackgroundLooperHolder and then runs that Looper's message loop. The holder's latch lets other
 * threads wait until the looper field is filled, and the handoff can happen only once per holder.
 */
package app.messaging;

import android.os.Looper;

import java.util.concurrent.CountDownLatch;

public final class BackgroundThreadRunnable implements Runnable {
    public static final String __redex_internal_original_name = "MessageQueueThreadImpl$Companion$startNewBackgroundThread$bgThread$1";
    public final BackgroundLooperHolder holder;

    public BackgroundThreadRunnable(BackgroundLooperHolder looperHolder) {
        this.holder = looperHolder;
    }

    @Override
    public final void run() {
        ThreadPriorityUtil.setThreadPriority(-4, -982098623);
        Looper.prepare();
        BackgroundLooperHolder looperHolder = this.holder;
        Looper looper = Looper.myLooper();
        CountDownLatch countDownLatch = looperHolder.latch;
        // The looper may be handed over only once.
        if (countDownLatch.getCount() != 0) {
            looperHolder.looper = looper;
            // The looper is stored before countDown, so a thread released by the latch finds it
            // already set.
            countDownLatch.countDown();
            // Looper.loop blocks until this looper quits, so the return is reached only after
            // shutdown.
            Looper.loop();
            return;
        }
        // A second run on the same holder finds the latch at zero and throws instead of replacing
        // the looper.
        throw CollectionFactory.throwIllegalState("Result has already been set!");
    }
}
