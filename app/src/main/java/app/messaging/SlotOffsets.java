/*
 * A slot group's offsets child (ItemSlotsAlt.getSlotOffsets): PageItemNode reads it as a
 * NamedPreviewHolder, Item3 as a PageInfoHolder; its callers read no member of it here.
 */
package app.messaging;

public interface SlotOffsets {
}
