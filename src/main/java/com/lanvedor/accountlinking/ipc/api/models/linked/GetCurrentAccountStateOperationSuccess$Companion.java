/*
 * Hands callers the shared serializer for GetCurrentAccountStateOperationSuccess; both
 * constructors are empty and keep no state.
 */
package com.lanvedor.accountlinking.ipc.api.models.linked;

import app.messaging.GetCurrentAccountStateOperationSuccessSerializer;
import kotlinx.serialization.KSerializer;

public final class GetCurrentAccountStateOperationSuccess$Companion {
    public GetCurrentAccountStateOperationSuccess$Companion() {
    }

    public GetCurrentAccountStateOperationSuccess$Companion(int marker) {
    }

    /**
     * Returns the same INSTANCE on every call instead of building a new serializer.
     */
    public final KSerializer serializer() {
        return GetCurrentAccountStateOperationSuccessSerializer.INSTANCE;
    }
}
