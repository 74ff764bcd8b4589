/*
 * Calls hide on the captured BaseScrollAwayNavigationController when run. Hiding can therefore be
 * delayed or cancelled by posting or removing this task.
 */
package app.messaging;

public final class DwellHideTask implements Runnable {
    public static final String __redex_internal_original_name = "BaseScrollAwayNavigationController$dwellHideRunnable$1";
    public final BaseScrollAwayNavigationController navigationController;

    public DwellHideTask(BaseScrollAwayNavigationController baseScrollAwayNavigationController) {
        this.navigationController = baseScrollAwayNavigationController;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.navigationController.hide();
    }
}
