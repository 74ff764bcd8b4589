/*
 * Thread metadata that tells whether community messaging is enabled for the thread.
 */
package com.facebook.messaging.communitymessaging.enablement.threadsummary.model;

import app.messaging.MetadataKey;
import app.messaging.ThreadMetadata2;

public final class CommunityEnablementMetadata implements ThreadMetadata2 {
    /** The key this metadata is kept under in a thread's metadata map. */
    public static final MetadataKey KEY = new MetadataKey(CommunityEnablementMetadata.class, null);

    public boolean isEnabled;
}
