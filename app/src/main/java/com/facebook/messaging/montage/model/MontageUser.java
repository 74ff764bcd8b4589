package com.facebook.messaging.montage.model;

import com.facebook.user.model.UserKey;

/**
 * A user as the stories tray shows them: key, name and the rank the tray orders them by.
 */
public final class MontageUser {
    public final UserKey userKey;
    public final String displayName;
    public final int rank;

    public MontageUser(UserKey userKey, String displayName, int rank) {
        this.userKey = userKey;
        this.displayName = displayName;
        this.rank = rank;
    }
}
