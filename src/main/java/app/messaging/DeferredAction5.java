/*
 * Holds two arguments and a kind, and performs one of four deferred actions when invoked.
 * Constructor order is (arg0, arg1, kind). invoke returns Unit except for kind 1, which builds and
 * returns a MessageTaskScheduler for the context and session it is given. The default branch
 * covers every kind not listed.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.aibot.plugins.core.clickhandler.supporthistory.MaisaSupportThreadsFolderClickHandler;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.ExecutorService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class DeferredAction5 extends LambdaBase implements Function0 {
    public final int kind;
    public final Object arg0;
    public final Object arg1;

    @NeverInline
    public DeferredAction5(Object arg0, Object arg1, int i) {
        super(0);
        this.kind = i;
        this.arg0 = arg0;
        this.arg1 = arg1;
    }

    @Override
    public Object invoke() {
        Object argVal = this.arg0;

        switch (this.kind) {
            case 0: {
                MaisaSupportThreadsFolderClickHandler clickHandler = (MaisaSupportThreadsFolderClickHandler) this.arg1;
                // Kind 0 passes arg0 straight to the click handler's callback.
                clickHandler.callback.invoke(argVal);
                break;
            }
            case 1: {
                // constructs and returns MessageTaskScheduler
                ServiceLocator5.get(231460);
                Context ctx = (Context) argVal;
                ThreadFetchParams params = (ThreadFetchParams) this.arg1;
                FbUserSession session = params.session;

                MessageTaskScheduler scheduler;
                // The context must be non-null.
                Preconditions2.checkNotNull(ctx);
                scheduler = new MessageTaskScheduler();

                // Fields are filled after construction. Some are lazy or provided handles, while
                // filters, textHelper and executor are resolved now, when invoke runs.
                scheduler.context = ctx;
                scheduler.session = session;
                scheduler.scope = RectFactory.forSession(session);
                scheduler.cacheProvider = ServiceLocator4.getLazy(session, 65571);
                scheduler.appContext = AppContextProvider.get();
                scheduler.executor = (ExecutorService) ServiceLocator6.get(16446);
                scheduler.database = ServiceLocator4.getLazy(session, 132452);
                scheduler.filters = (MessageFilters) ServiceLocator5.get(82771);
                scheduler.messageStore = ServiceLocator8.provide(65675);
                scheduler.notifier = ProviderFactory2.provide(65674);
                scheduler.threadCache = ProviderFactory2.provide(81957);
                scheduler.sendQueue = ServiceLocator8.provide(115101);
                scheduler.attachmentStore = ServiceLocator8.provide(82192);
                scheduler.textHelper = (TextHelper) ServiceLocator4.get(session, 65628);
                scheduler.mediaCache = ProviderFactory2.provide(131073);
                scheduler.uploadQueue = ProviderFactory2.provide(148344);
                scheduler.userSettings = ServiceLocator4.getLazy(session, 66257);
                scheduler.inbox = ServiceLocator8.provide(82151);
                // The volatile write after the last field store orders those stores before the
                // scheduler reference is returned.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;

                return scheduler;
            }

            case 2: {
                ((CallStateListener3) argVal).onStateChanged(((CallSessionHolder2) this.arg1).getSession());
                break;
            }

            default: {
                SubscriptionEvent event = (SubscriptionEvent) this.arg0;
                // The event is marked inactive before it is wrapped, so the SubscriptionAction
                // passed to the store callback already sees active set to false.
                event.active = false;
                ((ScreenShareStore) this.arg1).callback.invoke(new SubscriptionAction(event));
                break;
            }
        }

        return Unit.INSTANCE;
    }
}
