/*
 * The interface that ReplyPreviewBuilder, WaveformAudioBuilder, DocAttachmentBuilder,
 * MediaRowBuilder and FallbackTextBuilder implement under the name RowBuilder, which the first
 * commit also gives to a class (RowBuilder.java); it stands here under its own name. The rule
 * handlers (NoOpRuleHandler, AttachmentRuleHandler, StickerRuleHandler, ...) implement it too,
 * under the name RuleHandler.
 */
package app.messaging;

import com.facebook.xapp.messaging.capability.vector.Capabilities;

public interface RowBuilder4 {
    StickerBaseModel buildRowItem(CqlRowSource cqlRowSource, IndexedItemList indexedItemList, StringListProvider stringListProvider, Capabilities capabilities, LayoutParams layoutParams, Extras extras, int i, int i2);
}
