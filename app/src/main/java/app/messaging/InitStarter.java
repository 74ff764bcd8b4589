/*
 * With deferred init on, onCreate returns at once and the delegate's onCreate runs on this thread.
 */
package app.messaging;

public final class InitStarter extends Thread {
    public final NonBlockingApplication application;

    public InitStarter(NonBlockingApplication application) {
        super("InitStarter");
        this.application = application;
    }

    @Override
    public void run() {
        application.getDelegate().onCreate();
    }
}
