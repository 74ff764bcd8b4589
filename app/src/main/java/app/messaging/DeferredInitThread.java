/*
 * With deferred init on, attachBaseContext starts this thread in place of the message queue
 * hooks: it opens the init gates and makes the delegate.
 */
package app.messaging;

public final class DeferredInitThread extends Thread {
    public final NonBlockingApplication application;

    public DeferredInitThread(NonBlockingApplication application) {
        super("DeferredInitThread");
        this.application = application;
    }

    @Override
    public void run() {
        application.maybeOpenInitGates();
    }
}
