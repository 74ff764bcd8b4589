/*
 * Orders homebase tasks. Each task is wrapped in a sortable record holding an assignment rank and
 * an effective due timestamp; the records are sorted with a comparator chain and the tasks are
 * unwrapped in sorted order. The rank is 0 when the given user id appears among a task's members.
 * The timestamp is the task's own, or else one parsed from its date string.
 */
package app.messaging;

import com.facebook.messaging.homebase.data.HomebaseMember;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

public abstract class HomebaseMemberSorter {
    public static final List sortHouseholdMembers(List list, String str) {
        ArrayList sortableTasks = ListCopier.newArrayListFor(list);
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            HomebaseTask task = IteratorHelpers.nextTask(iterator);
            // 0 when the given user is among the task's members, 1 otherwise
            int rank = 1;
            // A null user id leaves every task at rank 1.
            if (str != null) {
                List members = task.members;
                if (!(members instanceof Collection) || !members.isEmpty()) {
                    Iterator it = members.iterator();
                    while (it.hasNext()) {
                        if (str.equals(((HomebaseMember) it.next()).userId)) {
                            rank = 0;
                            break;
                        }
                    }
                }
            }
            String dateString = task.dateString;
            Long timestamp = task.timestamp;
            TimeZone tz = TimeZone.getDefault();
            NullChecks.checkNotNull(tz);
            // Without a stored timestamp, the date string is parsed in the device's default time
            // zone at 23:59:59, so a dated task counts as due at the very end of that day. An
            // absent or unparseable date leaves the timestamp null.
            if (timestamp == null) {
                timestamp = null;
                if (dateString != null) {
                    Number parsed = DateParser.parseDate(dateString, tz, 23, 59, 59);
                    if (parsed != null) {
                        timestamp = CoroutineUtils.boxLong(parsed.longValue());
                    }
                }
            }
            // Rank and timestamp are computed once per task here, so the comparators never reparse
            // dates while sorting.
            SortableTask sortableTask = new SortableTask();
            sortableTask.task = task;
            sortableTask.assignmentRank = rank;
            sortableTask.dueTimestamp = timestamp;
            sortableTasks.add(sortableTask);
        }
        TaskSortKeyFunction sortKey = new TaskSortKeyFunction(11);
        NaturalOrdering naturalOrdering = NaturalOrdering.INSTANCE;
        TaskComparator keyComparator = new TaskComparator(17, naturalOrdering);
        CompositeComparator compositeComparator = new CompositeComparator(sortKey, keyComparator, 7);
        TaskComparator comparator = new TaskComparator(9, compositeComparator);
        List sorted = ListUtils2.sortedWith(sortableTasks, new TaskComparator(8, comparator));
        // The result is a new list holding the original task objects in sorted order, not the
        // wrappers.
        ArrayList result = ListCopier.newArrayListFor(sorted);
        for (SortableTask sortableTask : (List<SortableTask>) sorted) {
            result.add(sortableTask.task);
        }
        return result;
    }
}
