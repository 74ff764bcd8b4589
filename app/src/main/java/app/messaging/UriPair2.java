/*
 * Immutable record of a label and two Uri values, all three used for equality and hashing.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class UriPair2 extends DataClassSuper {
    public final String label;
    public final Uri primaryUri;
    public final Uri secondaryUri;

    public UriPair2(Uri uri, Uri uri2, String str) {
        super(0);
        // Only the label is checked; both Uri arguments are stored as passed.
        Preconditions2.checkNotNull(str);
        this.label = str;
        this.primaryUri = uri;
        this.secondaryUri = uri2;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UriPair2)) {
            return false;
        }
        UriPair2 uriPair2 = (UriPair2) obj;
        return Preconditions2.areEqual(this.label, uriPair2.label) && Preconditions2.areEqual(this.primaryUri, uriPair2.primaryUri) && Preconditions2.areEqual(this.secondaryUri, uriPair2.secondaryUri);
    }

    public int hashCode() {
        // Computes (stringHash(label) + nullableHash(primaryUri)) * 31 + hashOf(secondaryUri);
        // label hash 5, primary 0 and secondary 2 give 157.
        return (CoroutineUtils.stringHash(this.label) + StringFormatter3.nullableHash(this.primaryUri)) * 31 + ProviderFactory.hashOf(this.secondaryUri);
    }
}
