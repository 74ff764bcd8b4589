/*
 * Pairs two uris, each with an image kind, plus a label and an id. equals checks id, primaryUri,
 * primaryKind, secondaryUri, secondaryKind, then label, and hashCode mixes them in that order.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class UriPair4 extends DataClassSuper {
    public Uri primaryUri;
    public Uri secondaryUri;

    public String label;

    public ImageFormat2 primaryKind;
    /**
     * Separate from primaryKind, so swapping the two kinds makes instances unequal.
     */
    public ImageFormat2 secondaryKind;

    public String id;
    public UriPair4() {
        super(0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UriPair4)) return false;
        UriPair4 that = (UriPair4) other;
        if (!EqualityHelper.areEqual(this.id, that.id))
            return false;
        if (!EqualityHelper.areEqual(this.primaryUri, that.primaryUri))
            return false;
        // The kind fields are compared by reference with != rather than through areEqual.
        if (this.primaryKind != that.primaryKind) return false;
        if (!EqualityHelper.areEqual(this.secondaryUri, that.secondaryUri))
            return false;
        if (this.secondaryKind != that.secondaryKind) return false;
        return EqualityHelper.areEqual(this.label, that.label);
    }

    @Override
    public int hashCode() {
        // id seeds the hash even though it is declared last, and label is folded in last through a
        // seeded string helper.
        int result = CoroutineUtils.hashOfString(this.id);
        result = StringFormatter3.combineObjectHash(this.primaryUri, result);
        result = StringFormatter3.combineObjectHash(this.primaryKind, result);
        result = StringFormatter3.combineObjectHash(this.secondaryUri, result);
        result = StringFormatter3.combineObjectHash(this.secondaryKind, result);
        result = MessagingHelpers2.hashWithSeed(this.label, result);
        return result;
    }
}
