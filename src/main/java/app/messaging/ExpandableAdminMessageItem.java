/*
 * Represents a group of admin messages that can be shown collapsed or expanded in a list, and
 * supplies the identity and content checks a diffing adapter needs. An item counts as the same row
 * when its render type and group timestamp match. Its content counts as the same only when equals
 * holds, which compares expansion state, the item ids of the group and the content of the last
 * entries. isCollapsible takes part in neither check.
 */
package app.messaging;

import com.facebook.messaging.model.messages.Message;
import com.google.common.collect.ImmutableList;

public final class ExpandableAdminMessageItem implements ExpandableItem {
  public final ItemList group;
  public final boolean isCollapsible;
  public final boolean isExpanded;

    public ExpandableAdminMessageItem(ItemList itemList, boolean z, boolean z2) {
        this.group = itemList;
        this.isExpanded = z;
        this.isCollapsible = z2;
    }

    @Override
    public final long getTimestamp() {
        return ResultWrapper.timestampOf(this.group);
    }

    @Override
    public final Message getMessage() {
        // The message comes from the group's first item, which must be a MessageItem.
        return ((MessageItem) CoroutineUtils.first(this.group.items)).getMessage();
    }

    @Override
    public final Integer getEntryType() {
        return LazyMode.THIRD;
    }

    @Override
    public final AdminMessageType getRenderType() {
        return AdminMessageType.EXPANDABLE_ADMIN_MESSAGE;
    }

    @Override
    public final boolean isContentSame(ExpandableItem other) {
        NullChecks.checkNotNull(other);
        return equals(other);
    }

    @Override
    public final boolean isSameItem(ExpandableItem other) {
        NullChecks.checkParameter(other, 0);
        // Row identity ignores expansion and content, so toggling expansion updates the existing
        // row instead of replacing it.
        return AdminMessageType.EXPANDABLE_ADMIN_MESSAGE == other.getRenderType() && ResultWrapper.timestampOf(this.group) == other.getTimestamp();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !StringFormatter3.sameClass(this, obj)) {
            return false;
        }
        ExpandableAdminMessageItem other = (ExpandableAdminMessageItem) obj;
        // Expansion state is compared first, so the same group in collapsed and expanded form
        // counts as different content.
        if (this.isExpanded != other.isExpanded) {
            return false;
        }
        ItemList otherGroup = other.group;
        // ItemList equality compares only the ordered item ids, so the last-entry check below is
        // what detects a change of content under the same ids.
        if (!this.group.equals(otherGroup)) {
            return false;
        }
        // Compares the last entries when they carry content; a failed cast counts as equal.
        try {
            ImmutableList list = this.group.items;
            BottomSheetConfig2 last = (BottomSheetConfig2) list.get(CollectionFactory.lastIndex(list));
            // When this group's last entry has no content, the groups are treated as equal without
            // looking at the other group's last entry.
            if (!ContentChecks.isPresent(last.content)) {
                return true;
            }
            ImmutableList otherList = otherGroup.items;
            return last.equals((BottomSheetConfig2) otherList.get(CollectionFactory.lastIndex(otherList)));
        } catch (ClassCastException e) {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Hashing only the group and isExpanded stays consistent with equals, because equals never
        // returns true unless both of those match.
        return ResultWrapper.hashOf(this.group, this.isExpanded);
    }
}
