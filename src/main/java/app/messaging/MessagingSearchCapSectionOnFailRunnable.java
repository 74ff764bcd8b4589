/*
 * Re-renders the search cap section fragment when run. It makes the same single
 * renderSearchSection call as the finish runnable and is the one named for the failure case.
 */
package app.messaging;

public final class MessagingSearchCapSectionOnFailRunnable implements Runnable {

    public static final String __redex_internal_original_name = "MessagingSearchCapSectionFragment$fetchServerResultsMsys$1$onFail$1";
    public final MessagingSearchCapSectionFragment fragment;

    public MessagingSearchCapSectionOnFailRunnable(MessagingSearchCapSectionFragment capSectionFragment) {
        this.fragment = capSectionFragment;
    }

    public final void run() {
        this.fragment.renderSearchSection();
    }
}
