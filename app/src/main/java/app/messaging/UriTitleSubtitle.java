/*
 * A Uri with a title and a subtitle; all three take part in equality.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class UriTitleSubtitle extends DataClassSuper {
    public Uri uri;
    public String title;
    public String subtitle;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // The strings are compared before the uri, and all three must match.
            return (obj instanceof UriTitleSubtitle) && ObjectEquality.areEqual(this.title, ((UriTitleSubtitle) obj).title) && ObjectEquality.areEqual(this.subtitle, ((UriTitleSubtitle) obj).subtitle) && ObjectEquality.areEqual(this.uri, ((UriTitleSubtitle) obj).uri);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The title's hash seeds the subtitle step, and that result is combined with the uri, so
        // the chain runs title, subtitle, uri and field order changes the value.
        return ObjectHashes.combineHash(this.uri, SeededHashes.stringHashWithSeed(this.subtitle, ObjectHashes.stringHash(this.title)));
    }

    public UriTitleSubtitle() {
        super(0);
    }
}
