package com.facebook.xapp.messaging.modularsync.mutation.joinrequest.data;

import app.messaging.Serializer;
import app.messaging.UpdateJoinRequestApprovalSettingSerializer;

public final class MessagingUpdateJoinRequestApprovalSettingMutationData$Companion {
    public MessagingUpdateJoinRequestApprovalSettingMutationData$Companion() {
    }

    public MessagingUpdateJoinRequestApprovalSettingMutationData$Companion(int defaultConstructorMarker) {
    }

    public final Serializer serializer() {
        // Returns the shared UpdateJoinRequestApprovalSettingSerializer instance, so every caller
        // gets the same object.
        return UpdateJoinRequestApprovalSettingSerializer.INSTANCE;
    }
}
