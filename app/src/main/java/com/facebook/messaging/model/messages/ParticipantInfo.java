package com.facebook.messaging.model.messages;

import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;

/** Who sent a message or takes part in a thread: the user's key and the name shown for them. */
public final class ParticipantInfo {
    public final UserKey userKey;
    public final String displayName;

    public ParticipantInfo(UserKey userKey, String displayName) {
        this.userKey = userKey;
        this.displayName = displayName;
    }

    public ParticipantInfo(User user) {
        this(user.userKey, user.getDisplayName());
    }

    public final String getUserId() {
        return userKey.id;
    }
}
