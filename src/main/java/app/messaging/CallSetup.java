/*
 * Models a call-setup message as a Thrift struct: read decodes one from a ProtocolBase field by
 * field, and write encodes it back, each field tagged with the headers declared at the top.
 * Decoded values are held in locals while the loop runs and are copied into a fresh instance only
 * after the stop field. The struct is then returned only if messageMetadata is present. write
 * enforces the same rule before it emits anything. equals and hashCode compare and hash the same
 * twelve fields. Any field left null is treated as absent, so write omits it from the output.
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

public final class CallSetup implements ThriftStruct, Serializable, Cloneable {
    /**
     * Each header pairs a field name with a wire type tag and a numeric id, and write emits it
     * ahead of the value. read does not use these headers: it matches the raw ids and tags in its
     * own branches, so a change to an id here must be made there too. For example, messageMetadata
     * is id 1 with the struct tag 12, and callState is id 2 with the string tag 11.
     */
    public static final FieldHeader messageMetadataField = FieldCodec.createField("messageMetadata", (byte) 12, (short) 1);
    public static final FieldHeader callStateField = FieldCodec.createField("callState", (byte) 11, (short) 2);
    /**
     * The id comes from the StructCodec helper rather than being written here. read expects
     * serverInfoData at id 3, initiator at 4 and willExpandToNewThread at 5.
     */
    public static final FieldHeader serverInfoDataField = StructCodec.createServerInfoField("serverInfoData", (byte) 11);
    public static final FieldHeader initiatorField = StructCodec.createInitiatorField("initiator", (byte) 12);
    public static final FieldHeader willExpandToNewThreadField = StructCodec.createBoolField("willExpandToNewThread", (byte) 2);
    public static final FieldHeader irisSeqIdField = FieldCodec.createField("irisSeqId", (byte) 10, (short) 1000);
    public static final FieldHeader tqSeqIdField = StructCodec.createTqSeqIdField();
    public static final FieldHeader requestContextField = StructCodec.createRequestContextField();
    public static final FieldHeader randomNonceField = StructCodec.createRandomNonceField();
    public static final FieldHeader participantsField = FieldCodec.createField("participants", (byte) 15, (short) 1014);
    public static final FieldHeader irisTagsField = StructCodec.createIrisTagsField();
    public static final FieldHeader metaTagsField = StructCodec.createMetaTagsField();
    /**
     * Every field is a boxed or reference type, so null can mean "not set". write skips null
     * fields, and equals passes set-ness flags built from them.
     */
    public String callState;
    public ActorInfo initiator;
    public Long irisSeqId;
    public List irisTags;
    public MessageMetadata5 messageMetadata;
    public List metaTags;
    public List participants;
    public Integer randomNonce;
    public Map requestContext;
    public String serverInfoData;
    public Long tqSeqId;
    public Boolean willExpandToNewThread;

    /**
     * Decodes one struct. Fields may arrive in any order. Ids the code does not know, and known
     * ids carrying an unexpected type tag, are skipped rather than rejected. It fails when a list
     * or map reports a negative size, or when messageMetadata never arrives.
     */
    public static CallSetup read(ProtocolBase protocolBase) {
        protocolBase.readStructBegin();
        CallSetup callSetup = new CallSetup();
        // The values are gathered in locals and assigned to callSetup only after the stop field is
        // seen. Any exception thrown mid-read therefore leaves no half-filled instance reachable
        // through the return value.
        Map map = null;
        Integer num = null;
        List list = null;
        List list2 = null;
        List list3 = null;
        MessageMetadata5 messageMetadata5 = null;
        String str = null;
        String str2 = null;
        ActorInfo actorInfo = null;
        Boolean bool = null;
        Long l = null;
        Long l2 = null;
        while (true) {
            FieldHeader readFieldBegin = protocolBase.readFieldBegin();
            byte b = readFieldBegin.tag;
            // Tag 0 is the stop field that write emits last. It ends the loop, and it is the only
            // normal way out.
            if (b == 0) {
                break;
            }
            short s = readFieldBegin.id;
            // Each branch consumes a value only when both the id and the tag match. On a tag
            // mismatch control drops out of the if-chain to the skipper below. If an id repeats,
            // the later value simply overwrites the local, so the last occurrence wins. For lists
            // this means the later list replaces the earlier one rather than extending it.
            if (s == 1) {
                if (b == 12) {
                    MessageMetadata5 read = MessageMetadata5.read(protocolBase);
                    messageMetadata5 = read;
                    continue;
                }
            } else if (s == 2) {
                if (b == 11) {
                    str = protocolBase.readString();
                    continue;
                }
            } else if (s == 3) {
                if (b == 11) {
                    str2 = protocolBase.readString();
                    continue;
                }
            } else if (s == 4) {
                if (b == 12) {
                    ActorInfo read2 = ActorInfo.read(protocolBase);
                    actorInfo = read2;
                    continue;
                }
            } else if (s == 5) {
                if (b == 2) {
                    Boolean readBoolean = ValueReader.readBoolean(protocolBase);
                    bool = readBoolean;
                    continue;
                }
            } else if (s == 1000) {
                if (b == 10) {
                    Long readLong = ValueReader.readLong(protocolBase);
                    l = readLong;
                    continue;
                }
            } else if (s == 1017) {
                if (b == 10) {
                    Long readLong2 = ValueReader.readLong(protocolBase);
                    l2 = readLong2;
                    continue;
                }
            } else if (s == 1012) {
                if (b == 13) {
                    // The map header's index holds the entry count, and readMapEntry consumes one
                    // key/value pair per iteration into hashMap.
                    ByteByteIntHolder readMapBegin = protocolBase.readMapBegin();
                    HashMap hashMap = new HashMap(StructCodec.hashMapCapacity(readMapBegin.index));
                    int i2 = 0;
                    // A negative count is treated as corrupt input. The map end is consumed and an
                    // exception is thrown, so requestContext is never assigned.
                    if (readMapBegin.index >= 0) {
                        while (i2 < readMapBegin.index) {
                            StructCodec.readMapEntry(protocolBase, hashMap);
                            i2++;
                        }
                        map = hashMap;
                        continue;
                    } else {
                        ProtocolBase.onNegativeSize();
                        throw ThrowHelper.createAndThrow();
                    }
                }
            } else if (s == 1013) {
                if (b == 8) {
                    Integer readInteger = StructCodec.readInteger(protocolBase);
                    num = readInteger;
                    continue;
                }
            } else if (s == 1014) {
                if (b == 15) {
                    // participants is decoded with readLongElement, so its elements are the values
                    // that write later re-encodes with writeLongElement.
                    ByteIntPair readListBegin = protocolBase.readListBegin();
                    // Math.max keeps the initial capacity at zero or more, because ArrayList's
                    // constructor rejects a negative capacity. The negative count itself is
                    // rejected just below. For example, a count of -1 gives a capacity of 0, and
                    // the else branch then throws.
                    ArrayList arrayList = new ArrayList(Math.max(0, readListBegin.count));
                    if (readListBegin.count >= 0) {
                        for (int i3 = 0; i3 < readListBegin.count; i3++) {
                            StructCodec.readLongElement(protocolBase, arrayList);
                        }
                        list = arrayList;
                        continue;
                    } else {
                        ProtocolBase.onNegativeSize();
                        throw ThrowHelper.createAndThrow();
                    }
                }
            } else if (s == 1015) {
                if (b == 15) {
                    // irisTags (id 1015) and metaTags (id 1016, below) are string lists with
                    // identical decoding. Only the local each one lands in differs.
                    ByteIntPair readListBegin2 = protocolBase.readListBegin();
                    ArrayList arrayList2 = new ArrayList(Math.max(0, readListBegin2.count));
                    if (readListBegin2.count >= 0) {
                        for (int i4 = 0; i4 < readListBegin2.count; i4++) {
                            StructCodec.readStringElement(protocolBase, arrayList2);
                        }
                        list2 = arrayList2;
                        continue;
                    } else {
                        ProtocolBase.onNegativeSize();
                        throw ThrowHelper.createAndThrow();
                    }
                }
            } else if (s == 1016) {
                if (b == 15) {
                    ByteIntPair readListBegin3 = protocolBase.readListBegin();
                    ArrayList arrayList3 = new ArrayList(Math.max(0, readListBegin3.count));
                    if (readListBegin3.count >= 0) {
                        for (int i5 = 0; i5 < readListBegin3.count; i5++) {
                            StructCodec.readStringElement(protocolBase, arrayList3);
                        }
                        list3 = arrayList3;
                        continue;
                    } else {
                        ProtocolBase.onNegativeSize();
                        throw ThrowHelper.createAndThrow();
                    }
                }
            }
            // Unknown field id or unexpected type: skip the value.
            FieldSkipper.skipTypeCondition(protocolBase, b);
        }
        protocolBase.readStructEnd();
        // All twelve fields are assigned here, including those that never appeared; those stay
        // null.
        callSetup.messageMetadata = messageMetadata5;
        callSetup.callState = str;
        callSetup.serverInfoData = str2;
        callSetup.initiator = actorInfo;
        callSetup.willExpandToNewThread = bool;
        callSetup.irisSeqId = l;
        callSetup.tqSeqId = l2;
        callSetup.requestContext = map;
        callSetup.randomNonce = num;
        callSetup.participants = list;
        callSetup.irisTags = list2;
        callSetup.metaTags = list3;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // messageMetadata is the only required field. Every other field may stay null.
        if (callSetup.messageMetadata != null) {
            return callSetup;
        }
        throw StructErrors.createStructException(callSetup, "Required field 'messageMetadata' was not present! Struct: ");
    }

    @Override
    public String toStringWithIndent(int i, boolean z) {
        return StructSupport.toIndentedString(this, i, z);
    }

    /**
     * Encodes the struct field by field. Null fields are omitted entirely, with no header and no
     * value.
     */
    @Override
    public void write(ProtocolBase protocolBase) {
        // The required-field check comes before writeStructBegin, so a struct without
        // messageMetadata throws without writing any bytes.
        if (this.messageMetadata != null) {
            protocolBase.writeStructBegin();
            if (this.messageMetadata != null) {
                protocolBase.writeFieldBegin(messageMetadataField);
                this.messageMetadata.write(protocolBase);
            }
            if (this.callState != null) {
                protocolBase.writeFieldBegin(callStateField);
                protocolBase.writeString(this.callState);
            }
            if (this.serverInfoData != null) {
                protocolBase.writeFieldBegin(serverInfoDataField);
                protocolBase.writeString(this.serverInfoData);
            }
            if (this.initiator != null) {
                protocolBase.writeFieldBegin(initiatorField);
                this.initiator.write(protocolBase);
            }
            if (this.willExpandToNewThread != null) {
                protocolBase.writeFieldBegin(willExpandToNewThreadField);
                ValueWriter.writeBoolean(protocolBase, this.willExpandToNewThread);
            }
            if (this.irisSeqId != null) {
                protocolBase.writeFieldBegin(irisSeqIdField);
                FieldCodec.writeLong(protocolBase, this.irisSeqId);
            }
            if (this.requestContext != null) {
                protocolBase.writeFieldBegin(requestContextField);
                // The map header is written first, then one entry per iterator step. A map changed
                // between the header and the loop would make the declared count disagree with the
                // entries written.
                StructCodec.writeMapHeader(protocolBase, this.requestContext);
                Iterator entries = CoreUtil.entryIterator(this.requestContext);
                while (entries.hasNext()) {
                    StructCodec.writeMapEntry(protocolBase, entries);
                }
            }
            if (this.randomNonce != null) {
                protocolBase.writeFieldBegin(randomNonceField);
                ValueWriter.writeInteger(protocolBase, this.randomNonce);
            }
            if (this.participants != null) {
                protocolBase.writeFieldBegin(participantsField);
                // participants gets a dedicated long-list header, matching the readLongElement
                // decoding in read.
                StructCodec.writeLongListHeader(protocolBase, this.participants);
                Iterator it = this.participants.iterator();
                while (it.hasNext()) {
                    StructCodec.writeLongElement(protocolBase, it);
                }
            }
            if (this.irisTags != null) {
                protocolBase.writeFieldBegin(irisTagsField);
                StructCodec.writeListHeader(protocolBase, this.irisTags, (byte) 11);
                Iterator it2 = this.irisTags.iterator();
                while (it2.hasNext()) {
                    StructCodec.writeStringElement(protocolBase, it2);
                }
            }
            if (this.metaTags != null) {
                protocolBase.writeFieldBegin(metaTagsField);
                StructCodec.writeListHeader(protocolBase, this.metaTags, (byte) 11);
                Iterator it3 = this.metaTags.iterator();
                while (it3.hasNext()) {
                    StructCodec.writeStringElement(protocolBase, it3);
                }
            }
            // tqSeqId is written last, after the tag lists, even though its read branch sits among
            // the early ids. read accepts any order, so this placement does not affect decoding.
            if (this.tqSeqId != null) {
                protocolBase.writeFieldBegin(tqSeqIdField);
                FieldCodec.writeLong(protocolBase, this.tqSeqId);
            }
            // The stop field is what terminates read's loop. Omitting it would leave a reader
            // consuming past the struct.
            protocolBase.writeFieldStop();
            protocolBase.writeStructEnd();
            return;
        }
        throw StructErrors.createStructException(this, "Required field 'messageMetadata' was not present! Struct: ");
    }

    /**
     * The null check comes first and the identity check second. Because the class is final,
     * instanceof here amounts to an exact class match.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallSetup)) {
            return false;
        }
        CallSetup callSetup = (CallSetup) obj;
        // Each comparison is given the two values plus whether each side is set, derived from
        // nullness. The first field that differs ends the chain and returns false.
        if (!StructSupport.fieldsEqual(this.messageMetadata, callSetup.messageMetadata, CoreUtil.isSet(this.messageMetadata), CoreUtil.isSet(callSetup.messageMetadata)) || !StructSupport.stringsEqual(this.callState, callSetup.callState, CoreUtil.isSet(this.callState), CoreUtil.isSet(callSetup.callState)) || !StructSupport.stringsEqual(this.serverInfoData, callSetup.serverInfoData, CoreUtil.isSet(this.serverInfoData), CoreUtil.isSet(callSetup.serverInfoData)) || !StructSupport.fieldsEqual(this.initiator, callSetup.initiator, CoreUtil.isSet(this.initiator), CoreUtil.isSet(callSetup.initiator)) || !StructSupport.equalsBoolean(this.willExpandToNewThread, callSetup.willExpandToNewThread, CoreUtil.isSet(this.willExpandToNewThread), CoreUtil.isSet(callSetup.willExpandToNewThread)) || !StructSupport.equalsLong(this.irisSeqId, callSetup.irisSeqId, CoreUtil.isSet(this.irisSeqId), CoreUtil.isSet(callSetup.irisSeqId)) || !StructSupport.equalsLong(this.tqSeqId, callSetup.tqSeqId, CoreUtil.isSet(this.tqSeqId), CoreUtil.isSet(callSetup.tqSeqId)) || !StructSupport.equalsMap(this.requestContext, callSetup.requestContext, CoreUtil.isSet(this.requestContext), CoreUtil.isSet(callSetup.requestContext)) || !StructSupport.equalsInt(this.randomNonce, callSetup.randomNonce, CoreUtil.isSet(this.randomNonce), CoreUtil.isSet(callSetup.randomNonce)) || !StructSupport.equalsList(this.participants, callSetup.participants, CoreUtil.isSet(this.participants), CoreUtil.isSet(callSetup.participants)) || !StructSupport.equalsList(this.irisTags, callSetup.irisTags, CoreUtil.isSet(this.irisTags), CoreUtil.isSet(callSetup.irisTags)) || !StructSupport.equalsList(this.metaTags, callSetup.metaTags, CoreUtil.isSet(this.metaTags), CoreUtil.isSet(callSetup.metaTags))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The array lists the same twelve fields that equals compares. deepHashCode contributes 0
        // for each null field and hashes the list and map contents element by element.
        return Arrays.deepHashCode(new Object[]{this.messageMetadata, this.callState, this.serverInfoData, this.initiator, this.willExpandToNewThread, this.irisSeqId, this.tqSeqId, this.requestContext, this.randomNonce, this.participants, this.irisTags, this.metaTags});
    }

    public String toString() {
        return StructSupport.structToString(this);
    }
}
