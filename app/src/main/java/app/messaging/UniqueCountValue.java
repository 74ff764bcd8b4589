/*
 * Wraps one String as a value type compared via Preconditions2.areEqual and printed as
 * UniqueCount(value=...); hashCode calls the string's hashCode, so value must be set first.
 */
package app.messaging;

public final class UniqueCountValue implements ValueType {
    public String value;

    @Override
    public boolean equals(Object obj) {
        String str = this.value;
        return (obj instanceof UniqueCountValue) && Preconditions2.areEqual(str, ((UniqueCountValue) obj).value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return CoroutineUtils.concatLabelValue("UniqueCount(value=", this.value);
    }
}
