/*
 * Exposes two boolean states and two long values, read from the shared configuration context by
 * fixed keys on every call. resetTimer only performs a configuration read and changes nothing held
 * in this class.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

public final class TimingConfigImpl implements PlaybackTimer {
    public FbUserSession userSession;

    // reads the parameter only for its side effect; the result is ignored
    @Override
    public void resetTimer() {
        ConfigContext appCtx = MobileConfigProvider.getConfigContext();
        // The cast throws ClassCastException if the context is not a MobileConfigUnsafeContext.
        MobileConfigUnsafeContext ctx = (MobileConfigUnsafeContext) appCtx;
        ctx.B1R(36311642100731265L);
    }

    @Override
    public boolean isRunning() {
        ConfigContext appCtx = MobileConfigProvider.getConfigContext();
        return CoroutineUtils.getBoolean(appCtx, 36311642099289458L);
    }

    @Override
    public boolean isPaused() {
        ConfigContext appCtx = MobileConfigProvider.getConfigContext();
        return CoroutineUtils.getBoolean(appCtx, 36311642101452166L);
    }

    @Override
    public long getElapsed() {
        ConfigContext appCtx = MobileConfigProvider.getConfigContext();
        // Returned as is, with no range check, so zero or negative values reach the caller
        // unchanged.
        return CoroutineUtils.getLong(appCtx, 36593117076653306L);
    }

    @Override
    public long getDuration() {
        ConfigContext appCtx = MobileConfigProvider.getConfigContext();
        return CoroutineUtils.getLong(appCtx, 36593117081896198L);
    }

}
