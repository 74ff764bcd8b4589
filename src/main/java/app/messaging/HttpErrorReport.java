/*
 * Extends a base stats map with the details of an HTTP data error: the cancel flag, the segment's
 * expected predicted number, the session's partial-delivery flag and how many segments were
 * advanced.
 */
package app.messaging;

import java.util.Map;
import java.util.concurrent.Callable;

public final class HttpErrorReport implements Callable {
    public final SegmentState segment;
    public final PlaybackSession session;
    public final Callable baseStats;
    public final int segmentsAdvanced;
    public final boolean cancel;

    public HttpErrorReport(SegmentState segment, PlaybackSession session, Callable baseStats, int segmentsAdvanced, boolean cancel) {
        this.session = session;
        this.baseStats = baseStats;
        this.cancel = cancel;
        this.segment = segment;
        this.segmentsAdvanced = segmentsAdvanced;
    }

    @Override  // java.util.concurrent.Callable
    public final Object call() throws Exception {
        // baseStats must return a mutable Map, which is changed in place and returned. An
        // exception from it escapes call before any field is added.
        Map stats = (Map)this.baseStats.call();
        stats.put("reason", "http_data_error");
        stats.put("cancel", this.cancel);
        stats.put("expected_predicted_number", SegmentInfo2.getInfo(this.segment.timing).expectedPredictedNumber);
        stats.put("partially_delivered", this.session.partiallyDelivered);
        stats.put("segments_advanced", this.segmentsAdvanced);
        stats.put(StringTable2.getString(0x69), this.session.partiallyDelivered);
        return stats;
    }
}
