/*
 * Holds no state and only exposes serializer(), which returns the shared
 * UpdateJoinRequestApprovalSettingSerializer object as a kotlinx KSerializer, so callers reach it
 * through this holder.
 */
package com.facebook.xapp.messaging.modularsync.mutation.joinrequest.data;

import kotlinx.serialization.KSerializer;
import app.messaging.UpdateJoinRequestApprovalSettingSerializer;

public final class MessagingUpdateJoinRequestApprovalSettingMutationData$Companion {
    public MessagingUpdateJoinRequestApprovalSettingMutationData$Companion() {
    }

    /**
     * The int argument is ignored; both constructors leave the object identical, since there are
     * no fields.
     */
    public MessagingUpdateJoinRequestApprovalSettingMutationData$Companion(int defaultConstructorMarker) {
    }

    public final KSerializer serializer() {
        // Returns the shared UpdateJoinRequestApprovalSettingSerializer instance, so every caller
        // gets the same object.
        return UpdateJoinRequestApprovalSettingSerializer.INSTANCE;
    }
}
