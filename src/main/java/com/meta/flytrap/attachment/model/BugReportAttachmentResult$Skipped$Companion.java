/*
 * Companion holder whose serializer() returns the shared SkippedSerializer instance for kotlinx
 * serialization to use.
 */
package com.meta.flytrap.attachment.model;

import X.SkippedSerializer;
import kotlinx.serialization.KSerializer;

public final class BugReportAttachmentResult$Skipped$Companion {
    public BugReportAttachmentResult$Skipped$Companion() {
    }

    public final KSerializer serializer() {
        return SkippedSerializer.INSTANCE;
    }

    /**
     * Argument is unused; Skipped creates its Companion through this overload.
     */
    public BugReportAttachmentResult$Skipped$Companion(int i) {
    }
}
