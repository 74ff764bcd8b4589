/*
 * Hands callers the shared serializer for GetStatusAudienceDisplayStringOperationResultSuccess;
 * both constructors are empty and keep no state.
 */
package com.lanvedor.accountlinking.ipc.api.models.linked;

import app.messaging.GetStatusAudienceDisplayStringOperationResultSuccessSerializer;
import kotlinx.serialization.KSerializer;

public final class GetStatusAudienceDisplayStringOperationResultSuccess$Companion {
    public GetStatusAudienceDisplayStringOperationResultSuccess$Companion() {
    }

    public GetStatusAudienceDisplayStringOperationResultSuccess$Companion(int marker) {
    }

    /**
     * Returns the same INSTANCE on every call instead of building a new serializer.
     */
    public final KSerializer serializer() {
        return GetStatusAudienceDisplayStringOperationResultSuccessSerializer.INSTANCE;
    }
}
