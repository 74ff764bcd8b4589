/*
 * Splits a raw config string into parts, maps each part and collects the results into a frozen set
 * of strings.
 */
package app.messaging;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class StringSetParser {
    public static final Set<String> parseStringSet(String raw) {
        List<String> parts = StringSplitter2.splitString(raw);
        ArrayList<String> copy = ListCopier.copyList(parts);
        Iterator<String> iter = parts.iterator();
        while (iter.hasNext()) {
            copy.add(StringSplitter2.nextPart(iter));
        }
        ArrayList<String> target = CollectionFactory.newArrayList();
        Iterator<String> i = copy.iterator();
        while (i.hasNext()) {
            BooleanStringHelper.addNext(target, i);
        }
        // The returned set is frozen, so callers such as the autoprompt gate only read from it.
        return ListUtils2.freezeSet(target);
    }
}
