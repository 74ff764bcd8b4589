/*
 * Holds one image region as five required string fields and converts it to and from a Thrift
 * protocol stream. read walks the incoming field headers until a stop header, keeps each value
 * whose id (1 to 5) and type (11, string) both match, and skips everything else, so unknown or
 * mistyped fields never fail the read. The values are copied into a new instance only after the
 * loop. validate runs at the end of read and at the start of write, so an instance missing any of
 * the five strings is never returned by read and never written.
 */
package app.messaging;

import java.io.Serializable;

import redex.$StoreFenceHelper;

public final class ImageRegion implements ThriftStruct, Serializable, Cloneable {
    /**
     * All five fields are public and mutable, and validate requires every one to be non-null, so
     * code that builds an instance by hand must set all of them before calling write.
     */
    public String height;
    public String rotation;
    public String width;
    public String xCoordinate;
    public String yCoordinate;
    /**
     * These headers are passed to writeFieldBegin in write; each declares type 11 (string), the
     * same type read accepts, and only xCoordinate's id, 1, is given here explicitly.
     */
    public static final FieldHeader xCoordinateDescriptor = ResultWrapper.createHeader("xCoordinate", (byte) 11, (short) 1);
    public static final FieldHeader yCoordinateDescriptor = ProtocolUtil.createStringHeader("yCoordinate", (byte) 11);
    public static final FieldHeader widthDescriptor = ProtocolUtil.createTextHeader("width", (byte) 11);
    public static final FieldHeader heightDescriptor = ProtocolUtil.createStructHeader("height", (byte) 11);
    public static final FieldHeader rotationDescriptor = ProtocolUtil.createEnumHeader("rotation", (byte) 11);

    @Override
    public String toString() {
        return StructHelper.toDebugString(this);
    }

    @Override
    public String toPrettyString(int indent, boolean verbose) {
        return StructHelper.describe(this, indent, verbose);
    }

    public static ImageRegion read(ProtocolBase iprot) {
        iprot.readStructBegin();
        // Values are held in locals until the stop header, so a field that appears twice simply
        // keeps its last value.
        String xCoordinate = null;
        String yCoordinate = null;
        String width = null;
        String height = null;
        String rotation = null;
        while (true) {
            FieldHeader iFieldHeader = iprot.readFieldBegin();
            // Type 0 is the stop header that ends the struct's field list.
            if (iFieldHeader.type == 0) {
                break;
            }
            switch (iFieldHeader.id) {
                case 1:
                    if (iFieldHeader.type == 11) {
                        xCoordinate = iprot.readString();
                        // continue returns to the loop and bypasses the skipValue call below,
                        // which runs only for fields no branch consumed.
                        continue;
                    }
                    // A field with id 1 but another wire type breaks out to skipValue rather than
                    // being read as a string.
                    break;
                case 2:
                    if (iFieldHeader.type == 11) {
                        yCoordinate = iprot.readString();
                        continue;
                    }
                    break;
                case 3:
                    if (iFieldHeader.type == 11) {
                        width = iprot.readString();
                        continue;
                    }
                    break;
                case 4:
                    if (iFieldHeader.type == 11) {
                        height = iprot.readString();
                        continue;
                    }
                    break;
                case 5:
                    if (iFieldHeader.type == 11) {
                        rotation = iprot.readString();
                        continue;
                    }
                    break;
                default:
                    break;
            }
            // Unknown field id or unexpected type
            ThriftSkipper.skipValue(iprot, iFieldHeader.type);
        }
        iprot.readStructEnd();
        ImageRegion res = new ImageRegion();
        res.xCoordinate = xCoordinate;
        res.yCoordinate = yCoordinate;
        res.width = width;
        res.height = height;
        res.rotation = rotation;
        // Volatile write serves as a store fence before the struct is published
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // Throws if any of the five fields was absent from the stream, so a partly filled region
        // never leaves read.
        res.validate();
        return res;
    }

    @Override
    public void write(ProtocolBase oprot) {
        // Validating before writeStructBegin means a missing field throws before anything is
        // written to oprot.
        validate();
        oprot.writeStructBegin();
        // After validate has passed none of these null checks can skip a field, so all five are
        // written in id order 1 to 5 and closed with writeFieldStop.
        if (this.xCoordinate != null) {
            oprot.writeFieldBegin(xCoordinateDescriptor);
            oprot.writeString(this.xCoordinate);
        }
        if (this.yCoordinate != null) {
            oprot.writeFieldBegin(yCoordinateDescriptor);
            oprot.writeString(this.yCoordinate);
        }
        if (this.width != null) {
            oprot.writeFieldBegin(widthDescriptor);
            oprot.writeString(this.width);
        }
        if (this.height != null) {
            oprot.writeFieldBegin(heightDescriptor);
            oprot.writeString(this.height);
        }
        if (this.rotation != null) {
            oprot.writeFieldBegin(rotationDescriptor);
            oprot.writeString(this.rotation);
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageRegion)) {
            return false;
        }
        ImageRegion another = (ImageRegion) other;
        return StructHelper.fieldEquals(this.xCoordinate, another.xCoordinate, CollectionFactory.isNotNull(this.xCoordinate), CollectionFactory.isNotNull(another.xCoordinate)) && StructHelper.fieldEquals(this.yCoordinate, another.yCoordinate, CollectionFactory.isNotNull(this.yCoordinate), CollectionFactory.isNotNull(another.yCoordinate)) && StructHelper.fieldEquals(this.width, another.width, CollectionFactory.isNotNull(this.width), CollectionFactory.isNotNull(another.width)) && StructHelper.fieldEquals(this.height, another.height, CollectionFactory.isNotNull(this.height), CollectionFactory.isNotNull(another.height)) && StructHelper.fieldEquals(this.rotation, another.rotation, CollectionFactory.isNotNull(this.rotation), CollectionFactory.isNotNull(another.rotation));
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal regions produce equal hashes.
        return ProtocolUtil.hashFields(this.xCoordinate, this.yCoordinate, this.width, this.height, this.rotation);
    }

    /**
     * Fields are checked in id order, so the exception names only the first missing one.
     */
    private void validate() {
        if (this.xCoordinate == null) {
            throw ProtocolException.create(this, "Required field 'xCoordinate' was not present! Struct: ");
        }
        if (this.yCoordinate == null) {
            throw ProtocolException.create(this, "Required field 'yCoordinate' was not present! Struct: ");
        }
        if (this.width == null) {
            throw ProtocolException.create(this, "Required field 'width' was not present! Struct: ");
        }
        if (this.height == null) {
            throw ProtocolException.create(this, "Required field 'height' was not present! Struct: ");
        }
        if (this.rotation == null) {
            throw ProtocolException.create(this, "Required field 'rotation' was not present! Struct: ");
        }
    }
}
