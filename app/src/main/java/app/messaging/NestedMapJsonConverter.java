package app.messaging;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class NestedMapJsonConverter {
    /**
     * Each outer key maps to a JSON object built from the toJson results of its inner
     * values. An empty inner map still yields an empty object under its outer key.
     */
    public static final JSONObject nestedMapToJson(Map<String, Map<String, JsonSerializable>> map) throws JSONException {
        JSONObject json = CollectionFactory.newJsonObject();
        Iterator<Map.Entry<String, Map<String, JsonSerializable>>> it = CollectionFactory.iteratorOf(map);
        while (it.hasNext()) {
            Map.Entry<String, Map<String, JsonSerializable>> outerEntry = CollectionFactory.nextEntry(it);
            String outerKey = CollectionFactory.keyOf(outerEntry);
            Map<String, JsonSerializable> innerMap = outerEntry.getValue();
            JSONObject innerJson = CollectionFactory.newJsonObject();
            Iterator<Map.Entry<String, JsonSerializable>> innerIt = CollectionFactory.iteratorOf(innerMap);
            while (innerIt.hasNext()) {
                Map.Entry<String, JsonSerializable> innerEntry = CollectionFactory.nextEntry(innerIt);
                innerJson.put(CollectionFactory.keyOf(innerEntry), innerEntry.getValue().toJson());
            }
            json.put(outerKey, innerJson);
        }
        return json;
    }
}
