/*
 * Supplies a burst emoji taken from the first cursor attachment. The attachment must be of type 7,
 * and its payload node must be the event-banner template; any missing link in that chain gives
 * null. The source is always the shared empty source, and no maximum count is set.
 */
package app.messaging;

import org.json.JSONObject;

public final class BurstEmojiExtractor implements MessageMetadataProvider {
    public static final BurstEmojiExtractor INSTANCE = new BurstEmojiExtractor(0);
    public static final ComposerFactory DEFAULT_SOURCE = DefaultEmptySource.INSTANCE;

    @Override
    public ComposerFactory getKey() {
        return DEFAULT_SOURCE;
    }

    public BurstEmojiExtractor() {
    }

    @Override
    public Integer getRequiredCapability() {
        return null;
    }

    @Override
    public MessageMetadata3 provide(CqlRowSource cursor, IndexedItemList items, RowConfig resultMap, StringListProvider resultWrapper, MessageContext messageContext, LayoutParams params, Extras context, int position) {
        // Only slot 0 is examined; a null or empty cursor exits before any attachment is read.
        if (cursor == null || cursor.getCount() == 0 || cursor.getContentType(0) != 7) {
            return null;
        }
        AttachmentData attachment = cursor.getAttachment(0);
        AttachmentPayload payload = attachment != null ? attachment.getPayload() : null;
        PayloadItem feedbackPayload = payload != null ? payload.getPayloadItem() : null;
        if (feedbackPayload == null) {
            return null;
        }
        PairHolder node = feedbackPayload.getNode();
        if (node == null) {
            return null;
        }
        GraphQlNode graphQlNode = (GraphQlNode) node;
        // Same template hash as the event banner adapter, read for the same burst_emoji field.
        if (GraphQlNode.typeNameHash(graphQlNode) != -1601365957) {
            return null;
        }
        JSONObject json = graphQlNode.json;
        String emoji = new JsonModelT8(json).getOptionalString("burst_emoji");
        // A blank emoji such as " " counts as absent.
        if (emoji == null || StringUtils.isBlank(emoji)) {
            return null;
        }
        return new XmaStringValue(emoji);
    }

    public BurstEmojiExtractor(int ignored) {
    }
}
