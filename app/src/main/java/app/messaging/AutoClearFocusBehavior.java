/*
 * Holds a single int value; equality, hash and text form depend only on it, and the hash is the
 * value unchanged.
 */
package app.messaging;

public final class AutoClearFocusBehavior {
    public int value;

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof AutoClearFocusBehavior)) {
            return false;
        }
        return this.value == ((AutoClearFocusBehavior) obj).value;
    }

    @Override
    public int hashCode() {
        return this.value;
    }

    @Override
    public String toString() {
        return Strings2.concatCharInt("AutoClearFocusBehavior(value=", ')', this.value);
    }
}
