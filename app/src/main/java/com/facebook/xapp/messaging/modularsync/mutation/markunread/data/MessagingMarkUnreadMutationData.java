package com.facebook.xapp.messaging.modularsync.mutation.markunread.data;

import app.messaging.CoroutineUtils;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.MutationData;
import app.messaging.Preconditions2;
import app.messaging.SerializerFactory;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Map;

import kotlinx.serialization.Serializable;

@Serializable
public final class MessagingMarkUnreadMutationData extends DataClassSuper implements MutationData {
    public static final MessagingMarkUnreadMutationData$Companion Companion = new MessagingMarkUnreadMutationData$Companion(0);
    // Lazily created serializers for the fields that need their own one
    public static final LazyValue4[] fieldSerializers = {null, SerializerFactory.lazySerializer(LazyMode.PUBLICATION, 62), null};
    public String threadId;
    /**
     * params sits at index 1 of fieldSerializers, which follows this field order.
     */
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
        if (!(other instanceof MessagingMarkUnreadMutationData)) {
            return false;
        }
        MessagingMarkUnreadMutationData messagingMarkUnreadMutationData = (MessagingMarkUnreadMutationData) other;
        return Preconditions2.areEqual(this.threadId, messagingMarkUnreadMutationData.threadId) && Preconditions2.areEqual(this.params, messagingMarkUnreadMutationData.params);
    }

    @Override
    public final int hashCode() {
        // Hashes exactly the two fields equals compares, threadId first, then params.
        return CoroutineUtils.combineHash(this.params, CoroutineUtils.hashOrZero(this.threadId));
    }

    public MessagingMarkUnreadMutationData() {
        super(0);
    }
}
