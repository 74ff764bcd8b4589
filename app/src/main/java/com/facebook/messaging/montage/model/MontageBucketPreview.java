package com.facebook.messaging.montage.model;

import com.facebook.user.model.UserKey;

/**
 * The tray's preview of one user's stories: whose they are, the card shown, and whether any is
 * unread or all are seen.
 */
public final class MontageBucketPreview {
    public final UserKey userKey;
    public final MontageCard card;
    public final boolean isUnread;
    public final boolean isSeen;

    public MontageBucketPreview(UserKey userKey, MontageCard card, boolean isUnread, boolean isSeen) {
        this.userKey = userKey;
        this.card = card;
        this.isUnread = isUnread;
        this.isSeen = isSeen;
    }
}
