/*
 * Holds two strings with value equality and hashes them by adding the hashes of the two fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class  StringPairStateR extends DataClassSuper {
    public String first;
    public String second;

    @Override
    public int hashCode() {
        // The helper results for second and first are added with no multiplier; for example, 11
        // and 4 give 15.
        return MiscUtils.hashCodeOrZero(this.second) + CoroutineUtils.nullSafeStringHash(this.first);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof StringPairStateR) {
                StringPairStateR stringPairStateR = (StringPairStateR) other;
                // first is compared before second, so second is skipped when first differs.
                if (Preconditions2.areEqual(this.first, stringPairStateR.first) && Preconditions2.areEqual(this.second, stringPairStateR.second)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public StringPairStateR() {
        super(0);
    }
}
