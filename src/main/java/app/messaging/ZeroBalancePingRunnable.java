/*
 * Calls ping on the held ZeroRatingCallbacks with the application context that AppContextProvider
 * returns at run time.
 */
package app.messaging;

public final class ZeroBalancePingRunnable implements Runnable {
    public final ZeroRatingCallbacks controller;

    public ZeroBalancePingRunnable(ZeroRatingCallbacks zeroRatingCallbacks) {
        this.controller = zeroRatingCallbacks;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.controller.ping(AppContextProvider.get());
    }
}
