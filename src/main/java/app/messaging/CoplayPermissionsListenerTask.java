/*
 * Clears the pending flag on the coplay presenter's permission state, then refreshes the presenter
 * so its state is rebuilt with no permission request pending.
 */
package app.messaging;

public final class CoplayPermissionsListenerTask implements Runnable {
    public static final String __redex_internal_original_name = "CoplayContainerPresenter$coplayPermissionsListener$1$1";
    public final CoplayContainerPresenter presenter;

    public CoplayPermissionsListenerTask(CoplayContainerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        CoplayContainerPresenter coplayContainerPresenter = this.presenter;
        CoplayContainerPresenter.getPermissionState(coplayContainerPresenter).permissionPending = false;
        // The refresh must follow the flag change so it picks up the new value.
        CoplayContainerPresenter.refreshState(coplayContainerPresenter);
    }
}
