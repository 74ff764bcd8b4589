/*
 * Result value carrying one int: two instances are equal exactly when their ints match, and the
 * hash is the int itself, so equal objects hash alike.
 */
package app.messaging;

public final class IntValue2 implements ResultValue2 {
    public int value;

    @Override
    public boolean equals(Object obj) {
        int i = this.value;
        return (obj instanceof IntValue2) && i == ((IntValue2) obj).value;
    }

    @Override
    public int hashCode() {
        return this.value;
    }

    @Override
    public String toString() {
        return Strings2.concatStringIntString("IntValue(value=", ")", this.value);
    }
}
