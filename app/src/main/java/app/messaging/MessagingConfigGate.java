/*
 * Gates messaging behaviour on boolean parameters read from the shared mobile config context.
 * isSupported requires two parameters to be on, and both instance checks return false unless it
 * passes. isEnabledForSession then needs two more parameters. shouldSkipForThread needs one more,
 * and for thread keys where A1J is true it also consults a further parameter.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

public final class MessagingConfigGate {

    public static final MessagingConfigGate INSTANCE = new MessagingConfigGate(0);

    public MessagingConfigGate() {
    }

    public final boolean isEnabledForSession(FbUserSession session) {
        Preconditions.checkParameter(session, 0);
        if (!isSupported(session)) {
            return false;
        }
        MobileConfigUnsafeContext config = (MobileConfigUnsafeContext) MobileConfigProvider.getContext();
        return config.B1R(36320687291449308L)
            && config.B1R(2342163696505274333L);
    }

    /**
     * Returns false when unsupported or when the thread parameter is off. Otherwise it returns
     * true, unless A1J is true and the extra parameter is enabled.
     */
    public final boolean shouldSkipForThread(FbUserSession session, ThreadKey threadKey) {
        boolean skip = false;
        if (isSupported(session) &&
            ((MobileConfigUnsafeContext) MobileConfigProvider.getContext()).B1R(36320687293939693L)) {
            if (threadKey.A1J()) {
                skip = CoroutineUtils.isEnabled(MobileConfigProvider.getContext(), 36320687299903515L);
            }
            return !skip;
        }
        return false;
    }

    public static final boolean isSupported(FbUserSession session) {
        Preconditions.checkParameter(session, 0);
        MobileConfigUnsafeContext config = (MobileConfigUnsafeContext) MobileConfigProvider.getContext();
        return config.B1R(36320687291383771L) && config.B1R(36320687291645918L);
    }

    public MessagingConfigGate(int ignored) {
    }
}
