/*
 * Encodes a Thrift struct made of a thread key context, two i64 ids and a boolean flag, all of
 * which are required. write calls validate first, so a missing field throws before any byte
 * reaches the protocol. equals and hashCode cover the same four fields.
 */
package app.messaging;

import java.io.Serializable;

public final class ThreadAiState implements ThriftStruct, Serializable, Cloneable {
    public static final FieldHeader threadKeyDescriptor = ProtocolUtil.createStructFieldHeader();
    /**
     * userId is written as an i64 (type 10) under field id 2.
     */
    public static final FieldHeader userIdDescriptor = AlphaMath.createFieldHeader("userId", (byte) 10, (short) 2);
    public static final FieldHeader pageIdDescriptor = ProtocolUtil.createFieldHeaderId3("pageId", (byte) 10);
    public static final FieldHeader isThreadCurrentlyHandledByAiAgentDescriptor = ProtocolUtil.createFieldHeaderId4("isThreadCurrentlyHandledByAiAgent", (byte) 2);
    public Boolean isThreadCurrentlyHandledByAiAgent;
    public Long pageId;
    public ThreadKeyContext threadKey;
    public Long userId;

    /**
     * Checks the fields in declaration order and throws on the first null one, so a struct missing
     * both userId and pageId reports only userId. threadKey uses a different factory call that is
     * given no field-name message.
     */
    public static void validate(ThreadAiState threadAiState) {
        if (threadAiState.threadKey == null) {
            throw ProtocolException.missingThreadKey(threadAiState);
        }
        if (threadAiState.userId == null) {
            throw ProtocolException.missingRequiredField(threadAiState, "Required field 'userId' was not present! Struct: ");
        }
        if (threadAiState.pageId == null) {
            throw ProtocolException.missingRequiredField(threadAiState, "Required field 'pageId' was not present! Struct: ");
        }
        if (threadAiState.isThreadCurrentlyHandledByAiAgent == null) {
            throw ProtocolException.missingRequiredField(threadAiState, "Required field 'isThreadCurrentlyHandledByAiAgent' was not present! Struct: ");
        }
    }

    @Override
    public String toPrettyString(int i, boolean z) {
        return StructHelper.prettyPrint(this, i, z);
    }

    /**
     * validate runs before writeStructBegin, so a failed check leaves the protocol untouched. Once
     * it passes, every null test below holds, and all four fields are always written in the order
     * threadKey, userId, pageId, flag.
     */
    @Override
    public void write(ProtocolBase protocolBase) {
        validate(this);
        protocolBase.writeStructBegin();
        if (this.threadKey != null) {
            protocolBase.writeFieldBegin(threadKeyDescriptor);
            this.threadKey.write(protocolBase);
        }
        if (this.userId != null) {
            protocolBase.writeFieldBegin(userIdDescriptor);
            AlphaMath.writeLong(protocolBase, this.userId);
        }
        if (this.pageId != null) {
            protocolBase.writeFieldBegin(pageIdDescriptor);
            AlphaMath.writeLong(protocolBase, this.pageId);
        }
        if (this.isThreadCurrentlyHandledByAiAgent != null) {
            protocolBase.writeFieldBegin(isThreadCurrentlyHandledByAiAgentDescriptor);
            ProtocolUtil.writeBool(protocolBase, this.isThreadCurrentlyHandledByAiAgent);
        }
        protocolBase.writeFieldStop();
        protocolBase.writeStructEnd();
    }

    /**
     * Compares threadKey, userId, pageId and the flag in that order, with the Long and Boolean
     * fields going through their typed helpers. The result of the last comparison is returned
     * directly.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj != null) {
            if (this != obj) {
                if (!(obj instanceof ThreadAiState)) {
                    return false;
                }
                ThreadAiState threadAiState = (ThreadAiState) obj;
                ThreadKeyContext threadKeyContext = this.threadKey;
                if (!StructHelper.fieldEquals(threadKeyContext, threadAiState.threadKey, CollectionUtils2.isPresent(threadKeyContext), CollectionUtils2.isPresent(threadAiState.threadKey)))
                    return false;
                Long l = this.userId;
                if (!StructHelper.fieldEquals(l, threadAiState.userId, CollectionUtils2.isPresent(l), CollectionUtils2.isPresent(threadAiState.userId)))
                    return false;
                Long l2 = this.pageId;
                if (!StructHelper.fieldEquals(l2, threadAiState.pageId, CollectionUtils2.isPresent(l2), CollectionUtils2.isPresent(threadAiState.pageId)))
                    return false;
                Boolean bool = this.isThreadCurrentlyHandledByAiAgent;
                return StructHelper.fieldEquals(bool, threadAiState.isThreadCurrentlyHandledByAiAgent, CollectionUtils2.isPresent(bool), CollectionUtils2.isPresent(threadAiState.isThreadCurrentlyHandledByAiAgent));
            }
            return true;
        }
        return false;
    }

    /**
     * Hashes the same four fields that equals compares, so equal states share a hash code.
     */
    @Override
    public int hashCode() {
        return ProtocolUtil.hashAll(this.threadKey, this.userId, this.pageId, this.isThreadCurrentlyHandledByAiAgent);
    }

    @Override
    public String toString() {
        return StructHelper.toStringDefault(this);
    }
}
