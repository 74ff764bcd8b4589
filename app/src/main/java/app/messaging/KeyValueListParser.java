/*
 * Parses a semicolon-separated list of key=value pairs into an ordered map from each trimmed key
 * to the list of its values, and exposes that map's key set alongside it; null or blank input
 * gives an empty map.
 */
package app.messaging;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class KeyValueListParser {
  public final Set keys;
  public final Map values;

  public KeyValueListParser(String str) {
    Map mapOf;
    // The blank check catches whitespace-only input before splitting, so it yields the empty map,
    // not an empty-keyed entry.
    if (str != null && !StringUtils.isBlank(str)) {
      AbstractMap map = CoroutineUtils.newMap();

      Iterator segments = LongListParser.split(str, ";", 0).iterator();
      while (segments.hasNext()) {
        String segment = LongListParser.nextString(segments);
        // Empty segments, such as the one after a trailing semicolon, are skipped.
        if (segment.length() != 0) {
          int sep = StringUtils.indexOfChar(segment, '=', 0);
          // A segment with no '=' (-1) or one that starts with '=' (0) is dropped; for
          // "a=1;=x;c;a=2", only the two "a" pairs survive.
          if (sep > 0) {
            String key = IteratorUtil.trim(segment.substring(0, sep));
            // A key that is only spaces trims to empty and is dropped too.
            if (key.length() != 0) {
              String value = IteratorUtil.trim(CollectionFactory.substringFrom(sep, segment));
              ((List) ViewHelpers2.getOrCreateList(key, map)).add(value);
            }
          }
        }
      }

      // The working map is copied into a LinkedHashMap sized to its key count, with each value
      // list copied as well.
      LinkedHashMap mutableList = MapFactory2.newLinkedHashMap(map.size());
      mapOf = mutableList;
      Iterator entries = CollectionFactory.entryIterator(map);
      while (entries.hasNext()) {
        Map.Entry entry = CollectionFactory.nextEntry(entries);
        mutableList.put(entry.getKey(), ListUtils.copyOf((Iterable) entry.getValue()));
      }
    } else {
      mapOf = MapFactory2.emptyMap();
    }
    ParsedKeyValues parsed = new ParsedKeyValues();
    parsed.values = mapOf;
    // keys is the key set of the same map stored in values, not a separate copy.
    Set keySet = parsed.keys = mapOf.keySet();
    this.keys = keySet;
    this.values = parsed.values;
  }
}
