/*
 * Holds one int and treats two holders as equal when the ints match.
 */
package app.messaging;

public final class IntHolderAlt extends ValueHolderBase {
    public int value;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if(!(obj instanceof IntHolderAlt)) {
            return false;
        } else {
            IntHolderAlt that = (IntHolderAlt)obj;
            return value == that.value;
        }
    }

    @Override
    public int hashCode() {
        // The hash is the value unchanged, so a value of 42 hashes to 42.
        return value;
    }
}
