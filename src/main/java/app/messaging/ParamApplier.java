/*
 * Writes every entry of a map into the TitleProvider store through EntryWriter, converting keys
 * and values to strings; entries whose value converts to null take a separate removal path.
 */
package app.messaging;

import java.util.Iterator;
import java.util.Map;

public final class ParamApplier extends java.lang.Object {
    public TitleProvider store;

    public void apply(Map params) {
        Iterator iterator = CollectionFactory.entryIterator(params);
        while (iterator.hasNext()) {
            Map.Entry entry = CollectionFactory.nextEntry(iterator);
            // Key and value are both converted before use, and the value can come back null.
            String key = CollectionFactory.keyString(entry);
            String value = CollectionFactory.valueString(entry);
            TitleProvider target = store;
            // a null value removes the key
            if (value == null) {
                EntryWriter.remove(key, target);
                continue;
            }
            EntryWriter.put(target, key, value);
        }
    }
}
