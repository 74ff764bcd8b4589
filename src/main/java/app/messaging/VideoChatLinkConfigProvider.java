package app.messaging;

import android.app.Application;

import com.facebook.auth.usersession.FbUserSession;

public abstract class VideoChatLinkConfigProvider {
    public static VideoChatLinkConfig create() {
        ComponentRegistry componentRegistry = (ComponentRegistry) ServiceLocator8.getInstance(114961);
        Application application = AppContextProvider.application;
        // Falls back to AppContextProvider.get() while the cached application field is
        // still null. The session comes from that context's viewer context.
        FbUserSession session = UserSessions.fromViewerContext(componentRegistry.getViewerContext(application == null ? AppContextProvider.get() : application));
        return new VideoChatLinkConfig(session);
    }
}
