/*
 * Supplies message metadata for thread rows: getSpec always returns the DefaultMediaSpec
 * singleton, getPriority gives no priority, and buildRowModel turns the extras' fields into a
 * TextAttribution.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class ThreadSpecFactory implements MessageMetadataProvider {
    public static final ThreadSpecFactory INSTANCE = new ThreadSpecFactory(0);
    public static final ComposerFactory defaultSpec = DefaultMediaSpec.INSTANCE;

    public ThreadSpecFactory() {}

    @Override // X.MessageMetadataProvider
    public ComposerFactory getKey() {
        return defaultSpec;
    }

    /**
     * Returns null when extras has no name, so such rows get no attribution; otherwise name,
     * subtitle, tag, timestamp and hint are copied as they are, and all but name may be null.
     */
    @Override // X.MessageMetadataProvider
    public MessageMetadata3 provide(
            CqlRowSource cqlRow,
            IndexedItemList messageItems,
            RowConfig config,
            StringListProvider strings,
            MessageContext context,
            LayoutParams layoutParams,
            Extras extras,
            int index) {
        Preconditions2.checkNotNullArgument(extras);

        String replierName = extras.name;
        if (replierName == null) return null;

        TextAttribution attribution = new TextAttribution();
        attribution.name = replierName;
        attribution.subtitle = extras.subtitle;
        attribution.tag = extras.tag;
        attribution.timestamp = extras.timestamp;
        attribution.hint = extras.hint;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return attribution;
    }

    @Override // X.MessageMetadataProvider
    public Integer getRequiredCapability() {
        return null;
    }

    public ThreadSpecFactory(int i) {}
}
