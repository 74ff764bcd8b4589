/*
 * Writes the assistant request fields of an AgentRequest as JSON under
 * "meta_ai_support_assistant_metadata", and writes nothing when the request id is null. Unlike the
 * other listeners here it reports isReady() true, so MetadataJsonSerializer.serialize uses it only
 * when includeAll is set, and serializeToString, which passes false, never includes it. A single
 * shared INSTANCE is registered for HiddenListItem messages.
 */
package app.messaging;

import org.json.JSONException;
import org.json.JSONObject;

public final class MetaAiSupportSerializer implements PhotoListener {
    public static final MetaAiSupportSerializer INSTANCE = new MetaAiSupportSerializer(0);
    public static final RoutedSendFilterFactory KEY = RoutedSendFilterFactory.INSTANCE;

    public MetaAiSupportSerializer() {
    }

    /**
     * The int argument is ignored and only serves the INSTANCE initializer.
     */
    public MetaAiSupportSerializer(int i) {
    }

    @Override
    public final ComposerFactory getPhotoInfo() {
        return KEY;
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final void onPhoto(DwellRecord dwellRecord, MessageMetadata metadata) {
        Preconditions2.requireNonNull(dwellRecord);
        Preconditions2.requireNonNullParameter(metadata);
        AgentRequest agentRequest = (AgentRequest) metadata;
        String requestId = agentRequest.requestId;
        // The request id gates the whole record; assistant id, slug and thread id may each be null
        // and then take their null path.
        if (requestId != null) {
            String assistantId = agentRequest.assistantId;
            String assistantSlug = agentRequest.assistantSlug;
            Long threadFbid = agentRequest.threadFbid;
            JSONObject json = CollectionFactory.newObject();
            String requestIdKey = StringTable8.getConstant(21);
            try {
                json.put(requestIdKey, requestId);
            } catch (JSONException e) {
            }
            String assistantIdKey = StringTable3.lookupString(24);
            try {
                if (assistantId == null) {
                    MessagingHelpers2.putNullJson(json, assistantIdKey);
                } else {
                    json.put(assistantIdKey, assistantId);
                }
            } catch (JSONException e2) {
            }
            String assistantSlugKey = StringTable13.getStringByIndex(1440);
            try {
                if (assistantSlug == null) {
                    MessagingHelpers2.putNullJson(json, assistantSlugKey);
                } else {
                    json.put(assistantSlugKey, assistantSlug);
                }
            } catch (JSONException e3) {
            }
            String threadFbidKey = StringTable13.getStringByIndex(1630);
            try {
                // The thread id is written as its decimal string, e.g. 987L gives "987", and a
                // null id as JSONObject.NULL, which put stores directly instead of going through
                // putNullJson.
                json.put(threadFbidKey, threadFbid != null ? String.valueOf(threadFbid) : JSONObject.NULL);
            } catch (JSONException e4) {
            }
            try {
                if (false) {
                    throw (JSONException) null;
                }
                ResultWrapper.addMetadata(dwellRecord, json, "meta_ai_support_assistant_metadata");
            } catch (JSONException e5) {
            }
        }
    }
}
