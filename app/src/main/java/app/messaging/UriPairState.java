/*
 * Pairs two Uri values and gives the pair value equality over both.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class  UriPairState extends DataClassSuper {
    public Uri first;
    public Uri second;

    @Override
    public int hashCode() {
        // The two hashes are simply added, with no multiplier; for example, 20 and 30 give 50.
        return CoroutineUtils.nullSafeHash(this.second) + StringFormatter3.objectHash(this.first);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UriPairState) {
                UriPairState uriPairState = (UriPairState) other;
                // second is compared before first, and && skips first when second differs.
                if (Preconditions2.areEqual(this.second, uriPairState.second) && Preconditions2.areEqual(this.first, uriPairState.first)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public UriPairState() {
        super(0);
    }
}
