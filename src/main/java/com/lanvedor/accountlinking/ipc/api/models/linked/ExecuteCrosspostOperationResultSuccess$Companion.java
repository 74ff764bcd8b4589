package com.lanvedor.accountlinking.ipc.api.models.linked;

import app.messaging.ExecuteCrosspostOperationResultSuccessSerializer;
import app.messaging.Serializer;

public final class ExecuteCrosspostOperationResultSuccess$Companion {
    public ExecuteCrosspostOperationResultSuccess$Companion() {
    }

    public ExecuteCrosspostOperationResultSuccess$Companion(int marker) {
    }

    /**
     * Always returns the same generated serializer singleton, so repeated calls allocate nothing.
     */
    public final Serializer serializer() {
        return ExecuteCrosspostOperationResultSuccessSerializer.INSTANCE;
    }
}
