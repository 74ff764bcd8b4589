/*
 * Carries what a community chat thread view needs: the context, user session, thread key and
 * component scope passed in, plus shared default logger, event sink and tracer instances.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.communitymessaging.plugins.threadview.communitychatthreadviewscrolllistener.CommunityChatThreadViewScrollListenerImplementation;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class CommunityChatThreadViewPresenter {
    /**
     * Not set by the constructor, so it stays null until something assigns it.
     */
    public CommunityChatThreadViewScrollListenerImplementation scrollListener;
    public final ComponentScope dataSource;
    public final Context context;
    /**
     * Untyped slot, also null until assigned from outside.
     */
    public Object tag;
    public final ThreadKey threadKey;
    public final GatekeeperStore2 logger = GatekeeperDefaults.STORE;
    public final GatekeeperStore eventSink = GatekeeperStore.DEFAULT;
    public final TraceSession3 tracer = TraceSession3.INSTANCE;
    public final FbUserSession userSession;

    public CommunityChatThreadViewPresenter(Context context, FbUserSession fbUserSession, ComponentScope componentScope, ThreadKey threadKey) {
        this.userSession = fbUserSession;
        this.context = context;
        this.threadKey = threadKey;
        this.dataSource = componentScope;
    }
}
