/*
 * Bundles a required ImageRegion bounds and content id with an optional url and title, and
 * serializes them through a ProtocolBase. write throws before any output when bounds or contentId
 * is null, then writes each non-null field in id order. The url and title headers carry an extra
 * SensitiveParamsMap argument. equals and hashCode compare and hash the same four fields.
 */
package app.messaging;

import java.io.Serializable;

public final class ContentPreview implements ThriftStruct, Serializable, Cloneable {
    public static final FieldHeader BOUNDS_DESC = ResultWrapper.createFieldHeader("bounds", (byte) 12, (short) 1);

    public static final FieldHeader CONTENT_ID_DESC = ResultWrapper.createFieldHeader("contentId", (byte) 10, (short) 2);

    /**
     * Unlike the other headers here, url and title are built with a SensitiveParamsMap entry. The
     * numbers passed to create are not explained in this class, so keep them as they are when
     * editing.
     */
    public static final FieldHeader CONTENT_URL_DESC = ProtocolUtil.newNamedHeader("contentUrl", SensitiveParamsMap.create(40), (byte) 11);

    /**
     * Built with the constructor directly, which gives the name, map entry, type code 11 and id 4
     * explicitly.
     */
    public static final FieldHeader CONTENT_TITLE_DESC = new FieldHeader("contentTitle",
            SensitiveParamsMap.create(41),
            (byte) 11,
            (short) 4);

    public ImageRegion bounds;

    public Long contentId;

    public String contentTitle;

    public String contentUrl;

    @Override
    public String toIndentedString(int indentLevel, boolean includeNullFields) {
        return StructHelper.describeIndented(this, indentLevel, includeNullFields);
    }

    @Override
    public void write(ProtocolBase protocol) {
        // bounds is checked before contentId, so with both null the exception names bounds.
        if (this.bounds == null) {
            throw ProtocolException.missingRequiredField(this, "Required field 'bounds' was not present! Struct: ");
        }
        if (this.contentId == null) {
            throw ProtocolException.missingRequiredField(this, "Required field 'contentId' was not present! Struct: ");
        }
        protocol.writeStructBegin();
        if (this.bounds != null) {
            protocol.writeFieldBegin(BOUNDS_DESC);
            // The nested region writes itself into the same protocol right after this field
            // header.
            this.bounds.write(protocol);
        }
        if (this.contentId != null) {
            protocol.writeFieldBegin(CONTENT_ID_DESC);
            ResultWrapper.writeLong(protocol, this.contentId);
        }
        // With bounds and contentId set but url and title null, only the first two fields reach
        // the output before the stop marker.
        if (this.contentUrl != null) {
            protocol.writeFieldBegin(CONTENT_URL_DESC);
            protocol.writeString(this.contentUrl);
        }
        if (this.contentTitle != null) {
            protocol.writeFieldBegin(CONTENT_TITLE_DESC);
            protocol.writeString(this.contentTitle);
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
        if (!(obj instanceof ContentPreview)) {
            return false;
        }
        ContentPreview other = (ContentPreview) obj;
        return StructHelper.fieldEquals(
                this.bounds, other.bounds, CollectionFactory.isFieldSet(this.bounds), CollectionFactory.isFieldSet(other.bounds)) &&
                StructHelper.fieldEquals(
                        this.contentId, other.contentId, CollectionFactory.isFieldSet(this.contentId), CollectionFactory.isFieldSet(other.contentId)) &&
                StructHelper.fieldEquals(
                        this.contentUrl, other.contentUrl, CollectionFactory.isFieldSet(this.contentUrl), CollectionFactory.isFieldSet(other.contentUrl)) &&
                StructHelper.fieldEquals(
                        this.contentTitle,
                        other.contentTitle,
                        CollectionFactory.isFieldSet(this.contentTitle),
                        CollectionFactory.isFieldSet(other.contentTitle));
    }

    @Override
    public int hashCode() {
        return ProtocolUtil.hashAll(this.bounds, this.contentId, this.contentUrl, this.contentTitle);
    }

    @Override
    public String toString() {
        return StructHelper.describe(this);
    }
}
