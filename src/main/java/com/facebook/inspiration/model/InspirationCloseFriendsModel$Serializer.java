/*
 * Writes an InspirationCloseFriendsModel as JSON. The object opens with
 * writeStartObject, then close_friends_count, is_close_friends_selected and
 * is_outdated follow under the keys the Deserializer matches.
 */
package com.facebook.inspiration.model;

import app.messaging.AppUtils;
import app.messaging.ExecutorHolder4;
import app.messaging.JsonGeneratorWriter;
import app.messaging.JsonHelper;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;

import com.fasterxml.jackson.databind.JsonSerializer;

public final class InspirationCloseFriendsModel$Serializer extends JsonSerializer {
    public InspirationCloseFriendsModel$Serializer() {
    }

    @Override
    public void serialize(Object obj, JsonGenerator jacksonGenerator, SerializerProvider serializeContext) {
        JsonGeneratorWriter generator = new JsonGeneratorWriter(jacksonGenerator);
        InspirationCloseFriendsModel model = (InspirationCloseFriendsModel) obj;
        generator.writeStartObject();
        // The helper for the nullable count takes the value before the key name, the reverse of
        // the string helpers used in this package.
        JsonHelper.writeIntegerField(generator, model.closeFriendsCount, "close_friends_count");
        generator.writeFieldName("is_close_friends_selected");
        generator.writeBoolean(model.isCloseFriendsSelected);
        // is_outdated goes through AppUtils.logBooleanField with key and value together.
        AppUtils.logBooleanField(generator, "is_outdated", model.isOutdated);
    }
}
