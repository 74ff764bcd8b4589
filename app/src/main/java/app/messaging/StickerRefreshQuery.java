/*
 * Top of a single-child chain ending at TitledItem: ItemChildWrapper, ItemChildHolder,
 * ItemWrapperHolder, TitledItemWrapper, then TitledItem's title and enabled flag.
 */
package app.messaging;

public final class StickerRefreshQuery extends GraphQLTreeNode implements ConfigWrapperProvider {
    public StickerRefreshQuery(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ConfigSourceProvider getItemChildWrapper() {
        return (ConfigSourceProvider) getCachedChildNodeAt(ItemChildWrapper.class, -1756425186);
    }
}
