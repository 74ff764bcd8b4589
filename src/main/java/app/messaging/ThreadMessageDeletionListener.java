/*
 * Matches the deleted message's A1m against each entry's messageId, using the entries list to look
 * up and the parallel pages list to remove.
 */
package app.messaging;

import com.facebook.messaging.model.messages.Message;

/**
 * Removes the page of the given message and, if it was the selected page,
 * refreshes the viewer.
 */
public final class ThreadMessageDeletionListener implements MessageListener2 {
    public final PageState2 owner;

    public ThreadMessageDeletionListener(PageState2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onMessageReceived(Message deleted) {
        PageState2 pages = owner;
        int count = pages.entries.size();
        // count is read once and every index is checked, so several matches remove several pages;
        // a null viewer holder skips the refresh.
        for (int i = 0; i < count; i++) {
            MessageEntry entry = (MessageEntry) pages.entries.get(i);
            if (Preconditions2.areEqual(entry.messageId, deleted.messageId)) {
                CollectionFactory.removeAt(pages.pages, i);
                if (pages.selectedIndex == i) {
                    EphemeralMediaViewerFragmentHolder holder = pages.host.owner.mediaViewerHolder;
                    if (holder != null) {
                        holder.fragment.refresh();
                    }
                }
            }
        }
    }
}
