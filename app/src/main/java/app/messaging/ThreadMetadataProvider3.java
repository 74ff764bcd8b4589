package app.messaging;

import com.facebook.messaging.model.threads.ThreadSummary;

/**
 * What its implementers give: source type, status for thread, metadata key, create metadata. Each
 * implementer gives the members it reads; the others stay empty.
 */
public interface ThreadMetadataProvider3 {
    default ColorKey getSourceType() {
        return null;
    }

    default ThreadMetadata2 getStatusForThread(ThreadSummary threadSummary) {
        return null;
    }

    default MetadataKey getMetadataKey() {
        return null;
    }

    default ThreadMetadata2 createMetadata(ThreadSummary summary) {
        return null;
    }
}
