/*
 * Builds ThirdPartyAppNameMetadata from a thread summary, advertised under that metadata's shared
 * KEY.
 */
package app.messaging;

import com.facebook.messaging.model.threads.ThreadSummary;

public final class ThirdPartyAppNameMetadataProvider implements ThreadMetadataProvider3 {
    public final MetadataKey metadataKey = ThirdPartyAppNameMetadata.KEY;

    @Override
    public MetadataKey getMetadataKey() {
        return metadataKey;
    }

    @Override
    public ThreadMetadata2 createMetadata(ThreadSummary summary) {
        Preconditions2.checkArgumentNotNull(summary);
        String tpaAppName = summary.thirdPartyAppName;
        // Returns null unless the thread is a third-party app thread with a non-empty app name.
        // For example, an empty name string gives no metadata.
        if (!summary.threadInfo.isThirdPartyAppThread() || tpaAppName == null || tpaAppName.length() == 0) {
            return null;
        }
        ThirdPartyAppNameMetadata metadata = new ThirdPartyAppNameMetadata();
        metadata.appName = tpaAppName;
        return metadata;
    }
}
