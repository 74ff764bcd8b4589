/*
 * Holds a numeric asset id and an initial ImageRegion, plus optional uri and type strings, and
 * serializes them through a ProtocolBase. write rejects a null assetId or initialStateBounds
 * before emitting anything. It then writes the fields in id order, letting the nested ImageRegion
 * write itself into the same protocol. equals and hashCode cover the same four fields.
 */
package app.messaging;

import java.io.Serializable;

public final class ImageAsset3 implements ThriftStruct, Serializable, Cloneable {
    /**
     * Ids 1 to 3 are set explicitly. assetType's header comes from newTrailingHeader with only a
     * name and type code, so its id is assigned in ProtocolUtil.
     */
    public static final FieldHeader ASSET_ID_DESC = ResultWrapper.createFieldHeader("assetId", (byte) 10, (short) 1);

    public static final FieldHeader INITIAL_STATE_BOUNDS_DESC = ResultWrapper.createFieldHeader("initialStateBounds", (byte) 12, (short) 2);

    public static final FieldHeader ASSET_URI_DESC = ResultWrapper.createFieldHeader("assetUri", (byte) 11, (short) 3);

    public static final FieldHeader ASSET_TYPE_DESC = ProtocolUtil.newTrailingHeader("assetType", (byte) 11);

    public String assetType;

    public String assetUri;

    public Long assetId;

    /**
     * A nested struct that is compared with equalsStructs and written through its own write
     * method.
     */
    public ImageRegion initialStateBounds;

    @Override
    public String toIndentedString(int indentLevel, boolean includeNullFields) {
        return StructHelper.describeIndented(this, indentLevel, includeNullFields);
    }

    @Override
    public void write(ProtocolBase protocol) {
        // Both required checks run before writeStructBegin, so a failure writes nothing to the
        // protocol. assetId is checked first and is named in the message.
        if (this.assetId == null) {
            throw ProtocolException.missingRequiredField(this, "Required field 'assetId' was not present! Struct: ");
        }
        if (this.initialStateBounds == null) {
            throw ProtocolException.missingRequiredField(this, "Required field 'initialStateBounds' was not present! Struct: ");
        }
        protocol.writeStructBegin();
        if (this.assetId != null) {
            protocol.writeFieldBegin(ASSET_ID_DESC);
            ResultWrapper.writeLong(protocol, this.assetId);
        }
        if (this.initialStateBounds != null) {
            protocol.writeFieldBegin(INITIAL_STATE_BOUNDS_DESC);
            // The region writes its own contents into the same protocol, between this field header
            // and the next field.
            this.initialStateBounds.write(protocol);
        }
        if (this.assetUri != null) {
            protocol.writeFieldBegin(ASSET_URI_DESC);
            protocol.writeString(this.assetUri);
        }
        if (this.assetType != null) {
            protocol.writeFieldBegin(ASSET_TYPE_DESC);
            protocol.writeString(this.assetType);
        }
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageAsset3)) {
            return false;
        }
        ImageAsset3 other = (ImageAsset3) obj;
        // Compares id, region, uri and type in that order with their set flags. hashCode below
        // hashes them in the same order.
        return StructHelper.fieldEquals(
                this.assetId, other.assetId, CollectionFactory.isFieldSet(this.assetId), CollectionFactory.isFieldSet(other.assetId)) &&
                StructHelper.fieldEquals(
                        this.initialStateBounds,
                        other.initialStateBounds,
                        CollectionFactory.isFieldSet(this.initialStateBounds),
                        CollectionFactory.isFieldSet(other.initialStateBounds)) &&
                StructHelper.fieldEquals(
                        this.assetUri, other.assetUri, CollectionFactory.isFieldSet(this.assetUri), CollectionFactory.isFieldSet(other.assetUri)) &&
                StructHelper.fieldEquals(
                        this.assetType, other.assetType, CollectionFactory.isFieldSet(this.assetType), CollectionFactory.isFieldSet(other.assetType));
    }

    @Override
    public int hashCode() {
        return ProtocolUtil.hashAll(this.assetId, this.initialStateBounds, this.assetUri, this.assetType);
    }

    @Override
    public String toString() {
        return StructHelper.describe(this);
    }
}
