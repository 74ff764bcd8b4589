/*
 * Unwraps the inner node via ReactionEntry.getWrappedNode and exposes it as a StoryNode5,
 * returning null when there is no inner node.
 */
package app.messaging;

public final class StoryRefHolder extends ReactionEntry implements HeaderHolder2 {
    @Override
    public HeaderSourceProvider getHeaderProvider() {
        ElementNode wrappedNode = ReactionEntry.getWrappedNode(this);
        if (wrappedNode != null) {
            return new StoryNode5(wrappedNode);
        }
        return null;
    }

    public StoryRefHolder(ElementNode elementNode) {
        super(elementNode);
    }
}
