/*
 * A ValueBase that wraps a string which is never null. Equality and hashing follow the string's
 * content, and the printed form puts a table-supplied prefix in front of the value.
 */
package app.messaging;

public final class StringValue2 extends ValueBase {
    public final String value;

    public StringValue2() {
        // Delegates to the checked constructor, so this path also leaves value non-null.
        this("");
    }

    public StringValue2(String value) {
        // Rejecting null here is what lets hashCode call value.hashCode() without a null test.
        Checks.checkNotNull(value);
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof StringValue2) {
                StringValue2 other = (StringValue2) o;
                if (Checks.areEqual(this.value, other.value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        String param = value;
        // The prefix comes from StringTable entry 362 instead of a literal, and the value is
        // concatenated after it.
        return DataHelpers.concatStrings(StringTable.getConstant(362), param);
    }
}
