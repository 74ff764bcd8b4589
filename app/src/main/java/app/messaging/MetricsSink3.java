/*
 * Declares a sink for metric events keyed by an integer tag and id plus a module name, carrying an
 * int, string or boolean payload. It also takes counts, id pairs, latencies between two ids and
 * sampling checks, and supplies a monotonic clock.
 */
package app.messaging;

public interface MetricsSink3
{
    void logEvent(int tag, int id, String moduleName, int type);

    void logStringEvent(int tag, int id, String moduleName, String info);

    void logBoolEvent(int tag, int id, String moduleName, boolean flag);

    void logCount(int count);

    void logPair(int id1, int id2);

    void logPairAlt(int id1, int id2);

    void logNamedEvent(int tag, int id, String moduleName);

    void logLatency(int startId, int endId);

    boolean isSampled(int sampleId, int type);

    long currentMonotonicTimestamp();
}
