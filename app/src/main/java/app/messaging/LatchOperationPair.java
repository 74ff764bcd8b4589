/*
 * Immutable pairing of a PendingOperation and a CountDownLatch, both fixed by the constructor.
 */
package app.messaging;

import java.util.concurrent.CountDownLatch;

public final class LatchOperationPair {
    public final CountDownLatch latch;
    public final PendingOperation operation;

    public LatchOperationPair(PendingOperation operation, CountDownLatch latch) {
        this.latch = latch;
        this.operation = operation;
    }
}
