/*
 * Writes a ComposerFocusPoint as a JSON object with the keys x and y, the same names its
 * deserializer reads. The object start goes through ExecutorHolder4.writeStartObjectFor with the
 * instance and context instead of a bare writeStartObject.
 */
package com.facebook.composer.focuspoint.model;

import app.messaging.ExecutorHolder4;
import app.messaging.JsonGeneratorWriter;
import app.messaging.JsonHelper;
import app.messaging.WriteContext;

import com.fasterxml.jackson.databind.JsonSerializer;

public final class ComposerFocusPoint$Serializer extends JsonSerializer {

    public ComposerFocusPoint$Serializer() {
        super(0);
    }

    @Override
    public void A0C(JsonGeneratorWriter jg, WriteContext sp, Object val) {
        ComposerFocusPoint instance = (ComposerFocusPoint)val;
        ExecutorHolder4.writeStartObjectFor(jg, instance, sp);
        JsonHelper.writeFloatField(jg, instance.focusX, "x");
        JsonHelper.writeFloatField(jg, instance.focusY, "y");
        jg.writeEndObject();
    }
}
