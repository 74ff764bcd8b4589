/*
 * Looks up a response header by name, ignoring case, and returns its value.
 */
package app.messaging;

import java.util.Iterator;
import java.util.Map;

public abstract class HeaderLookup {
    public static final LinkFilter pattern = LayoutHelpers.newFromString("");

    public static final String findHeaderIgnoreCase(final HttpResponse2 httpResponse2, final String str) {
        Object next;
        // httpResponse2 must not be null, because its headers are read directly. Entries are
        // scanned in iteration order and the first key equal to str ignoring case wins, so with
        // duplicate names only the first value is returned.
        Iterator it = CollectionFactory.iteratorOf(httpResponse2.headers);
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            String strEntryKey = CollectionFactory.entryKey((Map.Entry) next);
            // Entries with a null key are skipped. If no key matches, next ends as null and the
            // method returns null.
            if (strEntryKey != null && strEntryKey.equalsIgnoreCase(str)) {
                break;
            }
        }
        Map.Entry entry = (Map.Entry) next;
        if (entry != null) {
            return CollectionFactory.entryValue(entry);
        }
        return null;
    }
}
