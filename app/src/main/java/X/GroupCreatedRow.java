package X;

import app.messaging.ExpandableItem;

import com.facebook.messaging.model.messages.Message;

import java.util.Objects;

/**
 * Row data for the "group created" admin message: the message and the row key built from the row
 * class and the message id. Rows are the same item when their keys match; their content is the
 * same when the messages are equal too.
 */
public final class GroupCreatedRow implements ExpandableItem {
    public Message message;
    public String key;

    @Override
    public boolean isSameItem(ExpandableItem other) {
        return other instanceof GroupCreatedRow && Objects.equals(key, ((GroupCreatedRow) other).key);
    }

    @Override
    public boolean isContentSame(ExpandableItem other) {
        return isSameItem(other) && Objects.equals(message, ((GroupCreatedRow) other).message);
    }

    @Override
    public long getTimestamp() {
        return message != null ? message.timestampMs : 0;
    }
}
