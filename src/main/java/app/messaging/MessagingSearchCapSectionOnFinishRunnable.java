/*
 * Re-renders the search cap section fragment when run. It makes the same single
 * renderSearchSection call as the failure runnable and is the one named for the finish case.
 */
package app.messaging;

public final class MessagingSearchCapSectionOnFinishRunnable implements Runnable {

    public static final String __redex_internal_original_name = "MessagingSearchCapSectionFragment$fetchServerResultsMsys$1$onFinish$1";
    public final MessagingSearchCapSectionFragment fragment;

    public MessagingSearchCapSectionOnFinishRunnable(MessagingSearchCapSectionFragment capSectionFragment) {
        this.fragment = capSectionFragment;
    }

    public final void run() {
        this.fragment.renderSearchSection();
    }
}
