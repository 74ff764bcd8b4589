/*
 * Gives IntIdentity value equality on its int value, so equal objects always share a hash code.
 */
package app.messaging;

public final class IntIdentity extends IntIdentityBase {
    @Override
    public final boolean equals(Object obj) {
        // Only another IntIdentity can be equal; another IntIdentityBase subclass with the same
        // value is not.
        return this == obj || obj instanceof IntIdentity && this.value == ((IntIdentityBase) obj).value;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }

    public IntIdentity(int i) {
        super(i);
    }
}
