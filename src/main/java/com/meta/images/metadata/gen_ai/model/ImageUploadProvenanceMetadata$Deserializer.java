/*
 * Builds an ImageUploadProvenanceMetadata from one JSON object by reading tokens from a Jackson
 * parser. Only is_gen_ai, source and provenance_type are read, and the value of any other field is
 * skipped. The model and editor fields and the crop, filter and label flags are always set to null
 * or false. Any exception during reading is reported against the model class and replaced by the
 * exception that ExceptionFactory builds.
 */
package com.meta.images.metadata.gen_ai.model;

import app.messaging.ArgChecks;
import app.messaging.DeserializationErrors;
import app.messaging.ExceptionFactory;
import com.fasterxml.jackson.core.JsonToken;
import app.messaging.JsonHelper;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import app.messaging.ProviderHelpers;
import app.messaging.TokenReader;

import com.fasterxml.jackson.databind.JsonDeserializer;

import redex.$StoreFenceHelper;

public class ImageUploadProvenanceMetadata$Deserializer extends JsonDeserializer {
    public ImageUploadProvenanceMetadata$Deserializer() {
    }

    @Override // com.fasterxml.jackson.databind.JsonDeserializer
    public final Object deserialize(JsonParser parser, DeserializationContext deserializationContext) {
        // Defaults used when a key is absent. provenanceType starts non-null so that the not-null
        // check before construction passes even when the key is missing.
        String provenanceType = "";
        String source = null;
        boolean isGenAi = false;
        try {
            do {
                if (parser.nextToken() == JsonToken.FIELD_NAME) {
                    String fieldName = ProviderHelpers.consumeText(parser);
                    // Dispatch on the name's hash first, then confirm with equals, because
                    // different names can share a hash. A name that fails both tests falls through
                    // to skipChildren.
                    int hashCode = fieldName.hashCode();
                    if (hashCode != -2000653672) {
                        if (hashCode != -896505829) {
                            if (hashCode == -785478612 && fieldName.equals("is_gen_ai")) {
                                // If is_gen_ai appears more than once, the last value read wins,
                                // as with the other two keys.
                                isGenAi = parser.getBooleanValue();
                                continue;
                            }
                        } else if (fieldName.equals("source")) {
                            source = JsonHelper.readString(parser);
                            continue;
                        }
                    } else if (fieldName.equals("provenance_type")) {
                        provenanceType = JsonHelper.readString(parser);
                        ArgChecks.checkNotNull(provenanceType, "provenanceType");
                        continue;
                    }
                    // skipChildren jumps over a nested object or array value. For a scalar value
                    // it does nothing, and the loop's advance then moves past that value.
                    parser.skipChildren();
                }
            } while (TokenReader.advance(parser) != JsonToken.END_OBJECT);
        } catch (Exception e) {
            DeserializationErrors.reportError(parser, ImageUploadProvenanceMetadata.class, e);
            throw ExceptionFactory.createAndThrow();
        }
        ImageUploadProvenanceMetadata metadata = new ImageUploadProvenanceMetadata();
        metadata.modelName = null;
        metadata.hasCropFlag = false;
        metadata.modelVersion = null;
        metadata.hasFilterFlag = false;
        metadata.editorName = null;
        metadata.isGenAi = isGenAi;
        metadata.hasAiLabelFlag = false;
        metadata.editorVersion = null;
        // Checked again at construction because the final value of provenanceType may come from
        // the default rather than from the JSON.
        ArgChecks.checkNotNull(provenanceType, "provenanceType");
        metadata.provenanceType = provenanceType;
        metadata.source = source;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return metadata;
    }
}
