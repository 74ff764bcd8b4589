/*
 * Carries a thread key and media id with optional metadata and payload structs, and serializes
 * them through a ProtocolBase. write first checks the two required fields and throws before
 * emitting anything. It then writes each non-null field in id order and lets the nested structs
 * write themselves into the same protocol. equals and hashCode use the same four fields.
 */
package app.messaging;

import java.io.Serializable;

public final class MediaEvent2 implements ThriftStruct, Serializable, Cloneable {
    public static final FieldHeader THREAD_KEY_DESC = ResultWrapper.createFieldHeader("threadKey", (byte) 12, (short) 1);

    public static final FieldHeader MEDIA_ID_DESC = ResultWrapper.createFieldHeader("mediaId", (byte) 10, (short) 2);

    /**
     * These two headers come from ProtocolUtil helpers given only a name and type code 12, the
     * code this class uses for nested structs. Their ids are assigned inside those helpers.
     */
    public static final FieldHeader EVENT_METADATA_DESC = ProtocolUtil.newOptionalHeader("eventMetadata", (byte) 12);

    public static final FieldHeader EVENT_PAYLOAD_DESC = ProtocolUtil.newTrailingHeader("eventPayload", (byte) 12);

    public EventMetadata eventMetadata;

    public EventPayload eventPayload;

    public Long mediaId;

    public ThreadKeyContext threadKey;

    @Override
    public String toIndentedString(int indentLevel, boolean includeNullFields) {
        return StructHelper.describeIndented(this, indentLevel, includeNullFields);
    }

    @Override
    public void write(ProtocolBase protocol) {
        // Both checks run before writeStructBegin, so a missing threadKey or mediaId leaves the
        // protocol untouched. The threadKey exception is built from the struct alone, with no
        // field message.
        if (this.threadKey == null) {
            throw ProtocolException.missingThreadKey(this);
        }
        if (this.mediaId == null) {
            throw ProtocolException.missingRequiredField(this, "Required field 'mediaId' was not present! Struct: ");
        }
        protocol.writeStructBegin();
        if (this.threadKey != null) {
            protocol.writeFieldBegin(THREAD_KEY_DESC);
            // The nested struct writes its own contents into the same protocol. Any exception it
            // throws comes after this struct's begin and field header are already written.
            this.threadKey.write(protocol);
        }
        if (this.mediaId != null) {
            protocol.writeFieldBegin(MEDIA_ID_DESC);
            ResultWrapper.writeLong(protocol, this.mediaId);
        }
        if (this.eventMetadata != null) {
            protocol.writeFieldBegin(EVENT_METADATA_DESC);
            this.eventMetadata.write(protocol);
        }
        if (this.eventPayload != null) {
            protocol.writeFieldBegin(EVENT_PAYLOAD_DESC);
            this.eventPayload.write(protocol);
        }
        // Reached only with threadKey and mediaId present, so the output always holds at least
        // those two fields before the stop marker.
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
        if (!(obj instanceof MediaEvent2)) {
            return false;
        }
        MediaEvent2 other = (MediaEvent2) obj;
        // Compares threadKey and both nested structs with equalsStructs and mediaId with
        // equalsLongs, each with both sides' set flags. The first false ends the chain.
        return StructHelper.fieldEquals(
                this.threadKey, other.threadKey, CollectionFactory.isFieldSet(this.threadKey), CollectionFactory.isFieldSet(other.threadKey)) &&
                StructHelper.fieldEquals(
                        this.mediaId, other.mediaId, CollectionFactory.isFieldSet(this.mediaId), CollectionFactory.isFieldSet(other.mediaId)) &&
                StructHelper.fieldEquals(
                        this.eventMetadata,
                        other.eventMetadata,
                        CollectionFactory.isFieldSet(this.eventMetadata),
                        CollectionFactory.isFieldSet(other.eventMetadata)) &&
                StructHelper.fieldEquals(
                        this.eventPayload,
                        other.eventPayload,
                        CollectionFactory.isFieldSet(this.eventPayload),
                        CollectionFactory.isFieldSet(other.eventPayload));
    }

    @Override
    public int hashCode() {
        return ProtocolUtil.hashAll(this.threadKey, this.mediaId, this.eventMetadata, this.eventPayload);
    }

    @Override
    public String toString() {
        return StructHelper.describe(this);
    }
}
