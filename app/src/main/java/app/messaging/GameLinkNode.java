/*
 * Link node with three plain string fields, url, text and title, each read from its own field key;
 * GameInstanceNode reaches it through getLinkNode.
 */
package app.messaging;

public final class GameLinkNode extends GraphQLTreeNode implements GameLinkNodeType {
    public GameLinkNode(int tag, int[] arr) {
        super(tag, arr);
    }

    @Override
    public String getLinkUrl() {
        return getCachedNullableString(-1725001265);
    }

    @Override
    public String getLinkText() {
        return getCachedNullableString(1127243867);
    }

    @Override
    public String getLinkTitle() {
        return getCachedNullableString(568479733);
    }
}
