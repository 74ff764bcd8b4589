/*
 * Models a poll-vote message as a Thrift struct that this code can encode, compare and hash.
 * Before write emits any bytes it runs validate, which requires pollMessageId, messageMetadata and
 * voteOptionIds. The remaining fields are optional and are written only when non-null, each
 * preceded by its header from the static constants. equals and hashCode cover the same thirteen
 * fields.
 */
package app.messaging;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class PollVote implements ThriftStruct, Serializable, Cloneable {
    /**
     * The first four ids (1 to 4) are given explicitly. The remaining headers come from
     * StructCodec helpers, several of which CallSetup shares.
     */
    public static final FieldHeader pollMessageIdField = FieldCodec.createField("pollMessageId", (byte) 11, (short) 1);
    public static final FieldHeader messageMetadataField = FieldCodec.createField("messageMetadata", (byte) 12, (short) 2);
    public static final FieldHeader voteOptionIdsField = FieldCodec.createField("voteOptionIds", (byte) 15, (short) 3);
    public static final FieldHeader pollMessageSenderIdField = FieldCodec.createField("pollMessageSenderId", (byte) 10, (short) 4);
    public static final FieldHeader shouldLogPollVoteField = StructCodec.createBoolField("shouldLogPollVote", (byte) 2);
    public static final FieldHeader shouldNotLogPollVoteField = StructCodec.createShouldNotLogField("shouldNotLogPollVote", (byte) 2);
    public static final FieldHeader irisSeqIdField = StructCodec.createIrisSeqIdField();
    public static final FieldHeader tqSeqIdField = StructCodec.createTqSeqIdField();
    public static final FieldHeader requestContextField = StructCodec.createRequestContextField();
    public static final FieldHeader randomNonceField = StructCodec.createRandomNonceField();
    public static final FieldHeader participantsField = StructCodec.createParticipantsIdField();
    public static final FieldHeader irisTagsField = StructCodec.createIrisTagsField();
    public static final FieldHeader metaTagsField = StructCodec.createMetaTagsField();
    public Long irisSeqId;
    public List irisTags;
    public MessageMetadata5 messageMetadata;
    public List metaTags;
    public List participants;
    public String pollMessageId;
    public Long pollMessageSenderId;
    public Integer randomNonce;
    public Map requestContext;
    public Boolean shouldLogPollVote;
    public Boolean shouldNotLogPollVote;
    public Long tqSeqId;
    public List voteOptionIds;

    /**
     * Checks the three required fields in a fixed order and throws for the first one that is null.
     * A vote missing both pollMessageId and voteOptionIds therefore reports only pollMessageId.
     * Other fields are not inspected.
     */
    public static void validate(PollVote pollVote) {
        if (pollVote.pollMessageId == null) {
            throw RequiredFieldErrors.createException(pollVote, "Required field 'pollMessageId' was not present! Struct: ");
        } else if (pollVote.messageMetadata == null) {
            throw RequiredFieldErrors.createException(pollVote, "Required field 'messageMetadata' was not present! Struct: ");
        } else if (pollVote.voteOptionIds == null) {
            throw RequiredFieldErrors.createException(pollVote, "Required field 'voteOptionIds' was not present! Struct: ");
        }
    }

    @Override
    public String toStringWithIndent(int i, boolean z) {
        return StructSupport.toIndentedString(this, i, z);
    }

    @Override
    public void write(ProtocolBase protocolBase) {
        // Validation runs before writeStructBegin, so an invalid vote produces no partial output.
        validate(this);
        protocolBase.writeStructBegin();
        // This null check always passes here, because validate has already thrown if the value is
        // null. The same holds for messageMetadata and voteOptionIds below.
        if (this.pollMessageId != null) {
            protocolBase.writeFieldBegin(pollMessageIdField);
            protocolBase.writeString(this.pollMessageId);
        }
        if (this.messageMetadata != null) {
            protocolBase.writeFieldBegin(messageMetadataField);
            this.messageMetadata.write(protocolBase);
        }
        if (this.voteOptionIds != null) {
            protocolBase.writeFieldBegin(voteOptionIdsField);
            // voteOptionIds is written as a list whose element tag is 10 (64-bit integer), with
            // each element encoded by writeLongElement.
            StructCodec.writeListHeader(protocolBase, this.voteOptionIds, (byte) 10);
            Iterator it = this.voteOptionIds.iterator();
            while (it.hasNext()) {
                StructCodec.writeLongElement(protocolBase, it);
            }
        }
        if (this.pollMessageSenderId != null) {
            protocolBase.writeFieldBegin(pollMessageSenderIdField);
            FieldCodec.writeLong(protocolBase, this.pollMessageSenderId);
        }
        if (this.shouldLogPollVote != null) {
            protocolBase.writeFieldBegin(shouldLogPollVoteField);
            ValueWriter.writeBoolean(protocolBase, this.shouldLogPollVote);
        }
        // shouldLogPollVote and shouldNotLogPollVote are written independently. Nothing here
        // prevents both from being set, or forces them to disagree.
        if (this.shouldNotLogPollVote != null) {
            protocolBase.writeFieldBegin(shouldNotLogPollVoteField);
            ValueWriter.writeBoolean(protocolBase, this.shouldNotLogPollVote);
        }
        if (this.irisSeqId != null) {
            protocolBase.writeFieldBegin(irisSeqIdField);
            FieldCodec.writeLong(protocolBase, this.irisSeqId);
        }
        // The map header is written before the entries. The declared count must match what the
        // iterator then yields.
        if (this.requestContext != null) {
            protocolBase.writeFieldBegin(requestContextField);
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
            // Unlike CallSetup, participants here goes through the generic list header with
            // element tag 10, but each element is still written as a long.
            StructCodec.writeListHeader(protocolBase, this.participants, (byte) 10);
            Iterator it2 = this.participants.iterator();
            while (it2.hasNext()) {
                StructCodec.writeLongElement(protocolBase, it2);
            }
        }
        if (this.irisTags != null) {
            protocolBase.writeFieldBegin(irisTagsField);
            StructCodec.writeListHeader(protocolBase, this.irisTags, (byte) 11);
            Iterator it3 = this.irisTags.iterator();
            while (it3.hasNext()) {
                StructCodec.writeStringElement(protocolBase, it3);
            }
        }
        if (this.metaTags != null) {
            protocolBase.writeFieldBegin(metaTagsField);
            StructCodec.writeListHeader(protocolBase, this.metaTags, (byte) 11);
            Iterator it4 = this.metaTags.iterator();
            while (it4.hasNext()) {
                StructCodec.writeStringElement(protocolBase, it4);
            }
        }
        // tqSeqId comes after the tag lists, as in CallSetup, keeping the two structs' shared
        // trailing fields in the same order.
        if (this.tqSeqId != null) {
            protocolBase.writeFieldBegin(tqSeqIdField);
            FieldCodec.writeLong(protocolBase, this.tqSeqId);
        }
        // The stop field closes the field sequence. A reader stops at it, so nothing written after
        // writeStructEnd belongs to this struct.
        protocolBase.writeFieldStop();
        protocolBase.writeStructEnd();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PollVote)) {
            return false;
        }
        PollVote pollVote = (PollVote) obj;
        // The fields are compared in declaration order, each with set-ness flags, and the
        // comparison stops at the first mismatch. A field null on both sides counts as equal only
        // as far as the StructSupport helpers decide for two unset values.
        if (!StructSupport.stringsEqual(this.pollMessageId, pollVote.pollMessageId, CoreUtil.isSet(this.pollMessageId), CoreUtil.isSet(pollVote.pollMessageId)) || !StructSupport.fieldsEqual(this.messageMetadata, pollVote.messageMetadata, CoreUtil.isSet(this.messageMetadata), CoreUtil.isSet(pollVote.messageMetadata)) || !StructSupport.equalsList(this.voteOptionIds, pollVote.voteOptionIds, CoreUtil.isSet(this.voteOptionIds), CoreUtil.isSet(pollVote.voteOptionIds)) || !StructSupport.equalsLong(this.pollMessageSenderId, pollVote.pollMessageSenderId, CoreUtil.isSet(this.pollMessageSenderId), CoreUtil.isSet(pollVote.pollMessageSenderId)) || !StructSupport.equalsBoolean(this.shouldLogPollVote, pollVote.shouldLogPollVote, CoreUtil.isSet(this.shouldLogPollVote), CoreUtil.isSet(pollVote.shouldLogPollVote)) || !StructSupport.equalsBoolean(this.shouldNotLogPollVote, pollVote.shouldNotLogPollVote, CoreUtil.isSet(this.shouldNotLogPollVote), CoreUtil.isSet(pollVote.shouldNotLogPollVote)) || !StructSupport.equalsLong(this.irisSeqId, pollVote.irisSeqId, CoreUtil.isSet(this.irisSeqId), CoreUtil.isSet(pollVote.irisSeqId)) || !StructSupport.equalsLong(this.tqSeqId, pollVote.tqSeqId, CoreUtil.isSet(this.tqSeqId), CoreUtil.isSet(pollVote.tqSeqId)) || !StructSupport.equalsMap(this.requestContext, pollVote.requestContext, CoreUtil.isSet(this.requestContext), CoreUtil.isSet(pollVote.requestContext)) || !StructSupport.equalsInt(this.randomNonce, pollVote.randomNonce, CoreUtil.isSet(this.randomNonce), CoreUtil.isSet(pollVote.randomNonce)) || !StructSupport.equalsList(this.participants, pollVote.participants, CoreUtil.isSet(this.participants), CoreUtil.isSet(pollVote.participants)) || !StructSupport.equalsList(this.irisTags, pollVote.irisTags, CoreUtil.isSet(this.irisTags), CoreUtil.isSet(pollVote.irisTags)) || !StructSupport.equalsList(this.metaTags, pollVote.metaTags, CoreUtil.isSet(this.metaTags), CoreUtil.isSet(pollVote.metaTags))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The same thirteen fields that equals compares are hashed. Null entries contribute 0, and
        // the lists and map are hashed by their contents.
        return Arrays.deepHashCode(new Object[]{this.pollMessageId, this.messageMetadata, this.voteOptionIds, this.pollMessageSenderId, this.shouldLogPollVote, this.shouldNotLogPollVote, this.irisSeqId, this.tqSeqId, this.requestContext, this.randomNonce, this.participants, this.irisTags, this.metaTags});
    }

    public String toString() {
        return StructSupport.structToString(this);
    }
}
