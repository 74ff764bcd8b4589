/*
 * Backs PermissionChecker2 with ConfigContext reads, one key per composer check, fetched fresh
 * from MobileConfigProvider on every call. isComposerTwoEnabled is derived rather than read,
 * combining the Eight and Six checks, and clearComposerCache calls B1R for its key and returns
 * nothing. The calls are independent and need no particular order.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionComposerFlags implements PermissionChecker2 {
    public FbUserSession session;

    @Override
    public boolean isComposerOneEnabled() {
        ConfigContext config = MobileConfigProvider.getConfigContext();
        return CoroutineUtils.readBoolean(config, 36318045892784858L);
    }

    @Override
    public boolean isComposerTwoEnabled() {
        // Eight is evaluated first and && short-circuits, so when Eight is false the key behind
        // Six is not read at all; Eight true with Six false still yields false.
        return isComposerEightEnabled() && isComposerSixEnabled();
    }

    @Override
    public boolean isComposerThreeEnabled() {
        ConfigContext config = MobileConfigProvider.getConfigContext();
        return CoroutineUtils.readBoolean(config, 36318045887476388L);
    }

    @Override
    public boolean isComposerFourEnabled() {
        ConfigContext config = MobileConfigProvider.getConfigContext();
        return CoroutineUtils.readBoolean(config, 36318045892915932L);
    }

    @Override
    public boolean isComposerFiveEnabled() {
        ConfigContext config = MobileConfigProvider.getConfigContext();
        return CoroutineUtils.readBoolean(config, 36318045892850395L);
    }

    @Override
    public boolean isComposerSixEnabled() {
        ConfigContext config = MobileConfigProvider.getConfigContext();
        return CoroutineUtils.readBoolean(config, 36318045892653784L);
    }

    @Override
    public boolean isComposerSevenEnabled() {
        ConfigContext config = MobileConfigProvider.getConfigContext();
        return CoroutineUtils.readBoolean(config, 36318045890753218L);
    }

    @Override
    public void clearComposerCache() {
        // B1R is called on the unsafe context and its result is discarded.
        ConfigContext config = MobileConfigProvider.getConfigContext();
        ((com.facebook.mobileconfig.factory.MobileConfigUnsafeContext) config).B1R(36318045892195026L);
    }

    @Override
    public boolean isComposerEightEnabled() {
        ConfigContext config = MobileConfigProvider.getConfigContext();
        return CoroutineUtils.readBoolean(config, 36318045891539661L);
    }

    @Override
    public boolean isComposerNineEnabled() {
        ConfigContext config = MobileConfigProvider.getConfigContext();
        return CoroutineUtils.readBoolean(config, 36318045891736270L);
    }
}
