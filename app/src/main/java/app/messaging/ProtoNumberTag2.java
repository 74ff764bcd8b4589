/*
 * Wraps a protobuf field number in a runtime ProtoNumber annotation instance that can be handed to
 * code expecting the annotation. Since equals and hashCode look only at the number, two instances
 * are equal exactly when their numbers are, whatever the implementing class.
 */
package app.messaging;

import kotlinx.serialization.protobuf.ProtoNumber;

public final class ProtoNumberTag2 implements ProtoNumber {
    public final int number;

    public ProtoNumberTag2(int number) {
        this.number = number;
    }

    @Override // java.lang.annotation.Annotation
    public final Class annotationType() {
        return ProtoNumber.class;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        // The check accepts any ProtoNumber, so instances of other classes with the same number
        // compare equal.
        boolean isProtoNumber = other instanceof ProtoNumber;
        if (isProtoNumber) {
            ProtoNumber protoNumber = (ProtoNumber) other;
            if (this.number == protoNumber.number()) {
                return true;
            }
        }
        return false;
    }

    @Override // kotlinx.serialization.protobuf.ProtoNumber
    public final int number() {
        return this.number;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return 0x6a14c937 ^ this.number;
    }

    @Override // java.lang.Object
    public final String toString() {
        return CoroutineUtils.appendNumber("@kotlinx.serialization.protobuf.ProtoNumber(number=", this.number);
    }
}
