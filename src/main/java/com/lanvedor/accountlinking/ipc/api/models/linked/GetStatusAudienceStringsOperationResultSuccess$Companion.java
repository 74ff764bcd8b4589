/*
 * Hands callers the shared serializer for GetStatusAudienceStringsOperationResultSuccess; both
 * constructors are empty and keep no state.
 */
package com.lanvedor.accountlinking.ipc.api.models.linked;

import app.messaging.GetStatusAudienceStringsOperationResultSuccessSerializer;
import kotlinx.serialization.KSerializer;

public final class GetStatusAudienceStringsOperationResultSuccess$Companion {
    public GetStatusAudienceStringsOperationResultSuccess$Companion() {
    }

    public GetStatusAudienceStringsOperationResultSuccess$Companion(int marker) {
    }

    /**
     * Returns the same INSTANCE on every call instead of building a new serializer.
     */
    public final KSerializer serializer() {
        return GetStatusAudienceStringsOperationResultSuccessSerializer.INSTANCE;
    }
}
