/*
 * Runs the delegate's onCreate beside the main thread while its queues are wrapped, then the
 * runnable that tells onCreate it is done.
 */
package app.messaging;

public final class InitThread extends Thread {
    public final InitRunnable runnable;
    public final NonBlockingApplication application;

    public InitThread(InitRunnable runnable, NonBlockingApplication application) {
        super("InitThread");
        this.runnable = runnable;
        this.application = application;
    }

    @Override
    public void run() {
        try {
            application.getDelegate().onCreate();
        } finally {
            runnable.run();
        }
    }
}
