/*
 * Calls the static ControllerFactory.release for the held factory, so the release can be posted to
 * another thread or queue.
 */
package app.messaging;

public final class ReleaseRunnable implements Runnable {
    public final ControllerFactory factory;

    public ReleaseRunnable(ControllerFactory controllerFactory) {
        this.factory = controllerFactory;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ControllerFactory.release(this.factory);
    }
}
