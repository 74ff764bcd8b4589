/*
 * Hands callers the shared serializer for NotifySeamlessLinkingCompleteOperationSuccess; both
 * constructors are empty and keep no state.
 */
package com.lanvedor.accountlinking.ipc.api.models.linked;

import app.messaging.NotifySeamlessLinkingCompleteOperationSuccessSerializer;
import kotlinx.serialization.KSerializer;

public final class NotifySeamlessLinkingCompleteOperationSuccess$Companion {
    public NotifySeamlessLinkingCompleteOperationSuccess$Companion() {
    }

    public NotifySeamlessLinkingCompleteOperationSuccess$Companion(int marker) {
    }

    /**
     * Returns the same INSTANCE on every call instead of building a new serializer.
     */
    public final KSerializer serializer() {
        return NotifySeamlessLinkingCompleteOperationSuccessSerializer.INSTANCE;
    }
}
