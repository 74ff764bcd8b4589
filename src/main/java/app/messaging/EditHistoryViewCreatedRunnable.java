/*
 * Triggers a refresh of the stored edit history fragment when run. It holds no other state.
 */
package app.messaging;

public final class EditHistoryViewCreatedRunnable implements Runnable {
    public final EditHistoryFragment fragment;

    public EditHistoryViewCreatedRunnable(EditHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.refresh();
    }
}
