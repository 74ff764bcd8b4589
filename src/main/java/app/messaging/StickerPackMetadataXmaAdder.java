/*
 * Builds sticker pack metadata for the message at a given position, taking the pack id and sticker
 * id from whichever source holds them. When the row has no numeric sticker id, both come only from
 * the sticker data of the message context's adapted item. Otherwise a row source is used, either
 * the one passed in or one re-resolved through messageHelper, and it is combined with the
 * context's sticker data through ordered fallbacks. Emoji, score and send fields always come from
 * the context's sticker data.
 */
package app.messaging;

import com.facebook.xapp.messaging.threadview.model.sticker.StickerPackMetadata;

public final class StickerPackMetadataXmaAdder implements MessageMetadataProvider {
    /**
     * Used only when a row's sticker source is 1, to fetch that row's own row source in place of
     * the one passed in.
     */
    public final ResultSetResolver messageHelper;
    public final ComposerSpec provider;

    public StickerPackMetadataXmaAdder(ResultSetResolver resultSetResolver) {
        this.messageHelper = resultSetResolver;
        this.provider = StickerPackMetadataKey.instance;
    }

    @Override
    public ComposerSpec getKey() {
        return this.provider;
    }

    @Override
    public SendMetadataResult provide(CqlRowSource result, IndexedItemList rows, RowConfig config, StringListProvider keyRows, MessageContext providerRegistry, LayoutParams context, Extras messagingConfig, int position) {
        Preconditions2.checkNotNull(context, 0);
        Preconditions2.checkNotNull(rows, 1);
        Preconditions2.checkNotNull(keyRows, 3);
        Preconditions2.checkNotNull(config, 4);
        Preconditions2.checkNotNull(providerRegistry, 5);
        Preconditions2.checkNotNull(messagingConfig, 6);
        Long stickerId = rows.getStickerId(position);
        String stickerPackId;
        String stickerIdText;
        StickerData stickerData;
        // No numeric sticker id: the adapted item is the only source, and a missing item or
        // missing sticker data gives no metadata. The pack id may stay null here, but the sticker
        // id text becomes "" when absent.
        if (stickerId == null) {
            AdaptedItem provide = providerRegistry.provide();
            if (provide == null) {
                return null;
            }
            stickerData = provide.getStickerData();
            if (stickerData == null) {
                return null;
            }
            stickerPackId = stickerData.optIdString("sticker_pack_id");
            stickerIdText = stickerData.optString("sticker_id");
            if (stickerIdText == null) {
                stickerIdText = "";
            }
        } else {
            Number stickerSource = rows.getStickerSource(position);
            // A null sticker source counts as 0, so such rows use the caller's row source.
            int intValue = stickerSource != null ? stickerSource.intValue() : 0;
            if (intValue == 1) {
                result = (CqlRowSource) this.messageHelper.apply(rows, position);
                if (result == null) {
                    return null;
                }
            } else if (result == null) {
                return null;
            }
            // Row 0 is read below, so an empty source must end here.
            if (result.getCount() == 0) {
                return null;
            }
            AdaptedItem provide = providerRegistry.provide();
            stickerData = provide != null ? provide.getStickerData() : null;
            boolean isStickerRow = false;
            MetadataJson primary = null;
            MetadataJson secondary = null;
            // Attachment type 15 at row 0 marks a sticker row. Only then do the row item's sticker
            // data and the row's sticker-id text join the fallbacks; otherwise primary and
            // secondary stay null.
            if (result.getContentType(0) == 15) {
                isStickerRow = true;
                AdaptedItem rowItem = result.getAdaptedItem(0);
                secondary = rowItem != null ? rowItem.getStickerData() : null;
                primary = stickerData;
                // Rows resolved through the helper take their sticker data from the row itself
                if (intValue == 1) {
                    primary = secondary;
                    secondary = null;
                }
            }
            // Pack id candidates in priority order, primary then secondary; the first non-empty
            // one wins. If both are null or empty, the row's pack id column is stringified, or ""
            // when null. Example: primary gives "" and secondary gives "42", so the result is
            // "42".
            String[] strArr = {primary != null ? primary.optIdString("sticker_pack_id") : null, secondary != null ? secondary.optIdString("sticker_pack_id") : null};
            int packIndex = 0;
            while (true) {
                if (packIndex >= 2) {
                    Long rowPackId = result.getStickerPackId(0);
                    stickerPackId = rowPackId != null ? ProviderFactory.toStringValue(rowPackId) : "";
                    break;
                }
                stickerPackId = strArr[packIndex];
                if (stickerPackId != null && stickerPackId.length() != 0) {
                    break;
                }
                packIndex++;
            }
            // Three sticker id candidates tried in order. If all are null or empty, the numeric
            // stickerId is stringified, so this path never yields null. Example: no text anywhere
            // and stickerId 7 gives "7".
            String[] strArr2 = {primary != null ? primary.optString("sticker_id") : null, secondary != null ? secondary.optString("sticker_id") : null, isStickerRow ? result.getStickerIdText(0) : null};
            int idIndex = 0;
            while (true) {
                if (idIndex >= 3) {
                    stickerIdText = ProviderFactory.toStringValue(stickerId);
                    break;
                }
                stickerIdText = strArr2[idIndex];
                if (stickerIdText != null && stickerIdText.length() != 0) {
                    break;
                }
                idIndex++;
            }
        }
        // These fields read stickerData from the context item even when primary came from the row
        // (source 1). Each is null when stickerData or its sub-object is missing.
        MetadataJson emojiInfo = stickerData != null ? stickerData.getEmojiInfo() : null;
        String emoji = emojiInfo != null ? emojiInfo.optString("emoji") : null;
        MetadataJson scoreInfo = stickerData != null ? stickerData.getEmojiInfo() : null;
        Integer score = scoreInfo != null ? Integer.valueOf(scoreInfo.json.optInt("score")) : null;
        MetadataJson sendInfo = stickerData != null ? stickerData.getSendInfo() : null;
        String sendAttribute = sendInfo != null ? sendInfo.optString(StringResources.getString(265)) : null;
        sendInfo = stickerData != null ? stickerData.getSendInfo() : null;
        String itemKey = sendInfo != null ? sendInfo.optString("item_key") : null;
        sendInfo = stickerData != null ? stickerData.getSendInfo() : null;
        String questId = sendInfo != null ? sendInfo.optString("quest_id") : null;
        sendInfo = stickerData != null ? stickerData.getSendInfo() : null;
        String rewardId = sendInfo != null ? sendInfo.optString("reward_id") : null;
        sendInfo = stickerData != null ? stickerData.getSendInfo() : null;
        String stickerSendId = sendInfo != null ? sendInfo.optString("sticker_send_id") : null;
        sendInfo = stickerData != null ? stickerData.getSendInfo() : null;
        String sessionId = sendInfo != null ? sendInfo.optString("session_id") : null;
        sendInfo = stickerData != null ? stickerData.getSendInfo() : null;
        String source = sendInfo != null ? sendInfo.optString("source") : null;
        sendInfo = stickerData != null ? stickerData.getSendInfo() : null;
        String sendExtra = sendInfo != null ? sendInfo.optString(StringTable3.lookupString(1652)) : null;
        // The nulls and false are constructor slots this adder never fills.
        return new StickerPackMetadata(null, score, null, stickerPackId, stickerIdText, null, emoji, sendAttribute, itemKey, questId, rewardId, stickerSendId, sessionId, source, sendExtra, false);
    }

    @Override
    public Integer getRequiredCapability() {
        return null;
    }
}
