/*
 * Attaches DefaultStyle2.INSTANCE to rows that LayoutEligibility accepts and nothing to other
 * rows, under the StyleFlagType key.
 */
package app.messaging;

public final class StyleFlagProvider implements MessageMetadataProvider {

    public static final StyleFlagProvider INSTANCE = new StyleFlagProvider(0);
    public static final ComposerFactory metadataType = StyleFlagType.INSTANCE;

    public StyleFlagProvider() {
    }

    @Override
    public ComposerFactory getKey() {
        return metadataType;
    }

    @Override
    public MessageMetadata3 provide(
            CqlRowSource cursor, IndexedItemList ruleChecker, RowConfig colIndex,
            StringListProvider dataProvider, MessageContext messageContext, LayoutParams cache,
            Extras showTimestamps, int position) {
        // Only the cursor decides the result; every other argument is ignored, and the shared
        // instance is returned rather than a new object.
        return LayoutEligibility.isEligible(cursor) ? DefaultStyle2.INSTANCE : null;
    }

    @Override
    public Integer getRequiredCapability() {
        return null;
    }

    public StyleFlagProvider(int i) {
    }
}
