/*
 * Hands callers the shared serializer for ExecuteCrosspostOperationResultError; both constructors
 * are empty and keep no state.
 */
package com.lanvedor.accountlinking.ipc.api.models.linked;

import app.messaging.ExecuteCrosspostOperationResultErrorSerializer;
import kotlinx.serialization.KSerializer;

public final class ExecuteCrosspostOperationResultError$Companion {
    public ExecuteCrosspostOperationResultError$Companion() {
    }

    public ExecuteCrosspostOperationResultError$Companion(int marker) {
    }

    /**
     * Returns the same INSTANCE on every call instead of building a new serializer.
     */
    public final KSerializer serializer() {
        return ExecuteCrosspostOperationResultErrorSerializer.INSTANCE;
    }
}
