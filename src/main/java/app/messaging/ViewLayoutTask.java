/*
 * Runnable that passes the fragment's LithoView and the fragment itself to ClickBinder2.bind.
 */
package app.messaging;

import com.facebook.litho.LithoView;

public final class ViewLayoutTask implements Runnable {
    public static final String __redex_internal_original_name = "NoteViewerConsumptionFragment$onFragmentCreate$4$1";
    public final ConsumptionFragment fragment;

    public ViewLayoutTask(ConsumptionFragment consumptionFragment) {
        this.fragment = consumptionFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ConsumptionFragment consumptionFragment = this.fragment;
        LithoView lithoView = consumptionFragment.lithoView;
        // The view is read when the task runs, not when it was posted; if it is null by then,
        // nothing is bound.
        if (lithoView != null) {
            ClickBinder2.bind(lithoView, consumptionFragment, 56);
        }
    }
}
