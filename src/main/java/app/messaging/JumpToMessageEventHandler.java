/*
 * Jumps to a message in a thread and can highlight the search query. The constructor creates a
 * mailbox data source from the source key and gets the thread's anchored-message UI state, then
 * gives both to a JumpHelper. Most threads go straight to jumpToMessage. Advanced-crypto threads
 * with the session flag on parse the query as a message id and send a mailbox request, whose
 * callback gets the event and the handler. jumpToMessage jumps locally or through a mailbox
 * request, then can publish a highlight.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxFutureImpl;
import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.xapp.messaging.feature.jumppill.events.JumpToMessageEvent;
import com.facebook.xapp.messaging.matchedmessage.MessageMatchRange;
import com.facebook.xapp.messaging.threadview.loader.mailbox.datasource.key.MailboxThreadSourceKey;

import java.util.Collections;
import java.util.List;

public final class JumpToMessageEventHandler implements EventHandler4 {
    public final Context context;
    public final FbUserSession userSession;
    public final MailboxThreadSourceKey sourceKey;
    public final MailboxDataSource dataSource;
    public final WeakValueHolder viewModel;
    public final JumpHelper jumpHelper;
    public final ThreadKey threadKey;

    public JumpToMessageEventHandler(Context context, FbUserSession userSession, ThreadKey threadKey, MailboxThreadSourceKey sourceKey) {
        this.context = context;
        this.userSession = userSession;
        this.threadKey = threadKey;
        this.sourceKey = sourceKey;
        // The same data source and UI state holder are passed to the JumpHelper below, so both see
        // the same thread state.
        this.dataSource = ((MailboxDataSourceFactory) ServiceLocator4.get(userSession, 81938)).create(sourceKey);
        this.viewModel = ((AnchoredMessageUiStateProvider) ServiceLocator4.get(userSession, 82174)).getUiState(threadKey).uiStateRef;
        this.jumpHelper = new JumpHelper(userSession, threadKey, this.dataSource, this.viewModel);
    }

    @Override
    public String getHandlerName() {
        return "JumpToMessageEventHandler";
    }

    @Override
    public void dispatch(ComposerEvent3 event, String matchedMessage) {
        Preconditions.checkNotNull(event); // event
        Preconditions.checkNotNullString(matchedMessage); // type

        MailboxFeature mailboxFeature;
        if (!matchedMessage.equals("com.facebook.xapp.messaging.feature.jumppill.events.JumpToMessageEvent")) {
            throw MessagingUtils2.internalEventError(matchedMessage);
        }
        ThreadKey threadKey = this.threadKey;
        // The first two branches make the same direct call. Only an advanced-crypto thread whose
        // flag is enabled takes the mailbox path.
        if (!threadKey.isAdvancedCrypto()) jumpToMessage(this, ((JumpToMessageEvent) event).position, ((JumpToMessageEvent) event).query, ((JumpToMessageEvent) event).highlight);
        else if (!((MessagingSessionFlags) ServiceLocator4.get(userSession, 116103)).isEnabled(threadKey)) jumpToMessage(this, ((JumpToMessageEvent) event).position, ((JumpToMessageEvent) event).query, ((JumpToMessageEvent) event).highlight);
        else {
            // The query must parse as a number. For example, "12345" becomes the id 12345L, while
            // a non-numeric query ends dispatch with no jump and no highlight.
            Number number = LongParser.parseNumber(((JumpToMessageEvent) event).query);
            if (number == null) {
                return;
            }
            mailboxFeature = (MailboxFeature) ServiceLocator4.get(userSession, 115734);
            long msysId = threadKey.getMsysId();
            long id = number.longValue();
            MailboxApiHandle mailboxApiHandle = mailboxFeature.mMailboxApiHandleMetaProvider.getApiHandle(0);
            MailboxFutureImpl cancellableTask = CancellableTask.create(mailboxApiHandle);
            // The request task holds the thread's msys id, the parsed id and the mailbox feature.
            // It completes the same future that gets the result callback on the next line.
            RuntimeHelpers.cancelIfNotDoneWith(cancellableTask, mailboxApiHandle, new MailboxRequestTask(2, msysId, id, mailboxFeature, cancellableTask), false);
            // The callback holds the event and this handler, so the flow can continue with the
            // event's position, query and highlight once the mailbox answers.
            cancellableTask.setResultCallback(new MailboxResultCallback(event, this, 28));
        }
    }

    public static final void jumpToMessage(JumpToMessageEventHandler handler, Integer position, String query, boolean highlight) {
        JumpHelper jumpHelper = handler.jumpHelper;
        ThreadKey threadKey = jumpHelper.threadKey;
        // Encrypted-like threads jump from local data. Other threads send the query, the thread
        // type code and the msys id, and the reply goes to a callback that holds the position and
        // query.
        if (threadKey.isEncryptedLike()) {
            JumpHelper.jumpLocally(jumpHelper, position, query);
        } else {
            AttachmentCallback2 callback = new AttachmentCallback2(
                    jumpHelper,
                    position,
                    query,
                    12);

            MailboxActions mailboxActions = (MailboxActions) ServiceLocator4.get(jumpHelper.session, 65568);
            long msysId = threadKey.getMsysId();
            mailboxActions.sendStringNumberRequest(callback, ThreadKey.getTypeCode(threadKey.type), query, 1, msysId);
        }

        // The highlight is set right after the jump starts and does not wait for the mailbox
        // callback.
        if (highlight) {
            // The highlight goes to the search UI state of this thread, which is a different
            // holder from the anchored-message state used by the JumpHelper.
            WeakValueHolder highlightHolder = ((SearchStateProvider) ServiceLocator4.get(handler.userSession, 82163)).getUiState(handler.threadKey).uiStateRef;
            List list = Collections.singletonList(new MessageMatchRange(Integer.MAX_VALUE, 0));
            highlightHolder.setValue(new MessageHighlight(query, list));
        }
    }
}
