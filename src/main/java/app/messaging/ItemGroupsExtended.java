/*
 * Matches ItemGroups2 in members, owner reference, note and summary, but exposes slot tag, end
 * slot and slot kind instead of slot and slot type.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ItemGroupsExtended extends GraphQlNodeMarker {
    ImmutableList getMembers();

    AlignEnum getOwnerRef();

    IdTag getSlotTag();

    NameLabel getEndSlot();

    ValueLabel getSlotKind();

    String getNote();

    String getSummary();
}
