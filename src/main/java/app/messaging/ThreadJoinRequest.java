/*
 * Holds a thread join request and converts it to and from a Thrift-style tagged binary protocol
 * through ProtocolBase. The static read method loops over field headers and keeps each recognised
 * value in a local variable. It skips unknown ids or mismatched wire types, and builds the object
 * only when a type-0 header ends the struct, then checks the required fields. write checks those
 * same fields first, then emits every non-null field with its pre-built header and a closing stop
 * marker. equals and hashCode cover all thirteen fields, so a record that round-trips through
 * write and read compares equal field by field.
 */
package app.messaging;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import redex.$StoreFenceHelper;

public final class ThreadJoinRequest implements ThriftStruct, Serializable, Cloneable {

    /**
     * Required together with action and recipientFbId: validate rejects the object on both read
     * and write when any of the three is null; every other field is optional and simply omitted
     * from the output when null.
     */
    public MessageMetadata5 messageMetadata;
    public ActionType action;
    public Long recipientFbId;
    public Long inviterFbId;
    public RequestSource requestSource;
    public Long requestTimestamp;
    public Long irisSeqId;
    public Long tqSeqId;
    /**
     * Raw map whose entries are read and written one at a time by ProtocolUtil helpers; an empty
     * map is written as a map with zero entries, while null omits the field entirely.
     */
    public Map requestContext;
    public Integer randomNonce;
    public List participants;
    public List irisTags;
    public List metaTags;
    /**
     * Each header pairs a name, a wire type code and a field id, and write passes it to
     * writeFieldBegin; the type code must match the type that read checks for the same id, or the
     * reader will skip the value instead of decoding it.
     */
    public static final FieldHeader MESSAGE_METADATA_FIELD = ProtocolUtil.messageMetadataField();
    /**
     * Type 8 with id 2 matches case 2 in read, which only accepts an i32 there.
     */
    public static final FieldHeader ACTION_FIELD = ResultWrapper.createField("action", (byte) 8, (short) 2);
    /**
     * Type 10 with id 3 matches case 3 in read, which decodes a 64-bit value.
     */
    public static final FieldHeader RECIPIENT_FBID_FIELD = ResultWrapper.createField("recipientFbId", (byte) 10, (short) 3);
    public static final FieldHeader INVITER_FBID_FIELD = ProtocolUtil.inviterFbIdField("inviterFbId", (byte) 10);
    public static final FieldHeader REQUEST_SOURCE_FIELD = ProtocolUtil.requestSourceField("requestSource", (byte) 8);
    public static final FieldHeader REQUEST_TIMESTAMP_FIELD = ProtocolUtil.requestTimestampField("requestTimestamp", (byte) 10);
    public static final FieldHeader IRIS_SEQ_ID_FIELD = ProtocolUtil.newIrisSeqIdHeader();
    public static final FieldHeader TQ_SEQ_ID_FIELD = ProtocolUtil.newTqSeqIdHeader();
    public static final FieldHeader REQUEST_CONTEXT_FIELD = ProtocolUtil.requestContextField();
    public static final FieldHeader RANDOM_NONCE_FIELD = ProtocolUtil.newRandomNonceHeader();
    /**
     * Type 15 with id 1014 matches case 1014 in read, which expects a list header followed by
     * participant elements.
     */
    public static final FieldHeader PARTICIPANTS_FIELD = ResultWrapper.createField("participants", (byte) 15, (short) 1014);
    public static final FieldHeader IRIS_TAGS_FIELD = ProtocolUtil.newIrisTagsHeader();
    public static final FieldHeader META_TAGS_FIELD = ProtocolUtil.newMetaTagsHeader();

    /**
     * Leaves every field null; read fills the fields by direct assignment instead of through a
     * constructor.
     */
    public ThreadJoinRequest() {
    }

