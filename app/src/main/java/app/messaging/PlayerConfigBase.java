/*
 * The shared part of a video player's config: the user session and player origin it was made
 * for, and the lazily looked-up settings and injected services that PlayerConfigFactory fills in
 * before the subclass's own fields.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.video.common.playerorigin.PlayerOrigin;

public abstract class PlayerConfigBase {
    public FbUserSession session;
    public PlayerOrigin playerOrigin;
    public Object lazy92;
    public Object lazy93;
    public Object lazy94;
    public Object lazy95;
    public Object lazy96;
    public Object injected180383;
    public Object injected180385;
}
