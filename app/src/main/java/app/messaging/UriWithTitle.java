/*
 * Holds a Uri and a title, compares both fields for equality, and sums their separate hashes.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class UriWithTitle extends DataClassSuper {
    public Uri uri;
    public String title;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof UriWithTitle) && ObjectEquality.areEqual(this.uri, ((UriWithTitle) obj).uri) && ObjectEquality.areEqual(this.title, ((UriWithTitle) obj).title);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The two hashes are simply added; unlike most records here, the first term is not
        // multiplied by 31.
        return ObjectHashes.objectHash(this.uri) + NullSafeHashes.hashCodeOrZero(this.title);
    }

    public UriWithTitle() {
        super(0);
    }
}
