/*
 * Turns each tap on the AI button rail into one log call carrying the tap's action, button, bot
 * and request details, the held session and thread key, and a fixed surface name. The logger
 * provider is created lazily at construction and loaded on each event before the call.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.aibot.logging.events.OnAIButtonRailTap;

import dalvik.annotation.optimization.NeverInline;
import kotlin.jvm.internal.Intrinsics;

public final class AiButtonRailLoggingHandler implements EventHandler4 {
    public final FbUserSession userSession;
    public final ThreadKey threadKey;
    public final ServiceLocator7 loggerProvider;

    @NeverInline
    public AiButtonRailLoggingHandler(FbUserSession fbUserSession, ThreadKey threadKey) {
        this.userSession = fbUserSession;
        this.threadKey = threadKey;
        // Creating the lazy provider here does not load it; handleEvent loads it with ensureLoaded
        // before logging.
        this.loggerProvider = LazyProviders.create(83867);
    }

    @Override // X.EventHandler4
    public String getHandlerName() {
        return "AiButtonRailLoggingHandler";
    }

    @Override // X.EventHandler4
    public void handleEvent(ComposerEvent3 composerEvent3, String str) {
        Intrinsics.checkNotNull(composerEvent3);
        Intrinsics.checkNotNull(str);
        // Only one event name is accepted; any other name throws an internal event error.
        if (!str.equals(StringTable12.lookupString(471))) {
            throw MessagingUtils.internalEventError(str);
        }
        OnAIButtonRailTap onAIButtonRailTap = (OnAIButtonRailTap) composerEvent3;
        ServiceLocator7.ensureLoaded(this.loggerProvider);
        FbUserSession fbUserSession = this.userSession;
        String actionName = onAIButtonRailTap.actionName;
        ThreadKey key = this.threadKey;
        String buttonId = onAIButtonRailTap.buttonId;
        String buttonLabel = onAIButtonRailTap.buttonLabel;
        String botId = onAIButtonRailTap.botId;
        String requestId = onAIButtonRailTap.requestId;
        // Only actionName and botId are checked; buttonId, buttonLabel and requestId pass through
        // even when null.
        Intrinsics.checkNotNull(actionName);
        Intrinsics.checkNotNull(botId);
        // The surface string and the trailing 2L are fixed for every tap this handler logs.
        AiBotLogger.logButtonRailTap(fbUserSession, key, actionName, buttonId, buttonLabel, "message_bottom_rail_shortcut", botId, requestId, 2L);
    }
}
