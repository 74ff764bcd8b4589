/*
 * Merges newly found contact results into an existing source without adding duplicates.
 * filterNewContacts collects the string and long ids already in the source's items. It keeps each
 * result whose entry has kind 1 and whose ids are in neither those id sets nor the caller's
 * excluded string-id set. If any results survive, it returns a new DefaultSource with them
 * appended; otherwise it returns the original source.
 */
package app.messaging;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class ContactFilters {

  public static final DefaultSource filterNewContacts(DefaultSource source,
      final List results, final java.util.Set set) {

    // Empty results return the source unchanged, even when the source is null.
    if (results.isEmpty()) {
      return source;
    }

    final List list = source != null ? source.items : EmptyLists.EMPTY_LIST;
    final LinkedHashSet linkedHashSet = CoroutineUtils.newLinkedHashSet();
    final Iterator iterator = list.iterator();
    while (iterator.hasNext()) {
      final String stringId = ResultWrapper4.wrapNext(iterator).getStringId();
      if (stringId != null) {
        linkedHashSet.add(stringId);
      }
    }

    final LinkedHashSet linkedHashSet2 = CoroutineUtils.newLinkedHashSet();
    final Iterator iterator2 = list.iterator();
    while (iterator2.hasNext()) {
      final Long longId = ResultWrapper4.wrapNext(iterator2).getLongId();
      if (longId != null) {
        linkedHashSet2.add(longId);
      }
    }

    final ArrayList list2 = CollectionFactory.newArrayList();

    final Iterator iterator3 = results.iterator();
    while (iterator3.hasNext()) {

      final Object next;
      final ContactSource entry = ((ResultWrapper4) (next = iterator3.next())).entry;
      if (entry.getKind() == 1) {
        final String stringId2 = entry.getStringId();
        final Long longId2 = entry.getLongId();

        // A null id never blocks a result, so an entry with string id "a" and a new long id is
        // still dropped if "a" is already in the source or in set.
        if ((stringId2 == null || !linkedHashSet.contains(stringId2))
            && (longId2 == null || !linkedHashSet2.contains(longId2)) && (stringId2 == null
                || !set.contains(stringId2))) {
          list2.add(next);
        }
      }
    }

    if (!list2.isEmpty()) {
      return new DefaultSource(ListUtils.plusAll(list, list2));
    }

    return source;
  }
}
