/*
 * ItemsHolder5 wraps a nullable Items node under the same key that EntriesHolder uses for Entries.
 */
package app.messaging;

public final class ItemsHolder5 extends GraphQlTree implements ItemsHolderInfo {
    public ItemsHolder5(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ItemsInfo getItems() {
        return (ItemsInfo) getCachedNullableTree(-1136834873, Items.class, 667906760);
    }
}
