package com.facebook.xapp.messaging.modularsync.mutation.joinrequest.data;

import kotlinx.serialization.KSerializer;
import app.messaging.UiHelpers2;

public final class JoinRequestApprovalSetting$Companion {
    public JoinRequestApprovalSetting$Companion() {
    }

    public JoinRequestApprovalSetting$Companion(int defaultConstructorMarker) {
    }

    /**
     * Builds the serializer for the JoinRequestApprovalSetting enum from the enum's
     * cachedSerializer on every call.
     */
    public final KSerializer serializer() {
        return UiHelpers2.enumSerializer(JoinRequestApprovalSetting.cachedSerializer);
    }
}
