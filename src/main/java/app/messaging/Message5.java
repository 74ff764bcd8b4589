/*
 * Decodes and encodes one message record in the Thrift struct format, with a required metadata
 * struct and fifteen optional fields (text, sticker, attachments, reply data, sequence ids, tags
 * and others). The static field headers drive the write side; the read side matches the same ids
 * with literal numbers and type codes, so a change to one side must be mirrored in the other. read
 * walks the incoming fields in any order, parses a nested reply struct inline, checks required
 * fields and then fills a fresh Message5. write emits the non-null fields in ascending id order
 * and refuses to write at all without messageMetadata, while equals, hashCode and toString work
 * over the same sixteen fields.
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

/**
 * Every field is public and mutable, and no method copies or validates them except read and write,
 * so a caller can leave the struct in a state that write rejects (messageMetadata set to null).
 */
public final class Message5 implements ThriftStruct, Serializable, Cloneable {

    /**
     * Field 1 with type code 12, the Thrift struct type; read accepts messageMetadata only under
     * this id and type pair and skips any other type arriving as id 1.
     */
    public static final FieldHeader MESSAGE_METADATA_FIELD = ResultWrapper.newFieldHeader(
            "messageMetadata",
            (byte) 12,
            (short) 1
    );

    /**
     * Built by a different factory from the other headers, so its id and type come from
     * ProtocolUtil; read expects body as field 2 with type 11 (string), and the two must agree for
     * a round trip to keep the body.
     */
    public static final FieldHeader BODY_FIELD = ProtocolUtil.newFieldHeader(
            "body",
            new ProtocolVersion(0),
            (byte) 11
    );

    /**
     * Field 4 as type 10, a 64-bit integer; no field 3 exists in this struct, so read sends id 3
     * to the default branch and skips it.
     */
    public static final FieldHeader STICKER_ID_FIELD = ResultWrapper.newFieldHeader(
            "stickerId",
            (byte) 10,
            (short) 4
    );

    /**
     * Type 15 is a Thrift list; write follows this header with a list header and then one element
     * per attachment.
     */
    public static final FieldHeader ATTACHMENTS_FIELD = ResultWrapper.newFieldHeader(
            "attachments",
            (byte) 15,
            (short) 5
    );

    /**
     * Type 8 is a 32-bit integer, holding the numeric value of the ReactionTtl enum rather than
     * its name.
     */
    public static final FieldHeader TTL_FIELD = ResultWrapper.newFieldHeader(
            "ttl",
            (byte) 8,
            (short) 6
    );

    /**
     * Type 13 is a Thrift map; the same type code and layout are also used by
     * REQUEST_CONTEXT_FIELD under id 1012.
     */
    public static final FieldHeader DATA_FIELD = ResultWrapper.newFieldHeader(
            "data",
            (byte) 13,
            (short) 7
    );

    /**
     * read accepts irisSeqId only as id 1000 with type 10, so the header this helper builds has to
     * carry the same id and type for the value to survive a write and read cycle.
     */
    public static final FieldHeader IRIS_SEQ_ID_FIELD = ProtocolUtil.newIrisSeqIdHeader();

    /**
     * read matches tqSeqId at id 1017 with type 10; write emits it last because 1017 is the
     * highest id in the struct.
     */
    public static final FieldHeader TQ_SEQ_ID_FIELD = ProtocolUtil.newTqSeqIdHeader();

    /**
     * Ids from 1000 upward are handled in read by the nested switch under the default branch, not
     * by the first switch.
     */
    public static final FieldHeader GENERIC_DATA_MAP_FIELD = ResultWrapper.newFieldHeader(
            "genericDataMap",
            (byte) 12,
            (short) 1001
    );

    public static final FieldHeader REPLY_TO_MESSAGE_ID_FIELD = ResultWrapper.newFieldHeader(
            "replyToMessageId",
            (byte) 11,
            (short) 1002
    );

    /**
     * The nested reply struct under this id is parsed inline by read rather than through a
     * MessageReply reader, but it is written through messageReply.write.
     */
    public static final FieldHeader MESSAGE_REPLY_FIELD = ResultWrapper.newFieldHeader(
            "messageReply",
            (byte) 12,
            (short) 1003
    );

