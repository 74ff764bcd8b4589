/*
 * Wraps another error callback so that each reported error is passed on first and then counts down
 * a shared latch, which wakes a thread awaiting it.
 */
package app.messaging;

import java.util.concurrent.CountDownLatch;

public final class ErrorCountdownCallback implements ErrorCallback {
    public final ErrorCallback delegate;
    public final TaskGroup taskGroup;
    public final AccessibilityProperty property;
    public final CountDownLatch latch;

    public ErrorCountdownCallback(ErrorCallback errorCallback, TaskGroup group, AccessibilityProperty vu, CountDownLatch countDownLatch) {
        this.property = vu;
        this.latch = countDownLatch;
        this.delegate = errorCallback;
        this.taskGroup = group;
    }

    @Override
    public void onError(Throwable th) {
        this.delegate.onError(th);
        // Runs after the delegate returns, so a waiter sees the error already handled; if the
        // delegate throws, the latch is not counted down.
        this.latch.countDown();
    }
}
