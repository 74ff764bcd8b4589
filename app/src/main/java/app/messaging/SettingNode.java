/*
 * Exposes an id, read through ContinuationHelper, and an optional setting child. The setting child
 * is wrapped as VisibilityHolder4 and is null when absent.
 */
package app.messaging;

public final class SettingNode extends ReactionEntry implements VoteItem {
    @Override
    public FlagHolder48 getSetting() {
        ElementNode node = this.node.getNode(987454816);
        if (node != null) {
            return new VisibilityHolder4(node);
        }
        return null;
    }

    @Override
    public String getId() {
        return ContinuationHelper.getId(this);
    }

    public SettingNode(ElementNode elementNode) {
        super(elementNode);
    }
}
