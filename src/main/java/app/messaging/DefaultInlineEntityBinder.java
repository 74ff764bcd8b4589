/*
 * Supplies inline-entity message metadata by building it from the message context's own metadata.
 * It keys itself on ComposerFactoryDefaults.DEFAULT and names no required capability.
 */
package app.messaging;

public final class DefaultInlineEntityBinder implements MessageMetadataProvider {
    public final ComposerFactory renderer;

    public DefaultInlineEntityBinder() {
        this.renderer = ComposerFactoryDefaults.DEFAULT;
    }

    @Override
    public final ComposerFactory getKey() {
        return this.renderer;
    }

    @Override
    public final Integer getRequiredCapability() {
        return null;
    }

    @Override
    public final MessageMetadata3 provide(CqlRowSource adapter, IndexedItemList itemList, RowConfig rowConfig, StringListProvider state, MessageContext messageContext, ListLayoutState recyclerViewLayoutState, Extras extras, int i) {
        // Every argument except messageContext is ignored, and only messageContext is
        // null-checked.
        Preconditions2.requireNonNullAt(messageContext, 5);
        return MessageMetadataBuilder.build(messageContext.getMetadata());
    }
}
