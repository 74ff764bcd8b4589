/*
 * Builds a map from a list of AdminView entries, taking two string fields from each entry's
 * settings as the key and the value.
 */
package app.messaging;

import java.util.HashMap;
import java.util.List;

public abstract class ExtraMapBuilder {
    public static final HashMap buildStringMap(List list) {
        Preconditions2.requireNonNull(list);
        HashMap newHashMap = CollectionUtils2.newHashMap();
        for (AdminView adminView : (List<AdminView>) list) {
            FieldNode fieldNode = adminView.getSettings().fields;
            String key = fieldNode.getString(319892579);
            if (key != null) {
                String value = fieldNode.getString(70690926);
                // Entries with a null key, or a null or empty value, are skipped, and a repeated
                // key keeps the last value put.
                if (value != null && value.length() > 0) {
                    newHashMap.put(key, value);
                }
            }
        }
        return newHashMap;
    }
}
