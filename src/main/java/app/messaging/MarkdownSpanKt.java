/*
 * Flattens a list of ranged entries into position markers and sorts them with a comparator built
 * from the cancellation token.
 */
package app.messaging;

import kotlin.ranges.IntRange;

import java.util.ArrayList;
import java.util.List;

import org.intellij.markdown.parser.CancellationToken;

import redex.$StoreFenceHelper;

public abstract class MarkdownSpanKt {
    public static final ArrayList expandRanges(List markdowns, CancellationToken tokenSource) {
        ArrayList flattenedMap = CollectionFactory.newArrayList();
        int n = markdowns.size();
        for (int i = 0; i < n; i++) {
            RangeEntry markdown = (RangeEntry) markdowns.get(i);
            IntRange range = markdown.range;
            int start = range.start;
            int end = range.end;
            // For entries with ranges 0..4 and 2..2, the output holds three markers before
            // sorting: positions 0 and 4 with index 0, and position 2 with index 1.
            RangeMarker rangeMarker = new RangeMarker();
            rangeMarker.position = start;
            rangeMarker.index = i;
            rangeMarker.entry = markdown;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            flattenedMap.add(rangeMarker);
            // A non-empty range also gets a marker for its end
            if (end != start) {
                RangeMarker it = new RangeMarker();
                it.position = end;
                it.index = i;
                it.entry = markdown;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                flattenedMap.add(it);
            }
        }
        LambdaDispatcher4 comparator = LambdaDispatcher4.create(tokenSource, 80);
        // Only flattenedMap is passed to the sort, so markdowns keeps its order; an empty input
        // gives an empty list.
        ListsKt.sortWith(flattenedMap, new RangeComparator(comparator, 13));
        return flattenedMap;
    }
}
