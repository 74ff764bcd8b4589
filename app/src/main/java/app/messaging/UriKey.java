/*
 * Value key that pairs a Uri with an enabled flag; equals and hashCode both use both fields, so
 * two keys that differ only in the flag are distinct.
 */
package app.messaging;

import android.net.Uri;

public final class UriKey {
    public final Uri uri;
    public final boolean enabled;

    public UriKey(boolean enabled, Uri uri) {
        this.enabled = enabled;
        this.uri = uri;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UriKey) {
                UriKey key = (UriKey) obj;
                if (enabled != key.enabled || !Preconditions2.areEqual(uri, key.uri)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The boolean is folded in with seed 2198, and the result is multiplied by 31 before the
        // uri is combined.
        int i = ArgChecks.hashBoolean(2198, enabled);
        return ArgChecks.combineHash(uri, i * 31);
    }
}
