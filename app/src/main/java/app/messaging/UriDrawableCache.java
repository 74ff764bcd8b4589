/*
 * Holds one AtomicReference, created with null, that PhotoImageListener fills with a source URI
 * and drawable pair.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.atomic.AtomicReference;

public final class UriDrawableCache {
    public final AtomicReference uriCache;

    @NeverInline
    public UriDrawableCache() {
        this.uriCache = ResultWrapper.createAtomicRef(null);
    }
}
