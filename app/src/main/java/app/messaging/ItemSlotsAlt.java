/*
 * Same slot count, name, items, layout, label and id getters as ItemSlots, but with offsets and a
 * theme in place of bounds and style.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ItemSlotsAlt extends GraphQlNodeMarker {
    int getSlotCount();

    String getSlotName();

    ImmutableList getSlotItems();

    SlotLayout getSlotLayout();

    String getSlotLabel();

    SlotOffsets getSlotOffsets();

    SubtitleHolder getSlotTheme();

    String getId();
}