    public static final FieldHeader REQUEST_CONTEXT_FIELD = ResultWrapper.newFieldHeader(
            "requestContext",
            (byte) 13,
            (short) 1012
    );

    /**
     * read takes randomNonce from id 1013 with type 8, so this helper's header must match that
     * pair.
     */
    public static final FieldHeader RANDOM_NONCE_FIELD = ProtocolUtil.newRandomNonceHeader();

    /**
     * read takes participants from id 1014 as a list (type 15); each element is read and appended
     * by ProtocolUtil.readParticipantInto.
     */
    public static final FieldHeader PARTICIPANTS_FIELD = ProtocolUtil.newParticipantsHeader();

    /**
     * read takes irisTags from id 1015 and metaTags from id 1016, both as lists, and write
     * declares string elements (type 11) for both.
     */
    public static final FieldHeader IRIS_TAGS_FIELD = ProtocolUtil.newIrisTagsHeader();

    public static final FieldHeader META_TAGS_FIELD = ProtocolUtil.newMetaTagsHeader();

    /**
     * The only field read and write insist on: read throws after parsing if it is still null, and
     * write throws before emitting anything.
     */
    public MessageMetadata5 messageMetadata;

    public String body;

    public Long stickerId;

    /**
     * Left null when the field was absent from the input and set to an empty list when it arrived
     * with zero elements, so null and empty carry different meanings; participants, irisTags and
     * metaTags follow the same rule.
     */
    public List attachments;

    /**
     * Decoded from a 32-bit value through ReactionTtl.VALUES, and written back as ttl.value.
     */
    public ReactionTtl ttl;

    /**
     * Null when absent, otherwise a HashMap filled entry by entry through
     * ProtocolUtil.readDataEntry; requestContext is built the same way by its own entry reader.
     */
    public Map data;

    public Long irisSeqId;

    public Long tqSeqId;

    public GenericDataMap genericDataMap;

    public String replyToMessageId;

    /**
     * Filled only through the inline parse in read, which throws if the reply carries no
     * replyToMessageId or no recognised status.
     */
    public MessageReply messageReply;

    public Map requestContext;

    public Integer randomNonce;

    public List participants;

    public List irisTags;

    public List metaTags;

    /**
     * Leaves every field null, so an instance made here cannot be written until messageMetadata is
     * assigned.
     */
    public Message5() {
    }

