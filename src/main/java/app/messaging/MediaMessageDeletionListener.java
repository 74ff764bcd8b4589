/*
 * Rebuilds the pager's media list without the deleted message, matched by A1m, and queues the new
 * list on the holder provider as a MediaItemsUpdateRunnable. A flag records whether the removed
 * item was the page on screen.
 */
package app.messaging;

import androidx.viewpager.widget.ViewPager;

import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.photos.service.MediaMessageItem;
import com.google.common.collect.ImmutableList;

/**
 * Rebuilds the media-viewer item list without the given message and
 * hands the result to the holder.
 */
public final class MediaMessageDeletionListener implements MessageListener2 {
    public final MediaViewPagerController mediaViewer;

    public MediaMessageDeletionListener(MediaViewPagerController mediaViewer) {
        this.mediaViewer = mediaViewer;
    }

    @Override
    public final void onMessageReceived(Message deleted) {
        MediaViewPagerController pager = mediaViewer;
        ImmutableList.Builder<MediaMessageItem> builder = ImmutableList.builder();
        boolean deletedWasCurrent = false;
        ImmutableList<MediaMessageItem> items = pager.mediaItems;
        int count = items.size();
        for (int i = 0; i < count; i++) {
            MediaMessageItem item = items.get(i);
            // Items whose message is null are left out of the new list, because only the
            // non-matching branch adds items.
            Message message = item.Bu4();
            if (message != null) {
                if (Preconditions2.areEqual(message.messageId, deleted.messageId)) {
                    // A02 is the pager's current index; a match at that index sets the flag passed
                    // to the runnable.
                    if (((ViewPager) pager.viewPager).getCurrentItem() == i) {
                        deletedWasCurrent = true;
                        // The removed item is the page on screen; stop scanning when a fragment shows it.
                        if (pager.currentFragmentHolder != null) {
                            break;
                        }
                    }
                } else {
                    builder.add(item);
                }
            }
        }
        // The update is submitted rather than applied here, and the runnable receives the pager,
        // the filtered list and the flag.
        ImmutableList<MediaMessageItem> updated = BuilderUtils.build(builder);
        LazyProvider4.provide(pager.holderProvider).submit(
                new MediaItemsUpdateRunnable(pager, updated, deletedWasCurrent));
    }
}
