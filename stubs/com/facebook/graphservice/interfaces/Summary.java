/*
 * Stand-in for the GraphQL runtime's response summary (graphservice Summary), which can't be had:
 * where a response came from ("network", "cache", "consistency"), the query it answers, how old a
 * cached response was and whether it counted as fresh, whether it is the last response of the
 * request and the network part is complete, and how many network chunks made it.
 */
package com.facebook.graphservice.interfaces;

import app.messaging.ResponseMeta;

public class Summary implements ResponseMeta {
    public final String source;
    public final String query;
    public final long cachedResponseAge;
    public final boolean freshCacheResponse;
    public final boolean isFinal;
    public final boolean isNetworkComplete;
    public final int networkChunksCount;

    public Summary(String source, String query, long cachedResponseAge, boolean freshCacheResponse, boolean isFinal,
            boolean isNetworkComplete, int networkChunksCount) {
        this.source = source;
        this.query = query;
        this.cachedResponseAge = cachedResponseAge;
        this.freshCacheResponse = freshCacheResponse;
        this.isFinal = isFinal;
        this.isNetworkComplete = isNetworkComplete;
        this.networkChunksCount = networkChunksCount;
    }

    @Override
    public boolean isFinal() {
        return isFinal;
    }
}
