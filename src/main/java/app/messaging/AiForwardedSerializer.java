/*
 * Writes forwarded-from-AI metadata as JSON, two booleans and the source thread id, and adds it
 * under "ai_forwarded_metadata". It is registered for HiddenListItem and TextMessageItem messages.
 */
package app.messaging;

import com.facebook.xapp.messaging.threadview.model.aibotforwarded.AiForwardedMetadata;

import org.json.JSONException;
import org.json.JSONObject;

public final class AiForwardedSerializer implements PhotoListener {
    public final AiForwardedKey key = AiForwardedKey.INSTANCE;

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
        AiForwardedMetadata aiForwardedMetadata = (AiForwardedMetadata) metadata;
        // Both booleans are written as JSON booleans, not strings.
        boolean generatedByMetaAi = aiForwardedMetadata.generatedByMetaAi;
        boolean metaAiAttributed = aiForwardedMetadata.metaAiAttributed;
        Long l = aiForwardedMetadata.sourceThreadFbid;
        // The Long id becomes its decimal string, e.g. 1234L gives "1234", so the JSON carries a
        // string rather than a number; a null id stays null.
        String sourceThreadFbid = l != null ? String.valueOf(l) : null;
        JSONObject json = CollectionFactory.newObject();
        try {
            json.put("is_generated_by_meta_ai", generatedByMetaAi);
        } catch (JSONException e) {
        }
        try {
            json.put("is_meta_ai_attributed", metaAiAttributed);
        } catch (JSONException e) {
        }
        try {
            // A missing id goes through putNullJson because JSONObject.put with a null value would
            // drop the key.
            if (sourceThreadFbid == null) {
                MessagingHelpers2.putNullJson(json, "source_thread_fbid");
            } else {
                json.put("source_thread_fbid", sourceThreadFbid);
            }
        } catch (JSONException e) {
        }
        try {
            if (false) {
                throw (JSONException) null;
            }
            ResultWrapper.addMetadata(dwellRecord, json, "ai_forwarded_metadata");
        } catch (JSONException e) {
        }
    }
}