    /**
     * Reads fields in any order until a stop header arrives; a repeated id overwrites the earlier
     * value, so the last occurrence wins, and a stream that ends without ids 1, 2 and 3 fails in
     * validate only after the whole struct has been consumed.
     */
    public static ThreadJoinRequest read(ProtocolBase protocolBase) {
        protocolBase.readStructBegin();
        // Values are staged in locals so that the object is created and assigned only once the
        // stop header is seen; list holds participants, list3 irisTags and list2 metaTags, as the
        // assignments below show.
        List list = null;
        List list2 = null;
        List list3 = null;
        Map map = null;
        Integer num = null;
        MessageMetadata5 messageMetadata = null;
        Long l2 = null;
        Long l3 = null;
        RequestSource requestSource = null;
        Long l4 = null;
        Long l5 = null;
        Long l6 = null;
        ActionType actionType = null;
        while (true) {
            FieldHeader readFieldBegin = protocolBase.readFieldBegin();
            // Type 0 marks the end of the struct, matching the writeFieldStop call that write
            // emits last.
            if (readFieldBegin.type == 0) {
                protocolBase.readFieldEnd();
                ThreadJoinRequest threadJoinRequest = new ThreadJoinRequest();
                threadJoinRequest.messageMetadata = messageMetadata;
                threadJoinRequest.action = actionType;
                threadJoinRequest.recipientFbId = l2;
                threadJoinRequest.inviterFbId = l3;
                threadJoinRequest.requestSource = requestSource;
                threadJoinRequest.requestTimestamp = l4;
                threadJoinRequest.irisSeqId = l5;
                threadJoinRequest.tqSeqId = l6;
                threadJoinRequest.requestContext = map;
                threadJoinRequest.randomNonce = num;
                threadJoinRequest.participants = list;
                threadJoinRequest.irisTags = list3;
                threadJoinRequest.metaTags = list2;
                // store fence before the struct is published
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // Throws for the first missing required field, so a caller never receives an
                // object lacking messageMetadata, action or recipientFbId.
                threadJoinRequest.validate();
                return threadJoinRequest;
            }
            short s = readFieldBegin.id;
            // Shared loop counter for whichever collection case runs; it is redeclared on every
            // pass through the outer loop, so each map or list starts counting from zero.
            int i = 0;
            // Id 1000 is handled outside the switch and goes to irisSeqId when its type is 10; any
            // other type for it falls through to the skip below.
            if (s != 1000) {
                switch (s) {
                    case 1:
                        // Type 12 is a nested struct, decoded by MessageMetadata5's own read.
                        if (readFieldBegin.type == 12) {
                            messageMetadata = MessageMetadata5.read(protocolBase);
                            continue;
                        }
                        break;
                    case 2:
                        if (readFieldBegin.type == 8) {
                            int readI32 = protocolBase.readI32();
                            // Maps the wire integer to the enum: 0 gives REQUESTED, 1 gives
                            // REMOVED, and any other value, say 5, gives null, which later makes
                            // validate reject the struct as missing 'action'.
                            actionType = readI32 != 0 ? readI32 != 1 ? null : ActionType.REMOVED : ActionType.REQUESTED;
                            continue;
                        }
                        break;
                    case 3:
                        if (readFieldBegin.type == 10) {
                            l2 = ReadHelper.readI64(protocolBase);
                            continue;
                        }
                        break;
                    case 4:
                        if (readFieldBegin.type == 10) {
                            l3 = ReadHelper.readI64(protocolBase);
                            continue;
                        }
                        break;
                    case 5:
                        if (readFieldBegin.type == 8) {
                            int readI322 = protocolBase.readI32();
                            // Same mapping style: 0 gives ADD, 1 gives JOIN_THROUGH_LINK, anything
                            // else gives null; the field is optional, so an unknown value is
                            // dropped silently rather than rejected.
                            requestSource = readI322 != 0 ? readI322 != 1 ? null : RequestSource.JOIN_THROUGH_LINK : RequestSource.ADD;
                            continue;
                        }
                        break;
                    case 6:
                        if (readFieldBegin.type == 10) {
                            l4 = ReadHelper.readI64(protocolBase);
                            continue;
                        }
                        break;
                    default:
                        // The second switch covers the high ids 1012 to 1017; an id matching no
                        // case leaves both switches and reaches the skip.
                        switch (s) {
                            case 1012:
                                if (readFieldBegin.type == 13) {
                                    ByteByteIntHolder readMapBegin = protocolBase.readMapBegin();
                                    map = new HashMap(ProtocolUtil.mapCapacity(readMapBegin.index));
                                    // A negative entry count is rejected by throwing; a count of 0
                                    // yields an empty map rather than null, so an empty map on the
                                    // wire stays distinguishable from an absent field.
                                    if (!(readMapBegin.index < 0)) {
                                        while (i < readMapBegin.index) {
                                            ProtocolUtil.readMapEntry(protocolBase, map);
                                            i++;
                                        }
                                        continue;
                                    } else {
                                        ProtocolBase.onNegativeSize();
                                        throw ThrowHelper.createAndThrow();
                                    }
                                }
                                break;
                            case 1013:
                                if (readFieldBegin.type == 8) {
                                    num = ProtocolUtil.readInt32(protocolBase);
                                    continue;
                                }
                                break;
                            case 1014:
                                if (readFieldBegin.type == 15) {
                                    ByteIntPair readListBegin = protocolBase.readListBegin();
                                    // Math.max clamps the initial capacity, so a negative count,
                                    // say -3, reaches the explicit negative-size error below
                                    // instead of making the ArrayList constructor throw
                                    // IllegalArgumentException first.
                                    list = new ArrayList(Math.max(0, readListBegin.count));
                                    if (!(readListBegin.count < 0)) {
                                        while (i < readListBegin.count) {
                                            ProtocolUtil.readParticipantInto(protocolBase, list);
                                            i++;
                                        }
                                        continue;
                                    } else {
                                        ProtocolBase.onNegativeSize();
                                        throw ThrowHelper.createAndThrow();
                                    }
                                }
                                break;
                            case 1015:
                                if (readFieldBegin.type == 15) {
                                    ByteIntPair readListBegin2 = protocolBase.readListBegin();
                                    // Id 1015 fills list3, which is later stored as irisTags; each
                                    // element is read as a string.
                                    list3 = new ArrayList(Math.max(0, readListBegin2.count));
                                    if (!(readListBegin2.count < 0)) {
                                        while (i < readListBegin2.count) {
                                            ProtocolUtil.readStringElementInto(protocolBase, list3);
                                            i++;
                                        }
                                        continue;
                                    } else {
                                        ProtocolBase.onNegativeSize();
                                        throw ThrowHelper.createAndThrow();
                                    }
                                }
                                break;
                            case 1016:
                                if (readFieldBegin.type == 15) {
                                    ByteIntPair readListBegin3 = protocolBase.readListBegin();
                                    // Id 1016 fills list2, which is later stored as metaTags, with
                                    // the same string element reading as irisTags.
                                    list2 = new ArrayList(Math.max(0, readListBegin3.count));
                                    if (!(readListBegin3.count < 0)) {
                                        while (i < readListBegin3.count) {
                                            ProtocolUtil.readStringElementInto(protocolBase, list2);
                                            i++;
                                        }
                                        continue;
                                    } else {
                                        ProtocolBase.onNegativeSize();
                                        throw ThrowHelper.createAndThrow();
                                    }
                                }
                                break;
                            case 1017:
                                if (readFieldBegin.type == 10) {
                                    // Id 1017 carries tqSeqId; write emits it last, after the tag
                                    // lists, which read accepts because it does not depend on
                                    // field order.
                                    l6 = ReadHelper.readI64(protocolBase);
                                    continue;
                                }
                                break;
                        }
                }
            } else if (readFieldBegin.type == 10) {
                // Only reached for id 1000 with type 10.
                l5 = ReadHelper.readI64(protocolBase);
                continue;
            }
            // unknown field or unexpected type
            ThriftSkipper.skipValue(protocolBase, readFieldBegin.type);
        }
    }

