/*
 * Describes a blurred image within a message: the thread key, the message id, an image id, a show
 * flag and the URI of the blurred image. It serialises these through a ProtocolBase. validate()
 * requires all five fields and throws a ProtocolException on the first null. write() runs validate
 * before emitting anything, then writes each field after its header: the thread key as a nested
 * struct, strings via writeString, the id via AlphaMath.writeI64 and the flag via
 * ProtocolUtil.writeBool. equals() and hashCode() cover the same five fields.
 */
package app.messaging;

import java.io.Serializable;

public final class BlurredImageInfo implements ThriftStruct, Serializable, Cloneable {
    /**
     * The thread-key header comes from a shared ProtocolUtil factory instead of being built by
     * name, as BannerData4 does.
     */
    public static final FieldHeader threadKeyDesc = ProtocolUtil.threadKeyHeader();
    public static final FieldHeader messageIdDesc = AlphaMath.newField("messageId", (byte) 11, (short) 2);
    public static final FieldHeader imageIdDesc = AlphaMath.newField("imageId", (byte) 10, (short) 3);
    public static final FieldHeader shouldShowDesc = ProtocolUtil.newFieldTyped("shouldShow", (byte) 2);
    public static final FieldHeader blurredImageUriDesc = ProtocolUtil.newFieldTail("blurredImageUri", (byte) 11);

    /**
     * Every field is required by validate, so none may be null when write is called.
     */
    public String blurredImageUri;
    public Long imageId;
    public String messageId;
    public Boolean shouldShow;
    public ThreadKeyContext threadKey;

    /**
     * Reports only the first missing field in this order. For example, a struct with messageId and
     * blurredImageUri both null fails on messageId alone.
     */
    public static void validate(BlurredImageInfo tstruct) {
        if (tstruct.threadKey == null) {
            throw ProtocolException.protocolError(tstruct);
        }
        if (tstruct.messageId == null) {
            throw ProtocolException.protocolError(tstruct, "Required field 'messageId' was not present! Struct: ");
        } else if (tstruct.imageId == null) {
            throw ProtocolException.protocolError(tstruct, "Required field 'imageId' was not present! Struct: ");
        } else if (tstruct.shouldShow == null) {
            throw ProtocolException.protocolError(tstruct, "Required field 'shouldShow' was not present! Struct: ");
        } else if (tstruct.blurredImageUri == null) {
            throw ProtocolException.protocolError(tstruct, "Required field 'blurredImageUri' was not present! Struct: ");
        }
    }

    @Override
    public String getFieldValue(int i, boolean z) {
        return StructHelper.describeField(this, i, z);
    }

    @Override
    public void write(ProtocolBase alphaLookup) {
        // The check comes before writeStructBegin, so a failed check throws without writing any of
        // this struct.
        validate(this);
        alphaLookup.writeStructBegin();
        if (this.threadKey != null) {
            alphaLookup.writeFieldBegin(threadKeyDesc);
            this.threadKey.write(alphaLookup);
        }
        if (this.messageId != null) {
            alphaLookup.writeFieldBegin(messageIdDesc);
            alphaLookup.writeString(this.messageId);
        }
        if (this.imageId != null) {
            alphaLookup.writeFieldBegin(imageIdDesc);
            AlphaMath.writeI64(alphaLookup, this.imageId);
        }
        // shouldShow is a boxed Boolean, so null is a possible state of the field, and validate
        // rejects it as missing.
        if (this.shouldShow != null) {
            alphaLookup.writeFieldBegin(shouldShowDesc);
            // The boolean goes out through ProtocolUtil.writeBool rather than a method on the
            // writer itself.
            ProtocolUtil.writeBool(alphaLookup, this.shouldShow);
        }
        if (this.blurredImageUri != null) {
            alphaLookup.writeFieldBegin(blurredImageUriDesc);
            alphaLookup.writeString(this.blurredImageUri);
        }
        // The stop marker comes before the struct end to terminate the field list.
        alphaLookup.writeFieldStop();
        alphaLookup.writeStructEnd();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlurredImageInfo)) {
            return false;
        }
        BlurredImageInfo blurredImageInfo = (BlurredImageInfo) obj;
        // Each field is compared together with whether each side is present, and any mismatch ends
        // the comparison with false.
        if (!StructHelper.fieldEquals(this.threadKey, blurredImageInfo.threadKey, CollectionUtils2.isPresent(this.threadKey), CollectionUtils2.isPresent(blurredImageInfo.threadKey))) {
            return false;
        }
        if (!StructHelper.fieldEquals(this.messageId, blurredImageInfo.messageId, CollectionUtils2.isPresent(this.messageId), CollectionUtils2.isPresent(blurredImageInfo.messageId))) {
            return false;
        }
        if (!StructHelper.fieldEquals(this.imageId, blurredImageInfo.imageId, CollectionUtils2.isPresent(this.imageId), CollectionUtils2.isPresent(blurredImageInfo.imageId))) {
            return false;
        }
        // Boolean values use their own equalsBoolean comparator, matching the typed comparators
        // used for the other fields.
        if (!StructHelper.fieldEquals(this.shouldShow, blurredImageInfo.shouldShow, CollectionUtils2.isPresent(this.shouldShow), CollectionUtils2.isPresent(blurredImageInfo.shouldShow))) {
            return false;
        }
        return StructHelper.fieldEquals(this.blurredImageUri, blurredImageInfo.blurredImageUri, CollectionUtils2.isPresent(this.blurredImageUri), CollectionUtils2.isPresent(blurredImageInfo.blurredImageUri));
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal structs are built from the
        // same inputs.
        return ProtocolUtil.hashCodeOf(this.threadKey, this.messageId, this.imageId, this.shouldShow, this.blurredImageUri);
    }

    @Override
    public String toString() {
        return StructHelper.describeStruct(this);
    }
}
