/*
 * Calls onDisable on the fragment's toggle listener when run, if a listener is set.
 */
package app.messaging;

public final class AfterHoursFinishCallTask implements Runnable {
    public static final String __redex_internal_original_name = "RootCallFragment$afterHoursDelayedFinishCallUi$1";
    public final RootCallFragment fragment;

    public AfterHoursFinishCallTask(RootCallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // The listener is read when the task runs, not when it is built, so a listener set or
        // cleared in between is the one that counts.
        ToggleListener2 toggleListener2 = this.fragment.toggleListener;
        if (toggleListener2 != null) {
            toggleListener2.onDisable();
        }
    }
}
