/*
 * Middle link in a chain: ItemChildHolder reaches this node, and this node yields a
 * TitledItemWrapper typed as SettingsHolder.
 */
package app.messaging;

public final class ItemWrapperHolder extends GraphQLTreeNode implements SettingsProvider {
    public ItemWrapperHolder(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public SettingsHolder getSettingsHolder() {
        return (SettingsHolder) getCachedNullableTree(-664008627, TitledItemWrapper.class, 717993062);
    }
}
