/*
 * Writes the sticker pack id and sticker id of StickerPackMetadata as JSON under "sticker"; its
 * key is a MetadataKey built from the StickerPackMetadata class.
 */
package app.messaging;

import com.facebook.xapp.messaging.threadview.model.sticker.StickerPackMetadata;

import org.json.JSONException;
import org.json.JSONObject;

public final class StickerSerializer implements PhotoListener {
    /**
     * Each instance builds its own key, and the map registers separate instances for two message
     * classes.
     */
    public final MetadataKey key = new MetadataKey(StickerPackMetadata.class, null);

    @Override
    public final ComposerFactory getPhotoInfo() {
        return this.key;
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final void onPhoto(DwellRecord dwellRecord, MessageMetadata metadata) {
        Preconditions2.requireNonNull(dwellRecord);
        Preconditions2.requireNonNullParameter(metadata);
        StickerPackMetadata stickerPackMetadata = (StickerPackMetadata) metadata;
        String stickerId = stickerPackMetadata.stickerId;
        String stickerPackId = stickerPackMetadata.stickerPackId;
        JSONObject json = CollectionFactory.newObject();
        try {
            // The pack id is checked before being stored, while the sticker id may be null and
            // then goes through putNullJson, since JSONObject.put with null would remove the key.
            Preconditions2.requireNonNull(stickerPackId);
            json.put("sticker_pack_id", stickerPackId);
        } catch (JSONException e) {
        }
        try {
            if (stickerId == null) {
                MessagingHelpers2.putNullJson(json, "sticker_id");
            } else {
                json.put("sticker_id", stickerId);
            }
        } catch (JSONException e2) {
        }
        try {
            if (false) {
                throw (JSONException) null;
            }
            ResultWrapper.addMetadata(dwellRecord, json, "sticker");
        } catch (JSONException e3) {
        }
    }
}
