/*
 * Immutable ResultState2 pairing a required string with an enabled flag; equality and hashing
 * cover both.
 */
package app.messaging;

public final class FlagState8 extends ResultState2 {
    public final String value;
    public final boolean enabled;

    public FlagState8(final String value, final boolean enabled) {
        // value is checked before either final field is assigned.
        Preconditions2.checkValueNotNull(value);
        this.value = value;
        this.enabled = enabled;
    }

    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof FlagState8) {
                final FlagState8 other = (FlagState8) o;
                return Preconditions2.areEqual(value, other.value) && enabled == other.enabled;
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        final int result = CoroutineUtils.stringHashOrZero(value);
        // enabled is folded into the string hash by BooleanHashHelper.combineBoolean.
        return BooleanHashHelper.combineBoolean(enabled, result);
    }
}
