/*
 * Records chat head state transitions under CHAT_HEAD_STATE_KEY. It keeps one proxy object
 * registered with AppDeathProxyRegistry only while the chat head is expanded and a config flag
 * allows it, and collapsing or disappearing unregisters it.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.chatheads.status.crashreporting.ChatHeadAppDeathListener$Companion$ChatHeadProxyObject;

public final class ChatHeadStateListener implements ChatHeadStateCallbacks {
    public final Object proxy = new ChatHeadAppDeathListener$Companion$ChatHeadProxyObject(0);

    @Override
    public final void onCollapsed(FbUserSession fbUserSession) {
        AppInfoHolder.log(LogKeyConstants.CHAT_HEAD_STATE_KEY, "COLLAPSED");
        AppDeathProxyRegistry.unregister(this.proxy);
    }

    @Override
    public final void onDisappeared(FbUserSession fbUserSession) {
        AppInfoHolder.log(LogKeyConstants.CHAT_HEAD_STATE_KEY, "DISAPPEARED");
        AppDeathProxyRegistry.unregister(this.proxy);
    }

    @Override
    public final void onExpanded() {
        AppInfoHolder.log(LogKeyConstants.CHAT_HEAD_STATE_KEY, "EXPANDED");
        ServiceLocator4.getService(82274);
        // Registration needs the expanded config flag, whereas the state is always logged.
        if (CoroutineUtils.isEnabled(MobileConfigs.getExpandedConfig(), 72341968118949556L)) {
            AppDeathProxyRegistry.register(this.proxy);
        }
    }
}
