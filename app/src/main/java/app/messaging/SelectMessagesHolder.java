/*
 * Wraps a SelectMessagesFragmentHolder, so the fragment is reached through holder.fragment.
 */
package app.messaging;

public final class SelectMessagesHolder {

    public final SelectMessagesFragmentHolder holder;

    public SelectMessagesHolder(SelectMessagesFragmentHolder selectMessagesFragmentHolder) {
        this.holder = selectMessagesFragmentHolder;
    }
}
