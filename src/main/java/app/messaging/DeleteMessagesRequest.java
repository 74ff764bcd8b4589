/*
 * Bundles a thread key and a list of message ids with two optional boolean flags, and serializes
 * them through a ProtocolBase. write requires threadKey and messageIds and fails before any output
 * if either is null. It then writes threadKey, the id list, the two flags and a stop marker, in
 * that order. equals compares the same fields with their set flags, and hashCode hashes them in
 * the same order.
 */
package app.messaging;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public final class DeleteMessagesRequest implements ThriftStruct, Serializable, Cloneable {
    /**
     * Built with no arguments, so this header's name, id and type come from ProtocolUtil.
     */
    public static final FieldHeader THREAD_KEY_DESC = ProtocolUtil.newStructHeader();

    /**
     * Type code 15 is the one this class pairs with writeListBegin. The list uses field id 2.
     */
    public static final FieldHeader MESSAGE_IDS_DESC = ResultWrapper.createFieldHeader("messageIds", (byte) 15, (short) 2);

    public static final FieldHeader SHOULD_RETAIN_THREAD_DESC = ProtocolUtil.newOptionalHeader("shouldRetainThreadIfEmpty", (byte) 2);

    public static final FieldHeader SHOULD_RETRACT_NOTIFICATIONS_DESC = ProtocolUtil.newTrailingHeader("shouldRetractNotifications", (byte) 2);

    /**
     * Raw List, so the element type is not fixed here. writeListElement decides how each element
     * is encoded.
     */
    public List messageIds;

    public Boolean shouldRetainThreadIfEmpty;

    public Boolean shouldRetractNotifications;

    public ThreadKeyContext threadKey;

    @Override
    public String toIndentedString(int indentLevel, boolean includeNullFields) {
        return StructHelper.describeIndented(this, indentLevel, includeNullFields);
    }

    @Override
    public void write(ProtocolBase protocol) {
        // Only null fails these checks. An empty messageIds list passes and still serializes as a
        // zero-length list.
        if (this.threadKey == null) {
            throw ProtocolException.missingThreadKey(this);
        }
        if (this.messageIds == null) {
            throw ProtocolException.missingRequiredField(this, "Required field 'messageIds' was not present! Struct: ");
        }
        protocol.writeStructBegin();
        if (this.threadKey != null) {
            protocol.writeFieldBegin(THREAD_KEY_DESC);
            this.threadKey.write(protocol);
        }
        if (this.messageIds != null) {
            protocol.writeFieldBegin(MESSAGE_IDS_DESC);
            // For ids [7, 9], this writes the list header and then makes two writeListElement
            // calls. The loop only ends if that call advances the iterator.
            ProtocolUtil.writeListBegin(protocol, this.messageIds);
            Iterator iterator = this.messageIds.iterator();
            while (iterator.hasNext()) {
                ProtocolUtil.writeListElement(protocol, iterator);
            }
        }
        // A Boolean left null is omitted entirely, which differs on the wire from an explicit
        // false.
        if (this.shouldRetainThreadIfEmpty != null) {
            protocol.writeFieldBegin(SHOULD_RETAIN_THREAD_DESC);
            ProtocolUtil.writeBool(protocol, this.shouldRetainThreadIfEmpty);
        }
        if (this.shouldRetractNotifications != null) {
            protocol.writeFieldBegin(SHOULD_RETRACT_NOTIFICATIONS_DESC);
            ProtocolUtil.writeBool(protocol, this.shouldRetractNotifications);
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
        if (!(obj instanceof DeleteMessagesRequest)) {
            return false;
        }
        DeleteMessagesRequest other = (DeleteMessagesRequest) obj;
        // Compares the thread key, the id list and both flags in write order, each with both
        // sides' set flags, and stops at the first mismatch.
        return StructHelper.fieldEquals(
                this.threadKey, other.threadKey, CollectionFactory.isFieldSet(this.threadKey), CollectionFactory.isFieldSet(other.threadKey)) &&
                StructHelper.fieldEquals(
                        this.messageIds, other.messageIds, CollectionFactory.isFieldSet(this.messageIds), CollectionFactory.isFieldSet(other.messageIds)) &&
                StructHelper.fieldEquals(
                        this.shouldRetainThreadIfEmpty,
                        other.shouldRetainThreadIfEmpty,
                        CollectionFactory.isFieldSet(this.shouldRetainThreadIfEmpty),
                        CollectionFactory.isFieldSet(other.shouldRetainThreadIfEmpty)) &&
                StructHelper.fieldEquals(
                        this.shouldRetractNotifications,
                        other.shouldRetractNotifications,
                        CollectionFactory.isFieldSet(this.shouldRetractNotifications),
                        CollectionFactory.isFieldSet(other.shouldRetractNotifications));
    }

    @Override
    public int hashCode() {
        return ProtocolUtil.hashAll(this.threadKey, this.messageIds, this.shouldRetainThreadIfEmpty, this.shouldRetractNotifications);
    }

    @Override
    public String toString() {
        return StructHelper.describe(this);
    }
}
