/*
 * Calls finishFlow on the held NavigationHandler whenever it runs, so any executor it is posted to
 * can end the flow.
 */
package app.messaging;

public final class HandleRnRewriteErrorRunnable implements Runnable {
    public final NavigationHandler navigationHandler;

    public HandleRnRewriteErrorRunnable(NavigationHandler navigationHandler) {
        this.navigationHandler = navigationHandler;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.navigationHandler.finishFlow();
    }
}
