/*
 * Carries an offline threading id, an error message, a retry flag and an error code, and
 * serializes them through a ProtocolBase. Every field is optional: write emits only the non-null
 * ones in id order and never throws for a missing field. equals and hashCode cover the same four
 * fields.
 */
package app.messaging;

import java.io.Serializable;

public final class SendError3 implements ThriftStruct, Serializable, Cloneable {
    /**
     * Ids 1, 2 and 4 are given explicitly. isRetryable's header comes from a helper given only a
     * name and type code 2, the code this class pairs with writeBool.
     */
    public static final FieldHeader OFFLINE_THREADING_ID_DESC = ResultWrapper.createFieldHeader("offlineThreadingId", (byte) 10, (short) 1);

    public static final FieldHeader ERROR_MESSAGE_DESC = ResultWrapper.createFieldHeader("errorMessage", (byte) 11, (short) 2);

    public static final FieldHeader IS_RETRYABLE_DESC = ProtocolUtil.newOptionalHeader("isRetryable", (byte) 2);

    public static final FieldHeader ERROR_CODE_DESC = ResultWrapper.createFieldHeader("errorCode", (byte) 8, (short) 4);

    /**
     * Boxed so that null can mean unset. An error code of 0 is still written, since only null is
     * skipped.
     */
    public Integer errorCode;

    public String errorMessage;

    public Boolean isRetryable;

    public Long offlineThreadingId;

    @Override
    public String toIndentedString(int indentLevel, boolean includeNullFields) {
        return StructHelper.describeIndented(this, indentLevel, includeNullFields);
    }

    @Override
    public void write(ProtocolBase protocol) {
        // With only errorCode = 3 set, the output is struct begin, the errorCode header, i32 3,
        // the stop marker and struct end.
        protocol.writeStructBegin();
        if (this.offlineThreadingId != null) {
            protocol.writeFieldBegin(OFFLINE_THREADING_ID_DESC);
            ResultWrapper.writeLong(protocol, this.offlineThreadingId);
        }
        if (this.errorMessage != null) {
            protocol.writeFieldBegin(ERROR_MESSAGE_DESC);
            protocol.writeString(this.errorMessage);
        }
        if (this.isRetryable != null) {
            protocol.writeFieldBegin(IS_RETRYABLE_DESC);
            ProtocolUtil.writeBool(protocol, this.isRetryable);
        }
        if (this.errorCode != null) {
            protocol.writeFieldBegin(ERROR_CODE_DESC);
            // errorCode is written last with writeI32, matching type code 8 in its header.
            ProtocolUtil.writeI32(protocol, this.errorCode);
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
        if (!(obj instanceof SendError3)) {
            return false;
        }
        SendError3 other = (SendError3) obj;
        // Compares the fields in field-id order with each side's set flag. hashCode below hashes
        // the same fields in that order.
        return StructHelper.fieldEquals(
                this.offlineThreadingId,
                other.offlineThreadingId,
                CollectionFactory.isFieldSet(this.offlineThreadingId),
                CollectionFactory.isFieldSet(other.offlineThreadingId)) &&
                StructHelper.fieldEquals(
                        this.errorMessage, other.errorMessage, CollectionFactory.isFieldSet(this.errorMessage), CollectionFactory.isFieldSet(other.errorMessage)) &&
                StructHelper.fieldEquals(
                        this.isRetryable, other.isRetryable, CollectionFactory.isFieldSet(this.isRetryable), CollectionFactory.isFieldSet(other.isRetryable)) &&
                StructHelper.fieldEquals(
                        this.errorCode, other.errorCode, CollectionFactory.isFieldSet(this.errorCode), CollectionFactory.isFieldSet(other.errorCode));
    }

    @Override
    public int hashCode() {
        return ProtocolUtil.hashAll(this.offlineThreadingId, this.errorMessage, this.isRetryable, this.errorCode);
    }

    @Override
    public String toString() {
        return StructHelper.describe(this);
    }
}
