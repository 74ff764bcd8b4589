/*
 * Stand-in for the GraphQL runtime's base request, which can't be had: what every request that
 * GraphQlExecutor runs carries besides its query (GraphQlRequest): how old a cached response may be
 * to be used and to count as fresh, an extra part of the cache key, whether the response must be
 * written to the cache, and the network timeout.
 */
package app.messaging;

public abstract class GraphQlRequest3 {
    public long maxToleratedCacheAgeMs;
    public long freshCacheAgeMs;
    public String additionalCacheKeyValue;
    public boolean ensureCacheWrite;
    public int networkTimeoutSeconds;

    public void setMaxToleratedCacheAgeMs(long maxToleratedCacheAgeMs) {
        this.maxToleratedCacheAgeMs = maxToleratedCacheAgeMs;
    }

    public void setFreshCacheAgeMs(long freshCacheAgeMs) {
        this.freshCacheAgeMs = freshCacheAgeMs;
    }

    public void setAdditionalCacheKeyValue(String additionalCacheKeyValue) {
        this.additionalCacheKeyValue = additionalCacheKeyValue;
    }

    public void setEnsureCacheWrite(boolean ensureCacheWrite) {
        this.ensureCacheWrite = ensureCacheWrite;
    }

    public void setNetworkTimeoutSeconds(int networkTimeoutSeconds) {
        this.networkTimeoutSeconds = networkTimeoutSeconds;
    }
}
