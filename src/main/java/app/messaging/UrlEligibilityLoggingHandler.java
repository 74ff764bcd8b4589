package app.messaging;

import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.appswitch.msgrtofb.platform.strategy.autologin.FacebookAutoLoginStrategy;
import com.facebook.xapp.applaunch.event.api.OnStrategyExecutionStarting;

import java.util.Set;

public final class UrlEligibilityLoggingHandler implements EventHandler4 {
    public ServiceLocator7 handlerProvider;
    public FbUserSession session;

    @Override
    public String getName() {
        return "XavUrlEligibilityLoggingEventHandler";
    }

    @Override
    public void dispatchEvent(ComposerEvent3 composerEvent3, String str) {
        Preconditions2.checkNotNull(composerEvent3);
        Preconditions2.checkNotNullAt(str, 1);
        if (str.equals("com.facebook.xapp.applaunch.event.api.OnStrategyExecutionStarting")) {
            OnStrategyExecutionStarting onStrategyExecutionStarting = (OnStrategyExecutionStarting) composerEvent3;
            String str2 = onStrategyExecutionStarting.strategyName;
            Set set = FacebookAutoLoginStrategy.SUPPORTED_STRATEGIES;
            // Other strategies are ignored without logging.
            if ("facebook_auto_login".equals(str2)) {
                InvocationSource invocationSource = ((InvocationContext) onStrategyExecutionStarting.invocation).source;
                // An invocation from any other source type, or one with no payload, is not logged
                // at all.
                if (!(invocationSource instanceof ContextHolder5)) {
                    return;
                }
                ContextHolder5 contextHolder5 = (ContextHolder5) invocationSource;
                if (contextHolder5 != null && contextHolder5.payload == null) {
                    return;
                }
                Uri data = onStrategyExecutionStarting.launchRequest.intent.getData();
                boolean z = false;
                // An intent without a data URI is logged as ineligible.
                if (data != null) {
                    String uriString = data.toString();
                    if (uriString.startsWith("fb://") || ListUtils.contains(FacebookAutoLoginStrategy.ELIGIBLE_HOSTS, data.getHost())) {
                        z = true;
                    }
                }
                ServiceLocator7.ensureOpen(this.handlerProvider);
                FbUserSession fbUserSession = this.session;
                Integer num = LazyMode.ORDINAL_0;
                long parseSessionUserId = MessagingHelpers2.parseSessionUserId(fbUserSession);
                String str3 = "msgr_auto_login_link_ineligible";
                if (z) {
                    str3 = "msgr_auto_login_link_eligible";
                }
                // Exactly one of the two event names is logged per qualifying strategy start.
                AutoLoginLogger.log(fbUserSession, num, parseSessionUserId, null, str3);
                return;
            }
            return;
        }
        throw MessagingUtils2.internalEventError(str);
    }
}
