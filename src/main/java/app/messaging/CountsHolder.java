package app.messaging;

/**
 * Resolves one optional child of the wrapped node by numeric key and exposes it as a
 * CountsContainer, returning null when the child is absent.
 */
public final class CountsHolder extends ReactionEntry implements SettingProvider2 {
    @Override
    public CountsProvider getSetting() {
        ElementNode node = this.node.getNode(-842362209);
        if (node != null) {
            return new CountsContainer(node);
        }
        return null;
    }

    public CountsHolder(ElementNode elementNode) {
        super(elementNode);
    }
}
