/*
 * Returns the shared ContentTypeResult only for a type-7 attachment at row 0 whose target type is
 * 15. Null or empty sources, other attachment types, null target types and other values give null.
 */
package app.messaging;

public final class ContentType15XmaAdder implements MessageMetadataProvider {
    /**
     * Shared stateless instance, built through the int constructor.
     */
    public static final ContentType15XmaAdder instance = new ContentType15XmaAdder(0);
    public static final ComposerSpec provider = DefaultXmaProvider.instance;

    public ContentType15XmaAdder() {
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
        if (cqlRowSource != null && cqlRowSource.getCount() != 0 && cqlRowSource.getContentType(0) == 7) {
            Number targetType = cqlRowSource.getTargetType(0);
            if (targetType != null && targetType.intValue() == 15) {
                return ContentTypeResult.instance;
            }
            return null;
        }
        return null;
    }

    public ContentType15XmaAdder(int i) {
    }
}
