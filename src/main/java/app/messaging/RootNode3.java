package app.messaging;

/**
 * Top-level view over a node that fans out to four optional parts: media, page, flag and counts.
 * Media, flag and counts are fetched by their own numeric keys, while the page comes from
 * MessengerUtils.getPrimaryTree. Each getter returns null when its part is missing and a fresh
 * wrapper otherwise.
 */
public final class RootNode3 extends ReactionEntry implements RootProvider {
    @Override
    public ScoreProvider getMedia() {
        ElementNode node = this.node.getNode(3480);
        if (node != null) {
            return new UserHolderWrapper(node);
        }
        return null;
    }

    @Override
    public ItemCollaborators getPage() {
        ElementNode primaryTree = MessengerUtils.getPrimaryTree(this);
        if (primaryTree != null) {
            return new PageNode3(primaryTree);
        }
        return null;
    }

    @Override
    public EnabledProvider3 getFlag() {
        ElementNode node = this.node.getNode(48314632);
        if (node != null) {
            return new FlagNode10(node);
        }
        return null;
    }

    @Override
    public SettingProvider2 getCountsRoot() {
        ElementNode node = this.node.getNode(-578835181);
        if (node != null) {
            return new CountsHolder(node);
        }
        return null;
    }

    public RootNode3(ElementNode elementNode) {
        super(elementNode);
    }
}
