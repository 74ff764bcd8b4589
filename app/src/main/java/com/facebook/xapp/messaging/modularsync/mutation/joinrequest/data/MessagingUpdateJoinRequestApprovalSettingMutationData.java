package com.facebook.xapp.messaging.modularsync.mutation.joinrequest.data;

import app.messaging.CoroutineUtils;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.MutationData;
import app.messaging.Preconditions2;
import app.messaging.SerializerFactory;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class MessagingUpdateJoinRequestApprovalSettingMutationData extends DataClassSuper implements MutationData {
    public static final MessagingUpdateJoinRequestApprovalSettingMutationData$Companion Companion = new MessagingUpdateJoinRequestApprovalSettingMutationData$Companion(0);
    // Lazily created serializers for the fields that need their own one
    public static final LazyValue4[] fieldSerializers = {null, SerializerFactory.lazySerializer(LazyMode.PUBLICATION, 59), null};
    /**
     * Slots in fieldSerializers follow this field order: index 1 is approvalSetting, the only
     * field given its own serializer.
     */
    public String threadId;
    public JoinRequestApprovalSetting approvalSetting;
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
        if (!(other instanceof MessagingUpdateJoinRequestApprovalSettingMutationData)) {
            return false;
        }
        MessagingUpdateJoinRequestApprovalSettingMutationData messagingUpdateJoinRequestApprovalSettingMutationData = (MessagingUpdateJoinRequestApprovalSettingMutationData) other;
        // Enum constants are singletons, so == is enough here; two null settings also count as
        // equal.
        return Preconditions2.areEqual(this.threadId, messagingUpdateJoinRequestApprovalSettingMutationData.threadId) && this.approvalSetting == messagingUpdateJoinRequestApprovalSettingMutationData.approvalSetting;
    }

    @Override
    public final int hashCode() {
        return CoroutineUtils.combineHash(this.approvalSetting,
                CoroutineUtils.hashOrZero(this.threadId));
    }

    public MessagingUpdateJoinRequestApprovalSettingMutationData() {
        super(0);
    }
}
