/*
 * Returns a new immutable list keeping, in order, the media items whose message is absent,
 * unrestricted, or viewable under its restriction.
 */
package app.messaging;

import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.photos.service.MediaMessageItem;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public abstract class MediaItemFilter {

    public static final ImmutableList filterMediaItems(ImmutableList immutableList) {
        Preconditions2.checkNotNull(immutableList);
        ImmutableList.Builder builder = ImmutableList.builder();
        Iterator iterator = CollectionFactory.iteratorOf(immutableList);
        while (iterator.hasNext()) {
            Object next = iterator.next();
            Message message = ((MediaMessageItem) next).getMessage();
            // Only restricted messages go through the viewability check; a restricted message that
            // is not viewable is dropped, and an item with no message is kept.
            if (message == null || message.restrictionInfo == null || MessageUtils.isMediaViewable(message)) {
                builder.add(next);
            }
        }
        return ListBuilders.build(builder);
    }
}
