/*
 * Wraps one InboxFollowupsMetadataLoader in a final field, identical in shape to
 * FollowupLoaderHolder.
 */
package app.messaging;

import com.facebook.messaging.followup.plugins.metadataloader.followup.InboxFollowupsMetadataLoader;

public final class FollowupLoaderHolderB {
    public final InboxFollowupsMetadataLoader loader;

    public FollowupLoaderHolderB(InboxFollowupsMetadataLoader loader) {
        this.loader = loader;
    }
}
