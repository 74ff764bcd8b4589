/*
 * Reads an InspirationVideoTemplateMusicAudioClip from a JSON object by looping over its fields
 * until the closing brace. Both times default to 0 and both strings to an empty string, so absent
 * keys still build a clip, but an explicit null for media_i_d or media_u_r_l is rejected. Values
 * under unknown keys, and under a null field name, are skipped. Any failure is reported against
 * the clip class, and the read is aborted.
 */
package com.facebook.inspiration.model;

import app.messaging.CollectionFactory;
import app.messaging.DeserializationErrors;
import app.messaging.ExceptionFactory;
import app.messaging.JsonHelper;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import app.messaging.TokenReader;
import app.messaging.Preconditions2;
import app.messaging.ProviderHelpers;

import com.fasterxml.jackson.databind.JsonDeserializer;

import redex.$StoreFenceHelper;

public final class InspirationVideoTemplateMusicAudioClip$Deserializer extends JsonDeserializer {
    public InspirationVideoTemplateMusicAudioClip$Deserializer() {
    }

    @Override // com.fasterxml.jackson.databind.JsonDeserializer
    public Object deserialize(JsonParser jsonParser2, DeserializationContext beanProperty) {
        // The duration is declared outside the try, while the other values are set inside it.
        // Either way, every value has a default before the loop runs.
        int i = 0;
        int i2;
        String consumeText;
        InspirationVideoTemplateMusicAudioClip inspirationVideoTemplateMusicAudioClip;
        String str;
        String str2;
        String str3;
        Preconditions2.checkParameterNotNull(jsonParser2);
        try {
            i2 = 0;
            str2 = "";
            str3 = "";
            do {
                if (jsonParser2.getCurrentToken() == JsonToken.FIELD_NAME) {
                    consumeText = ProviderHelpers.consumeText(jsonParser2);
                    if (consumeText != null) {
                        switch (consumeText) {
                            case "start_time_ms":
                                // The int is read straight from the current token, which follows
                                // the consumed name.
                                i2 = jsonParser2.getIntValue();
                                continue;
                            // The key is durations_ms, with an s, matching what the serializer
                            // writes; renaming either side loses the duration.
                            case "durations_ms":
                                i = jsonParser2.getIntValue();
                                continue;
                            case "media_i_d":
                                str2 = JsonHelper.readString(jsonParser2);
                                if (str2 == null) {
                                    // A null media id throws inside the try, so it is reported and
                                    // rethrown as a read failure instead of leaving a null in the
                                    // clip.
                                    throw CollectionFactory.newIllegalArgumentException("Required value was null.");
                                }
                                continue;
                            case "media_u_r_l":
                                str = JsonHelper.readString(jsonParser2);
                                str3 = str;
                                if (str == null) {
                                    throw CollectionFactory.newIllegalArgumentException("Required value was null.");
                                }
                                continue;
                            default:
                                break;
                        }
                    }
                    // Reached for unknown keys and for null names. It skips the value, nested
                    // content included.
                    jsonParser2.skipChildren();
                }
            } while (TokenReader.nextToken(jsonParser2) != JsonToken.END_OBJECT);
        } catch (Exception e) {
            DeserializationErrors.reportError(jsonParser2, InspirationVideoTemplateMusicAudioClip.class, e);
            throw ExceptionFactory.createAndThrow();
        }
        // For {"durations_ms": 3000, "media_i_d": "x"}, the result has durationMs 3000, mediaId
        // "x", mediaUrl "" and startTimeMs 0.
        inspirationVideoTemplateMusicAudioClip = new InspirationVideoTemplateMusicAudioClip();
        inspirationVideoTemplateMusicAudioClip.durationMs = i;
        inspirationVideoTemplateMusicAudioClip.mediaId = str2;
        inspirationVideoTemplateMusicAudioClip.mediaUrl = str3;
        inspirationVideoTemplateMusicAudioClip.startTimeMs = i2;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return inspirationVideoTemplateMusicAudioClip;
    }
}
