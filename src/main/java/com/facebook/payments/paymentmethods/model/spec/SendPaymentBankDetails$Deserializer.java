/*
 * Builds a SendPaymentBankDetails from a JSON object by walking its fields with a Jackson parser.
 * Each known key is assigned to a local, and unknown keys are skipped. Values are copied into a
 * new instance only after the loop reaches END_OBJECT, so a failure never yields a partly filled
 * object. Any exception inside the loop, including the required-value checks, is reported against
 * SendPaymentBankDetails and then turned into a thrown exception.
 */
package com.facebook.payments.paymentmethods.model.spec;

import app.messaging.ProviderHelpers;
import app.messaging.Preconditions2;
import app.messaging.CollectionFactory;
import app.messaging.ExceptionFactory;
import com.fasterxml.jackson.core.JsonToken;
import app.messaging.TokenReader;
import app.messaging.JsonHelper;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import app.messaging.DeserializationErrors;

import com.fasterxml.jackson.databind.JsonDeserializer;

public final class SendPaymentBankDetails$Deserializer extends JsonDeserializer {
    public SendPaymentBankDetails$Deserializer()
    {
    }

    @Override
    public final java.lang.Object deserialize(JsonParser jsonParser, DeserializationContext ctxt)
    {
        Preconditions2.checkNotNull(jsonParser);
        // The optional fields stay null when their key is absent.
        java.lang.String data = null;
        java.lang.String failureDismissUrl = null;
        java.lang.String httpMethod = null;
        java.lang.String redirectUrl = null;
        java.lang.String successDismissUrl = null;
        java.lang.String code;
        java.lang.String image;
        java.lang.String name;
        try
        {
            // code, image and name default to empty strings, so a missing key yields "", while an
            // explicit JSON null fails the checks below. Example: {"code":"A1","foo":{}} gives
            // code "A1", image "" and name "", and leaves data, httpMethod and the three URL
            // fields null.
            code = "";
            image = "";
            name = "";
            do
            {
                // Only FIELD_NAME tokens lead to an assignment. Other tokens fall through to the
                // loop condition, which keeps advancing until the object closes.
                if (jsonParser.nextToken() == JsonToken.FIELD_NAME)
                {
                    java.lang.String fieldName = ProviderHelpers.consumeText(jsonParser);
                    // A field name that reads as null is handled like an unknown key, and
                    // skipChildren is called.
                    if (fieldName == null)
                    {
                        jsonParser.skipChildren();
                    }
                    else if (fieldName.equals("failure_dismiss_url"))
                    {
                        failureDismissUrl = JsonHelper.readString(jsonParser);
                    }
                    else if (fieldName.equals("code"))
                    {
                        code = JsonHelper.readString(jsonParser);
                        // code, image and name must not be null when present
                        if (code == null)
                        {
                            throw CollectionFactory.createIllegalArgument("Required value was null.");
                        }
                    }
                    else if (fieldName.equals("data"))
                    {
                        data = JsonHelper.readString(jsonParser);
                    }
                    else if (fieldName.equals("name"))
                    {
                        name = JsonHelper.readString(jsonParser);
                        if (name == null)
                        {
                            throw CollectionFactory.createIllegalArgument("Required value was null.");
                        }
                    }
                    else if (fieldName.equals("image"))
                    {
                        image = JsonHelper.readString(jsonParser);
                        if (image == null)
                        {
                            throw CollectionFactory.createIllegalArgument("Required value was null.");
                        }
                    }
                    else if (fieldName.equals("http_method"))
                    {
                        httpMethod = JsonHelper.readString(jsonParser);
                    }
                    else if (fieldName.equals("redirect_url"))
                    {
                        redirectUrl = JsonHelper.readString(jsonParser);
                    }
                    else if (fieldName.equals("success_dismiss_url"))
                    {
                        successDismissUrl = JsonHelper.readString(jsonParser);
                    }
                    else
                    {
                        // Unknown keys are passed to skipChildren and otherwise ignored.
                        jsonParser.skipChildren();
                    }
                }
            }
            while (TokenReader.advance(jsonParser) != JsonToken.END_OBJECT);
        }
        catch (Exception e)
        {
            // The caught failure, including the one raised by the null checks, is reported with
            // the target class. Then whatever ExceptionFactory.createAndThrow produces is thrown,
            // so deserialize never returns normally after an error.
            DeserializationErrors.reportError(jsonParser, SendPaymentBankDetails.class, e);
            throw ExceptionFactory.createAndThrow();
        }
        SendPaymentBankDetails spbd = new SendPaymentBankDetails();
        spbd.code = code;
        spbd.data = data;
        spbd.failureDismissUrl = failureDismissUrl;
        spbd.httpMethod = httpMethod;
        spbd.image = image;
        spbd.name = name;
        spbd.redirectUrl = redirectUrl;
        spbd.successDismissUrl = successDismissUrl;
        return spbd;
    }
}
