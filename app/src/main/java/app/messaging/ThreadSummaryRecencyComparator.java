/*
 * Orders thread summaries most recent first by timestampMs, through one shared instance.
 */
package app.messaging;

import com.facebook.messaging.model.threads.ThreadSummary;

import java.util.Comparator;

public final class ThreadSummaryRecencyComparator implements Comparator{
    public static final ThreadSummaryRecencyComparator INSTANCE = new ThreadSummaryRecencyComparator();

    @Override
    public final int compare(Object threadSummary1, Object threadSummary2)  {
        Preconditions2.checkFirstParameter(threadSummary1);
        Preconditions2.checkSecondParameter(threadSummary2);
        long firstTime, secondTime;
        firstTime = ((ThreadSummary)threadSummary1).timestampMs;
        secondTime = ((ThreadSummary)threadSummary2).timestampMs;
        // Explicit comparisons instead of subtraction avoid narrowing a long difference to int;
        // for 2000 and 1000 the first summary gets -1 and leads.
        if (firstTime > secondTime)
            return -1;
        if (firstTime < secondTime)
            return 1;
        return 0;
    }
}