    /**
     * Checks in a fixed order and reports only the first missing field; with both action and
     * recipientFbId null, the error names action.
     */
    private void validate() {
        if (this.messageMetadata == null) {
            throw ProtocolException.missingRequiredField(this, "Required field 'messageMetadata' was not present! Struct: ");
        } else if (this.action == null) {
            throw ProtocolException.missingRequiredField(this, "Required field 'action' was not present! Struct: ");
        } else if (this.recipientFbId == null) {
            throw ProtocolException.missingRequiredField(this, "Required field 'recipientFbId' was not present! Struct: ");
        }
    }

    @Override
    public String describe(int i, boolean z) {
        // Delegates formatting to StructHelper; the indent and flag arguments are passed through
        // unchanged.
        return StructHelper.describeFields(this, i, z);
    }

    @Override
    public void write(ProtocolBase protocolBase) {
        // Validating before writeStructBegin means an invalid object throws before any bytes are
        // emitted for this struct.
        validate();
        protocolBase.writeStructBegin();
        if (this.messageMetadata != null) {
            protocolBase.writeFieldBegin(MESSAGE_METADATA_FIELD);
            this.messageMetadata.write(protocolBase);
        }
        // Reused below as the requestSource value, which stays 0 unless requestSource is set.
        int i = 0;
        if (this.action != null) {
            protocolBase.writeFieldBegin(ACTION_FIELD);
            // Writes the enum's numeric value, the same number read maps back: REQUESTED to 0 and
            // REMOVED to 1, if the enum values match read's mapping.
            int i2 = this.action == null ? 0 : this.action.value;
            protocolBase.writeI32(i2);
        }
        if (this.recipientFbId != null) {
            protocolBase.writeFieldBegin(RECIPIENT_FBID_FIELD);
            ResultWrapper.writeI64(protocolBase, this.recipientFbId);
        }
        if (this.inviterFbId != null) {
            protocolBase.writeFieldBegin(INVITER_FBID_FIELD);
            ResultWrapper.writeI64(protocolBase, this.inviterFbId);
        }
        if (this.requestSource != null) {
            protocolBase.writeFieldBegin(REQUEST_SOURCE_FIELD);
            if (this.requestSource != null) {
                i = this.requestSource.value;
            }
            protocolBase.writeI32(i);
        }
        if (this.requestTimestamp != null) {
            protocolBase.writeFieldBegin(REQUEST_TIMESTAMP_FIELD);
            ResultWrapper.writeI64(protocolBase, this.requestTimestamp);
        }
        if (this.irisSeqId != null) {
            protocolBase.writeFieldBegin(IRIS_SEQ_ID_FIELD);
            ResultWrapper.writeI64(protocolBase, this.irisSeqId);
        }
        if (this.requestContext != null) {
            protocolBase.writeFieldBegin(REQUEST_CONTEXT_FIELD);
            // Writes the map header first, then one entry per iteration, so the entry count in the
            // header must agree with the entries that follow.
            ProtocolUtil.writeMapBegin(protocolBase, this.requestContext);
            Iterator it = CollectionFactory.entryIterator(this.requestContext);
            while (it.hasNext()) {
                ProtocolUtil.writeMapEntry(protocolBase, it);
            }
        }
        if (this.randomNonce != null) {
            protocolBase.writeFieldBegin(RANDOM_NONCE_FIELD);
            ProtocolUtil.writeI32(protocolBase, this.randomNonce);
        }
        if (this.participants != null) {
            protocolBase.writeFieldBegin(PARTICIPANTS_FIELD);
            // Writes the list header for participants; the loop then hands the iterator to
            // writeParticipant, which consumes one element per call.
            ProtocolUtil.writeParticipantsHeader(protocolBase, this.participants);
            Iterator it2 = this.participants.iterator();
            while (it2.hasNext()) {
                ProtocolUtil.writeNextI64(protocolBase, it2);
            }
        }
        if (this.irisTags != null) {
            protocolBase.writeFieldBegin(IRIS_TAGS_FIELD);
            // Element type 11 marks string elements, matching readStringElementInto on the read
            // side.
            ProtocolUtil.writeListHeader(protocolBase, this.irisTags, (byte) 11);
            Iterator it3 = this.irisTags.iterator();
            while (it3.hasNext()) {
                ProtocolUtil.writeStringElement(protocolBase, it3);
            }
        }
        if (this.metaTags != null) {
            protocolBase.writeFieldBegin(META_TAGS_FIELD);
            // Same encoding as irisTags; the two lists differ only in their field header.
            ProtocolUtil.writeListHeader(protocolBase, this.metaTags, (byte) 11);
            Iterator it4 = this.metaTags.iterator();
            while (it4.hasNext()) {
                ProtocolUtil.writeStringElement(protocolBase, it4);
            }
        }
        // Written after the tag lists rather than in id order; readers that accept any field
        // order, such as read above, are unaffected.
        if (this.tqSeqId != null) {
            protocolBase.writeFieldBegin(TQ_SEQ_ID_FIELD);
            ResultWrapper.writeI64(protocolBase, this.tqSeqId);
        }
        // The stop marker is what ends the read loop, and writeStructEnd closes the struct.
        protocolBase.writeFieldStop();
        protocolBase.writeStructEnd();
    }

