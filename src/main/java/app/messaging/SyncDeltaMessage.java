/*
 * Carries one synced message delta and converts it to and from a Thrift protocol stream. read
 * loops over field headers until a stop header, decodes each known id (1 to 5 and 1000 to 1017)
 * only when its wire type matches, including nested Message5 structs, enum ints, a map and two
 * lists, and skips any other field. The decoded values are then copied into a new instance, which
 * is validated before it is returned. write validates first and then emits every non-null field.
 * Only deltaNewMessage, messageId and viewMode are required; the other eight fields may be null
 * and are simply omitted from the output.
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

public final class SyncDeltaMessage implements ThriftStruct, Serializable, Cloneable {
    /**
     * Fields are public and mutable; a null in any of the three fields checked by validate makes
     * both read and write throw.
     */
    public Message5 deltaNewMessage;
    public String messageId;
    public ViewMode2 viewMode;
    public Message5 repliedToMessage;
    public ReplyStatus replyStatus;
    public Long irisSeqId;
    public Long tqSeqId;
    /**
     * requestContext, irisTags and metaTags are raw collection types, so nothing here checks
     * element types beyond what the ProtocolUtil read and write helpers do.
     */
    public Map requestContext;
    public Integer randomNonce;
    public List irisTags;
    public List metaTags;
    /**
     * The wire types declared in these headers, 12 struct, 11 string, 8 i32, 10 i64, 13 map and 15
     * list, match the types read checks for each id.
     */
    public static final FieldHeader deltaNewMessageDescriptor = ResultWrapper.createHeader("deltaNewMessage", (byte) 12, (short) 1);
    public static final FieldHeader messageIdDescriptor = ProtocolUtil.createMessageIdHeader();
    public static final FieldHeader viewModeDescriptor = ResultWrapper.createHeader("viewMode", (byte) 8, (short) 3);
    public static final FieldHeader repliedToMessageDescriptor = ProtocolUtil.createStructHeader("repliedToMessage", (byte) 12);
    public static final FieldHeader replyStatusDescriptor = ProtocolUtil.createEnumHeader("replyStatus", (byte) 8);
    public static final FieldHeader irisSeqIdDescriptor = ResultWrapper.createHeader("irisSeqId", (byte) 10, (short) 1000);
    public static final FieldHeader tqSeqIdDescriptor = ProtocolUtil.newTqSeqIdHeader();
    public static final FieldHeader requestContextDescriptor = ProtocolUtil.requestContextField();
    public static final FieldHeader randomNonceDescriptor = ProtocolUtil.newRandomNonceHeader();
    public static final FieldHeader irisTagsDescriptor = ResultWrapper.createHeader("irisTags", (byte) 15, (short) 1015);
    public static final FieldHeader metaTagsDescriptor = ProtocolUtil.newMetaTagsHeader();

    @Override
    public String toString() {
        return StructHelper.toDebugString(this);
    }

    @Override
    public String toPrettyString(int indent, boolean verbose) {
        return StructHelper.describe(this, indent, verbose);
    }

    public static SyncDeltaMessage read(ProtocolBase iprot) {
        iprot.readStructBegin();
        // Every field starts as null, so a field missing from the stream stays null, which read
        // only rejects for the three required fields.
        Message5 deltaNewMessage = null;
        String messageId = null;
        ViewMode2 viewMode = null;
        Message5 repliedToMessage = null;
        ReplyStatus replyStatus = null;
        Long irisSeqId = null;
        Long tqSeqId = null;
        HashMap requestContext = null;
        Integer randomNonce = null;
        ArrayList irisTags = null;
        ArrayList metaTags = null;
        while (true) {
            FieldHeader iFieldHeader = iprot.readFieldBegin();
            // Type 0 is the stop header that ends the field list.
            if (iFieldHeader.type == 0) {
                break;
            }
            switch (iFieldHeader.id) {
                case 1:
                    if (iFieldHeader.type == 12) {
                        // Nested messages are decoded recursively by Message5.read, which consumes
                        // the whole inner struct from iprot.
                        deltaNewMessage = Message5.read(iprot);
                        continue;
                    }
                    break;
                case 2:
                    if (iFieldHeader.type == 11) {
                        messageId = iprot.readString();
                        continue;
                    }
                    break;
                case 3:
                    if (iFieldHeader.type == 8) {
                        // Maps the wire int to the enum: 0, 1 and 2 give READ_ONCE, REPLAYABLE and
                        // PERMANENT. Any other value, for example 7, yields null, and validate
                        // then rejects the whole message because viewMode is required.
                        switch (iprot.readInt()) {
                            case 0:
                                viewMode = ViewMode2.READ_ONCE;
                                break;
                            case 1:
                                viewMode = ViewMode2.REPLAYABLE;
                                break;
                            case 2:
                                viewMode = ViewMode2.PERMANENT;
                                break;
                            default:
                                viewMode = null;
                                break;
                        }
                        // This continue sits outside the inner switch, so the enum value is
                        // treated as consumed and skipValue is not reached.
                        continue;
                    }
                    break;
                case 4:
                    if (iFieldHeader.type == 12) {
                        repliedToMessage = Message5.read(iprot);
                        continue;
                    }
                    break;
                case 5:
                    if (iFieldHeader.type == 8) {
                        // Same mapping for replyStatus: 0, 1 and 2 give VALID, DELETED and
                        // TEMPORARILY_UNAVAILABLE. An unknown value such as 3 leaves the field
                        // null, and because replyStatus is optional the message still reads
                        // successfully and write later omits the field.
                        switch (iprot.readInt()) {
                            case 0:
                                replyStatus = ReplyStatus.VALID;
                                break;
                            case 1:
                                replyStatus = ReplyStatus.DELETED;
                                break;
                            case 2:
                                replyStatus = ReplyStatus.TEMPORARILY_UNAVAILABLE;
                                break;
                            default:
                                replyStatus = null;
                                break;
                        }
                        continue;
                    }
                    break;
                case 1000:
                    if (iFieldHeader.type == 10) {
                        irisSeqId = ViewHelpers3.getLongValue(iprot);
                        continue;
                    }
                    break;
                case 1012:
                    if (iFieldHeader.type == 13) {
                        int size = ProtocolUtil.readMapSize(iprot);
                        requestContext = ProtocolUtil.createHashMap(size);
                        // A negative map size aborts the read with an exception, before any entry
                        // is read.
                        if (size < 0) {
                            ProtocolBase.onNegativeSize();
                            throw OutlinedThrow.createAndThrow();
                        }
                        // Each readMapEntry call consumes one key and one value from iprot and
                        // puts them into requestContext.
                        for (int i = 0; i < size; i++) {
                            ProtocolUtil.readMapEntry(iprot, requestContext);
                        }
                        continue;
                    }
                    break;
                case 1013:
                    if (iFieldHeader.type == 8) {
                        randomNonce = ProtocolUtil.readInteger(iprot);
                        continue;
                    }
                    break;
                case 1015:
                    if (iFieldHeader.type == 15) {
                        int size2 = ProtocolUtil.readListSize(iprot);
                        irisTags = ViewHelpers3.createArrayList(size2);
                        // irisTags and metaTags follow the same pattern: read the size, reject a
                        // negative count, then read exactly that many elements into the new list.
                        if (size2 < 0) {
                            ProtocolBase.onNegativeSize();
                            throw OutlinedThrow.createAndThrow();
                        }
                        for (int i2 = 0; i2 < size2; i2++) {
                            ProtocolUtil.readStringElementInto(iprot, irisTags);
                        }
                        continue;
                    }
                    break;
                case 1016:
                    if (iFieldHeader.type == 15) {
                        int size3 = ProtocolUtil.readListSize(iprot);
                        metaTags = ViewHelpers3.createArrayList(size3);
                        if (size3 < 0) {
                            ProtocolBase.onNegativeSize();
                            throw OutlinedThrow.createAndThrow();
                        }
                        for (int i3 = 0; i3 < size3; i3++) {
                            ProtocolUtil.readStringElementInto(iprot, metaTags);
                        }
                        continue;
                    }
                    break;
                // Id 1017 is read last in this switch but is still matched by id, so the order of
                // fields in the stream does not matter.
                case 1017:
                    if (iFieldHeader.type == 10) {
                        tqSeqId = ViewHelpers3.getLongValue(iprot);
                        continue;
                    }
                    break;
                default:
                    break;
            }
            // Unknown field id or unexpected type
            ThriftSkipper.skipValue(iprot, iFieldHeader.type);
        }
        iprot.readStructEnd();
        // The instance is built only after the stop header and the call to readStructEnd, so a
        // read that throws part way through never produces a partial object.
        SyncDeltaMessage res = new SyncDeltaMessage();
        res.deltaNewMessage = deltaNewMessage;
        res.messageId = messageId;
        res.viewMode = viewMode;
        res.repliedToMessage = repliedToMessage;
        res.replyStatus = replyStatus;
        res.irisSeqId = irisSeqId;
        res.tqSeqId = tqSeqId;
        res.requestContext = requestContext;
        res.randomNonce = randomNonce;
        res.irisTags = irisTags;
        res.metaTags = metaTags;
        // Volatile write serves as a store fence before the struct is published
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // Throws if deltaNewMessage, messageId or viewMode is null, including when viewMode
        // arrived as an unknown enum value.
        res.validate();
        return res;
    }

    @Override
    public void write(ProtocolBase oprot) {
        // validate runs before writeStructBegin, so a missing required field throws before
        // anything is written to oprot.
        validate();
        oprot.writeStructBegin();
        if (this.deltaNewMessage != null) {
            oprot.writeFieldBegin(deltaNewMessageDescriptor);
            this.deltaNewMessage.write(oprot);
        }
        if (this.messageId != null) {
            oprot.writeFieldBegin(messageIdDescriptor);
            oprot.writeString(this.messageId);
        }
        if (this.viewMode != null) {
            oprot.writeFieldBegin(viewModeDescriptor);
            ViewMode2 viewMode2 = this.viewMode;
            // Enums are written as their value number, the same integer that read maps back to a
            // constant.
            oprot.writeInt(viewMode2 == null ? 0 : viewMode2.value);
        }
        if (this.repliedToMessage != null) {
            oprot.writeFieldBegin(repliedToMessageDescriptor);
            this.repliedToMessage.write(oprot);
        }
        if (this.replyStatus != null) {
            oprot.writeFieldBegin(replyStatusDescriptor);
            int i2 = 0;
            ReplyStatus replyStatus = this.replyStatus;
            if (replyStatus != null) {
                i2 = replyStatus.value;
            }
            oprot.writeInt(i2);
        }
        if (this.irisSeqId != null) {
            oprot.writeFieldBegin(irisSeqIdDescriptor);
            ResultWrapper.writeLong(oprot, this.irisSeqId);
        }
        if (this.requestContext != null) {
            oprot.writeFieldBegin(requestContextDescriptor);
            // The map header, which carries the entry count, is written first, and then one
            // writeMapEntry call per iterator step writes each key and value.
            ProtocolUtil.writeMapHeader(oprot, this.requestContext);
            Iterator mIterator = CollectionFactory.mapIterator(this.requestContext);
            while (mIterator.hasNext()) {
                ProtocolUtil.writeMapEntry(oprot, mIterator);
            }
        }
        if (this.randomNonce != null) {
            oprot.writeFieldBegin(randomNonceDescriptor);
            ProtocolUtil.writeI32(oprot, this.randomNonce);
        }
        if (this.irisTags != null) {
            oprot.writeFieldBegin(irisTagsDescriptor);
            // The list header declares element type 11 (string) for both tag lists, so any element
            // the helper writes is expected to be a string.
            ProtocolUtil.writeListHeader(oprot, this.irisTags, (byte) 11);
            Iterator lIterator = this.irisTags.iterator();
            while (lIterator.hasNext()) {
                ProtocolUtil.writeListElement(oprot, lIterator);
            }
        }
        if (this.metaTags != null) {
            oprot.writeFieldBegin(metaTagsDescriptor);
            ProtocolUtil.writeListHeader(oprot, this.metaTags, (byte) 11);
            Iterator lIterator2 = this.metaTags.iterator();
            while (lIterator2.hasNext()) {
                ProtocolUtil.writeListElement(oprot, lIterator2);
            }
        }
        // tqSeqId has the highest id, 1017, so it is written last even though it is declared
        // beside irisSeqId.
        if (this.tqSeqId != null) {
            oprot.writeFieldBegin(tqSeqIdDescriptor);
            ResultWrapper.writeLong(oprot, this.tqSeqId);
        }
        // writeFieldStop produces the type-0 header that ends read's loop.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        if (this == other) {
            return true;
        }
        if (!(other instanceof SyncDeltaMessage)) {
            return false;
        }
        SyncDeltaMessage another = (SyncDeltaMessage) other;
        // Each field is compared with a helper matched to its kind, struct, string, enum, long,
        // map, integer or list, and each call also receives whether the field is non-null on each
        // side. The && chain stops at the first field that differs.
        return StructHelper.fieldEquals(this.deltaNewMessage, another.deltaNewMessage, CollectionFactory.isNotNull(this.deltaNewMessage), CollectionFactory.isNotNull(another.deltaNewMessage)) && StructHelper.fieldEquals(this.messageId, another.messageId, CollectionFactory.isNotNull(this.messageId), CollectionFactory.isNotNull(another.messageId)) && StructHelper.fieldEquals(this.viewMode, another.viewMode, CollectionFactory.isNotNull(this.viewMode), CollectionFactory.isNotNull(another.viewMode)) && StructHelper.fieldEquals(this.repliedToMessage, another.repliedToMessage, CollectionFactory.isNotNull(this.repliedToMessage), CollectionFactory.isNotNull(another.repliedToMessage)) && StructHelper.fieldEquals(this.replyStatus, another.replyStatus, CollectionFactory.isNotNull(this.replyStatus), CollectionFactory.isNotNull(another.replyStatus)) && StructHelper.fieldEquals(this.irisSeqId, another.irisSeqId, CollectionFactory.isNotNull(this.irisSeqId), CollectionFactory.isNotNull(another.irisSeqId)) && StructHelper.fieldEquals(this.tqSeqId, another.tqSeqId, CollectionFactory.isNotNull(this.tqSeqId), CollectionFactory.isNotNull(another.tqSeqId)) && StructHelper.fieldEquals(this.requestContext, another.requestContext, CollectionFactory.isNotNull(this.requestContext), CollectionFactory.isNotNull(another.requestContext)) && StructHelper.fieldEquals(this.randomNonce, another.randomNonce, CollectionFactory.isNotNull(this.randomNonce), CollectionFactory.isNotNull(another.randomNonce)) && StructHelper.fieldEquals(this.irisTags, another.irisTags, CollectionFactory.isNotNull(this.irisTags), CollectionFactory.isNotNull(another.irisTags)) && StructHelper.fieldEquals(this.metaTags, another.metaTags, CollectionFactory.isNotNull(this.metaTags), CollectionFactory.isNotNull(another.metaTags));
    }

    @Override
    public int hashCode() {
        // deepHashCode combines the eleven fields in a fixed order, with nested arrays hashed by
        // content. These are the same fields that equals compares, so equal messages produce equal
        // hashes.
        return Arrays.deepHashCode(new Object[]{this.deltaNewMessage, this.messageId, this.viewMode, this.repliedToMessage, this.replyStatus, this.irisSeqId, this.tqSeqId, this.requestContext, this.randomNonce, this.irisTags, this.metaTags});
    }

    private void validate() {
        // Only these three fields are enforced, checked in order, and the exception names the
        // first one that is missing.
        if (this.deltaNewMessage == null) {
            throw ProtocolException.create(this, "Required field 'deltaNewMessage' was not present! Struct: ");
        }
        if (this.messageId == null) {
            throw ProtocolException.create(this, "Required field 'messageId' was not present! Struct: ");
        }
        if (this.viewMode == null) {
            throw ProtocolException.create(this, "Required field 'viewMode' was not present! Struct: ");
        }
    }
}
