/*
 * Builds redirect entry-context metadata from the ad context JSON in a thread's message init
 * params. The JSON must parse, have call_to_action_type "MESSAGE_PAGE", and carry adid and page_id
 * strings that parse as longs. Metadata is created only when the ad id is positive, the thread is
 * one-to-one, and its positive canonical id equals the page id. Every failed check falls through
 * to null.
 */
package app.messaging;

import kotlin.Result;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.threadview.initparams.metadataprovider.ctwaredirect.model.CTWARedirectEntryContextMetadata;
import com.facebook.messaging.threadview.params.ThreadViewMessagesInitParams;
import com.facebook.messaging.threadview.params.ThreadViewParams;
import com.facebook.xapp.messaging.threadview.initparams.model.ThreadInitParamsMetadata;

import org.json.JSONObject;

public final class CTWARedirectMetadataProvider implements ThreadInitParamsProvider2 {
    public final MetadataKey paramsKey = CTWARedirectEntryContextMetadata.descriptor;

    @Override // X.ThreadInitParamsProvider2
    public final MetadataKey getParamsKey() {
        return this.paramsKey;
    }

    @Override // X.ThreadInitParamsProvider2
    public final ThreadInitParamsMetadata createMetadata(ThreadViewParams threadViewParams) {
        Object parsed;
        NullChecks.checkNotNullParameter(threadViewParams, 0);
        ThreadViewMessagesInitParams threadViewMessagesInitParams = threadViewParams.messagesInitParams;
        if (!(threadViewMessagesInitParams == null || threadViewMessagesInitParams.adContextJson == null)) {
            try {
                parsed = CoroutineUtils.parseJson(threadViewMessagesInitParams.adContextJson);
            } catch (Throwable th) {
                // A parse failure is wrapped rather than rethrown. The instanceof Result.Failure
                // test below turns it into a null object, so malformed JSON just yields no
                // metadata.
                parsed = MessagingHelpers2.wrapError(th);
            }
            JSONObject jSONObject2 = (JSONObject) (parsed instanceof Result.Failure ? null : parsed);
            if (jSONObject2 != null && "MESSAGE_PAGE".equals(jSONObject2.optString("call_to_action_type"))) {
                Number parseOrNull = LongParser.parseOrNull(MessagingHelpers2.optStringChecked("adid", jSONObject2));
                if (parseOrNull != null) {
                    long longValue = parseOrNull.longValue();
                    Number parseOrNull2 = LongParser.parseOrNull(MessagingHelpers2.optStringChecked("page_id", jSONObject2));
                    if (parseOrNull2 != null) {
                        long longValue2 = parseOrNull2.longValue();
                        ThreadKey threadKey = threadViewParams.threadKey;
                        if (longValue > 0 && threadKey.isOneToOne()) {
                            long canonicalId = threadKey.getCanonicalId();
                            // Example: adid "42" and page_id "1001" in a one-to-one thread with
                            // canonical id 1001 give metadata (42, 1001). A canonical id of 1002,
                            // or adid "0", gives null instead.
                            if (canonicalId > 0 && longValue2 == canonicalId) {
                                return CTWARedirectEntryContextMetadata.create(longValue, longValue2);
                            }
                        }
                    }
                }
            }
        }
        return null;
    }
}
