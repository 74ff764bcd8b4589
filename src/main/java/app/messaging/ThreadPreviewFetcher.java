/*
 * On the thread-opened event, sends a mailbox list request for the opened thread. This happens
 * only when the event's metadata bundle holds ThreadPreviewParams with showHeader false and the
 * thread qualifies. The request passes an empty list, the params' position and the thread's msys
 * id to lazily resolved MailboxActions. Threads without preview params, with a header, or not
 * qualifying are ignored, and other event names throw.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadOpened;
import com.facebook.xapp.messaging.feature.threadpreview.params.ThreadPreviewParams;

public final class ThreadPreviewFetcher implements EventHandler4 {
    /**
     * Positions 153 and 155 qualify a thread on their own, whatever the key reports.
     */
    public static final java.util.Set FETCH_POSITIONS = SetFactory2.of(new Integer[]{153, 155});
    public final ServiceLocator7 mailboxActionsProvider;
    public final Context context;
    public final FbUserSession userSession;

    public ThreadPreviewFetcher(FbUserSession fbUserSession, Context context) {
        this.context = context;
        this.userSession = fbUserSession;
        this.mailboxActionsProvider = ServiceLocator4.getLazy(fbUserSession, 65568);
    }

    @Override
    public String getHandlerName() {
        return "ThreadPreviewFetcher";
    }

    @Override
    public void handleEvent(ComposerEvent3 composerEvent, String str) {
        NullChecks.checkNotNullParameter(composerEvent, 0);
        NullChecks.checkNotNullParameter(str, 1);
        if (str.equals("com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadOpened")) {
            OnThreadOpened onThreadOpened = (OnThreadOpened) composerEvent;
            ThreadKey threadKey = onThreadOpened.threadKey;
            ThreadPreviewParams threadPreviewParams = (ThreadPreviewParams) onThreadOpened.metadataBundle.getTyped(null, ThreadPreviewParams.class);
            // A thread qualifies when the key reports isPreviewEligible, when
            // ThreadKey.isPreviewEligibleKey accepts it, or when the params position is in
            // FETCH_POSITIONS. For example, position 153 with a non-eligible key still sends the
            // request.
            if (threadPreviewParams != null && !threadPreviewParams.showHeader && (("cc_inbox_upsells".equals(threadPreviewParams.threadKey) && threadKey.isPreviewEligible()) || threadKey.isPreviewEligible() || ThreadKey.isPreviewEligibleKey(threadKey) || RuntimeHelpers.containsInt(FETCH_POSITIONS, threadPreviewParams.position))) {
                int position = threadPreviewParams.position;
                MailboxActions mailboxActions = (MailboxActions) this.mailboxActionsProvider.provider.get();
                long msysId = threadKey.getMsysId();
                mailboxActions.sendListRequest(EmptyLists.EMPTY_LIST, position, msysId);
                return;
            }
            return;
        }
        throw MessagingUtils2.internalEventError(str);
    }
}
