/*
 * Snapshots five MobileConfig boolean flags for video chat links when constructed and keeps the
 * given session alongside them; only the enabled flag is exposed through the VideoChatLinkFeatures
 * interface.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

public final class VideoChatLinkConfig implements VideoChatLinkFeatures {
    public final FbUserSession session;
    public final boolean enabled;
    public final boolean ringingEnabled;
    public final boolean approvalEnabled;
    public final boolean lockingEnabled;
    public final boolean inviteesEnabled;

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }

    public VideoChatLinkConfig(FbUserSession fbUserSession) {
        this.session = fbUserSession;
        // Each flag is read once here, so a config change after construction is not seen until a
        // new instance is made, for example through VideoChatLinkConfigProvider.create.
        this.enabled = ((MobileConfigUnsafeContext) MobileConfigProvider.getConfig()).getBoolean(36315876928792509L);
        this.ringingEnabled = ((MobileConfigUnsafeContext) MobileConfigProvider.getConfig()).getBoolean(36315876929185726L);
        this.approvalEnabled = ((MobileConfigUnsafeContext) MobileConfigProvider.getConfig()).getBoolean(36315876929251263L);
        this.lockingEnabled = ((MobileConfigUnsafeContext) MobileConfigProvider.getConfig()).getBoolean(36315876929316800L);
        this.inviteesEnabled = ((MobileConfigUnsafeContext) MobileConfigProvider.getConfig()).getBoolean(36315876929382337L);
    }
}
