/*
 * Keeps the JoinVideoChatActivity passed to the constructor in a final field, so the same activity
 * can be reached later.
 */
package app.messaging;

import com.facebook.messaging.rtc.links.join.JoinVideoChatActivity;

public final class JoinVideoChatActivityHolder {
    public final JoinVideoChatActivity activity;

    public JoinVideoChatActivityHolder(JoinVideoChatActivity activity) {
        this.activity = activity;
    }
}
