/*
 * Wraps one InboxFollowupsMetadataLoader in a final field; FollowupLoaderHolderB has the identical
 * shape.
 */
package app.messaging;

import com.facebook.messaging.followup.plugins.metadataloader.followup.InboxFollowupsMetadataLoader;

public final class FollowupLoaderHolder {
    public final InboxFollowupsMetadataLoader loader;

    public FollowupLoaderHolder(InboxFollowupsMetadataLoader loader) {
        this.loader = loader;
    }
}
