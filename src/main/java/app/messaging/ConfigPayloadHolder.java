/*
 * Wraps a tree node and exposes one nested config payload, located by a static TreeNode helper and
 * null when that helper finds none.
 */
package app.messaging;

public final class ConfigPayloadHolder extends ReactionEntry implements ConfigPayloadHolderLike {

    @Override
    public ConfigPayloadLike getConfigPayload() {
        TreeNode node = TreeNode.getNodeOf(this);
        return node != null ? new ConfigPayload(node) : null;
    }

    public ConfigPayloadHolder(TreeNode treeNode) {
        super(treeNode);
    }
}
