/*
 * Keeps send statistics as decimal strings seeded to "0" and increments the byte counter by one
 * per call.
 */
package app.messaging;

import java.util.Map;

public final class SendStatsCounter {

    public final Map<String, String> stats;

    public SendStatsCounter() {
        this.stats = CollectionFactory.newHashMap();
        stats.put("num_fetching_offset", "0");
        stats.put("num_send_bytes", "0");
    }

    public final void incrementSendBytes() {
        String previousValue = stats.get("num_send_bytes");
        if (previousValue == null) {
            throw CollectionFactory.throwNullIllegalState();
        }
        // The value round-trips through Long, so "41" becomes "42"; a non-numeric value would make
        // parseLong throw.
        String updated = String.valueOf(Long.parseLong(previousValue) + 1L);
        stats.put("num_send_bytes", updated);
    }
}
