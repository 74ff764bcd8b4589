/*
 * Marks rows accepted by LayoutEligibility for vertical layout, returning
 * LayoutOrientation.VERTICAL or null under the VerticalLayoutType key. MobileConfigLayoutProvider
 * reports the same key but decides from the cursor's first value and a config flag instead.
 */
package app.messaging;

public final class VerticalLayoutProvider implements MessageMetadataProvider {
    public static final VerticalLayoutProvider INSTANCE = new VerticalLayoutProvider(0);
    public static final ComposerFactory metadataType = VerticalLayoutType.INSTANCE;

    public VerticalLayoutProvider() {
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
        return LayoutEligibility.isEligible(cursor) ? LayoutOrientation.VERTICAL :
                null;
    }

    @Override
    public Integer getRequiredCapability() {
        return null;
    }

    public VerticalLayoutProvider(int i) {
    }
}
