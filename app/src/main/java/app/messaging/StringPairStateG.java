/*
 * Holds two strings with value equality and hashes them by adding the hashes of the two fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class  StringPairStateG extends DataClassSuper {
    public String first;
    public String second;

    @Override
    public int hashCode() {
        // The two helper results are added, with no 31 multiplier between them; for example,
        // results 7 and 3 give 10.
        return CoroutineUtils.nullSafeStringHash(this.second) + MiscUtils.hashCodeOrZero(this.first);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof StringPairStateG) {
                StringPairStateG stringPairStateG = (StringPairStateG) other;
                // Here second is compared before first, and && skips first when second differs.
                if (Preconditions2.areEqual(this.second, stringPairStateG.second) && Preconditions2.areEqual(this.first, stringPairStateG.first)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public StringPairStateG() {
        super(0);
    }
}
