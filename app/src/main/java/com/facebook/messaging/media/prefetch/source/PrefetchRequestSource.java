/*
 * Single-method contract that answers whether a prefetch should happen.
 */
package com.facebook.messaging.media.prefetch.source;

public interface PrefetchRequestSource {
    boolean shouldPrefetch();
}
