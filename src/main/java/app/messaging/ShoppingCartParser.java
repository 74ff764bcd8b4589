/*
 * Decodes a JSON object into ShoppingCartJson with its generated serializer. Non-object input
 * gives null, and so does any Throwable during decoding, which is caught and wrapped as a
 * FailureMarker.
 */
package app.messaging;

import kotlin.Result;
import com.meta.hatch.shopping.model.ShoppingCartJson;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

public abstract class ShoppingCartParser {

    public static final ShoppingCartJson parseShoppingCart(JsonElement json) {
        if (!(json instanceof JsonObject)) {
            return null;
        }
        Object result;
        try {
            result = (ShoppingCartJson) TypeHolder.type.decodeFromJsonElement(ShoppingCartJsonSerializer.INSTANCE, json);
        } catch (Throwable t) {
            result = MessagingHelpers2.wrapError(t);
        }
        return (ShoppingCartJson) (result instanceof Result.Failure ? null : result);
    }
}
