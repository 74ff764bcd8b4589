/*
 * Matches ItemGroups2 in members, owner reference, note and summary, but exposes slot tag, end
 * slot and slot kind instead of slot and slot type.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ItemGroupsExtended extends GraphQlNodeMarker {
    default ImmutableList getMembers() {
        return null;
    }

    default AlignEnum getOwnerRef() {
        return null;
    }

    default IdTag getSlotTag() {
        return null;
    }

    default NameLabel getEndSlot() {
        return null;
    }

    default ValueLabel getSlotKind() {
        return null;
    }

    default String getNote() {
        return null;
    }

    default String getSummary() {
        return null;
    }

    default IdTag getStartSlot() {
        return null;
    }

    default IdTag getIdTag() {
        return null;
    }

    default SizedBlockProvider getValue() {
        return null;
    }
    default ItemAccess getSettings() { return null; }
}
