/*
 * Mutable counters and text for one tracked operation. Every number starts at zero and every
 * string starts as the empty string.
 */
package app.messaging;

public class ReactionCounters {
    public long totalBytes = 0;
    public long startTimeMs = 0;
    public int retryCount = 0;
    public int failureCount = 0;
    public String lastError = "";
    public int count = 0;
    public String path = "";
    public String label = "";
    public int hits = 0;
    public int misses = 0;
    public int evictions = 0;

}
