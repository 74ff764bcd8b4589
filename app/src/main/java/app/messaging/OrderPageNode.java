/*
 * Describes one page of order slots: a count, name, label, layout enum, list of OrderUriListNode
 * items, an OrderActionNode, an OrderNoteNode and an id. PageItemNode reads the very same field
 * keys for every matching getter and differs only in the child classes it builds, so the two
 * classes share one field layout.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class OrderPageNode extends GraphQlTree implements ItemSlots {

    public OrderPageNode(int offset, int[] layout) {
        super(offset, layout);
    }

    /**
     * Returns a primitive int, so the count has no null case.
     */
    @Override
    public int getSlotCount() {
        return getIntValue(1932333101);
    }

    @Override
    public String getSlotName() {
        return getCachedNullableString(640036448);
    }

    /**
     * Each element is an OrderUriListNode, which is itself a list of OrderUriNode entries.
     */
    @Override
    public ImmutableList<? extends CategoryListHolder> getSlotItems() {
        return getCachedTreeList(845854766, OrderUriListNode.class, 1279782764);
    }

    /**
     * Uses SlotLayout.UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the default argument.
     */
    @Override
    public SlotLayout getSlotLayout() {
        return (SlotLayout) getCachedEnum(222999587, SlotLayout.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public String getSlotLabel() {
        return getCachedNullableString(-391240450);
    }

    /**
     * Built as OrderActionNode, which supplies a name and a URI built as UriLeafNode;
     * DetailBlockWrapper reads the same field key.
     */
    @Override
    public ProfileInfoHolder getSlotBounds() {
        return (ProfileInfoHolder) getCachedNullableTree(3433103, OrderActionNode.class, -482235278);
    }

    /**
     * Built as OrderNoteNode, whose only value is a nullable heading.
     */
    @Override
    public TitleHolder4 getSlotStyle() {
        return (TitleHolder4) getCachedNullableTree(185007539, OrderNoteNode.class, 2021723306);
    }

    @Override
    public String getId() {
        return getIdValue();
    }
}
