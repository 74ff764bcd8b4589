/*
 * Writes a SnapshotCaptureAttributes, emitting extra_data first and then timestamp under the key
 * names the deserializer reads.
 */
package com.facebook.photos.creativeediting.utilities.rendermodel;

import app.messaging.AppUtils;
import app.messaging.JsonGeneratorWriter;
import app.messaging.JsonHelper;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;

import com.fasterxml.jackson.databind.JsonSerializer;

public class SnapshotCaptureAttributes$Serializer extends JsonSerializer {
    public SnapshotCaptureAttributes$Serializer() {
    }

    @Override
    public void serialize(Object obj, JsonGenerator jacksonGenerator, SerializerProvider _context) {
        JsonGeneratorWriter jg = new JsonGeneratorWriter(jacksonGenerator);
        SnapshotCaptureAttributes model = (SnapshotCaptureAttributes) obj;
        jg.writeStartObject();
        JsonHelper.writeObjectField(jg, _context, model.extraData, "extra_data");
        // The timestamp goes out through AppUtils.logLongField under the key timestamp, not
        // through the generator directly.
        AppUtils.logLongField(jg, "timestamp", model.timestamp);
    }
}
