/*
 * Adds up how long the chat head spends expanded and how long it spends collapsed, storing the
 * totals in the shared DurationStats singleton. All three callbacks are gated by the same config
 * flag. Each one locks the singleton, reads its clock, closes any open interval by adding the
 * elapsed time to the matching total, and then opens the next interval. A start value of 0 means
 * no interval is open. Expanding closes collapsed time and starts expanded time, collapsing does
 * the reverse, and hiding closes both intervals and clears both starts.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class ChatHeadDurationTracker implements SessionListener {

    public ChatHeadDurationTracker() {}

    @Override
    public void onCollapsed(FbUserSession session) {
        // With the flag off nothing is recorded, and any open interval keeps its old start.
        if (!CoroutineErrors.isEnabled(MobileConfigProvider.getInstance(), 36310637072680263L)) {
            return;
        }

        DurationStats tracker = DurationStats.INSTANCE;
        synchronized(tracker) {
            long currentTime = tracker.clock.now();
            boolean wasExpanded = tracker.expandedStart > 0;
            if (wasExpanded) {
                long elapsed = currentTime - tracker.expandedStart;
                Durations d = tracker.durations;
                d.chatHeadExpandedDuration += elapsed;
                // Clearing the start stops a later hide from counting this expanded span a second
                // time.
                tracker.expandedStart = 0L;
            }

            tracker.collapsedStart = currentTime;
            return;
        }
    }

    @Override
    public void onHidden(FbUserSession session) {
        if (!CoroutineErrors.isEnabled(MobileConfigProvider.getInstance(), 36310637072680263L)) {
            return;
        }

        DurationStats tracker = DurationStats.INSTANCE;
        synchronized(tracker) {
            long currentTime = tracker.clock.now();
            boolean hadCollapsed = tracker.collapsedStart > 0;
            if (hadCollapsed) {
                long elapsed = currentTime - tracker.collapsedStart;
                Durations d = tracker.durations;
                // Example: a collapsed start of 1000 with the clock at 4000 adds 3000 to the
                // collapsed total.
                d.chatHeadCollapsedDuration += elapsed;
            }

            hadCollapsed = tracker.expandedStart > 0;
            if (hadCollapsed) {
                long elapsed = currentTime - tracker.expandedStart;
                Durations d = tracker.durations;
                d.chatHeadExpandedDuration += elapsed;
            }

            // Both starts reset so that the next expand or collapse begins a fresh interval and no
            // span is counted twice.
            tracker.collapsedStart = 0L;
            tracker.expandedStart = 0L;
            return;
        }
    }

    @Override
    public void onExpanded() {
        if (!CoroutineErrors.isEnabled(MobileConfigProvider.getInstance(), 36310637072680263L)) {
            return;
        }

        DurationStats tracker = DurationStats.INSTANCE;
        synchronized(tracker) {
            long currentTime = tracker.clock.now();
            boolean wasCollapsed = tracker.collapsedStart > 0;
            if (wasCollapsed) {
                long elapsed = currentTime - tracker.collapsedStart;
                Durations d = tracker.durations;
                d.chatHeadCollapsedDuration += elapsed;
                tracker.collapsedStart = 0L;
            }

            tracker.expandedStart = currentTime;
            return;
        }
    }

    public ChatHeadDurationTracker(int i) {}
}
