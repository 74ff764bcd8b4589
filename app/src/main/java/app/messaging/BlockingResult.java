/*
 * A one-shot signal between two threads: await blocks the caller until another thread calls done.
 * An interrupt while waiting does not end the wait; it is kept for the caller.
 */
package app.messaging;

import com.google.common.util.concurrent.Uninterruptibles;

import java.util.concurrent.CountDownLatch;

public final class BlockingResult {
    private final CountDownLatch latch = new CountDownLatch(1);

    public void done() {
        latch.countDown();
    }

    public void await() {
        Uninterruptibles.awaitUninterruptibly(latch);
    }
}
