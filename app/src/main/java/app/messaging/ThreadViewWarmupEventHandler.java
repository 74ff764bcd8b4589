/*
 * Responds to the thread-visible lifecycle event by optionally fetching a mailbox handler. It gets
 * a WarmupState from the provider resolved for the session and checks a mobile config flag through
 * the state's logger. Only when that flag is set does it get the handler. Any other event name
 * throws an internal error, so this handler must only receive thread-visible events.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

public final class ThreadViewWarmupEventHandler implements ThreadEventHandler {
    public final Context context;
    public final FbUserSession session;
    public final ServiceLocator7 warmupProvider;

    public ThreadViewWarmupEventHandler(FbUserSession session, Context context) {
        this.context = context;
        this.session = session;
        this.warmupProvider = ServiceLocator4.get(session, 230117);
    }

    @Override
    public String getHandlerName() {
        return "ThreadViewWarmupEventHandler";
    }

    @Override
    public void onEvent(ComposerEvent3 event, String eventName) {
        Preconditions2.checkNotNullAt(event, 0);
        Preconditions2.checkNotNullAt(eventName, 1);
        if (eventName.equals("com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadVisible")) {
            // The state is fetched from the provider on every event rather than kept in a field.
            WarmupState state = (WarmupState) this.warmupProvider.provider.get();
            MobileConfigUnsafeContext mc = (MobileConfigUnsafeContext) state.logger;
            if (mc.B1R(72341285217902666L)) {
                MailboxHandlerHolder accessor = (MailboxHandlerHolder) ServiceLocator7.get(state.config);
                accessor.getHandler();
            }
            return;
        }
        throw MessagingUtils2.internalEventError(eventName);
    }
}
