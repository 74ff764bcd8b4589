/*
 * Calls refreshView on the held settings fragment each time it runs, so the view reflects the
 * fragment's state at that moment.
 */
package app.messaging;

public final class MomentsRevertToggleRunnable implements Runnable {
    public static final String __redex_internal_original_name = "MomentsSettingsFragment$revertToggle$1";
    public final MomentsSettingsFragment fragment;

    public MomentsRevertToggleRunnable(MomentsSettingsFragment momentsSettingsFragment) {
        this.fragment = momentsSettingsFragment;
    }

    @Override
    public void run() {
        this.fragment.refreshView();
    }
}
