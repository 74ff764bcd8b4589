/*
 * Runtime ProtoNumber annotation instance holding one int, with the same equals, hashCode and
 * toString as ProtoNumberValue. Because equals accepts any ProtoNumber and compares only number(),
 * instances of the two classes with equal values compare equal to each other and hash alike.
 */
package app.messaging;

import kotlinx.serialization.protobuf.ProtoNumber;

public final class ProtoNumberValueCopy implements ProtoNumber {
    public final int value;

    public ProtoNumberValueCopy(int value) {
        this.value = value;
    }

    @Override
    public final int number() {
        return this.value;
    }

    @Override
    public final Class annotationType() {
        return ProtoNumber.class;
    }

    @Override
    public final boolean equals(Object obj) {
        // Type is checked through the ProtoNumber interface, not this class, which is what makes
        // equality work across implementations.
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
