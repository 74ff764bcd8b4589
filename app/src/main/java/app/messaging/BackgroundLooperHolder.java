/*
 * What a new background message-queue thread hands back to the thread that started it: the
 * thread's Looper, set once, and the latch that the starter waits on until it is set.
 */
package app.messaging;

import android.os.Looper;

import java.util.concurrent.CountDownLatch;

public final class BackgroundLooperHolder {
    public final CountDownLatch latch = new CountDownLatch(1);
    public Looper looper;
}
