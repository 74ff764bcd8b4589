/*
 * Outer link of the price chain: getCachedTreeField reads an ItemNodeHolder child, and that
 * child's getPrice then supplies the ItemNode6 label.
 */
package app.messaging;

public final class ItemNodeWrapper extends GraphQlTree implements PriceHolder2 {
    public ItemNodeWrapper(int typeTag, int[] fieldIndexes) {
        super(typeTag, fieldIndexes);
    }

    @Override
    public PriceProvider getPriceProvider() {
        return (PriceProvider) getCachedTreeField(
                ItemNodeHolder.class,
                847063826
        );
    }
}
