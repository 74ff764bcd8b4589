/*
 * Holds a name/value pair of strings and converts it to and from a Thrift-style protocol stream.
 * read pulls field headers until the stop marker and keeps the last string seen for each known
 * field id. It builds the object only after that. write emits only the non-null fields, then a
 * stop marker. equals and hashCode both work over name and value, and the string forms delegate to
 * StructHelper.
 */
package app.messaging;

import java.io.Serializable;

import redex.$StoreFenceHelper;

public final class NamedValue6 implements ThriftStruct, Serializable, Cloneable {
    public static final FieldHeader NAME_FIELD_DESC = ResultWrapper.createField("name", (byte) 11, (short) 1);
    public static final FieldHeader VALUE_FIELD_DESC = ProtocolUtil.createField("value", (byte) 11);
    public String name;
    public String value;

    /**
     * Fields may arrive in any order and may repeat; a later copy of an id overwrites the earlier
     * local. str2 takes id 1 (name) and str takes id 2 (value). A field that never arrives stays
     * null, so an empty struct gives an object with both fields null.
     */
    public static NamedValue6 read(ProtocolBase iprot) {
        String str = null;
        iprot.readStructBegin();
        String str2 = null;
        while (true) {
            FieldHeader d = iprot.readFieldBegin();
            // Type 0 is the stop marker that ends the field list. The object is only built here,
            // after readStructEnd, so a stream that ends mid-struct never yields an instance.
            if (d.fieldType == 0) {
                iprot.readStructEnd();
                NamedValue6 tempObjectNamedValue = new NamedValue6();
                tempObjectNamedValue.name = str2;
                tempObjectNamedValue.value = str;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return tempObjectNamedValue;
            }
            switch (d.fieldId) {
                case 1:
                    // An id 1 field whose type is not 11 is skipped whole rather than read as a
                    // string, which keeps the stream aligned for the next header.
                    if (d.fieldType == 11) {
                        str2 = iprot.readString();
                        break;
                    }
                    ThriftSkipper.skipValue(iprot, d.fieldType);
                    break;
                case 2:
                    if (d.fieldType == 11) {
                        str = iprot.readString();
                        break;
                    }
                    ThriftSkipper.skipValue(iprot, d.fieldType);
                    break;
                // Unknown ids are skipped whole, so a sender with extra fields still parses.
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
        oprot.writeStructBegin();
        // A null field is left out entirely, so after a round trip an absent field comes back as
        // null, not as an empty string.
        if (this.name != null) {
            oprot.writeFieldBegin(NAME_FIELD_DESC);
            oprot.writeString(this.name);
        }
        if (this.value != null) {
            oprot.writeFieldBegin(VALUE_FIELD_DESC);
            oprot.writeString(this.value);
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public boolean equals(Object otherObject) {

        if (otherObject == null) {
            return false;
        } else if (this == otherObject) {
            return true;
        } else if (!(otherObject instanceof NamedValue6)) {
            return false;
        } else {
            NamedValue6 otherTyped = (NamedValue6) otherObject;
            if (!StructHelper.fieldEquals(this.name, otherTyped.name, CollectionFactory.isSet(this.name), CollectionFactory.isSet(otherTyped.name))) {
                return false;
            }
            if (StructHelper.fieldEquals(this.value, otherTyped.value, CollectionFactory.isSet(this.value), CollectionFactory.isSet(otherTyped.value))) {
                return true;
            }
            return false;
        }
    }

    @Override
    public int hashCode() {
        return ProtocolUtil.hashFields(this.name, this.value);
    }

    @Override
    public String toString() {
        return StructHelper.toStringHelper(this);
    }

}
