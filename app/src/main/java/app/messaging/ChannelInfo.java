/*
 * Display data for one channel row: title, subtitle, avatar and action URLs, a nullable badge
 * count, pinned and muted flags and the session.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class ChannelInfo {
    public String title;
    public String subtitle;
    public String avatarUrl;
    public String actionUrl;
    public Integer badgeCount;
    public boolean pinned;
    public boolean muted;
    public FbUserSession userSession;
}
