/*
 * Clears a cached business-chat subtitle when a thread opens. On OnThreadOpened, if the thread key
 * is one-to-one and a config flag is on, it sets the static cachedSubtitle on
 * BusinessChatTitleBarSubtitleComponentImpl to null, so the value cached for an earlier thread is
 * not carried into this one. Only the OnThreadOpened event name is accepted; any other name
 * throws.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.business.plugins.p2bdifferentiation.titlebarsubtitlecomponent.BusinessChatTitleBarSubtitleComponentImpl;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadOpened;

public final class BusinessChatTitleBarSubtitleEventHandler implements EventHandler4 {
    public final FbUserSession userSession;

    public BusinessChatTitleBarSubtitleEventHandler(FbUserSession fbUserSession) {
        this.userSession = fbUserSession;
    }

    @Override
    public final String getEventHandlerName() {
        return "BusinessChatTitleBarSubtitleEventHandler";
    }

    @Override
    public final void dispatchEvent(ComposerEvent3 composerEvent3, String str) {
        Preconditions2.checkNotNull(composerEvent3);
        Preconditions2.checkStringNotNull(str);
        if (str.equals("com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadOpened")) {
            // Group and other threads that are not one-to-one return without touching the cache,
            // and the config flag is read only for one-to-one keys.
            if (ThreadKey.isOneToOneKey(((OnThreadOpened) composerEvent3).threadKey)) {
                ConfigContext configContext = MobileConfigProvider.currentContext();
                if (CoroutineUtils.isLongParamEnabled(MobileConfigOptions.ENABLED_GROUP, configContext, 36318647181915682L)) {
                    BusinessChatTitleBarSubtitleComponentImpl.cachedSubtitle = null;
                }
            }
            return;
        }
        throw MessagingUtils2.internalEventError(str);
    }
}
