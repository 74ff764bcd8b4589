/*
 * Provides a runtime ProtoNumber annotation object carrying one protobuf field number, plus a
 * helper that attaches such an instance to a KeyWriter. Equality and hashing depend only on the
 * number, so the instance equals any other ProtoNumber implementation holding the same value.
 */
package app.messaging;

import kotlinx.serialization.protobuf.ProtoNumber;

public final class ProtoNumberTag7 implements ProtoNumber {
    public final int number;

    public ProtoNumberTag7(int number) {
        this.number = number;
    }

    /**
     * Wraps the number in a new instance and passes it to the writer's addAnnotation.
     */
    public static void addProtoNumber(KeyWriter deltaTracker, int number) {
        deltaTracker.addAnnotation(new ProtoNumberTag7(number));
    }

    @Override // java.lang.annotation.Annotation
    public final Class annotationType() {
        return ProtoNumber.class;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        // The match is by interface, so another class's ProtoNumber with this number is equal.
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
