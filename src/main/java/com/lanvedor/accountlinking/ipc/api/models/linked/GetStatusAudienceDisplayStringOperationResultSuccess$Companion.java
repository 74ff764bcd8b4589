package com.lanvedor.accountlinking.ipc.api.models.linked;

import app.messaging.GetStatusAudienceDisplayStringOperationResultSuccessSerializer;
import app.messaging.Serializer;

public final class GetStatusAudienceDisplayStringOperationResultSuccess$Companion {
    public GetStatusAudienceDisplayStringOperationResultSuccess$Companion() {
    }

    public GetStatusAudienceDisplayStringOperationResultSuccess$Companion(int marker) {
    }

    /**
     * Always returns the same generated serializer singleton, so repeated calls allocate nothing
     * and share one descriptor.
     */
    public final Serializer serializer() {
        return GetStatusAudienceDisplayStringOperationResultSuccessSerializer.INSTANCE;
    }
}
