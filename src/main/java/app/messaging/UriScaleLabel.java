/*
 * A Uri with an optional boxed Float scale and a label, equal when all three match.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class UriScaleLabel extends DataClassSuper {
    public Uri uri;
    public Float scale;
    public String label;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // scale is boxed, so it goes through ObjectEquality rather than a reference ==.
            return (obj instanceof UriScaleLabel) && ObjectEquality.areEqual(this.uri, ((UriScaleLabel) obj).uri) && ObjectEquality.areEqual(this.scale, ((UriScaleLabel) obj).scale) && ObjectEquality.areEqual(this.label, ((UriScaleLabel) obj).label);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The uri and scale hashes are summed without weighting, and the sum times 31 seeds the
        // label step in MessagingHelpers2.
        return MessagingHelpers2.hashWithSeed(this.label, (ObjectHashes.objectHash(this.uri) + SeededHashes.hashOfObject(this.scale)) * 31);
    }

    public UriScaleLabel() {
        super(0);
    }
}
