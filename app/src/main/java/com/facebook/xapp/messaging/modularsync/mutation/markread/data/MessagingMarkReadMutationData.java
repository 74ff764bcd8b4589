package com.facebook.xapp.messaging.modularsync.mutation.markread.data;

import app.messaging.BooleanHashHelper;
import app.messaging.CoroutineUtils;
import app.messaging.EventMatcher;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.MiscUtils;
import app.messaging.MutationData;
import app.messaging.Preconditions2;
import app.messaging.SerializerFactory;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Map;

import kotlinx.serialization.Serializable;

@Serializable
public final class MessagingMarkReadMutationData extends DataClassSuper implements MutationData {
    public static final MessagingMarkReadMutationData$Companion Companion = new MessagingMarkReadMutationData$Companion(0);
    // Lazily created serializers for the fields that need their own one
    public static final LazyValue4[] fieldSerializers = {null, null, null, null, SerializerFactory.lazySerializer(LazyMode.PUBLICATION, 61), null};
    /**
     * Slots in fieldSerializers follow this field order: index 4, the params map, is the only one
     * with its own serializer.
     */
    public String threadId;
    public long watermarkTimestamp;
    public String sourceId;
    public boolean isRead;
    public Map params;
    public String clientMutationId;

    @Override
    public final String getThreadId() {
        return this.threadId;
    }

    @Override
    public String getClientMutationId() {
        return this.clientMutationId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessagingMarkReadMutationData)) {
            return false;
        }
        MessagingMarkReadMutationData messagingMarkReadMutationData = (MessagingMarkReadMutationData) other;
        return Preconditions2.areEqual(this.threadId, messagingMarkReadMutationData.threadId) && this.watermarkTimestamp == messagingMarkReadMutationData.watermarkTimestamp && Preconditions2.areEqual(this.sourceId, messagingMarkReadMutationData.sourceId) && this.isRead == messagingMarkReadMutationData.isRead && Preconditions2.areEqual(this.params, messagingMarkReadMutationData.params);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the order threadId, watermarkTimestamp, sourceId, isRead, params;
        // the multiply by 31 after adding sourceId's hash steps the running value before isRead
        // goes in. The fields are public and mutable, so changing one alters the hash of an
        // instance already held in a hash-based collection.
        return CoroutineUtils.combineHash(this.params,
                BooleanHashHelper.hashBooleanAdvance(this.isRead,
                        (EventMatcher.hashLongMixed(this.watermarkTimestamp,
                                CoroutineUtils.hashOrZero(this.threadId)) + MiscUtils.hashCodeOrZero(this.sourceId)) * 31));
    }

    public MessagingMarkReadMutationData() {
        super(0);
    }
}
