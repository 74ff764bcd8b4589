/*
 * Holds a text and two primitive flags. Equality checks the text through Preconditions2.areEqual
 * and each flag with !=, and the hash threads all three through one running value.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class StringFlagPairRecord extends DataClassSuper {

    public String text;
    public boolean primaryFlag;
    public boolean secondaryFlag;

    public StringFlagPairRecord() {
        super(0);
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StringFlagPairRecord)) return false;
        StringFlagPairRecord that = (StringFlagPairRecord) o;
        if (!Preconditions2.areEqual(text, that.text)) return false;
        if (this.primaryFlag != that.primaryFlag) return false;
        if (this.secondaryFlag != that.secondaryFlag) return false;
        return true;
    }

    @Override public int hashCode() {
        int hash = CoroutineUtils.nullableHash(text);
        // The primary flag is folded in with hashBooleanAlt and the secondary with hashBoolean.
        // The helpers differ per flag, so keep each flag on its own helper and in this order when
        // editing.
        hash = BooleanHashHelper.hashBooleanAlt(primaryFlag, hash);
        return BooleanHashHelper.hashBoolean(secondaryFlag, hash);
    }
}
