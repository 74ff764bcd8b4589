/*
 * When run, reads the feature gate from featureProvider and, only if it is enabled, checks the
 * balance with the app context and the source tag "periodic".
 */
package app.messaging;

public final class ZeroBalancePeriodicRunnable implements Runnable {
    public final ZeroRatingCallbacks controller;

    public ZeroBalancePeriodicRunnable(ZeroRatingCallbacks zeroRatingCallbacks) {
        this.controller = zeroRatingCallbacks;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ZeroRatingCallbacks controller = this.controller;
        // The gate is fetched again on every run, so a change to it takes effect on the next run.
        if (((FeatureGate) controller.featureProvider.get()).isEnabled()) {
            controller.checkBalance(AppContextProvider.get(), "periodic");
        }
    }
}
