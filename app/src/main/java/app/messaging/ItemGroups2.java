/*
 * Group node exposing a raw member list, an owner reference, slot and slot type objects, and note
 * and summary strings.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ItemGroups2 extends GraphQlNodeMarker {
    ImmutableList getMembers();

    AlignEnum getOwnerRef();

    CaptionLabel2 getSlot();

    HintLabel getSlotType();

    String getNote();

    String getSummary();
}
