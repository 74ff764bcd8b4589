package com.facebook.messaging.model.platformmetadata.types.quickreply;

import com.facebook.user.model.UserKey;

/**
 * One quick reply offered under a message: the title shown (with a subtitle) and the payload sent
 * back when it is picked, the user it stands for (null unless it is a person's pill), its kind
 * (QuickReplyItemType), the kind it is logged as (QuickReplyLoggingType) and the kind of view it
 * is shown in (QuickReplyViewType). The three kinds are kept as Object while they are not in the
 * build yet; null when not known.
 */
public final class QuickReplyItem {
    public final String title;
    public final String payload;
    public final String subtitle;
    public final UserKey userKey;
    public final Object itemType;
    /** itemType, under the name other callers give it. */
    public final Object type;
    public final Object loggingType;
    public final Object viewType;

    public QuickReplyItem(String title, String payload, String subtitle, UserKey userKey, Object itemType,
            Object loggingType, Object viewType) {
        this.title = title;
        this.payload = payload;
        this.subtitle = subtitle;
        this.userKey = userKey;
        this.itemType = itemType;
        this.type = itemType;
        this.loggingType = loggingType;
        this.viewType = viewType;
    }
}
