/*
 * Prepares snap candidates: one pass de-duplicates them by owner, or by snap id when the owner is
 * empty. The other scores each candidate and keeps the first i in score order.
 */
package app.messaging;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class ListDeduper {
    public ListDeduper() {}

    public static final ArrayList dedupeByKey(List list) {
        HashSet seen = CollectionFactory.newHashSet();
        ArrayList result = CollectionFactory.newArrayList();
        for (Object obj : list) {
            SnapCandidate candidate = (SnapCandidate) obj;
            // The "owner:" and "snap:" prefixes keep the two key spaces apart, so an owner id
            // equal to some snap id does not collide.
            String str = candidate.ownerId;
            // Items without an owner are keyed by their snap id instead.
            EventMatcher.addIfAbsent(Strings2.concatStrings(str.length() == 0 ? "snap:" : "owner:", str.length() == 0 ? candidate.snapId : str), obj, seen, result);
        }
        return result;
    }

    public static final List selectTopRanked(SnapScoreSource scoreSource, List list, int i) {
        Preconditions2.checkNotNullParameter(scoreSource, 1);
        // Lists of zero or one item need no ordering and go straight to take.
        if (list.size() <= 1) {
            return ListUtils.take(list, i);
        }
        int size = list.size();
        float[] scores = new float[size];
        for (int i2 = 0; i2 < size; i2++) {
            // For example, an item seen 3 times scores 1.0 - 0.3 = 0.7; the score drops below zero
            // with more views but stays above -1000 until the seen count passes 10010.
            String str = ((SnapCandidate) list.get(i2)).snapId;
            // Blocked items sink to the bottom, priority items get the full score.
            scores[i2] = scoreSource.isBlocked(str) ? -1000.0f : scoreSource.isPriority(str) ? 1.0f : 1.0f - (scoreSource.getSeenCount(str) * 0.1f);
        }
        IntRange indices = CollectionsKt.getIndices(list);
        ScoreComparator comparator = new ScoreComparator(scores, 4);
        // Indices rather than items are sorted so each score stays aligned with its item; the
        // first i indices are mapped back to items below.
        List topIndices = ListUtils.take(ListUtils.sortedWith(indices, new ScoreComparator(comparator, 5)), i);
        ArrayList result = ListCopier.withCapacityOf(topIndices);
        Iterator it = topIndices.iterator();
        while (it.hasNext()) {
            result.add(list.get(RuntimeHelpers.nextInt(it)));
        }
        return result;
    }

    public ListDeduper(int i) {}
}
