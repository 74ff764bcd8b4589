/*
 * Turns off the coplay end-to-end encryption disclaimer on the presenter and refreshes it; the
 * flag is cleared first so the refresh sees the new value.
 */
package app.messaging;

public final class CoplayResetE2eeDisclaimerTask implements Runnable {
    public static final String __redex_internal_original_name = "CoplayContainerPresenter$resetShouldShowE2eeDisclaimerRunnable$1";
    public final CoplayContainerPresenter presenter;

    public CoplayResetE2eeDisclaimerTask(CoplayContainerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        CoplayContainerPresenter coplayContainerPresenter = this.presenter;
        coplayContainerPresenter.shouldShowE2eeDisclaimer = false;
        CoplayContainerPresenter.refreshState(coplayContainerPresenter);
    }
}
