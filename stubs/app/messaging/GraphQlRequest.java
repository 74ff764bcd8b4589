/*
 * Stand-in for the GraphQL runtime's request, which can't be had: one run of a query
 * (GraphQlRequestFactory) with the settings that its executor reads: how old a cached response may
 * be to count as fresh and to be used at all (seconds), whether the cache is used, the network
 * timeout, the caller and extra headers; the base request (GraphQlRequest3) holds the rest.
 */
package app.messaging;

import com.facebook.common.callercontext.CallerContext;

import java.util.LinkedHashMap;
import java.util.Map;

public class GraphQlRequest extends GraphQlRequest3 {
    private final GraphQlRequestFactory query;
    public final Map<String, String> headers = new LinkedHashMap<>();
    public long freshCacheAgeSec;
    public long maxCacheAgeSec;
    public boolean useCache;
    public boolean fetchOnly;
    public boolean flag;
    public long timeoutMs;
    public CallerContext callerContext;
    public int priority;
    public String requestTag;
    public boolean retryEnabled = true;
    public boolean prefetch;
    public long delayMs;
    public int flagParam;

    public GraphQlRequest(GraphQlRequestFactory query) {
        this.query = query;
        this.freshCacheAgeSec = query.freshCacheAgeMs / 1000;
        this.maxCacheAgeSec = query.maxCacheAgeMs / 1000;
        this.useCache = query.cacheEnabled;
    }

    public static GraphQlRequest create(GraphQlRequestFactory query) {
        return new GraphQlRequest(query);
    }

    public static GraphQlRequest of(GraphQlRequestFactory query) {
        return new GraphQlRequest(query);
    }

    public static GraphQlRequest from(GraphQlRequestFactory query) {
        return new GraphQlRequest(query);
    }

    public static GraphQlRequest fromQuery(GraphQlRequestFactory query) {
        return new GraphQlRequest(query);
    }

    public GraphQlRequestFactory getQuery() {
        return query;
    }

    public void setFreshCacheAge(long seconds) {
        freshCacheAgeSec = seconds;
    }

    public void setFreshnessTtl(long seconds) {
        freshCacheAgeSec = seconds;
    }

    public void setFreshTtl(int seconds) {
        freshCacheAgeSec = seconds;
    }

    public void setMaxCacheAge(long seconds) {
        maxCacheAgeSec = seconds;
    }

    public void setStaleTtl(long seconds) {
        maxCacheAgeSec = seconds;
    }

    public void setStaleTtl(int seconds) {
        maxCacheAgeSec = seconds;
    }

    public void setCacheAge(long seconds) {
        maxCacheAgeSec = seconds;
    }

    public void setMaxAge(long seconds) {
        maxCacheAgeSec = seconds;
    }

    public void setTtl(long seconds) {
        maxCacheAgeSec = seconds;
    }

    public void setCacheTimeout(long seconds) {
        maxCacheAgeSec = seconds;
    }

    public void setMaxAgeMs(long ms) {
        maxCacheAgeSec = ms / 1000;
    }

    public void setCacheAgeMs(long ms) {
        maxCacheAgeSec = ms / 1000;
    }

    // A cached response may be used up to this age, and none counts as fresh beyond it.
    public void setCacheTtl(long seconds) {
        maxCacheAgeSec = seconds;
        freshCacheAgeSec = Math.min(freshCacheAgeSec, seconds);
    }

    public void setCacheable(boolean cacheable) {
        useCache = cacheable;
    }

    public void setUseCache(boolean useCache) {
        this.useCache = useCache;
    }

    public void setCacheEnabled(boolean useCache) {
        this.useCache = useCache;
    }

    public void setCanUseCacheToMakeRequest(boolean useCache) {
        this.useCache = useCache;
    }

    public void disableCache() {
        useCache = false;
    }

    public void setFetchOnly(boolean fetchOnly) {
        this.fetchOnly = fetchOnly;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public void setTimeoutMs(long timeoutMs) {
        this.timeoutMs = timeoutMs;
    }

    public void setNetworkTimeoutMs(long timeoutMs) {
        this.timeoutMs = timeoutMs;
    }

    public void setDeadline(long timeoutMs) {
        this.timeoutMs = timeoutMs;
    }

    public void setRetryEnabled(boolean retryEnabled) {
        this.retryEnabled = retryEnabled;
    }

    public void setPrefetch(boolean prefetch) {
        this.prefetch = prefetch;
    }

    /** How long to wait before the request is sent. */
    public void setDelay(long delayMs) {
        this.delayMs = delayMs;
    }

    public void setFlagParam(int flagParam) {
        this.flagParam = flagParam;
    }

    // The settings start at their defaults when the request is made: nothing more to ready.
    public void prepare() {
    }

    public void applyDefaults() {
    }

    public void configureForFetch() {
    }

    public void addHeader(String name, String value) {
        headers.put(name, value);
    }

    @Override
    public String toString() {
        return query.queryName;
    }
}
