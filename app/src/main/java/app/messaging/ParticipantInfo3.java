/*
 * Pairs a user key with a forSelf flag and gives the pair value-based equals and hashCode, plus a
 * toString that starts with a ParticipantInfo(userKey= prefix. hashCode seeds from the key and
 * folds in the flag. equals checks the key first, then the flag.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.user.model.UserKey;

public final class ParticipantInfo3 extends DataClassSuper {
    public UserKey userKey;
    public boolean forSelf;

    @Override
    public int hashCode() {
        int hash = 0;
        // 1. Hash the userKey property
        hash = CoroutineUtils.nullSafeHashObject(userKey);
        // 2. Hash the forSelf property
        hash = BooleanHashHelper.combineBooleanHashSecond(forSelf, hash);
        // Two participants with the same key but different forSelf values are unequal, and the
        // flag's step keeps them from sharing the key's hash alone.
        return hash;
    }

    @Override
    public boolean equals(Object other) {
        // 1. Perform primary equality checks
        if (this == other) {
            return true;
        }
        // 2. Check if the other object is of the same class type
        if (!(other instanceof ParticipantInfo3)) {
            return false;
        }
        // 3. Check equality of the userKey properties
        ParticipantInfo3 otherCast = (ParticipantInfo3) other;
        // The key is compared first, and only when it matches does forSelf decide the result.
        if (!Preconditions2.areEqual(this.userKey, otherCast.userKey)) {
            return false;
        }
        // 4. Check equality of the forSelf properties
        boolean isCompatible = this.forSelf ==  otherCast.forSelf;
        return isCompatible;
    }

    @Override
    public String toString() {
        // 1. Start the string with the ParticipantInfo( prefix and the userKey
        StringBuilder builder = CollectionFactory.startWithObject(this.userKey, "ParticipantInfo(userKey=");
        boolean shouldAppend = this.forSelf;
        // 2. Append the forSelf label and value and close the parenthesis
        return BooleanStringHelper.appendBooleanField(", forSelf=", builder, shouldAppend);
    }

    public ParticipantInfo3() {
        super(0);
    }
}
