/*
 * Carries a value string and an id as a plain value type that is compared, hashed and printed by
 * both fields.
 */
package app.messaging;

public final class GenAIP13NUISignalValue {
    public String value;
    public String id;

    @Override public String toString() {
        return PairFormatter.formatPair("GenAIP13NUISignalValue(value=", value, ", id=", id);
    }
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GenAIP13NUISignalValue)) return false;
        GenAIP13NUISignalValue that = (GenAIP13NUISignalValue) o;
        if (!Preconditions2.areEqual(this.value, that.value)) return false;
        if (!Preconditions2.areEqual(this.id, that.id)) return false;
        return true;
    }
    @Override public int hashCode() {
        // The id hash is added to the value-derived hash without further scaling; keep both fields
        // in step with equals.
        return HashHelper.leadingStringHash(value) + MiscUtils.hashCodeOrZero(id);
    }
}
