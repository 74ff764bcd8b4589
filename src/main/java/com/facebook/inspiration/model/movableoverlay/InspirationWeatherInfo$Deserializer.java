/*
 * Builds an InspirationWeatherInfo from one JSON object by scanning keys until the closing brace.
 * Only temperature is read, and an explicit null for it is rejected. Other keys have their values
 * skipped. Failures are reported with the target class and rethrown as the exception from
 * ExceptionFactory.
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
 * {@link JsonDeserializer} for {@link InspirationWeatherInfo}.
 */
public final class InspirationWeatherInfo$Deserializer extends JsonDeserializer {
    public InspirationWeatherInfo$Deserializer() {
    }

    @Override
    public Object deserialize(JsonParser _parser, DeserializationContext ctxt) {
        Preconditions2.checkParser(_parser);
        // This initial value is kept when the JSON has no temperature key. A missing key and an
        // explicit null are therefore treated differently: only the null is rejected.
        String temperature = "";
        try {
            do {
                if (_parser.currentToken() == JsonToken.FIELD_NAME) {
                    String _fieldName = ProviderHelpers.consumeText(_parser);
                    if ("temperature".equals(_fieldName)) {
                        temperature = JsonHelper.readString(_parser);
                        if (temperature == null) {
                            // Raised inside the try, so it goes through the same reporting path as
                            // a malformed token.
                            throw ProviderFactory.createNullValueException();
                        }
                    } else {
                        // Unknown keys are tolerated; their values are skipped so the scan
                        // continues at the next top-level key.
                        _parser.skipChildren();
                    }
                }
            } while (TokenReader.nextToken(_parser) != JsonToken.END_OBJECT);
        } catch (Exception e) {
            DeserializationErrors.reportError(_parser, InspirationWeatherInfo.class, e);
            throw ExceptionFactory.createAndThrow();
        }
        InspirationWeatherInfo inspirationWeatherInfo = new InspirationWeatherInfo();
        inspirationWeatherInfo.temperature = temperature;
        // Store fence so the field writes are visible before the object is published.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return inspirationWeatherInfo;
    }
}
