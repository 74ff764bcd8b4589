/*
 * Runnable that calls the static SearchConfig.publishPresence with the captured controller and
 * UserKey. A task carries exactly one user key, so publishing for several users needs one task
 * each.
 */
package app.messaging;

import com.facebook.user.model.UserKey;

public final class PresencePublishTask implements Runnable {
    public static final String ORIGINAL_NAME = "CallsTabPresenceController$publishOneOnUiThread$1";

    public final SearchConfig controller;
    public final UserKey userKey;

    public PresencePublishTask(SearchConfig controller, UserKey userKey) {
        this.controller = controller;
        this.userKey = userKey;
    }

    @Override
    public final void run() {
        SearchConfig.publishPresence(this.controller, this.userKey);
    }
}
