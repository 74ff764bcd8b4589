/*
 * Writes an FBAudioOutputTransformData as JSON after opening the object: enhance, then repair,
 * then use_client_ml.
 */
package com.facebook.video.creativeediting.model;

import app.messaging.AppUtils;
import app.messaging.ExecutorHolder4;
import com.fasterxml.jackson.core.JsonGenerator;
import app.messaging.JsonGeneratorWriter;
import app.messaging.JsonHelper;
import com.fasterxml.jackson.databind.SerializerProvider;

import com.fasterxml.jackson.databind.JsonSerializer;

public final class FBAudioOutputTransformData$Serializer
extends JsonSerializer {
    public FBAudioOutputTransformData$Serializer() {
    }

    @Override
    public void serialize(Object object, JsonGenerator jacksonGenerator, SerializerProvider serializerContext) {
        JsonGeneratorWriter jsonGenerator2 = new JsonGeneratorWriter(jacksonGenerator);
        FBAudioOutputTransformData data = (FBAudioOutputTransformData) object;
        jsonGenerator2.writeStartObject();
        // writeFloatField takes the nullable Float before the key name. use_client_ml goes through
        // AppUtils.logBooleanField, which takes the key first and the value last.
        JsonHelper.writeFloatField(jsonGenerator2, data.enhance, "enhance");
        JsonHelper.writeFloatField(jsonGenerator2, data.repair, "repair");
        AppUtils.logBooleanField(jsonGenerator2, "use_client_ml", data.useClientMl);
    }
}
