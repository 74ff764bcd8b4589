/*
 * Loader of the followups metadata shown in the inbox; its callers use no members of it.
 */
package com.facebook.messaging.followup.plugins.metadataloader.followup;

public class InboxFollowupsMetadataLoader {
}
