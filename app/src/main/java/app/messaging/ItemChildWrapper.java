/*
 * Holds one nullable ItemChildHolder, exposed as ConfigProvider, forming the step between
 * StickerRefreshQuery and ItemChildHolder.
 */
package app.messaging;

public final class ItemChildWrapper extends GraphQLTreeNode implements ConfigSourceProvider {
    public ItemChildWrapper(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ConfigProvider getConfigProvider() {
        return (ConfigProvider) getCachedNullableTree(92645877, ItemChildHolder.class, 930552731);
    }
}
