/*
 * Exposes one child node, read under a fixed key as a TagWrapperNode and returned cast to
 * BotIdProvider.
 */
package app.messaging;

public final class BlockNode extends GraphQlTree implements BadgeProvider {
    public BlockNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public BotIdProvider getBadge() {
        return (BotIdProvider) getCachedNullableTree(-1214132901, TagWrapperNode.class, 1104101513);
    }
}
