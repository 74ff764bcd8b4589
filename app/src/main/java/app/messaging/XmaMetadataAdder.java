package app.messaging;

/**
 * Adds an XMA (collaboration request, contact share, sticker pack, story mention, open-action tiers,
 * ...) to a message row's send metadata: the provider it is keyed under, the XMA built from the row
 * at position (null when the row carries none), and a version (null for none).
 */
public interface XmaMetadataAdder {
    ComposerSpec getProvider();

    SendMetadataResult buildXma(CqlRowSource rowSource, IndexedItemList items, RowConfig rowConfig, StringListProvider strings, MessageContext messageContext, LayoutParams layoutParams, Extras extras, int position);

    Integer getVersion();
}
