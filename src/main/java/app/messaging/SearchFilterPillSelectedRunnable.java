/*
 * Re-renders the messaging search cap section fragment when run, and changes no other state.
 */
package app.messaging;

public final class SearchFilterPillSelectedRunnable implements Runnable {
    public final MessagingSearchCapSectionFragment fragment;

    public SearchFilterPillSelectedRunnable(MessagingSearchCapSectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.renderSearchSection();
    }
}
