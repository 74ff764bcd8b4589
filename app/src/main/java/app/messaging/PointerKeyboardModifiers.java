/*
 * Holds a packed int of modifier flags; equality, hash and text form all use just that int, with
 * the hash being the value itself.
 */
package app.messaging;

public final class PointerKeyboardModifiers {
    public int packedValue;

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof PointerKeyboardModifiers)) {
            return false;
        }
        return this.packedValue == ((PointerKeyboardModifiers) obj).packedValue;
    }

    @Override
    public int hashCode() {
        return this.packedValue;
    }

    @Override
    public String toString() {
        return Strings2.concatCharInt("PointerKeyboardModifiers(packedValue=", ')', this.packedValue);
    }
}
