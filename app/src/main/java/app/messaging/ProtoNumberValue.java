/*
 * Runtime instance of the ProtoNumber annotation that wraps one int. Equality compares only the
 * number, and it accepts any ProtoNumber, so this object equals another implementation that has
 * the same value. hashCode combines the value with a fixed constant. toString builds text from a
 * looked-up prefix, the value and a closing parenthesis.
 */
package app.messaging;

import kotlinx.serialization.protobuf.ProtoNumber;

public final class ProtoNumberValue implements ProtoNumber {
    public final int value;

    public ProtoNumberValue(int value) {
        this.value = value;
    }

    @Override
    public final int number() {
        return this.value;
    }

    /**
     * Reporting ProtoNumber here lets reflection-based code treat this object as that annotation.
     */
    @Override
    public final Class annotationType() {
        return ProtoNumber.class;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only the number is compared. For example, new ProtoNumberValue(3) equals any other
        // ProtoNumber whose number() returns 3.
        return (obj instanceof ProtoNumber) && this.value == ((ProtoNumber) obj).number();
    }

    @Override
    public final int hashCode() {
        return this.value ^ 0x6a14c937;
    }

    @Override
    public final String toString() {
        return Strings2.concatWithSuffix(StringTable9.getString(56), ")", this.value);
    }
}
