/*
 * Writes a SendPaymentBankDetails as one JSON object through a wrapper around the Jackson
 * generator. Keys are written in a fixed alphabetical order and use the same names the
 * deserializer reads, so the deserializer can parse the output back.
 */
package com.facebook.payments.paymentmethods.model.spec;

import app.messaging.ExecutorHolder4;
import app.messaging.JsonHelper;
import com.fasterxml.jackson.core.JsonGenerator;
import app.messaging.JsonGeneratorWriter;
import com.fasterxml.jackson.databind.SerializerProvider;

import com.fasterxml.jackson.databind.JsonSerializer;

public final class SendPaymentBankDetails$Serializer extends JsonSerializer {
    public SendPaymentBankDetails$Serializer()
    {
    }

    @Override
    public final void serialize(Object bean, JsonGenerator jacksonGenerator, SerializerProvider serializerProvider)
    {
        JsonGeneratorWriter jsonGenerator = new JsonGeneratorWriter(jacksonGenerator);
        // The cast assumes only SendPaymentBankDetails reaches this method, which the annotation
        // on that class arranges. Any other bean would throw ClassCastException.
        SendPaymentBankDetails bankDetails = (SendPaymentBankDetails) bean;
        // writeStartObject opens the object and writeEndObject closes it. Every field write must
        // stay between the two.
        jsonGenerator.writeStartObject();
        // Every field is passed to writeStringField whether or not it is null, so optional fields
        // are not filtered out at this level.
        JsonHelper.writeStringField(jsonGenerator, "code", bankDetails.code);
        JsonHelper.writeStringField(jsonGenerator, "data", bankDetails.data);
        JsonHelper.writeStringField(jsonGenerator, "failure_dismiss_url", bankDetails.failureDismissUrl);
        JsonHelper.writeStringField(jsonGenerator, "http_method", bankDetails.httpMethod);
        JsonHelper.writeStringField(jsonGenerator, "image", bankDetails.image);
        JsonHelper.writeStringField(jsonGenerator, "name", bankDetails.name);
        JsonHelper.writeStringField(jsonGenerator, "redirect_url", bankDetails.redirectUrl);
        JsonHelper.writeStringField(jsonGenerator, "success_dismiss_url", bankDetails.successDismissUrl);
        jsonGenerator.writeEndObject();
    }
}
