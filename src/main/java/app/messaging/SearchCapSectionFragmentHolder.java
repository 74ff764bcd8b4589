/*
 * Keeps the MessagingSearchCapSectionFragment passed to the constructor in a final field for later
 * use.
 */
package app.messaging;

public final class SearchCapSectionFragmentHolder {
    public final MessagingSearchCapSectionFragment fragment;

    public SearchCapSectionFragmentHolder(MessagingSearchCapSectionFragment fragment) {
        this.fragment = fragment;
    }
}
