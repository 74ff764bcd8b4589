/*
 * Hands callers the shared serializer for QuickSendsMessageOperationResultError; both constructors
 * are empty and keep no state.
 */
package com.lanvedor.accountlinking.ipc.api.models.linked;

import app.messaging.QuickSendsMessageOperationResultErrorSerializer;
import kotlinx.serialization.KSerializer;

public final class QuickSendsMessageOperationResultError$Companion {
    public QuickSendsMessageOperationResultError$Companion() {
    }

    public QuickSendsMessageOperationResultError$Companion(int marker) {
    }

    /**
     * Returns the same INSTANCE on every call instead of building a new serializer.
     */
    public final KSerializer serializer() {
        return QuickSendsMessageOperationResultErrorSerializer.INSTANCE;
    }
}
