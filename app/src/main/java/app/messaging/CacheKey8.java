package app.messaging;

import java.util.Objects;

/**
 * Key of a cache's inner map: a reader scope and a url. MapEntryRemover builds a fresh one to
 * remove an entry, so two keys with equal scope and url are equal.
 */
public final class CacheKey8 {
    public final ReaderScope scope;
    public final String url;

    public CacheKey8(ReaderScope scope, String url) {
        this.scope = scope;
        this.url = url;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CacheKey8)) {
            return false;
        }
        CacheKey8 key = (CacheKey8) other;
        return Objects.equals(scope, key.scope) && Objects.equals(url, key.url);
    }

    @Override
    public int hashCode() {
        return Objects.hash(scope, url);
    }
}
