/*
 * Slot node with count, name, label, id, a raw slot item list, and layout, bounds and style
 * objects; ItemSlotsAlt shares all but bounds and style.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ItemSlots extends GraphQlNodeMarker {
    int getSlotCount();

    String getSlotName();

    ImmutableList getSlotItems();

    SlotLayout getSlotLayout();

    String getSlotLabel();

    SlotBounds getSlotBounds();

    TitleHolder4 getSlotStyle();

    String getId();
}
