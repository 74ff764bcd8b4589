package app.messaging;

/**
 * Gives a message row one piece of metadata (hatch attribution, lyrics cue, media caption,
 * forward info, layout or style flags, screener question, ...): the type it is keyed under, the
 * metadata built from the row at position (null when the row has none), and a priority (null for
 * none).
 */
public interface MessageMetadataProvider {
    ComposerFactory getMetadataType();

    MessageMetadata3 buildMetadata(CqlRowSource rowSource, IndexedItemList items, RowConfig rowConfig, StringListProvider strings, MessageContext messageContext, LayoutParams layoutParams, Extras extras, int position);

    Integer getPriority();
}
