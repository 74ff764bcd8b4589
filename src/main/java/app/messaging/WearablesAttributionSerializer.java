/*
 * Writes wearables attribution metadata, an attribution id, an enabled flag and the deviceId
 * value, as JSON under "wearables_attribution_metadata". All three keys come from string tables,
 * and only the deviceId value can be null. It is registered for four message classes, each with
 * its own instance.
 */
package app.messaging;

import com.facebook.xapp.messaging.threadview.model.wearablesattribution.WearablesAttributionMessageMetadata;

import org.json.JSONException;
import org.json.JSONObject;

public final class WearablesAttributionSerializer implements PhotoListener {
    public final AttachmentAttributionKey key = AttachmentAttributionKey.INSTANCE;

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
        WearablesAttributionMessageMetadata wearablesAttributionMessageMetadata = (WearablesAttributionMessageMetadata) metadata;
        int attributionId = wearablesAttributionMessageMetadata.attributionId;
        boolean enabled = wearablesAttributionMessageMetadata.enabled;
        // The deviceId field is what fills the attributionTextKey entry.
        String attributionText = wearablesAttributionMessageMetadata.deviceId;
        JSONObject json = CollectionFactory.newObject();
        // The int id is stored as a decimal string, not a JSON number, e.g. 7 is written as "7".
        String attributionIdValue = String.valueOf(attributionId);
        String attributionIdKey = StringTable10.getString(23);
        try {
            json.put(attributionIdKey, attributionIdValue);
        } catch (JSONException e) {
        }
        String enabledKey = StringTable12.lookupString(661);
        try {
            // The flag is written as a JSON boolean.
            json.put(enabledKey, enabled);
        } catch (JSONException e) {
        }
        String attributionTextKey = StringTable12.lookupString(230);
        try {
            // A null deviceId goes through putNullJson because JSONObject.put with null would drop
            // the key.
            if (attributionText == null) {
                MessagingHelpers2.putNullJson(json, attributionTextKey);
            } else {
                json.put(attributionTextKey, attributionText);
            }
        } catch (JSONException e) {
        }
        try {
            if (false) {
                throw (JSONException) null;
            }
            ResultWrapper.addMetadata(dwellRecord, json, "wearables_attribution_metadata");
        } catch (JSONException e) {
        }
    }
}
