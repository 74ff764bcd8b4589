/*
 * Pairs a conversation id with a set of participant ids and moves both to and from the protocol
 * stream. read gathers the id 1 long and the id 2 set until the stop marker and then builds the
 * object, reading set elements one at a time through ProtocolUtil.readSetElement. write sends a
 * set header with the element count, then one element per iterator step. equals compares the id
 * and then the set, and hashCode uses the same two fields.
 */
package app.messaging;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import redex.$StoreFenceHelper;

public final class ConversationParticipants implements ThriftStruct, Serializable, Cloneable {
    public static final FieldHeader CONVERSATION_FBID_FIELD_DESC = ResultWrapper.createField("conversationFbid", (byte) 10, (short) 1);
    public static final FieldHeader CANONICAL_PARTICIPANT_FBIDS_FIELD_DESC = ResultWrapper.createField("canonicalParticipantFbids", (byte) 14, (short) 2);
    public Set canonicalParticipantFbids;
    public Long conversationFbid;

    /**
     * hashSet takes id 2 and valueOf takes id 1; either stays null if its field never arrives, and
     * a repeated id replaces the earlier value.
     */
    public static ConversationParticipants read(ProtocolBase iprot) {
        HashSet hashSet = null;
        iprot.readStructBegin();
        Long valueOf = null;
        while (true) {
            FieldHeader d = iprot.readFieldBegin();
            if (d.fieldType == 0) {
                iprot.readStructEnd();
                ConversationParticipants tempObjectConversationParticipants = new ConversationParticipants();
                tempObjectConversationParticipants.conversationFbid = valueOf;
                tempObjectConversationParticipants.canonicalParticipantFbids = hashSet;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return tempObjectConversationParticipants;
            }
            switch (d.fieldId) {
                case 1:
                    if (d.fieldType == 10) {
                        valueOf = ViewHelpers3.getLongValue(iprot);
                        break;
                    }
                    ThriftSkipper.skipValue(iprot, d.fieldType);
                    break;
                case 2:
                    // Type 14 is the set case. The set is created before the size check, so a
                    // count of 0 gives an empty set, not null, and write later emits it as an
                    // empty set rather than leaving it out.
                    if (d.fieldType == 14) {
                        int size = iprot.readSetBegin().size;
                        int i = 0;
                        hashSet = new HashSet<>();
                        // A negative count is rejected with an exception before any element is
                        // read.
                        if (size < 0) {
                            ProtocolBase.onNegativeSize();
                            throw ExceptionFactory.createAndThrow();
                        }
                        // Exactly size elements are consumed, which keeps the stream aligned. If
                        // equal ids arrive, the HashSet can hold fewer entries than the count.
                        for (; i < size; i++) {
                            ProtocolUtil.readI64IntoSet(iprot, hashSet);
                        }
                        break;
                    } else {
                        ThriftSkipper.skipValue(iprot, d.fieldType);
                        break;
                    }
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
        if (this.conversationFbid != null) {
            oprot.writeFieldBegin(CONVERSATION_FBID_FIELD_DESC);
            ResultWrapper.writeLong(oprot, this.conversationFbid);
        }
        if (this.canonicalParticipantFbids != null) {
            oprot.writeFieldBegin(CANONICAL_PARTICIPANT_FBIDS_FIELD_DESC);
            // The header count comes from size() and the element type is 10, so a reader expects
            // that many longs. An empty set writes a header with 0 and no elements.
            int size = this.canonicalParticipantFbids.size();
            oprot.writeSetBegin(new SetHeader(size, (byte) 10));
            Iterator it = this.canonicalParticipantFbids.iterator();
            // The loop ends only because writeIteratorElement advances the iterator; each call has
            // to consume exactly one element.
            while (it.hasNext()) {
                ProtocolUtil.writeNextI64(oprot, it);
            }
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
        } else if (!(otherObject instanceof ConversationParticipants)) {
            return false;
        } else {
            ConversationParticipants otherTyped = (ConversationParticipants) otherObject;
            if (!StructHelper.fieldEquals(this.conversationFbid, otherTyped.conversationFbid, CollectionFactory.isSet(this.conversationFbid), CollectionFactory.isSet(otherTyped.conversationFbid))) {
                return false;
            }
            // The set is checked only after the ids match, through setFieldEquals with each side's
            // isSet result.
            if (StructHelper.fieldEquals(this.canonicalParticipantFbids, otherTyped.canonicalParticipantFbids, CollectionFactory.isSet(this.canonicalParticipantFbids), CollectionFactory.isSet(otherTyped.canonicalParticipantFbids))) {
                return true;
            }
            return false;
        }
    }

    @Override
    public int hashCode() {
        return ProtocolUtil.hashFields(this.conversationFbid, this.canonicalParticipantFbids);
    }

    @Override
    public String toString() {
        return StructHelper.toStringHelper(this);
    }

}
