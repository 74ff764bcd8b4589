/*
 * Turns a list of "key:value" lines into a HashMap; a null list gives an empty map.
 */
package app.messaging;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public abstract class KeyValueParser {
	public static final HashMap parseKeyValues(List lines) {
		String next;
		HashMap map = CollectionFactory.newHashMap();

		if (lines != null) {
			Iterator iterator = lines.iterator();
			while (iterator.hasNext()) {
				next = CollectionFactory.nextString(iterator);

				// Only the first colon splits the line, so "a:b:c" gives key "a" and value "b:c".
				// A line with no colon maps to "", and a later duplicate key overwrites the
				// earlier one.
				int linesIndex = StringUtils.indexOfChar(next, ':', 0);

				if (linesIndex >= 0) {
					String key = next.substring(0, linesIndex);
					String value = next.substring(linesIndex + 1);
					map.put(key, value);
				} else  {
					map.put(next, "");
				}
			}
		}
		return map;
	}
}
