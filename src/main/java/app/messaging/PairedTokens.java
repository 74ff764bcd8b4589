/*
 * Immutable record of an id string and two StringPair7 values, all three used for equality and
 * hashing.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class PairedTokens extends DataClassSuper {
    public final StringPair7 first;
    public final String id;
    public final StringPair7 second;

    public PairedTokens(StringPair7 stringPair7, StringPair7 stringPair72, String str) {
        super(0);
        // Only the id is checked; either StringPair7 is stored as passed.
        Preconditions2.checkNotNull(str);
        this.id = str;
        this.first = stringPair7;
        this.second = stringPair72;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PairedTokens)) {
            return false;
        }
        PairedTokens pairedTokens = (PairedTokens) obj;
        return Preconditions2.areEqual(this.id, pairedTokens.id) && Preconditions2.areEqual(this.first, pairedTokens.first) && Preconditions2.areEqual(this.second, pairedTokens.second);
    }

    public int hashCode() {
        // Seeds with the id's string hash, folds first in through combineObject, then combines
        // second; each StringPair7 hashes its own two strings.
        return CoroutineUtils.combineHash(this.second, StringFormatter3.combineObject(this.first, CoroutineUtils.stringHash(this.id)));
    }
}
