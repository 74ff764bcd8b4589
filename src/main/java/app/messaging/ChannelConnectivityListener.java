/*
 * Logs a channel_connectivity_changed event through ChannelLogger for the captured user session
 * each time connectivity changes. The listener holds no other state.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import dalvik.annotation.optimization.NeverInline;

public final class ChannelConnectivityListener implements ConnectivityListener {
    public final ChannelLogger logger;
    public final FbUserSession sessionParam;

    @NeverInline
    public ChannelConnectivityListener(FbUserSession fbUserSession, ChannelLogger channelLogger) {
        this.logger = channelLogger;
        this.sessionParam = fbUserSession;
    }

    @Override
    public void onConnectivityChanged() {
        ChannelLogger channelLogger = this.logger;
        // logEvent is static, so the logger instance is passed in explicitly alongside the
        // session.
        ChannelLogger.logEvent(this.sessionParam, channelLogger, "channel_connectivity_changed");
    }
}
