/*
 * Pairs an EnumValue kind with a Uri and gives the pair equality: kind by identity, and uri
 * through the helper.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class  UriEnumState extends DataClassSuper {
    public EnumValue kind;
    public Uri uri;

    @Override
    public int hashCode() {
        // The hash of kind is the seed, and the uri is combined into it.
        return CoroutineUtils.combineHash(this.uri, CoroutineUtils.nullSafeHash(this.kind));
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UriEnumState) {
                UriEnumState uriEnumState = (UriEnumState) other;
                // The identity check on kind is cheap and runs first, so the helper is called for
                // uri only when the kinds match.
                if (this.kind == uriEnumState.kind && Preconditions2.areEqual(this.uri, uriEnumState.uri)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public UriEnumState() {
        super(0);
    }
}
