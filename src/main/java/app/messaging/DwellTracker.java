/*
 * Tracks open viewing sessions and turns them into DwellSnapshot summaries. buildSnapshot, under
 * the instance lock, cuts every session at the given time, keeps those at least mergeGapMs long as
 * DwellInterval values, then groups them twice, by trigger point name and by tab type. Each group
 * is measured with mergedDurationMs so overlapping time is counted once. Sessions left in the map
 * restart at the snapshot time, so consecutive snapshots do not count the same span twice.
 */
package app.messaging;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import redex.$StoreFenceHelper;
import androidx.core.util.Pair;

public final class DwellTracker {
    /**
     * Copied into each snapshot's tabType field.
     */
    public String searchTerm;
    /**
     * Minimum session length in ms for a session to appear in a snapshot. The no-argument
     * constructor sets it to 500.
     */
    public long mergeGapMs;
    /**
     * Map of OptionalHolder2 session records. buildSnapshot reads and edits it while holding this
     * object's lock.
     */
    public Map sessions;

    public DwellTracker() {
        this.mergeGapMs = 500L;
        this.sessions = CoroutineUtils.newMap();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    // Collects the sessions that lasted at least mergeGapMs, drops the finished ones and
    // restarts the others at j. Returns null when no session qualifies.
    public final DwellSnapshot buildSnapshot(String searchQuery, long j) {
        DwellSnapshot dwellSnapshot;
        synchronized (this) {
            Preconditions2.checkNotNull(searchQuery);
            Map map = this.sessions;
            dwellSnapshot = null;
            if (!map.isEmpty()) {
                AbstractCollection newCollection = CollectionFactory.newCollection();
                Iterator it = CollectionFactory.mapEntries(map);
                while (it.hasNext()) {
                    OptionalHolder2 optionalHolder2 = (OptionalHolder2) ((Map.Entry) it.next()).getValue();
                    Number number = optionalHolder2.endMs;
                    // An open session, with a null endMs, is measured up to j. Example: start
                    // 1000, endMs null and j 1800 give 800, which passes the 500 ms minimum. A
                    // closed session from 1500 to 1700 gives 200 and is skipped.
                    long longValue = number != null ? number.longValue() : j;
                    long j2 = optionalHolder2.startMs;
                    if (longValue - j2 >= this.mergeGapMs) {
                        newCollection.add(new DwellInterval(j2, optionalHolder2.triggerPointName, longValue, optionalHolder2.tabType));
                    }
                }
                // Removal happens after measuring, so sessions dropped here still contribute their
                // last span to this snapshot.
                EnumSubList.removeMatching(map.entrySet(), DispatchFunction7.create(8));
                Iterator it2 = CollectionFactory.mapEntries(map);
                while (it2.hasNext()) {
                    ((OptionalHolder2) ((Map.Entry) it2.next()).getValue()).startMs = j;
                }
                // If no session is long enough, the result stays null even though sessions
                // existed.
                if (!newCollection.isEmpty()) {
                    Map newMap = CoroutineUtils.newMap();
                    // Groups intervals by trigger point name, keeping their iteration order within
                    // each group.
                    for (Object object : newCollection) {
                        Object obj = ((DwellInterval) object).triggerPointName;
                        List list = (List) newMap.get(obj);
                        if (list == null) {
                            list = new ArrayList();
                            newMap.put(obj, list);
                        }
                        list.add(object);
                    }
                    ArrayList arrayList = CollectionFactory.newArrayList(newMap.size());
                    Iterator it3 = CollectionFactory.entryIterator(newMap);
                    while (it3.hasNext()) {
                        Map.Entry entry = (Map.Entry) it3.next();
                        String str = (String) entry.getKey();
                        List<DwellInterval> iterable = (List) entry.getValue();
                        ArrayList arrayList2 = new ArrayList(ListCopier.sizeOrDefault(iterable, 10));
                        for (DwellInterval dwellInterval : iterable) {
                            arrayList2.add(new Pair(dwellInterval.startMs, dwellInterval.endMs));
                        }
                        // The duration is the union length of the group's spans, while size counts
                        // raw intervals. Example: spans 0 to 600 and 300 to 900 give 900 ms with
                        // count 2.
                        long mergedDurationMs = mergedDurationMs(arrayList2);
                        int size = iterable.size();
                        arrayList.add(new DwellEntry(str, mergedDurationMs, size));
                    }
                    // The same grouping runs again, this time by tab type, reusing the newMap
                    // variable.
                    newMap = CoroutineUtils.newMap();
                    for (Object object2 : newCollection) {
                        Object obj2 = ((DwellInterval) object2).tabType;
                        List list3 = (List) newMap.get(obj2);
                        if (list3 == null) {
                            list3 = new ArrayList();
                            newMap.put(obj2, list3);
                        }
                        list3.add(object2);
                    }
                    ArrayList arrayList3 = CollectionFactory.newArrayList(newMap.size());
                    Iterator it4 = CollectionFactory.entryIterator(newMap);
                    while (it4.hasNext()) {
                        Map.Entry entry2 = (Map.Entry) it4.next();
                        String str2 = (String) entry2.getKey();
                        List<DwellInterval> iterable2 = (List) entry2.getValue();
                        ArrayList arrayList4 = new ArrayList(ListCopier.sizeOrDefault(iterable2, 10));
                        for (DwellInterval dwellInterval2 : iterable2) {
                            arrayList4.add(new Pair(dwellInterval2.startMs, dwellInterval2.endMs));
                        }
                        long mergedDurationMs2 = mergedDurationMs(arrayList4);
                        int size2 = iterable2.size();
                        arrayList3.add(new DwellEntry(str2, mergedDurationMs2, size2));
                    }
                    ArrayList copyOf = ListCopier2.copyOf(newCollection);
                    AbstractCollection<DwellInterval> abstractCollection = newCollection;
                    // Every kept interval contributes its span to the total, whatever its trigger
                    // point or tab.
                    for (DwellInterval dwellInterval22 : abstractCollection) {
                        copyOf.add(new Pair(dwellInterval22.startMs, dwellInterval22.endMs));
                    }
                    // Merging all spans together counts time shared by different groups only once.
                    long totalDwellMs = mergedDurationMs(copyOf);
                    String str3 = this.searchTerm;
                    int size4 = abstractCollection.size();
                    // searchQuery becomes the snapshot's trigger point name, searchTerm becomes
                    // its tab type, and the count is the number of kept intervals.
                    dwellSnapshot = new DwellSnapshot(searchQuery, str3, arrayList, arrayList3, size4, totalDwellMs);
                }
            }
        }
        return dwellSnapshot;
    }

    // Length of the union of the (start, end) intervals.
    public static final long mergedDurationMs(List list) {
        if (list.isEmpty()) {
            return 0;
        }
        // Sorting by start with KeyComparator type 4 lets a single pass merge overlaps. Each
        // pair's first value must be a Long.
        List sortedBy = KeyComparator.sortedBy(list, 4);
        long longValue = CollectionFactory.toLong(((Pair) sortedBy.get(0)).first);
        long longValue2 = CollectionFactory.toLong(((Pair) sortedBy.get(0)).second);
        long j = 0;
        int size = sortedBy.size();
        for (int i = 1; i < size; i++) {
            Pair pair = (Pair) sortedBy.get(i);
            long longValue3 = ((Number) pair.first).longValue();
            long longValue4 = ((Number) pair.second).longValue();
            // A start beyond the current end closes the current run. A start equal to the end only
            // extends it, so touching spans merge.
            if (longValue3 > longValue2) {
                j += longValue2 - longValue;
                longValue2 = longValue4;
                longValue = longValue3;
            } else {
                longValue2 = Math.max(longValue2, longValue4);
            }
        }
        // The last open run is added here. Example: (0,100), (50,200) and (300,400) merge into
        // runs 0 to 200 and 300 to 400, giving 200 + 100 = 300.
        return j + (longValue2 - longValue);
    }

    /**
     * Sets no fields, so mergeGapMs is 0 and sessions is null until assigned. buildSnapshot needs
     * sessions to be set first.
     */
    public DwellTracker(int i) {
    }
}
