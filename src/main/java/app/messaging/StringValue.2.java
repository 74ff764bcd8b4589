/*
 * A ValueBase that wraps a string which is never null. Equality and hashing follow the string's
 * content, and the printed form puts a table-supplied prefix in front of the value.
 */
package app.messaging;

public final class StringValue extends ValueBase {
    public final String value;

    public StringValue() {
        // Delegates to the checked constructor, so this path also leaves value non-null.
        this("");
    }

    public StringValue(String value) {
        // Rejecting null here is what lets hashCode call value.hashCode() without a null test.
        Checks.checkNotNull(value);
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof StringValue) {
                StringValue other = (StringValue) o;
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
