/*
 * Holds a 128-bit identifier as two 64-bit halves and moves it to and from the protocol stream.
 * first64Bits is required and second64Bits is optional. read collects both halves until the stop
 * marker and then rejects a struct that lacks the first half. write checks the same rule before
 * writing any byte. equals and hashCode cover both halves.
 */
package app.messaging;

import java.io.Serializable;

import redex.$StoreFenceHelper;

public final class Uuid128 implements ThriftStruct, Serializable, Cloneable {
    public static final FieldHeader FIRST_64_BITS_FIELD_DESC = ResultWrapper.createField("first64Bits", (byte) 10, (short) 1);
    public static final FieldHeader SECOND_64_BITS_FIELD_DESC = ProtocolUtil.createField("second64Bits", (byte) 10);
    public Long first64Bits;
    public Long second64Bits;

    /**
     * valueOf takes id 1 (first64Bits) and l takes id 2 (second64Bits); either stays null if its
     * field never arrives.
     */
    public static Uuid128 read(ProtocolBase iprot) {
        Long valueOf = null;
        iprot.readStructBegin();
        Long l = null;
        while (true) {
            FieldHeader d = iprot.readFieldBegin();
            if (d.fieldType == 0) {
                iprot.readStructEnd();
                Uuid128 tempObjectUuid1282 = new Uuid128();
                tempObjectUuid1282.first64Bits = valueOf;
                tempObjectUuid1282.second64Bits = l;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                Uuid128 tempObjectUuid1283 = tempObjectUuid1282;
                // The required check runs after readStructEnd, so even on failure the whole struct
                // has been consumed from the stream. A struct carrying only id 2 therefore throws,
                // and the object passed to createException already holds second64Bits.
                if (valueOf != null) {
                    return tempObjectUuid1283;
                }
                throw ProtocolException.missingRequiredField(tempObjectUuid1283, "Required field 'first64Bits' was not present! Struct: ");
            }
            switch (d.fieldId) {
                case 1:
                    // A type other than 10 on id 1 is skipped and leaves first64Bits null, which
                    // then fails the required check at the stop marker.
                    if (d.fieldType == 10) {
                        valueOf = ViewHelpers3.getLongValue(iprot);
                        break;
                    }
                    ThriftSkipper.skipValue(iprot, d.fieldType);
                    break;
                case 2:
                    if (d.fieldType == 10) {
                        l = ViewHelpers3.getLongValue(iprot);
                        break;
                    }
                    ThriftSkipper.skipValue(iprot, d.fieldType);
                    break;
                default:
                    ThriftSkipper.skipValue(iprot, d.fieldType);
                    break;
            }
        }
    }

    @Override
    public String toStringIndented(int indentAmount, boolean newLine) {
        return StructHelper.structToStringIndented(this, indentAmount, newLine);
    }

    @Override
    public void write(ProtocolBase oprot) {
        // first64Bits is checked before writeStructBegin, so a missing first half throws with
        // nothing written instead of leaving a partial struct on the stream.
        if (this.first64Bits != null) {
            oprot.writeStructBegin();
            if (this.first64Bits != null) {
                oprot.writeFieldBegin(FIRST_64_BITS_FIELD_DESC);
                ResultWrapper.writeLong(oprot, this.first64Bits);
            }
            // second64Bits is optional and is left out when it is null.
            if (this.second64Bits != null) {
                oprot.writeFieldBegin(SECOND_64_BITS_FIELD_DESC);
                ResultWrapper.writeLong(oprot, this.second64Bits);
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
            return;
        }
        throw ProtocolException.missingRequiredField(this, "Required field 'first64Bits' was not present! Struct: ");
    }

    @Override
    public boolean equals(Object otherObject) {

        if (otherObject == null) {
            return false;
        } else if (this == otherObject) {
            return true;
        } else if (!(otherObject instanceof Uuid128)) {
            return false;
        } else {
            Uuid128 otherTyped = (Uuid128) otherObject;
            // The halves are compared in order, and the first mismatch returns false.
            if (!StructHelper.fieldEquals(this.first64Bits, otherTyped.first64Bits, CollectionFactory.isSet(this.first64Bits), CollectionFactory.isSet(otherTyped.first64Bits))) {
                return false;
            }
            if (StructHelper.fieldEquals(this.second64Bits, otherTyped.second64Bits, CollectionFactory.isSet(this.second64Bits), CollectionFactory.isSet(otherTyped.second64Bits))) {
                return true;
            }
            return false;
        }
    }

    @Override
    public int hashCode() {
        return ProtocolUtil.hashFields(this.first64Bits, this.second64Bits);
    }

    @Override
    public String toString() {
        return StructHelper.toStringHelper(this);
    }

}
