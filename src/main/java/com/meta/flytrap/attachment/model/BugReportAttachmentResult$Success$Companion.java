/*
 * Companion holder whose serializer() returns the shared SuccessSerializer instance used by
 * kotlinx serialization.
 */
package com.meta.flytrap.attachment.model;

import X.SuccessSerializer;
import kotlinx.serialization.KSerializer;

public final class BugReportAttachmentResult$Success$Companion {
    public BugReportAttachmentResult$Success$Companion() {
    }

    public final KSerializer serializer() {
        return SuccessSerializer.INSTANCE;
    }

    /**
     * Takes an int it never reads; Success uses it to create its Companion.
     */
    public BugReportAttachmentResult$Success$Companion(int i) {
    }
}
