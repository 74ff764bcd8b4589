/*
 * Resets the captured MessengerAccountSearchFragment's search query to an empty string by calling
 * the static setSearchQuery helper with that fragment.
 */
package app.messaging;

public final class MessengerAccountSearchClearTask implements Runnable {
    public static final String __redex_internal_original_name = "MessengerAccountSearchFragment$searchForAccounts$1$onFailure$1";
    public final MessengerAccountSearchFragment fragment;

    public MessengerAccountSearchClearTask(MessengerAccountSearchFragment messengerAccountSearchFragment) {
        this.fragment = messengerAccountSearchFragment;
    }

    @Override
    public final void run() {
        MessengerAccountSearchFragment.setSearchQuery(this.fragment, "");
    }
}
