/*
 * Reads the autofillFields entry of a message as a JSON array of strings and returns its values
 * sorted and without duplicates.
 */
package app.messaging;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class AutofillFieldsParser {
    public static final LinkedHashSet<String> parseAutofillFields(JSONObject messageData) {
        try {
            // The field holds a string that is itself JSON, so it is read with getString and then
            // parsed a second time.
            String raw = messageData.getString("autofillFields");
            JSONArray array = new JSONArray(raw);
            ArrayList<String> target = CollectionFactory.newArrayList();
            int len = array.length();
            for (int index = 0; index < len; index++) {
                String value = array.getString(index);
                Preconditions2.checkValueNotNull(value);
                target.add(value);
            }
            ListSorter.sort(target);
            // The LinkedHashSet keeps the order ListSorter produced and drops repeated entries.
            return new LinkedHashSet<>(target);
        } catch (JSONException e) {
            return null;
        }
    }
}
