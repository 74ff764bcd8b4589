/*
 * Looks up a child by passing the string "Story" along with a numeric key, and wraps it as a
 * DetailNodeB or returns null.
 */
package app.messaging;

public final class StoryNode5 extends ReactionEntry implements HeaderSourceProvider {
    @Override
    public ArchiveNode getHeader() {
        ElementNode node = this.node.getNode("Story", 731434814);
        if (node != null) {
            return new DetailNodeB(node);
        }
        return null;
    }

    public StoryNode5(ElementNode elementNode) {
        super(elementNode);
    }
}
