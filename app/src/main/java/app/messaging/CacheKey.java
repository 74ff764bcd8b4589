/*
 * Immutable value holding an enabled flag and three strings (url, fallback URL and label). It is
 * compared and hashed field by field, so two keys with the same contents can stand in for each
 * other.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import dalvik.annotation.optimization.NeverInline;

public final class CacheKey extends DataClassSuper implements MessageMetadata3 {
    public final boolean enabled;
    public final String fallbackUrl;
    public final String label;
    public final String url;

    @NeverInline
    public CacheKey(boolean enabled, String url, String fallbackUrl, String label) {
        super(0);
        this.enabled = enabled;
        this.url = url;
        this.fallbackUrl = fallbackUrl;
        this.label = label;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CacheKey)) {
            return false;
        }
        CacheKey cacheKey = (CacheKey) obj;
        return this.enabled == cacheKey.enabled && Preconditions2.areEqual(this.url, cacheKey.url) && Preconditions2.areEqual(this.fallbackUrl, cacheKey.fallbackUrl) && Preconditions2.areEqual(this.label, cacheKey.label);
    }

    @Override
    public final int hashCode() {
        // All four fields feed the hash, which keeps it consistent with equals. The flag's hash is
        // added to the url's hash before the first multiply by 31, so only fallbackUrl and label
        // get their own factor.
        return ((BooleanHashHelper.hash(this.enabled) + ArgChecks.safeHash(this.url)) * 31 + ArgChecks.safeHash(this.fallbackUrl)) * 31 + ArgChecks.safeHash(this.label);
    }
}
