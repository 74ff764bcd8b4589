/*
 * Shared limit and eviction tally of an EvictionCountingLruMap: maxSize bounds the map (0 or less
 * means no bound), evictionCount counts the entries it dropped.
 */
package app.messaging;

public final class LruStatsOwner {
    public int maxSize;
    public int evictionCount;
}
