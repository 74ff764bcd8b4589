/*
 * Holds a name, a type, an int count and a boxed limit; equality needs all four to match, and the
 * hash ends with a value derived from the limit and a name looked up for it.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class CountedItem3 extends DataClassSuper {
    public int count;
    public Integer limit;
    public String name;
    public String type;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CountedItem3) {
                CountedItem3 countedItem3 = (CountedItem3) other;
                // Compares the two strings before the count and then the limit, returning false at
                // the first mismatch.
                if (Preconditions2.areEqual(this.name, countedItem3.name) && Preconditions2.areEqual(this.type, countedItem3.type) && this.count == countedItem3.count && this.limit == countedItem3.limit) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int nameHash = CoroutineUtils.startStringHash(this.name);
        // Folds type into the name seed through StringFormatter3.addStringHashScaled.
        int typeHash = StringFormatter3.addStringHashScaled(this.type, nameHash);
        // Adds count unscaled and multiplies by 31; a partial value of 4 with a count of 1 gives
        // 155.
        int countHash = (typeHash + this.count) * 31;
        // Looks up a name for limit with ProductErrorNames.toErrorName so that
        // MessagingHelpers2.combinedHash can use both the number and its name.
        String limitName = ProductErrorNames.toErrorName(this.limit);
        return MessagingHelpers2.combinedHash(this.limit, limitName) + countHash;
    }

    public CountedItem3() {
        super(0);
    }
}
