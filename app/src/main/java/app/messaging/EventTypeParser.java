/*
 * Reads an event type from a comma-separated name. The name is split on commas, trailing empty
 * segments are dropped, and the second remaining segment is looked up in a fixed key-to-EventType
 * table. A null name, fewer than two segments, no matching key or a null value all give
 * EventType.UNKNOWN.
 */
package app.messaging;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

public abstract class EventTypeParser {

	public static final EventType parseEventType(String eventName) {
		if (eventName != null) {
			List parts = LayoutHelpers.newFromString(",").splitWithLimit(eventName, 0);
			// Stays the empty list when every segment is empty, so the array below has length 0
			// and the result is UNKNOWN.
			List nonEmptySegments = EmptyLists.INSTANCE;

			// Drop trailing empty segments
			if (!parts.isEmpty()) {
				ListIterator iterator = ProviderFactory.listIteratorAtEnd(parts);
				while (iterator.hasPrevious()) {
					if (RuntimeHelpers.previousStringLength(iterator) != 0) {
						nonEmptySegments = ListUtils.takeUntil(parts, iterator);
						break;
					}
				}
			}

			String[] array = CollectionFactory.toStringArray(nonEmptySegments, 0);
			// For example, "x,game" gives the segments "x" and "game", so "game" is looked up and
			// GAME is returned; a plain "x" falls through to UNKNOWN.
			if (array.length >= 2) {
				String eventType = array[1];
				// Keys need not match enum names: "garvoria" gives SHOPS and "shorts" gives REELS.
				Iterator entries = CollectionFactory.entryIterator(MapFactory2.mapOf(
					Pair2.of((Object) "event", (Object) EventType.EVENT),
					Pair2.of((Object) "fundraiser", (Object) EventType.FUNDRAISER),
					Pair2.of((Object) "game", (Object) EventType.GAME),
					Pair2.of((Object) "video", (Object) EventType.VIDEO),
					Pair2.of((Object) "garvoria", (Object) EventType.SHOPS),
					Pair2.of((Object) "shorts", (Object) EventType.REELS),
					Pair2.of((Object) "page", (Object) EventType.PAGE),
					Pair2.of((Object) "offer", (Object) EventType.OFFER),
					Pair2.of((Object) "music", (Object) EventType.MUSIC),
					Pair2.of((Object) "group", (Object) EventType.GROUP)));

				Object entry;
				do {
					// entry is reset on each pass, so running out of keys leaves it null and the
					// null check below returns UNKNOWN.
					entry = null;
					if (!entries.hasNext()) {
						break;
					}
					entry = entries.next();
				} while (!StringUtils.equalsWithFlag(eventType, (CharSequence) ((Map.Entry) entry).getKey(), false));

				Map.Entry entryEntry = (Map.Entry) entry;
				if (entryEntry != null) {
					EventType parsed = (EventType) entryEntry.getValue();
					if (parsed != null) {
						return parsed;
					}
				}

			}
		}
		return EventType.UNKNOWN;
	}
}
