/*
 * Scheduled by CoolDownTaskExecutor coolDownMillis after a task ran: when it runs, the cool-down is
 * over, so the executor no longer holds a pending cool-down task. It takes the executor's monitor,
 * as executeWithCoolDown does, to keep pendingTask consistent.
 */
package app.messaging;

public final class CoolDownTask implements Runnable {
    public final CoolDownTaskExecutor executor;

    public CoolDownTask(CoolDownTaskExecutor executor) {
        this.executor = executor;
    }

    @Override
    public void run() {
        synchronized (this.executor) {
            this.executor.pendingTask = null;
        }
    }
}
