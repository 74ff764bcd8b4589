/*
 * Writes a ComposerAdminAssistWarningRule as one JSON object with six keys in a fixed order, using
 * the same snake_case names its deserializer dispatches on. The deserializer matches each key
 * separately, so the write order does not need to match any read order.
 */
package com.facebook.ipc.composer.model;

import com.fasterxml.jackson.core.JsonGenerator;
import app.messaging.JsonGeneratorWriter;
import app.messaging.JsonHelper;
import com.fasterxml.jackson.databind.SerializerProvider;

import com.fasterxml.jackson.databind.JsonSerializer;

public class ComposerAdminAssistWarningRule$Serializer extends JsonSerializer {
    public ComposerAdminAssistWarningRule$Serializer() {
    }

    @Override
    public void serialize(Object obj, JsonGenerator jacksonGenerator, SerializerProvider serializerContext) {
        JsonGeneratorWriter jsonWriter = new JsonGeneratorWriter(jacksonGenerator);
        ComposerAdminAssistWarningRule composerAdminAssistWarningRule = (ComposerAdminAssistWarningRule) obj;
        jsonWriter.writeStartObject();
        JsonHelper.writeStringField(jsonWriter, "condition_type", composerAdminAssistWarningRule.conditionType);
        JsonHelper.writeStringField(jsonWriter, "group_id", composerAdminAssistWarningRule.groupId);
        JsonHelper.writeStringField(jsonWriter, "group_name", composerAdminAssistWarningRule.groupName);
        // writeIntegerField takes the value before the field name, the reverse of the argument
        // order writeStringField uses.
        JsonHelper.writeIntegerField(jsonWriter, composerAdminAssistWarningRule.thresholdInt, "threshold_int");
        JsonHelper.writeStringField(jsonWriter, "warning_message", composerAdminAssistWarningRule.warningMessage);
        JsonHelper.writeStringField(jsonWriter, "warning_title", composerAdminAssistWarningRule.warningTitle);
        jsonWriter.writeEndObject();
    }
}
