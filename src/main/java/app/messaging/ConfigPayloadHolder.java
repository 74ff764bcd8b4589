/*
 * Wraps a tree node and exposes one nested config payload, located by a static ElementNode helper and
 * null when that helper finds none.
 */
package app.messaging;

public final class ConfigPayloadHolder extends ReactionEntry implements ConfigPayloadHolderLike {

    @Override
    public ConfigPayloadLike getConfigPayload() {
        ElementNode node = ElementNode.getNodeOf(this);
        return node != null ? new ConfigPayload(node) : null;
    }

    public ConfigPayloadHolder(ElementNode treeNode) {
        super(treeNode);
    }
}
