/*
 * Top of the reaction chain: the keyed child becomes a ReactionList, leading on to
 * ReactionMetaList and InboxUser, with null if absent.
 */
package app.messaging;

public final class ReactionListHolder extends BaseModel2 implements PageInfoHolder {
    @Override
    public PageInfoSource getPageInfoSource() {
        ElementNode node = this.treeReader.getNode(1842863589);
        return node != null ? new ReactionList(node) : null;
    }

    public ReactionListHolder(ElementNode treeReader) {
        super(treeReader);
    }
}