    @Override
    public boolean equals(Object obj) {
        // A null argument returns false before the identity check; otherwise each field is
        // compared with the helper matching its kind, and the first mismatch returns false.
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThreadJoinRequest)) {
            return false;
        }
        ThreadJoinRequest threadJoinRequest = (ThreadJoinRequest) obj;
        // Each helper also gets whether each side's value is set, so absent and present values are
        // weighed by those flags as well as by the values themselves.
        if (!StructHelper.fieldEquals(this.messageMetadata, threadJoinRequest.messageMetadata, CollectionFactory.isSet(this.messageMetadata), CollectionFactory.isSet(threadJoinRequest.messageMetadata))) {
            return false;
        }
        if (!StructHelper.fieldEquals(this.action, threadJoinRequest.action, CollectionFactory.isSet(this.action), CollectionFactory.isSet(threadJoinRequest.action))) {
            return false;
        }
        if (!StructHelper.fieldEquals(this.recipientFbId, threadJoinRequest.recipientFbId, CollectionFactory.isSet(this.recipientFbId), CollectionFactory.isSet(threadJoinRequest.recipientFbId))) {
            return false;
        }
        if (!StructHelper.fieldEquals(this.inviterFbId, threadJoinRequest.inviterFbId, CollectionFactory.isSet(this.inviterFbId), CollectionFactory.isSet(threadJoinRequest.inviterFbId))) {
            return false;
        }
        if (!StructHelper.fieldEquals(this.requestSource, threadJoinRequest.requestSource, CollectionFactory.isSet(this.requestSource), CollectionFactory.isSet(threadJoinRequest.requestSource))) {
            return false;
        }
        if (!StructHelper.fieldEquals(this.requestTimestamp, threadJoinRequest.requestTimestamp, CollectionFactory.isSet(this.requestTimestamp), CollectionFactory.isSet(threadJoinRequest.requestTimestamp))) {
            return false;
        }
        if (!StructHelper.fieldEquals(this.irisSeqId, threadJoinRequest.irisSeqId, CollectionFactory.isSet(this.irisSeqId), CollectionFactory.isSet(threadJoinRequest.irisSeqId))) {
            return false;
        }
        // tqSeqId is compared here, in the order the fields are declared rather than the order
        // write emits them.
        if (!StructHelper.fieldEquals(this.tqSeqId, threadJoinRequest.tqSeqId, CollectionFactory.isSet(this.tqSeqId), CollectionFactory.isSet(threadJoinRequest.tqSeqId))) {
            return false;
        }
        if (!StructHelper.fieldEquals(this.requestContext, threadJoinRequest.requestContext, CollectionFactory.isSet(this.requestContext), CollectionFactory.isSet(threadJoinRequest.requestContext))) {
            return false;
        }
        if (!StructHelper.fieldEquals(this.randomNonce, threadJoinRequest.randomNonce, CollectionFactory.isSet(this.randomNonce), CollectionFactory.isSet(threadJoinRequest.randomNonce))) {
            return false;
        }
        if (!StructHelper.fieldEquals(this.participants, threadJoinRequest.participants, CollectionFactory.isSet(this.participants), CollectionFactory.isSet(threadJoinRequest.participants))) {
            return false;
        }
        if (!StructHelper.fieldEquals(this.irisTags, threadJoinRequest.irisTags, CollectionFactory.isSet(this.irisTags), CollectionFactory.isSet(threadJoinRequest.irisTags))) {
            return false;
        }
        if (!StructHelper.fieldEquals(this.metaTags, threadJoinRequest.metaTags, CollectionFactory.isSet(this.metaTags), CollectionFactory.isSet(threadJoinRequest.metaTags))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same thirteen fields that equals compares, with deepHashCode recursing into
        // nested arrays if any field holds one.
        return Arrays.deepHashCode(new Object[]{this.messageMetadata, this.action, this.recipientFbId, this.inviterFbId, this.requestSource, this.requestTimestamp, this.irisSeqId, this.tqSeqId, this.requestContext, this.randomNonce, this.participants, this.irisTags, this.metaTags});
    }

    @Override
    public String toString() {
        // Delegates to StructHelper, which builds the text from the struct's fields.
        return StructHelper.structToString(this);
    }
}
