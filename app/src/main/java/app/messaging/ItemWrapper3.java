/*
 * Unwraps the inner node through ReactionEntry.getWrappedNode and exposes it as a NamedRefHolder,
 * returning null when no inner node exists.
 */
package app.messaging;

public final class ItemWrapper3 extends ReactionEntry implements NameOwner {
    @Override
    public NameHolderProvider getNameHolderProvider() {
        ElementNode wrappedNode = ReactionEntry.getWrappedNode(this);
        if (wrappedNode != null) {
            return new NamedRefHolder(wrappedNode);
        }
        return null;
    }

    public ItemWrapper3(ElementNode elementNode) {
        super(elementNode);
    }
}
