/*
 * MessageFilter that decides whether a thread item is displayed, based on block state, a
 * capability flag, the item's read status and its name tag. When constructed with true, it hides
 * everything.
 */
package app.messaging;

import com.facebook.xapp.messaging.capability.vector.Capabilities;

public final class MessageVisibilityPredicate implements MessageFilter {
    /**
     * When true, shouldDisplay returns false for every key. The no-argument constructor sets it to
     * false.
     */
    public final boolean enabled;

    public MessageVisibilityPredicate() {
        this(false);
    }

    public MessageVisibilityPredicate(boolean z) {
        this.enabled = z;
    }

    @Override
    public boolean shouldDisplay(ItemKey key, int postCount) {
        // The key must be non-null. It is then cast to FilterItemInput, so any other ItemKey type
        // throws ClassCastException.
        Preconditions2.checkNotNullAt(key, 0);

        if (!enabled) {
            FilterItemInput itemKey = (FilterItemInput)key;
            MessageThreadInfo object = itemKey.info;

            UnreadMessageController source = itemKey.source;

            Capabilities messagePersistenceHandler = source.getCapabilities();

            // A blocked thread, or a source without capability 20, falls through to return false.
            if (!InputValidator.isBlocked(object) && messagePersistenceHandler.has(20)) {
                boolean isUnread = true;

                ReadStateKey readStateKey = ReadStateKey.KEY;
                ReadStatus readStatus = (ReadStatus) object.findByKey(readStateKey);
                // After this check, isUnread is true only when a ReadStatus exists and is marked
                // read. A missing status counts the same as read being false.
                if (!(readStatus != null && readStatus.read)) {
                    isUnread = false;
                }

                NameKey nameKey = NameKey.KEY;
                NameTag nameTag = (NameTag) object.findByKey(nameKey);
                String tag = nameTag != null ? nameTag.value : null;

                // Returns true unless the status is marked read and there is no name tag. For
                // example, read with a null tag gives false, read with a tag gives true, and a
                // missing ReadStatus gives true.
                if (!isUnread || tag != null) {
                    return true;
                } else {
                    return false;
                }
            }
        }

        return false;
    }
}
