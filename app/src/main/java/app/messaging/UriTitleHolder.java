/*
 * Pairs a Uri with a title; equals checks uri and then title, and hashCode folds both in that
 * order.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class UriTitleHolder extends DataClassSuper {
    public Uri uri;
    public String title;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof UriTitleHolder) && ObjectChecks.areEqual(this.uri, ((UriTitleHolder) obj).uri) && ObjectChecks.areEqual(this.title, ((UriTitleHolder) obj).title);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The Uri's own hash starts the value and the title is folded in, so both fields that
        // equals compares count.
        return StringHashes.hashTail(this.title, HashHelpers.hashHead(this.uri));
    }

    public UriTitleHolder() {
        super(0);
    }
}
