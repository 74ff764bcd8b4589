/*
 * Row data for a generic growth admin message: the message's text and id (never null, "" when
 * missing) and its admin info, which may be null. Rows are the same item when their message ids
 * match; their content is the same when text and admin info are equal too.
 */
package app.messaging;

import com.facebook.messaging.model.messages.GenericAdminMessageInfo;

import java.util.Objects;

public final class GrowthGenericAdminMessageRow implements ExpandableItem {
    public String text;
    public GenericAdminMessageInfo info;
    public String messageId;

    @Override
    public boolean isSameItem(ExpandableItem other) {
        return other instanceof GrowthGenericAdminMessageRow
                && Objects.equals(messageId, ((GrowthGenericAdminMessageRow) other).messageId);
    }

    @Override
    public boolean isContentSame(ExpandableItem other) {
        if (!isSameItem(other)) {
            return false;
        }
        GrowthGenericAdminMessageRow row = (GrowthGenericAdminMessageRow) other;
        return Objects.equals(text, row.text) && Objects.equals(info, row.info);
    }
}
