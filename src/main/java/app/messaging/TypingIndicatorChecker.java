/*
 * Decides whether a thread view should show a typing indicator, using the thread's typing entries,
 * its summary and its list of typers.
 */
package app.messaging;

import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.typingattribution.TypingAttributionData;

import java.util.List;

public final class TypingIndicatorChecker {
    public TypingIndicatorChecker() {
    }

    public final boolean shouldShowTypingIndicator(DecorationRowCallbacks threadState) {
        List typers = threadState.typingEntries;
        ThreadSummary tSummary = threadState.threadSummary;

        Preconditions2.checkNotNull(typers, 0);
        Preconditions2.checkNotNull(tSummary, 1);

        // The attribution checks apply only to one-to-one threads that are not archived and have
        // at least one typing entry, and they look only at the first entry.
        if (!ThreadSummaryChecks.isArchived(tSummary) && !typers.isEmpty()
                && !ThreadSummaryUtils.isGroup(tSummary)) {
            TypingEntry entry = (TypingEntry)typers.get(0);
            TypingAttributionData data = entry.typingData;
            if (data == null) {
                return true;
            }
            if (data.isValid()) {
                if (data.id != -1L) {
                    return true;
                }
                String attributionName = data.name;
                boolean attributionNamePresent = !(attributionName == null || attributionName.length() == 0);
                // A null or empty attribution name falls back to fallbackName; a placement whose
                // value is -1 does not count.
                String name = (!attributionNamePresent) ? data.fallbackName : attributionName;
                AttributionPlacement placement = EnumLookup.findEnumByName(name);
                if (placement != null && placement.getValue() != -1) {
                    return true;
                }
            }
        }
        // Any case not settled above is decided by threadState.typers, which is a different list
        // from the typingEntries checked earlier.
        return !threadState.typers.isEmpty();
    }

    public TypingIndicatorChecker(int i) {
    }
}
