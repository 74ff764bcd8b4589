package app.messaging;

import com.facebook.messaging.model.messages.Message;

/**
 * An item of the thread view's message list: the list's differ asks whether two items stand for the
 * same row and whether that row's content changed.
 */
public interface ExpandableItem {
   boolean isSameItem(ExpandableItem other);

   boolean isContentSame(ExpandableItem other);

    default long getTimestamp() {
        return 0;
    }

    default Message getMessage() {
        return null;
    }

    default Integer getEntryType() {
        return null;
    }

    default long getStableId() {
        return 0;
    }

    /** The kind of row this item renders as (a spacer, an expandable admin message, ...). */
    default AdminMessageType getRenderType() {
        return null;
    }
}