    /**
     * Collects each field into a local while scanning, and builds the Message5 only after the stop
     * marker, so a read that throws midway never returns a half-filled struct. A field id repeated
     * in the input simply overwrites the earlier local, so the last copy wins, and unknown ids or
     * ids with an unexpected type code are skipped through ThriftSkipper so the stream stays
     * aligned on the next field header.
     */
    public static Message5 read(final ProtocolBase iprot) {
        MessageMetadata5 messageMetadata = null;
        String body = null;
        Long stickerId = null;
        List attachments = null;
        ReactionTtl ttl = null;
        Map dataHM = null;
        Long irisSeqId = null;
        Long tqSeqId = null;
        GenericDataMap genericDataMap = null;
        String replyToMessageId = null;
        MessageReply messageReply = null;
        Map requestContextHM = null;
        Integer randomNonce = null;
        List participants = null;
        List irisTags = null;
        List metaTags = null;
        // Must pair with readStructEnd after the loop; the nested reply parse below opens and
        // closes its own struct levels the same way.
        iprot.readStructBegin();
        while (true) {
            final FieldHeader fieldHeader = iprot.readFieldBegin();
            // A type code of 0 is the Thrift stop marker that ends the field list, so the loop
            // exits only here or by an exception.
            final byte b = fieldHeader.type;
            if (b == 0) {
                break;
            }
            switch (fieldHeader.id) {
                case 1:
                    // The type check comes before the value is consumed: for a known id arriving
                    // with the wrong type, skipValue still has to read past the value, otherwise
                    // the next readFieldBegin would start in the middle of it.
                    if (b != 12) {
                        ThriftSkipper.skipValue(iprot, b);
                        continue;
                    }
                    messageMetadata = MessageMetadata5.read(iprot);
                    continue;
                case 2:
                    if (b != 11) {
                        ThriftSkipper.skipValue(iprot, b);
                        continue;
                    }
                    body = iprot.readString();
                    continue;
                case 4:
                    if (b != 10) {
                        ThriftSkipper.skipValue(iprot, b);
                        continue;
                    }
                    stickerId = ViewHelpers3.getLongValue(iprot);
                    continue;
                case 5:
                    if (b != 15) {
                        ThriftSkipper.skipValue(iprot, b);
                        continue;
                    }
                    // A negative element count would make the list capacity and loop bound
                    // meaningless, so it ends the read with an exception before any element is
                    // parsed.
                    final ByteIntPair listBegin = iprot.readListBegin();
                    if (listBegin.count < 0) {
                        ProtocolBase.onNegativeSize();
                        throw ExceptionFactory.createAndThrow();
                    }
                    final ArrayList list = new ArrayList<>(Math.max(0, listBegin.count));
                    int id = 0;
                    while (true) {
                        // Assigned on every pass, including the first check before any element, so
                        // a list announced with 0 elements still leaves attachments as an empty
                        // list rather than null.
                        attachments = list;
                        if (id >= listBegin.count) {
                            break;
                        }
                        list.add(MessageAttachment2.read(iprot));
                        ++id;
                    }
                    continue;
                case 6:
                    if (b != 8) {
                        ThriftSkipper.skipValue(iprot, b);
                        continue;
                    }
                    // Only the integer is read here; whatever findEnumByValue returns for a value
                    // absent from ReactionTtl.VALUES becomes ttl without further checks.
                    ttl = (ReactionTtl) CollectionFactory.findEnumByValue(ReactionTtl.VALUES, iprot.readI32());
                    continue;
                case 7:
                    if (b != 13) {
                        ThriftSkipper.skipValue(iprot, b);
                        continue;
                    }
                    final ByteByteIntHolder mapBegin = iprot.readMapBegin();
                    if (mapBegin.index < 0) {
                        ProtocolBase.onNegativeSize();
                        throw ExceptionFactory.createAndThrow();
                    }
                    // The initial capacity is twice the announced entry count, for example 10
                    // buckets for 5 entries; a count large enough to overflow the doubling goes
                    // negative and Math.max turns it into 0, leaving the map to grow as entries
                    // arrive.
                    final HashMap map = new HashMap<>(Math.max(0, mapBegin.index * 2));
                    int id2 = 0;
                    while (true) {
                        // As with the lists, assigning before the bound check gives an empty
                        // HashMap, not null, when the map arrives with zero entries.
                        dataHM = map;
                        if (id2 >= mapBegin.index) {
                            break;
                        }
                        ProtocolUtil.readMapEntry(iprot, map);
                        ++id2;
                    }
                    continue;
                default:
                    // Ids 1000 and above are split into this second switch; any id matching
                    // neither switch, such as 3 or 8, ends at its default and is skipped.
                    switch (fieldHeader.id) {
                        case 1000:
                            if (b != 10) {
                                ThriftSkipper.skipValue(iprot, b);
                                continue;
                            }
                            irisSeqId = ViewHelpers3.getLongValue(iprot);
                            continue;
                        case 1001:
                            if (b != 12) {
                                ThriftSkipper.skipValue(iprot, b);
                                continue;
                            }
                            genericDataMap = GenericDataMap.read(iprot);
                            continue;
                        case 1002:
                            if (b != 11) {
                                ThriftSkipper.skipValue(iprot, b);
                                continue;
                            }
                            replyToMessageId = iprot.readString();
                            continue;
                        case 1003:
                            if (b != 12) {
                                ThriftSkipper.skipValue(iprot, b);
                                continue;
                            }
                            // The reply struct is decoded inline through three nesting levels:
                            // MessageReply holds a MessageId (field 1), a status (field 2) and a
                            // ReplyItemId (field 3). Each level reads to its own stop marker, and
                            // every sub-field whose id and type do not both match is skipped.
                            iprot.readStructBegin();
                            MessageId replyMessageId = null;
                            ReplyStatus replyStatus = null;
                            ReplyItemId replyItemId = null;
                            while (true) {
                                final FieldHeader replyField = iprot.readFieldBegin();
                                final byte replyType = replyField.type;
                                if (replyType == 0) {
                                    break;
                                }
                                final short replyFieldId = replyField.id;
                                // Both id and type must match here; a field 1 arriving with any
                                // type other than 12 falls through to the skip at the bottom of
                                // this loop.
                                if (replyFieldId == 1 && replyType == 12) {
                                    iprot.readStructBegin();
                                    String messageIdValue = null;
                                    while (true) {
                                        final FieldHeader idField = iprot.readFieldBegin();
                                        final byte idType = idField.type;
                                        if (idType == 0) {
                                            break;
                                        }
                                        if (idField.id == 1 && idType == 11) {
                                            messageIdValue = iprot.readString();
                                            continue;
                                        }
                                        ThriftSkipper.skipValue(iprot, idType);
                                    }
                                    iprot.readStructEnd();
                                    // The MessageId is constructed before its required check so
                                    // that the exception can carry the struct in its message.
                                    replyMessageId = new MessageId();
                                    replyMessageId.id = messageIdValue;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    // Throws when the nested struct had no string field 1, and
                                    // this also ends the whole Message5 read.
                                    if (messageIdValue == null) {
                                        throw ProtocolException.missingRequiredField(replyMessageId,
                                                "Required field 'id' was not present! Struct: ");
                                    }
                                    continue;
                                }
                                if (replyFieldId == 2 && replyType == 8) {
                                    // Status values 0, 1 and 2 map to VALID, DELETED and
                                    // TEMPORARILY_UNAVAILABLE; any other number becomes null. For
                                    // example a status of 3 leaves replyStatus null, and the
                                    // required-field check below then throws 'status' was not
                                    // present, even though a status field did arrive.
                                    final int statusValue = iprot.readI32();
                                    if (statusValue == 0) {
                                        replyStatus = ReplyStatus.VALID;
                                    } else if (statusValue == 1) {
                                        replyStatus = ReplyStatus.DELETED;
                                    } else if (statusValue == 2) {
                                        replyStatus = ReplyStatus.TEMPORARILY_UNAVAILABLE;
                                    } else {
                                        replyStatus = null;
                                    }
                                    continue;
                                }
                                if (replyFieldId == 3 && replyType == 12) {
                                    // ReplyItemId carries an ItemId struct (field 1), a 64-bit
                                    // offline threading id (field 2) and a string client context
                                    // (field 3); only the ItemId is required.
                                    iprot.readStructBegin();
                                    ItemId itemId = null;
                                    Long offlineThreadingId = null;
                                    String clientContext = null;
                                    while (true) {
                                        final FieldHeader itemField = iprot.readFieldBegin();
                                        final byte itemType = itemField.type;
                                        if (itemType == 0) {
                                            break;
                                        }
                                        final short itemFieldId = itemField.id;
                                        if (itemFieldId == 1 && itemType == 12) {
                                            itemId = ItemId.read(iprot);
                                            continue;
                                        }
                                        if (itemFieldId == 2 && itemType == 10) {
                                            offlineThreadingId = ViewHelpers3.getLongValue(iprot);
                                            continue;
                                        }
                                        if (itemFieldId == 3 && itemType == 11) {
                                            clientContext = iprot.readString();
                                            continue;
                                        }
                                        ThriftSkipper.skipValue(iprot, itemType);
                                    }
                                    iprot.readStructEnd();
                                    replyItemId = new ReplyItemId();
                                    replyItemId.itemId = itemId;
                                    replyItemId.offlineThreadingId = offlineThreadingId;
                                    replyItemId.client_context = clientContext;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    // A ReplyItemId without field 1 aborts the whole read, even
                                    // though replyToItemId itself is optional within MessageReply.
                                    if (itemId == null) {
                                        throw ProtocolException.missingRequiredField(replyItemId,
                                                "Required field 'itemId' was not present! Struct: ");
                                    }
                                    continue;
                                }
                                ThriftSkipper.skipValue(iprot, replyType);
                            }
                            iprot.readStructEnd();
                            // messageReply is built only after the stop marker of the reply
                            // struct, so a reply struct that does arrive must carry both
                            // replyToMessageId and status or the read fails. A message without
                            // field 1003 keeps messageReply null and skips these checks.
                            messageReply = new MessageReply();
                            messageReply.replyToMessageId = replyMessageId;
                            messageReply.status = replyStatus;
                            messageReply.replyToItemId = replyItemId;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            if (replyMessageId == null) {
                                throw RequiredFieldErrors.newMissingFieldException(messageReply,
                                        "Required field 'replyToMessageId' was not present! Struct: ");
                            }
                            // A status that arrived with an unmapped value also fails here,
                            // because the mapping above turns it into null.
                            if (replyStatus == null) {
                                throw RequiredFieldErrors.newMissingFieldException(messageReply,
                                        "Required field 'status' was not present! Struct: ");
                            }
                            continue;
                        case 1012:
                            if (b != 13) {
                                ThriftSkipper.skipValue(iprot, b);
                                continue;
                            }
                            final ByteByteIntHolder mapBegin2 = iprot.readMapBegin();
                            // Same guard and sizing as the data map under id 7, with entries read
                            // by readRequestContextEntry instead.
                            if (mapBegin2.index < 0) {
                                ProtocolBase.onNegativeSize();
                                throw ExceptionFactory.createAndThrow();
                            }
                            final HashMap requestContextHM2 = new HashMap<>(Math.max(0, mapBegin2.index * 2));
                            int id3 = 0;
                            while (true) {
                                requestContextHM = requestContextHM2;
                                if (id3 >= mapBegin2.index) {
                                    break;
                                }
                                ProtocolUtil.readMapEntry(iprot, requestContextHM2);
                                ++id3;
                            }
                            continue;
                        case 1013:
                            if (b != 8) {
                                ThriftSkipper.skipValue(iprot, b);
                                continue;
                            }
                            // randomNonce is read through ProtocolUtil.readIntegerValue after the
                            // type check confirms a 32-bit integer (type 8).
                            randomNonce = ProtocolUtil.readIntegerValue(iprot);
                            continue;
                        case 1014:
                            if (b != 15) {
                                ThriftSkipper.skipValue(iprot, b);
                                continue;
                            }
                            final ByteIntPair listBegin2 = iprot.readListBegin();
                            if (listBegin2.count < 0) {
                                ProtocolBase.onNegativeSize();
                                throw ExceptionFactory.createAndThrow();
                            }
                            // Each participant is read and appended by the helper, so after the
                            // loop the list holds one entry per announced element unless the
                            // helper itself adds or skips entries.
                            final ArrayList participantsAL = new ArrayList<>(Math.max(0, listBegin2.count));
                            int id4 = 0;
                            while (true) {
                                participants = participantsAL;
                                if (id4 >= listBegin2.count) {
                                    break;
                                }
                                ProtocolUtil.readParticipantInto(iprot, participantsAL);
                                ++id4;
                            }
                            continue;
                        case 1015:
                            if (b != 15) {
                                ThriftSkipper.skipValue(iprot, b);
                                continue;
                            }
                            final ByteIntPair listBegin3 = iprot.readListBegin();
                            if (listBegin3.count < 0) {
                                ProtocolBase.onNegativeSize();
                                throw ExceptionFactory.createAndThrow();
                            }
                            // irisTags and metaTags share readTagInto and differ only in their
                            // field id, 1015 against 1016.
                            final ArrayList irisTagsAL = new ArrayList<>(Math.max(0, listBegin3.count));
                            int id5 = 0;
                            while (true) {
                                irisTags = irisTagsAL;
                                if (id5 >= listBegin3.count) {
                                    break;
                                }
                                ProtocolUtil.readStringElementInto(iprot, irisTagsAL);
                                ++id5;
                            }
                            continue;
                        case 1016:
                            if (b != 15) {
                                ThriftSkipper.skipValue(iprot, b);
                                continue;
                            }
                            final ByteIntPair listBegin4 = iprot.readListBegin();
                            if (listBegin4.count < 0) {
                                ProtocolBase.onNegativeSize();
                                throw ExceptionFactory.createAndThrow();
                            }
                            final ArrayList metaTagsAL = new ArrayList<>(Math.max(0, listBegin4.count));
                            int id6 = 0;
                            while (true) {
                                metaTags = metaTagsAL;
                                if (id6 >= listBegin4.count) {
                                    break;
                                }
                                ProtocolUtil.readStringElementInto(iprot, metaTagsAL);
                                ++id6;
                            }
                            continue;
                        case 1017:
                            if (b != 10) {
                                ThriftSkipper.skipValue(iprot, b);
                                continue;
                            }
                            // tqSeqId is read under id 1017 although its field sits next to
                            // irisSeqId in the class; the id, not the field order, decides where
                            // it is found.
                            tqSeqId = ViewHelpers3.getLongValue(iprot);
                            continue;
                        default:
                            // Ids this struct does not know are consumed whatever their type, so
                            // newer senders can add fields without breaking this reader.
                            ThriftSkipper.skipValue(iprot, b);
                            continue;
                    }
            }
        }
        // Closes the struct level opened before the loop; it must run before the outer reader
        // continues with the fields that follow this struct.
        iprot.readStructEnd();
        // Fields are copied from the locals in one pass, so every field the input did not carry
        // stays null.
        final Message5 struct = new Message5();
        struct.messageMetadata = messageMetadata;
        struct.body = body;
        struct.stickerId = stickerId;
        struct.attachments = attachments;
        struct.ttl = ttl;
        struct.data = dataHM;
        struct.irisSeqId = irisSeqId;
        struct.tqSeqId = tqSeqId;
        struct.genericDataMap = genericDataMap;
        struct.replyToMessageId = replyToMessageId;
        struct.messageReply = messageReply;
        struct.requestContext = requestContextHM;
        struct.randomNonce = randomNonce;
        struct.participants = participants;
        struct.irisTags = irisTags;
        struct.metaTags = metaTags;
        // Store fence so the fully built struct is safely published.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The check comes after the volatile write, so the exception can carry the fully built
        // struct for its message.
        if (messageMetadata == null) {
            throw ProtocolException.missingRequiredField(struct,
                    "Required field 'messageMetadata' was not present! Struct: ");
        }
        return struct;
    }

