/*
 * Packs index ranges into lanes so that ranges sharing a lane do not overlap. It then builds one
 * timeline item per input pair with its title, the given group index, the range, its lane and the
 * total lane count. A first pass stores each input's lane in an array and tracks the last end of
 * every lane; a second pass reads that array back in the same order. An empty input returns the
 * shared empty list.
 */
package app.messaging;

import kotlin.ranges.IntRange;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.EmptyList;

public abstract class TimelineLaneAssigner {
    public static final List assignLanes(List list, int i) {
        List result;
        if (!list.isEmpty()) {
            ArrayList laneEnds = CollectionFactory.newArrayList();
            int[] lanes = new int[list.size()];
            int index = 0;
            for (Object obj : list) {
                if (index < 0) {
                    CollectionChecks.throwIndexOverflow();
                    throw ExceptionFactory.createAndThrow();
                }
                IntRange indexRange = (IntRange) ((ValuePair) obj).second;
                Iterator it = laneEnds.iterator();
                int lane = 0;
                // Reuse the first lane whose last end is not after this start, otherwise open a new lane
                while (true) {
                    if (it.hasNext()) {
                        // Example: with lanes ending at [5, 2] and a range starting at 3, lane 0
                        // ends after 3 and is skipped, so lane 1 is reused and its end becomes
                        // this range's end. An end equal to the start also allows reuse.
                        if (InlineHelpers.nextInt(it) > indexRange.start) {
                            lane++;
                            continue;
                        }
                        if (lane >= 0) {
                            laneEnds.set(lane, indexRange.end);
                            break;
                        }
                    }
                    // This runs when every lane ends after this start: a new lane is appended and
                    // its index is the last position.
                    CollectionFactory.addInt(laneEnds, indexRange.end);
                    lane = laneEnds.size() - 1;
                    break;
                }
                lanes[index] = lane;
                index++;
            }
            // The lane count is read only after the first pass, so every item carries the same
            // final total.
            int size = laneEnds.size();
            ArrayList items = ListCopier.newArrayListFor(list);
            int position = 0;
            for (Object obj2 : list) {
                if (position < 0) {
                    CollectionChecks.throwIndexOverflow();
                    throw ExceptionFactory.createAndThrow();
                }
                ValuePair pair = (ValuePair) obj2;
                DashboardSource dashboardSource = (DashboardSource) pair.first;
                IntRange indexRange2 = (IntRange) pair.second;
                String str = dashboardSource.title;
                int start = indexRange2.start;
                int end = indexRange2.end;
                int lane = lanes[position];
                NullChecks.checkNotNullParameter(str);
                TimelineLaneItem item = new TimelineLaneItem();
                item.title = str;
                item.groupIndex = i;
                item.start = start;
                item.end = end;
                item.lane = lane;
                item.laneCount = size;
                items.add(item);
                position++;
            }
            result = items;
        } else {
            result = EmptyList.INSTANCE;
        }
        return result;
    }
}
