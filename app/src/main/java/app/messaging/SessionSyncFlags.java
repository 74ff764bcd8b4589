/*
 * Backs MediaPermissionConfig with four independent mobile-config reads, three booleans and one
 * long, each from its own key. Each method fetches ConfigContext again, so values reflect the
 * config at call time and the methods can be called in any order.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionSyncFlags implements MediaPermissionConfig {
    public FbUserSession session;

    @Override
    public boolean checkTimeout() {
        ConfigContext config = MobileConfigProvider.getConfigContext();
        return CoroutineUtils.readBoolean(config, 36310456714592885L);
    }

    @Override
    public boolean checkDue() {
        ConfigContext config = MobileConfigProvider.getConfigContext();
        return CoroutineUtils.readBoolean(config, 36310456710726240L);
    }

    @Override
    public boolean checkOverdue() {
        ConfigContext config = MobileConfigProvider.getConfigContext();
        return CoroutineUtils.readBoolean(config, 36310456710660703L);
    }

    /**
     * The long is passed through as read, with no range check.
     */
    @Override
    public long getRemaining() {
        ConfigContext config = MobileConfigProvider.getConfigContext();
        return CoroutineUtils.readLong(config, 36591931692548385L);
    }
}