    /**
     * Delegates the whole description to StructHelper.describeStruct, passing depth and
     * metadataOnly through unchanged.
     */
    @Override
    public String describe(int depth, boolean metadataOnly) {
        return StructHelper.describeStruct(this, depth, metadataOnly);
    }

    /**
     * Checks the one required field before writing the struct header, so a missing messageMetadata
     * throws without leaving a half-written struct on the protocol. After that, each non-null
     * field is written as a header followed by its value, in ascending id order, and null fields
     * are left out entirely rather than written as empty values.
     */
    @Override
    public void write(ProtocolBase exception) {
        if (this.messageMetadata != null) {
            exception.writeStructBegin();
            if (this.messageMetadata != null) {
                // The repeated null check is already settled by the outer branch, so metadata is
                // always written first.
                exception.writeFieldBegin(MESSAGE_METADATA_FIELD);
                this.messageMetadata.write(exception);
            }
            if (this.body != null) {
                exception.writeFieldBegin(BODY_FIELD);
                exception.writeString(this.body);
            }
            if (this.stickerId != null) {
                exception.writeFieldBegin(STICKER_ID_FIELD);
                ResultWrapper.writeLongValue(exception, this.stickerId);
            }
            if (this.attachments != null) {
                exception.writeFieldBegin(ATTACHMENTS_FIELD);
                // The list header is written from the whole list, and each writeAttachment call
                // receives the iterator; the loop ends only because the helper advances it, so a
                // helper that does not call next would never return.
                ProtocolUtil.writeStructListBegin(exception, this.attachments);
                Iterator iterator = this.attachments.iterator();
                while (iterator.hasNext()) {
                    ProtocolUtil.writeAttachment(exception, iterator);
                }
            }
            if (this.ttl != null) {
                exception.writeFieldBegin(TTL_FIELD);
                ReactionTtl ttl = this.ttl;
                // Writes the enum's numeric value, the same number read maps back through
                // ReactionTtl.VALUES.
                exception.writeI32(ttl == null ? 0 : ttl.value);
            }
            if (this.data != null) {
                exception.writeFieldBegin(DATA_FIELD);
                // The map header is written once from the whole map, then each entry is written
                // through the entry-set iterator, which writeDataEntry advances.
                ProtocolUtil.writeMapHeader(exception, this.data);
                Iterator iterator = CollectionFactory.entrySetIterator(this.data);
                while (iterator.hasNext()) {
                    ProtocolUtil.writeMapEntry(exception, iterator);
                }
            }
            if (this.irisSeqId != null) {
                exception.writeFieldBegin(IRIS_SEQ_ID_FIELD);
                ResultWrapper.writeLongValue(exception, this.irisSeqId);
            }
            if (this.genericDataMap != null) {
                exception.writeFieldBegin(GENERIC_DATA_MAP_FIELD);
                this.genericDataMap.write(exception);
            }
            if (this.replyToMessageId != null) {
                exception.writeFieldBegin(REPLY_TO_MESSAGE_ID_FIELD);
                exception.writeString(this.replyToMessageId);
            }
            if (this.messageReply != null) {
                exception.writeFieldBegin(MESSAGE_REPLY_FIELD);
                this.messageReply.write(exception);
            }
            if (this.requestContext != null) {
                exception.writeFieldBegin(REQUEST_CONTEXT_FIELD);
                // requestContext uses the same map header helper as data but its own entry writer,
                // matching readRequestContextEntry on the read side.
                ProtocolUtil.writeMapHeader(exception, this.requestContext);
                Iterator iterator = CollectionFactory.entrySetIterator(this.requestContext);
                while (iterator.hasNext()) {
                    ProtocolUtil.writeMapEntry(exception, iterator);
                }
            }
            if (this.randomNonce != null) {
                exception.writeFieldBegin(RANDOM_NONCE_FIELD);
                ProtocolUtil.writeI32(exception, this.randomNonce);
            }
            if (this.participants != null) {
                exception.writeFieldBegin(PARTICIPANTS_FIELD);
                ProtocolUtil.writeParticipantsHeader(exception, this.participants);
                Iterator iterator = this.participants.iterator();
                while (iterator.hasNext()) {
                    ProtocolUtil.writeNextI64(exception, iterator);
                }
            }
            if (this.irisTags != null) {
                exception.writeFieldBegin(IRIS_TAGS_FIELD);
                // Both tag lists declare type 11 (string) for their elements, so the entries are
                // expected to be strings.
                ProtocolUtil.writeTagsHeader(exception, this.irisTags, (byte) 11);
                Iterator iterator = this.irisTags.iterator();
                while (iterator.hasNext()) {
                    ProtocolUtil.writeStringElement(exception, iterator);
                }
            }
            if (this.metaTags != null) {
                exception.writeFieldBegin(META_TAGS_FIELD);
                ProtocolUtil.writeTagsHeader(exception, this.metaTags, (byte) 11);
                Iterator iterator = this.metaTags.iterator();
                while (iterator.hasNext()) {
                    ProtocolUtil.writeStringElement(exception, iterator);
                }
            }
            // Written last because its id, 1017, is the highest; read accepts fields in any order,
            // so this ordering matters only to keep the output in id order.
            if (this.tqSeqId != null) {
                exception.writeFieldBegin(TQ_SEQ_ID_FIELD);
                ResultWrapper.writeLongValue(exception, this.tqSeqId);
            }
            // The stop marker is what ends the read loop on the other side; without it a reader
            // would take whatever follows as more fields of this struct.
            exception.writeFieldStop();
            exception.writeStructEnd();
            return;
        }
        // Reached only when messageMetadata is null, and before anything has been written to the
        // protocol.
        throw ProtocolException.missingRequiredField(this,
                "Required field 'messageMetadata' was not present! Struct: ");
    }

