package app.messaging;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;

/**
 * Kotlin's split under the names its callers use, and the comma lists that configs hold: a text
 * cut at each delimiter (every piece kept, empty ones too, at most limit pieces when limit is above
 * 0), and the entries of a list such as "1, 2, 3", trimmed, with blank ones left out.
 */
public final class LongListParser {
    private LongListParser() {
    }

    public static List split(CharSequence text, String delimiter, int limit) {
        return StringsKt.split(text, new String[]{delimiter}, false, limit);
    }

    /** The next entry of an iterator over the pieces of a split. */
    public static String nextString(Iterator iterator) {
        return (String) iterator.next();
    }

    /** The entries of a comma-separated list, trimmed; blank entries are left out. */
    public static List parseList(String text) {
        List<String> entries = new ArrayList<>();
        for (Object piece : split(text, ",", 0)) {
            String entry = ((String) piece).trim();
            if (!entry.isEmpty()) {
                entries.add(entry);
            }
        }
        return entries;
    }
}
