/*
 * Wraps a GraphQlTree node whose one field is read through getCachedNullableTree, built as an
 * ItemListNode6 and returned as the ItemVariantList weight.
 */
package app.messaging;

public final class ItemHolder7 extends GraphQlTree implements WeightProvider {
    public ItemHolder7(int typeTag, int[] fieldIndexes) {
        super(typeTag, fieldIndexes);
    }

    @Override
    public ItemVariantList getWeight() {
        return (ItemVariantList) getCachedNullableTree(459927542, ItemListNode6.class, -186408031);
    }
}
