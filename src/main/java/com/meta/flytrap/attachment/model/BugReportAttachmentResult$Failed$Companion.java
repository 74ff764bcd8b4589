/*
 * Companion holder whose serializer() hands kotlinx serialization the shared FailedSerializer
 * instance.
 */
package com.meta.flytrap.attachment.model;

import X.FailedSerializer;
import kotlinx.serialization.KSerializer;

public final class BugReportAttachmentResult$Failed$Companion {
    public BugReportAttachmentResult$Failed$Companion() {
    }

    public final KSerializer serializer() {
        return FailedSerializer.INSTANCE;
    }

    /**
     * Ignores its argument; Failed builds its Companion through this constructor.
     */
    public BugReportAttachmentResult$Failed$Companion(int i) {
    }
}
