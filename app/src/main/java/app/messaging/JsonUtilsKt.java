/*
 * Returns the primitive stored under key str in jsonObject, or null when the key is missing, the
 * element is not a primitive, or its A00() content is null or the text "null".
 */
package app.messaging;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public abstract class JsonUtilsKt {
    public static final String readJsonString(String str, JsonObject jsonObject) {
        Preconditions2.checkNotNull(jsonObject);
        Object jsonElement = jsonObject.get(str);
        if (jsonElement instanceof JsonPrimitive) {
            JsonPrimitive jsonPrimitive = (JsonPrimitive) jsonElement;
            String content = jsonPrimitive.getContent();
            if (content != null && !content.equals("null")) {
                return content;
            }
        }
        return null;
    }
}
