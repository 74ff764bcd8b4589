/*
 * Wraps the child node returned by getNonNullChild in a RootOwnerNode, with no null check made
 * before wrapping.
 */
package app.messaging;

public final class ItemsContainerNode extends ReactionEntry implements ScopeHolderE {
    @Override
    public RootOwnerView getScopeE() {
        ElementNode node = MessagingHelpers2.getNonNullChild(this.treeReader, -1357731903);
        return new RootOwnerNode(node);
    }

    public ItemsContainerNode(ElementNode node) {
        super(node);
    }
}
