/*
 * Wraps a tree node to expose an optional ID child, read by integer field key, and a
 * config-enabled flag computed by a shared UI helper.
 */
package app.messaging;

public final class ConfigPayload extends ReactionEntry implements ConfigPayloadLike {

    @Override
    public IdType getIdNode() {
        ElementNode node = tree.getTreeField(860661479);
        return node != null ? new IdNode11(node) : null;
    }

    @Override
    public boolean isConfigEnabled() {
        return UiHelpers3.isConfigBoolEnabled(this);
    }

    public ConfigPayload(ElementNode treeNode) {
        super(treeNode);
    }
}
