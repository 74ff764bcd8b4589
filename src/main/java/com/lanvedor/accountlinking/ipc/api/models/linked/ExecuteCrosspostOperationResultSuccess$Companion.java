/*
 * Hands callers the shared serializer for ExecuteCrosspostOperationResultSuccess; both
 * constructors are empty and keep no state.
 */
package com.lanvedor.accountlinking.ipc.api.models.linked;

import app.messaging.ExecuteCrosspostOperationResultSuccessSerializer;
import kotlinx.serialization.KSerializer;

public final class ExecuteCrosspostOperationResultSuccess$Companion {
    public ExecuteCrosspostOperationResultSuccess$Companion() {
    }

    public ExecuteCrosspostOperationResultSuccess$Companion(int marker) {
    }

    /**
     * Returns the same INSTANCE on every call instead of building a new serializer.
     */
    public final KSerializer serializer() {
        return ExecuteCrosspostOperationResultSuccessSerializer.INSTANCE;
    }
}
