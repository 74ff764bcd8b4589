/*
 * Builds an InspirationWhatsappInfo from one JSON object by scanning keys until the closing brace.
 * sticker_text is optional and may be null. url may be absent, but an explicit null is rejected.
 * Other keys have their values skipped. Any failure in the loop is reported with the target class
 * and replaced by the exception from ExceptionFactory.
 */
package com.facebook.inspiration.model.movableoverlay;

import app.messaging.DeserializationErrors;
import app.messaging.ExceptionFactory;
import app.messaging.JsonHelper;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;
import app.messaging.ProviderHelpers;
import app.messaging.TokenReader;

import com.fasterxml.jackson.databind.JsonDeserializer;

import redex.$StoreFenceHelper;

/**
 * {@link JsonDeserializer} for {@link InspirationWhatsappInfo}.
 */
public final class InspirationWhatsappInfo$Deserializer extends JsonDeserializer {
    public InspirationWhatsappInfo$Deserializer() {
    }

    @Override
    public Object deserialize(JsonParser _parser, DeserializationContext ctxt) {
        Preconditions2.checkParser(_parser);
        // stickerText stays null when absent. url keeps its initial value when its key is missing,
        // so only an explicit JSON null for url fails the parse.
        String stickerText = null;
        String url = "";
        try {
            do {
                if (_parser.currentToken() == JsonToken.FIELD_NAME) {
                    String _fieldName = ProviderHelpers.consumeText(_parser);
                    if ("sticker_text".equals(_fieldName)) {
                        stickerText = JsonHelper.readString(_parser);
                    } else if ("url".equals(_fieldName)) {
                        url = JsonHelper.readString(_parser);
                        if (url == null) {
                            // Thrown inside the try, so a null url is reported the same way as a
                            // malformed token.
                            throw ProviderFactory.createNullValueException();
                        }
                    } else {
                        // Lets unknown keys pass; their values are skipped so the loop resumes at
                        // the next top-level key.
                        _parser.skipChildren();
                    }
                }
            } while (TokenReader.nextToken(_parser) != JsonToken.END_OBJECT);
        } catch (Exception e) {
            DeserializationErrors.reportError(_parser, InspirationWhatsappInfo.class, e);
            // Always thrown, so no partly filled object escapes a failed parse.
            throw ExceptionFactory.createAndThrow();
        }
        InspirationWhatsappInfo inspirationWhatsappInfo = new InspirationWhatsappInfo();
        inspirationWhatsappInfo.stickerText = stickerText;
        inspirationWhatsappInfo.url = url;
        // Store fence so the field writes are visible before the object is published.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return inspirationWhatsappInfo;
    }
}
