/*
 * Reads the list stored under a key in a JSON object and copies its string values into a new list,
 * failing if any element is not text.
 */
package app.messaging;

import com.fasterxml.jackson.databind.JsonNode;

import com.facebook.zero.sdk.json.JSONObjectImpl;

import java.io.IOException;

public abstract class JsonStringListParser {
    public static JsonValueList parseStringList(JSONObjectImpl json, String key) throws IOException {
        JsonValueList values;
        try {
            // Lets the IOException catch compile when the lookup does not declare it.
            if (false) {
                throw (IOException) null;
            }
            values = json.A02(key);
        } catch (IOException e) {
            // An IOException from the lookup yields null instead of a list, so callers must handle
            // null as well as an empty result.
            return null;
        }
        JsonValueList builtList = ProviderHelpers.newJsonValueList();
        for (JsonEntry entry : values) {
            JsonNode jsonNode2 = entry.value;
            // Non-text nodes, numbers included, are rejected rather than converted, so ["a", 1]
            // throws on its second element.
            if (!jsonNode2.isTextual()) {
                throw CollectionFactory.newTypeMismatchError("Object is not of type String");
            }
            String str = jsonNode2.asText();
            Preconditions2.checkResultNotNull(str);
            builtList.values.add(str);
        }
        return builtList;
    }
}
