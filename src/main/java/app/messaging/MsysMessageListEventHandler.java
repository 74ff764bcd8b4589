/*
 * Counts the messages reported by the last data-fetch render event for one thread. When chat-head
 * content is hidden or the thread closes, it signals a reset through a lazily built ResetTarget,
 * but only if that count exceeds 20. Event names outside the three handled ones throw
 * internalEventError.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.threadview.loader.mailbox.datasource.key.MailboxThreadSourceKey;
import com.facebook.xapp.messaging.threadview.messagelist.event.OnDataFetchRenderStart;

import java.util.List;

public final class MsysMessageListEventHandler implements EventHandler4 {
    public int messageCount;
    public final Context context;
    public final FbUserSession session;
    public final MailboxThreadSourceKey threadKey;
    public final LazyValue4 chatHeadLazy;

    public MsysMessageListEventHandler(Context context, FbUserSession fbUserSession, MailboxThreadSourceKey mailboxThreadSourceKey) {
        this.context = context;
        this.session = fbUserSession;
        this.threadKey = mailboxThreadSourceKey;
        // The ResetTarget is created at most once, under synchronisation, and only when a reset is
        // first needed.
        this.chatHeadLazy = LazyFactory2.lazy(LazyMode.SYNCHRONIZED, new ThreadViewDispatcher(this, 21));
    }

    @Override
    public final String getHandlerName() {
        return "ResetMsysMessageListEventHandler";
    }

    @Override
    public final void handleEvent(ComposerEvent3 composerEvent3, String str) {
        Preconditions2.checkParameterNotNull(composerEvent3, 0);
        Preconditions2.checkParameterNotNull(str, 1);
        // Each hash match is confirmed with equals; a colliding name that is not an exact match
        // throws, just like an unknown one.
        switch (str.hashCode()) {
            case -1098378507:
                if (!str.equals("com.facebook.messaging.msys.thread.chatheads.events.OnChatHeadContentHiddenEvent")) {
                    throw MessagingUtils2.internalEventError(str);
                }
                break;
            case -798010397:
                if (str.equals("com.facebook.xapp.messaging.threadview.messagelist.event.OnDataFetchRenderStart")) {
                    OnDataFetchRenderStart onDataFetchRenderStart = (OnDataFetchRenderStart) composerEvent3;
                    List list = ((StreamFlags) onDataFetchRenderStart.dataFetchState).messages;
                    // A null message list counts as 0. The fetch case returns early, so it never
                    // triggers a reset itself.
                    this.messageCount = list != null ? list.size() : 0;
                    return;
                }
                throw MessagingUtils2.internalEventError(str);
            case 1956440992:
                if (!str.equals("com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadClosed")) {
                    throw MessagingUtils2.internalEventError(str);
                }
                break;
            default:
                throw MessagingUtils2.internalEventError(str);
        }
        // The threshold is strict: 21 messages trigger onFlag(true), while 20 do not. The count is
        // not reset afterwards, so it holds until the next fetch event.
        int i = this.messageCount;
        if (i > 20) {
            ((ResetTarget) this.chatHeadLazy.getValue()).onFlag(true);
        }
    }
}
