/*
 * Top of the weight chain: getWeightProvider reads one child through getCachedTreeField as an
 * ItemHolder7, which in turn exposes the ItemListNode6 variant list.
 */
package app.messaging;

public final class ItemHolderWrapper extends GraphQlTree implements WeightHolder {
    public ItemHolderWrapper(int typeTag, int[] fieldIndexes) {
        super(typeTag, fieldIndexes);
    }

    @Override
    public WeightProvider getWeightProvider() {
        return (WeightProvider) getCachedTreeField(
                ItemHolder7.class,
                988440026
        );
    }
}
