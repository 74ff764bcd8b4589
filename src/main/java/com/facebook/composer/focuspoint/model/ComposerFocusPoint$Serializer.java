/*
 * Writes a ComposerFocusPoint as a JSON object with the keys x and y, the same names its
 * deserializer reads. The object starts with writeStartObject.
 */
package com.facebook.composer.focuspoint.model;

import app.messaging.ExecutorHolder4;
import app.messaging.JsonGeneratorWriter;
import app.messaging.JsonHelper;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;

import com.fasterxml.jackson.databind.JsonSerializer;

public final class ComposerFocusPoint$Serializer extends JsonSerializer {

    public ComposerFocusPoint$Serializer() {
    }

    @Override
    public void serialize(Object val, JsonGenerator jacksonGenerator, SerializerProvider sp) {
        JsonGeneratorWriter jg = new JsonGeneratorWriter(jacksonGenerator);
        ComposerFocusPoint instance = (ComposerFocusPoint)val;
        jg.writeStartObject();
        JsonHelper.writeFloatField(jg, instance.focusX, "x");
        JsonHelper.writeFloatField(jg, instance.focusY, "y");
        jg.writeEndObject();
    }
}
