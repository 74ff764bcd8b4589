/*
 * Answers PixelRequestBufferConfig from ConfigContext with an int position and two booleans, each
 * from a separate key fetched per call. The position is returned as read with no clamping, and the
 * two booleans are independent, so both may be true at once.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionBadgeFlags implements PixelRequestBufferConfig {
    public FbUserSession session;

    @Override
    public int getPosition() {
        ConfigContext config = MobileConfigProvider.getConfigContext();
        return CoroutineUtils.readInt(config, 36591931688026393L);
    }

    @Override
    public boolean checkAtStart() {
        ConfigContext config = MobileConfigProvider.getConfigContext();
        return CoroutineUtils.readBoolean(config, 36310456710857313L);
    }

    @Override
    public boolean checkAtEnd() {
        ConfigContext config = MobileConfigProvider.getConfigContext();
        return CoroutineUtils.readBoolean(config, 36310456711381602L);
    }
}
