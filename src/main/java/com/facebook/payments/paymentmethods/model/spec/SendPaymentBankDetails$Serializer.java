package com.facebook.payments.paymentmethods.model.spec;

import app.messaging.ExecutorHolder4;
import common.ParseCodec;
import common.JsonGenerator2;
import common.SerializerContext;

import com.fasterxml.jackson.databind.JsonSerializer;

/**
 * Writes SendPaymentBankDetails with the same snake_case keys the deserializer reads, so renaming
 * a key means changing both classes.
 */
public final class SendPaymentBankDetails$Serializer extends JsonSerializer {
    public SendPaymentBankDetails$Serializer()
    {
        super(0);
    }

    @Override
    public final void A0C(JsonGenerator2 jsonGenerator, SerializerContext serializerProvider, java.lang.Object bean)
    {
        SendPaymentBankDetails bankDetails = (SendPaymentBankDetails) bean;
        // The type prefix opens the object and writeEndObject closes it. Every field write must
        // stay between the two.
        ExecutorHolder4.writeTypePrefix(jsonGenerator, bankDetails, serializerProvider);
        ParseCodec.writeStringField(jsonGenerator, "code", bankDetails.code);
        ParseCodec.writeStringField(jsonGenerator, "data", bankDetails.data);
        ParseCodec.writeStringField(jsonGenerator, "failure_dismiss_url", bankDetails.failureDismissUrl);
        ParseCodec.writeStringField(jsonGenerator, "http_method", bankDetails.httpMethod);
        ParseCodec.writeStringField(jsonGenerator, "image", bankDetails.image);
        ParseCodec.writeStringField(jsonGenerator, "name", bankDetails.name);
        ParseCodec.writeStringField(jsonGenerator, "redirect_url", bankDetails.redirectUrl);
        ParseCodec.writeStringField(jsonGenerator, "success_dismiss_url", bankDetails.successDismissUrl);
        jsonGenerator.writeEndObject();
    }
}
