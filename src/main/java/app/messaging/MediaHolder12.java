/*
 * Wraps a tree node and yields a config payload holder built on the node a messaging helper
 * returns, or null when there is none.
 */
package app.messaging;

public final class MediaHolder12 extends ReactionEntry implements MediaHolderLike {

    @Override
    public ConfigPayloadHolderLike getConfigPayloadHolder() {
        ElementNode node = MessagingUiHelpers.getUserNode(this);
        return node != null ? new ConfigPayloadHolder(node) : null;
    }

    public MediaHolder12(ElementNode treeNode) {
        super(treeNode);
    }
}
