/*
 * Follows the linked node under one key to a SectionItemListHolder, the same key and wrapper that
 * CalendarNative.getMeta uses, and returns null when there is no link.
 */
package app.messaging;

public final class SectionAccessor extends ReactionEntry implements MetaProvider {
    public SectionAccessor(ElementNode node) {
        super(node);
    }

    @Override
    public EntryProvider getEntryProvider() {
        var meta = treeReader.getLinkedNode(1986845751);
        return meta != null ? new SectionItemListHolder(meta) : null;
    }
}
