/*
 * Gives optional access to a SectionItemList: the child under one key is wrapped, and null is
 * returned when no child exists.
 */
package app.messaging;

public final class SectionItemListHolder extends ReactionEntry implements EntryProvider {
    public SectionItemListHolder(ElementNode node) {
        super(node);
    }

    @Override
    public ListHolder3 getEntry() {
        var child = treeReader.getChildNode(-1218804412);
        return child != null ? new SectionItemList(child) : null;
    }
}
