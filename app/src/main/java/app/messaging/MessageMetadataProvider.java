package app.messaging;

/**
 * Gives a message row one piece of metadata (hatch attribution, lyrics cue, media caption,
 * forward info, layout or style flags, screener question, an XMA, ...): the key it is put under,
 * the metadata built from the row at position (null when the row has none), and the capability
 * the thread must have for it to be asked (null for none).
 */
public interface MessageMetadataProvider {
    ComposerFactory getKey();

    MessageMetadata3 provide(CqlRowSource rowSource, IndexedItemList items, RowConfig rowConfig, StringListProvider strings, MessageContext messageContext, LayoutParams layoutParams, Extras extras, int position);

    Integer getRequiredCapability();
}
