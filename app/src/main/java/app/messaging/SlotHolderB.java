package app.messaging;

/**
 * A GraphQL node with one section group child, which some models read as getSectionGroup and
 * others as getSlotB (the same field), so each name hands on to the other.
 */
public interface SlotHolderB extends GraphQlNodeMarker {
    default SectionGroupApi getSectionGroup() {
        return getSlotB();
    }

    default SectionGroupApi getSlotB() {
        return getSectionGroup();
    }
}
