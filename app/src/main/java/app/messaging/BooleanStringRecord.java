/*
 * Two strings and a nullable Boolean, compared in declaration order through
 * Preconditions2.areEqual. The hash covers the same fields, so the two methods stay consistent.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class BooleanStringRecord extends DataClassSuper {

    public String primaryText;
    public String secondaryText;
    public Boolean flag;

    public BooleanStringRecord() {
        super(0);
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BooleanStringRecord)) return false;
        BooleanStringRecord that = (BooleanStringRecord) o;
        if (!Preconditions2.areEqual(primaryText, that.primaryText)) return false;
        if (!Preconditions2.areEqual(secondaryText, that.secondaryText)) return false;
        if (!Preconditions2.areEqual(flag, that.flag)) return false;
        return true;
    }

    @Override public int hashCode() {
        // The two text hashes are added before scaling, so both weigh the same. For example, parts
        // 1 and 2 with flag part 4 give (1+2)*31+4 = 97, and swapping the two strings' values
        // leaves the hash unchanged.
        return (CoroutineUtils.nullableHash(primaryText) + MiscUtils.hashCodeOrZero(secondaryText)) * 31
                + ProviderFactory.nullableHash(flag);
    }
}
