/*
 * Groups a ThreadKeyContext with two required long ids, contactId and subscribe_actor_id, and
 * writes them to the protocol stream. write calls validate first, so a missing field throws before
 * any output. It then emits threadKey through its own write, followed by the two ids. equals and
 * hashCode cover all three fields.
 */
package app.messaging;

import java.io.Serializable;

public final class ContactSubscription implements ThriftStruct, Serializable, Cloneable {
    public static final FieldHeader THREAD_KEY_FIELD_DESC = ProtocolUtil.createThreadKeyField();
    public static final FieldHeader CONTACT_ID_FIELD_DESC = ResultWrapper.createField("contactId", (byte) 10, (short) 2);
    public static final FieldHeader SUBSCRIBE_ACTOR_ID_FIELD_DESC = ProtocolUtil.createSubscribeActorIdField("subscribe_actor_id", (byte) 10);
    public Long contactId;
    public Long subscribe_actor_id;
    public ThreadKeyContext threadKey;

    @Override
    public String toStringIndented(int indentAmount, boolean newLine) {
        return StructHelper.structToStringIndented(this, indentAmount, newLine);
    }

    @Override
    public void write(ProtocolBase oprot) {
        // Validation has to stay ahead of writeStructBegin; if it ran later, a failure would leave
        // a partial struct on the stream.
        validate(this);
        oprot.writeStructBegin();
        // Once validate has passed, all three fields are non-null and each is written in this
        // order.
        if (this.threadKey != null) {
            oprot.writeFieldBegin(THREAD_KEY_FIELD_DESC);
            this.threadKey.write(oprot);
        }
        if (this.contactId != null) {
            oprot.writeFieldBegin(CONTACT_ID_FIELD_DESC);
            ResultWrapper.writeLong(oprot, this.contactId);
        }
        if (this.subscribe_actor_id != null) {
            oprot.writeFieldBegin(SUBSCRIBE_ACTOR_ID_FIELD_DESC);
            ResultWrapper.writeLong(oprot, this.subscribe_actor_id);
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    /**
     * The checks run in a fixed order and stop at the first missing field. For example, with
     * threadKey set but contactId and subscribe_actor_id both null, only the contactId message is
     * thrown.
     */
    public static void validate(ContactSubscription struct) {
        if (struct.threadKey == null) {
            throw ProtocolException.missingThreadKey(struct);
        }
        if (struct.contactId == null) {
            throw ProtocolException.missingRequiredField(struct, "Required field 'contactId' was not present! Struct: ");
        } else if (struct.subscribe_actor_id == null) {
            throw ProtocolException.missingRequiredField(struct, "Required field 'subscribe_actor_id' was not present! Struct: ");
        }
    }

    @Override
    public boolean equals(Object otherObject) {

        if (otherObject == null) {
            return false;
        } else if (this == otherObject) {
            return true;
        } else if (!(otherObject instanceof ContactSubscription)) {
            return false;
        } else {
            ContactSubscription otherTyped = (ContactSubscription) otherObject;
            // threadKey goes through structFieldEquals and the two ids through longFieldEquals;
            // the first mismatch returns false.
            if (!StructHelper.fieldEquals(this.threadKey, otherTyped.threadKey, CollectionFactory.isSet(this.threadKey), CollectionFactory.isSet(otherTyped.threadKey))) {
                return false;
            }
            if (!StructHelper.fieldEquals(this.contactId, otherTyped.contactId, CollectionFactory.isSet(this.contactId), CollectionFactory.isSet(otherTyped.contactId))) {
                return false;
            }
            if (StructHelper.fieldEquals(this.subscribe_actor_id, otherTyped.subscribe_actor_id, CollectionFactory.isSet(this.subscribe_actor_id), CollectionFactory.isSet(otherTyped.subscribe_actor_id))) {
                return true;
            }
            return false;
        }
    }

    @Override
    public int hashCode() {
        return ProtocolUtil.hashThreeFields(this.threadKey, this.contactId, this.subscribe_actor_id);
    }

    @Override
    public String toString() {
        return StructHelper.toStringHelper(this);
    }

}
