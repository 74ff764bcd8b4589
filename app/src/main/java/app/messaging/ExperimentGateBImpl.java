/*
 * Backs a four-method config interface with configuration reads. Two booleans come from the shared
 * context by fixed keys, the busy check always returns true, and prepare reads a third key without
 * keeping its value.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

public final class ExperimentGateBImpl implements BwPayPalConfig {
    public FbUserSession userSession;

    @Override public boolean checkReadyState() {
        return CoroutineUtils.getBoolean(MobileConfigProvider.getConfigContext(), 36319291428321871L);
    }

    @Override public boolean checkPrepared() {
        ConfigContext appCtx = MobileConfigProvider.getConfigContext();
        return CoroutineUtils.getBoolean(appCtx, 36319291427994187L);
    }

    @Override public boolean checkBusy() { return true; }

    // reads the parameter only for its side effect; the result is ignored
    @Override public void prepare() {
        ConfigContext appCtx = MobileConfigProvider.getConfigContext();
        // The cast assumes the returned context is a MobileConfigUnsafeContext; any other type
        // throws ClassCastException.
        MobileConfigUnsafeContext unsafeCtx = (MobileConfigUnsafeContext) appCtx;
        unsafeCtx.B1R(36319291428125261L);
    }

}
