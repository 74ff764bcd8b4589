/*
 * Reads text values out of kotlinx JSON. getNonEmptyString returns a named field after
 * trimToString, or null when the field is missing or empty. parseEmojiList gathers strings from an
 * array whose items may be plain strings or objects with an emoji field.
 */
package app.messaging;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import kotlin.collections.EmptyList;

public abstract class AttachmentLinkParser2 {
    public static final LinkFilter attachmentPattern = LayoutHelpers.newFromString("\\[(image|file):(\\S+)\\s+(\\S+)]");
    public static final JsonObject emptyJsonObject = ComposeHelpers.createEmptyJsonObject();

    public static final String getNonEmptyString(String str, JsonObject jsonObject) {
        String field = JsonFields.getField(str, jsonObject);
        if (field == null) {
            return null;
        }
        String trimToString = MessagingHelpers2.trimToString(field);
        // A field that trimToString reduces to an empty string counts as absent.
        if (trimToString == null || trimToString.length() == 0) {
            return null;
        }
        return trimToString;
    }

    public static final List parseEmojiList(JsonArray jsonArray) {
        if (jsonArray == null) {
            // A null array yields the shared EmptyListHolder instance, not a new list.
            return EmptyList.INSTANCE;
        }
        ArrayList arrayList = CollectionFactory.newArrayList();
        Iterator it = jsonArray.iterator();
        while (it.hasNext()) {
            JsonElement jsonElement = LayoutHelpers.nextJsonElement(it);
            String trimToString;
            if (jsonElement instanceof JsonPrimitive) {
                JsonPrimitive jsonPrimitive = (JsonPrimitive) jsonElement;
                // JSON null, numbers and booleans are skipped here.
                if (!jsonPrimitive.isString()) {
                    continue;
                }
                trimToString = MessagingHelpers2.trimToString(jsonPrimitive.getContent());
            } else if (jsonElement instanceof JsonObject) {
                String field = JsonFields.getField("emoji", (JsonObject) jsonElement);
                if (field == null || (trimToString = MessagingHelpers2.trimToString(field)) == null) {
                    continue;
                }
            } else {
                // Nested arrays and any other element kinds are ignored.
                continue;
            }
            // For ["a", 5, {"emoji":"b"}, [1]], two candidates reach this line, from "a" and "b".
            // Each is kept only if addIfNotEmpty accepts it.
            HatchChatUtils.addIfNotEmpty(trimToString, arrayList);
        }
        return arrayList;
    }
}
