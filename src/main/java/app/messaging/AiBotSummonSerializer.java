/*
 * Writes AI bot summon metadata as JSON with four fields, a flag combining e2eeEnabled and
 * summonMessage, a session id, a flagged flag and an entry point, and adds it under
 * "ai_bot_summon_metadata". One shared INSTANCE is registered in MetadataJsonSerializer for two
 * message classes, and its key is the shared NullMetadataKey. Null strings go through
 * MessagingHelpers2.putNullJson, because JSONObject.put with a null value removes the key instead
 * of storing one.
 */
package app.messaging;

import org.json.JSONException;
import org.json.JSONObject;

public final class AiBotSummonSerializer implements PhotoListener {
    public static final AiBotSummonSerializer INSTANCE = new AiBotSummonSerializer(0);
    public static final NullMetadataKey KEY = NullMetadataKey.INSTANCE;

    public AiBotSummonSerializer() {
    }

    /**
     * The int argument is ignored; it only gives the INSTANCE initializer a distinct constructor.
     */
    public AiBotSummonSerializer(int i) {
    }

    @Override
    public final ComposerFactory getPhotoInfo() {
        return KEY;
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final void onPhoto(DwellRecord dwellRecord, MessageMetadata metadata) {
        Preconditions2.requireNonNull(dwellRecord);
        Preconditions2.requireNonNullParameter(metadata);
        AiBotSummonMetadata aiBotSummonMetadata = (AiBotSummonMetadata) metadata;
        // True only when both flags are set, e.g. e2eeEnabled true with summonMessage false writes
        // false.
        Boolean isE2eeSummon = Boolean.valueOf(aiBotSummonMetadata.e2eeEnabled && aiBotSummonMetadata.summonMessage);
        String threadSessionId = aiBotSummonMetadata.threadSessionId;
        boolean flagged = aiBotSummonMetadata.flagged;
        String entrypoint = aiBotSummonMetadata.entrypoint;
        JSONObject json = CollectionFactory.newObject();
        try {
            json.put("is_e2ee_summon_message", isE2eeSummon.booleanValue());
        } catch (JSONException e) {
        }
        try {
            if (threadSessionId == null) {
                MessagingHelpers2.putNullJson(json, "thread_session_id");
            } else {
                json.put("thread_session_id", threadSessionId);
            }
        } catch (JSONException e2) {
        }
        String flaggedKey = StringTable12.lookupString(663);
        try {
            json.put(flaggedKey, flagged);
        } catch (JSONException e3) {
        }
        try {
            if (entrypoint == null) {
                MessagingHelpers2.putNullJson(json, "entrypoint");
            } else {
                json.put("entrypoint", entrypoint);
            }
        } catch (JSONException e4) {
        }
        try {
            if (false) {
                throw (JSONException) null;
            }
            ResultWrapper.addMetadata(dwellRecord, json, "ai_bot_summon_metadata");
        } catch (JSONException e5) {
        }
    }
}