    /**
     * Compares all sixteen fields through type-specific StructHelper checks, each also given
     * whether either side is null, and stops at the first field that differs. The nesting only
     * expresses that short-circuit: true is returned only when every comparison passes.
     */
    @Override
    public boolean equals(Object object) {
        // A null argument is never equal, and the same reference is equal without comparing any
        // field.
        if (object != null) {
            if (this != object) {
                if (!(object instanceof Message5)) {
                    return false;
                }
                Message5 other = (Message5) object;
                // Fields are compared in declaration order, and a new field has to be added both
                // here and in hashCode, or two instances could be equal yet hash differently.
                if (StructHelper.fieldEquals(
                        this.messageMetadata,
                        other.messageMetadata,
                        CollectionFactory.isNull(this.messageMetadata),
                        CollectionFactory.isNull(other.messageMetadata)
                )) {
                    if (StructHelper.fieldEquals(
                            this.body,
                            other.body,
                            CollectionFactory.isNull(this.body),
                            CollectionFactory.isNull(other.body)
                    )) {
                        if (StructHelper.fieldEquals(
                                this.stickerId,
                                other.stickerId,
                                CollectionFactory.isNull(this.stickerId),
                                CollectionFactory.isNull(other.stickerId)
                        )) {
                            if (StructHelper.fieldEquals(
                                    this.attachments,
                                    other.attachments,
                                    CollectionFactory.isNull(this.attachments),
                                    CollectionFactory.isNull(other.attachments)
                            )) {
                                if (StructHelper.fieldEquals(
                                        this.ttl,
                                        other.ttl,
                                        CollectionFactory.isNull(this.ttl),
                                        CollectionFactory.isNull(other.ttl)
                                )) {
                                    if (StructHelper.fieldEquals(
                                            this.data,
                                            other.data,
                                            CollectionFactory.isNull(this.data),
                                            CollectionFactory.isNull(other.data)
                                    )) {
                                        if (StructHelper.fieldEquals(
                                                this.irisSeqId,
                                                other.irisSeqId,
                                                CollectionFactory.isNull(this.irisSeqId),
                                                CollectionFactory.isNull(other.irisSeqId)
                                        )) {
                                            if (StructHelper.fieldEquals(
                                                    this.tqSeqId,
                                                    other.tqSeqId,
                                                    CollectionFactory.isNull(this.tqSeqId),
                                                    CollectionFactory.isNull(other.tqSeqId)
                                            )) {
                                                if (StructHelper.fieldEquals(
                                                        this.genericDataMap,
                                                        other.genericDataMap,
                                                        CollectionFactory.isNull(this.genericDataMap),
                                                        CollectionFactory.isNull(other.genericDataMap)
                                                )) {
                                                    if (StructHelper.fieldEquals(
                                                            this.replyToMessageId,
                                                            other.replyToMessageId,
                                                            CollectionFactory.isNull(this.replyToMessageId),
                                                            CollectionFactory.isNull(other.replyToMessageId)
                                                    )) {
                                                        if (StructHelper.fieldEquals(
                                                                this.messageReply,
                                                                other.messageReply,
                                                                CollectionFactory.isNull(this.messageReply),
                                                                CollectionFactory.isNull(other.messageReply)
                                                        )) {
                                                            if (StructHelper.fieldEquals(
                                                                    this.requestContext,
                                                                    other.requestContext,
                                                                    CollectionFactory.isNull(this.requestContext),
                                                                    CollectionFactory.isNull(other.requestContext)
                                                            )) {
                                                                if (StructHelper.fieldEquals(
                                                                        this.randomNonce,
                                                                        other.randomNonce,
                                                                        CollectionFactory.isNull(this.randomNonce),
                                                                        CollectionFactory.isNull(other.randomNonce)
                                                                )) {
                                                                    if (StructHelper.fieldEquals(
                                                                            this.participants,
                                                                            other.participants,
                                                                            CollectionFactory.isNull(this.participants),
                                                                            CollectionFactory.isNull(other.participants)
                                                                    )) {
                                                                        if (StructHelper.fieldEquals(
                                                                                this.irisTags,
                                                                                other.irisTags,
                                                                                CollectionFactory.isNull(this.irisTags),
                                                                                CollectionFactory.isNull(other.irisTags)
                                                                        )) {
                                                                            if (StructHelper.fieldEquals(
                                                                                    this.metaTags,
                                                                                    other.metaTags,
                                                                                    CollectionFactory.isNull(this.metaTags),
                                                                                    CollectionFactory.isNull(other.metaTags)
                                                                            )) {
                                                                                return true;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when any one field comparison fails.
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Hashes the same sixteen fields equals compares, in declaration order; deepHashCode combines
     * their hash codes, with a null field contributing 0.
     */
    @Override
    public int hashCode() {
        return Arrays.deepHashCode(new Object[]{
                this.messageMetadata,
                this.body,
                this.stickerId,
                this.attachments,
                this.ttl,
                this.data,
                this.irisSeqId,
                this.tqSeqId,
                this.genericDataMap,
                this.replyToMessageId,
                this.messageReply,
                this.requestContext,
                this.randomNonce,
                this.participants,
                this.irisTags,
                this.metaTags
        });
    }

    /**
     * The text comes entirely from StructHelper.structToString.
     */
    @Override
    public String toString() {
        return StructHelper.structToString(this);
    }
}
