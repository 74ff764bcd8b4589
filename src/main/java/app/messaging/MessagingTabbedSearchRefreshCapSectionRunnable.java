package app.messaging;

public final class MessagingTabbedSearchRefreshCapSectionRunnable implements Runnable {

    public static final String __redex_internal_original_name = "MessagingTabbedSearchFragment$refreshQueryStateCapSection$1";
    public final MessagingSearchCapSectionFragment fragment;

    public MessagingTabbedSearchRefreshCapSectionRunnable(MessagingSearchCapSectionFragment capSectionFragment) {
        this.fragment = capSectionFragment;
    }

    /**
     * Re-renders the cap search section from the fragment's current state. It holds no state of
     * its own.
     */
    public final void run() {
        this.fragment.renderSearchSection();
    }
}
