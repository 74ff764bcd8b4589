/*
 * Like SelectMessagesHolder, wraps a SelectMessagesFragmentHolder; the fragment is reached through
 * holder.fragment.
 */
package app.messaging;

public final class SelectMessagesSecondaryHolder {

    public final SelectMessagesFragmentHolder holder;

    public SelectMessagesSecondaryHolder(SelectMessagesFragmentHolder selectMessagesFragmentHolder) {
        this.holder = selectMessagesFragmentHolder;
    }
}
