/*
 * Returns the shared UnsentXmaResult for a row the item list reports as unsent, and null
 * otherwise. No other argument is read.
 */
package app.messaging;

public final class ConditionalXmaAdder implements MessageMetadataProvider {
    /**
     * Shared stateless instance, built through the int constructor.
     */
    public static final ConditionalXmaAdder instance = new ConditionalXmaAdder(0);
    public static final ComposerSpec provider = ConditionalXmaSpec.instance;

    public ConditionalXmaAdder() {
    }

    @Override
    public Integer getRequiredCapability() {
        return null;
    }

    @Override
    public ComposerSpec getKey() {
        return provider;
    }

    @Override
    public SendMetadataResult provide(CqlRowSource cqlRowSource, IndexedItemList itemList, RowConfig rowConfig, StringListProvider stringListProvider, MessageContext messageContext, LayoutParams viewGroupLayoutParams, Extras bindContext, int i) {
        Preconditions2.checkNotNull(itemList, 1);
        if (itemList.isUnsent(i)) {
            return UnsentXmaResult.instance;
        }
        return null;
    }

    public ConditionalXmaAdder(int i) {
    }
}
