/*
 * Mirrors OrderPageNode field for field: count, name, label, layout, item lists, an action child,
 * a theme child and an id, all under the same field keys. Only the built child types differ:
 * ImageUriListNode, ImageActionNode and BadgeTextNode.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class PageItemNode extends GraphQlTree implements ItemSlotsAlt {

    public PageItemNode(int offset, int[] layout) {
        super(offset, layout);
    }

    /**
     * Returns a primitive int under the same key as OrderPageNode's slot count.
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
     * Each element is an ImageUriListNode holding ImageUriNode3 topics.
     */
    @Override
    public ImmutableList<? extends TopicListHolder> getSlotItems() {
        return getCachedTreeList(845854766, ImageUriListNode.class, 1856191250);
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
     * Built as ImageActionNode, which pairs a name with an ImageUriLeafNode target.
     */
    @Override
    public NamedPreviewHolder getSlotOffsets() {
        return (NamedPreviewHolder) getCachedNullableTree(3433103, ImageActionNode.class, 293223402);
    }

    /**
     * Built as BadgeTextNode, whose only value is a nullable subtitle.
     */
    @Override
    public SubtitleHolder getSlotTheme() {
        return (SubtitleHolder) getCachedNullableTree(185007539, BadgeTextNode.class, -1278283339);
    }

    @Override
    public String getId() {
        return getIdValue();
    }
}
