/*
 * Offers the shared EmptyProvider2.INSTANCE as metadata when items holds a non-null entry at
 * position, and null otherwise. No other argument is read, no capability is required, and getKey
 * returns ComposerSettings.INSTANCE.
 */
package app.messaging;

public final class NullableOptionProvider implements MessageMetadataProvider {
    public final ComposerFactory defaultValue = ComposerSettings.INSTANCE;

    @Override
    public MessageMetadata3 provide(CqlRowSource rows, IndexedItemList items, RowConfig config, StringListProvider strings, MessageContext context,
                                    LayoutParams layout, Extras args, int position) {
        Preconditions2.checkNotNullAt(items, 1);
        EmptyProvider2 provider = EmptyProvider2.INSTANCE;
        return items.getItem(position) == null ? null : provider;
    }

    @Override
    public Integer getRequiredCapability() {
        return null;
    }

    @Override
    public ComposerFactory getKey() {
        return this.defaultValue;
    }
}
