/*
 * Carries a media group id between a message and its caption. provide reads media_group_id from
 * the item's media_caption_association child into MediaCaptionMetadata, and onPhoto writes that id
 * back into a DwellRecord's JSON under the same association key, nested as {"media_group_id": id}.
 */
package app.messaging;

import org.json.JSONException;
import org.json.JSONObject;

public final class MediaCaptionProvider implements MessageMetadataProvider, PhotoListener {
    public static final MediaCaptionProvider INSTANCE = new MediaCaptionProvider(0);
    public static final ComposerFactory metadataType = MediaCaptionType.INSTANCE;

    public MediaCaptionProvider() {
    }

    @Override
    public void onPhoto(DwellRecord record, MessageMetadata3 metadata) {
        Preconditions2.checkNotNull(record);
        Preconditions2.checkNotNullArgument(metadata);

        // metadata must be a MediaCaptionMetadata with a non-null groupId, which is checked before
        // either put.
        MediaCaptionMetadata mediaCaptionMetadata = (MediaCaptionMetadata) metadata;
        JSONObject jsonMetadata = CollectionFactory.newJsonObject();
        String groupId = mediaCaptionMetadata.groupId;

        Preconditions2.checkNotNull(groupId);

        try {
            jsonMetadata.put("media_group_id", groupId);
        } catch (JSONException e) {

        }
        try {
            // put replaces any earlier association on the record; a JSONException from either put
            // is swallowed and the method carries on.
            record.json.put("media_caption_association", jsonMetadata);
        } catch (JSONException e) {

        }
    }

    @Override
    public ComposerFactory getKey() {
        return metadataType;
    }

    @Override
    public MessageMetadata3 provide(
            CqlRowSource cursor,
            IndexedItemList ruleChecker,
            RowConfig colIndex,
            StringListProvider dataProvider,
            MessageContext messageContext,
            LayoutParams cache,
            Extras showTimestamps,
            int position) {
        Preconditions2.checkNotNullParam(messageContext, 5);

        AdminMessageItem item = messageContext.provide();
        if (item == null) {
            return null;
        }

        String associationKey = "media_caption_association";
        // The item is cast to GraphQlNode; without the association child there is no metadata.
        GraphQlNode mediaCaptionNode = ((GraphQlNode) item).getChild(MediaCaptionNodeType.class, associationKey);

        if (mediaCaptionNode == null) {
            return null;
        } else {
            String mediaCaptionGroupId = MessagingHelpers2.optStringChecked("media_group_id", mediaCaptionNode.json);
            return new MediaCaptionMetadata(mediaCaptionGroupId);
        }
    }

    @Override
    public Integer getRequiredCapability() {
        return null;
    }

    @Override
    public boolean isReady() {
        return false;
    }

    public MediaCaptionProvider(int i) {
    }
}
