/*
 * Returns its single ItemWrapperHolder child as SettingsProvider, using getCachedChildNode with
 * one key rather than a nullable-tree read.
 */
package app.messaging;

public final class ItemChildHolder extends GraphQLTreeNode implements ConfigProvider {
    public ItemChildHolder(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public SettingsProvider getConfigHolder() {
        return (SettingsProvider) getCachedChildNode(ItemWrapperHolder.class, 126029995);
    }
}
