/*
 * Sends an attachment mark for one message to the mailbox and reports the outcome to a listener on
 * the caller's executor. isPendingId classifies message ids by their bits above the low 22.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.msys.mca.MailboxFeature;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

public final class AttachmentMarkSender {
    public static final AttachmentMarkSender INSTANCE = new AttachmentMarkSender(0);

    public AttachmentMarkSender() {
    }

    public static final void sendAttachmentMark(FbUserSession session, ThreadKey threadKey,
                                                String messageId, String event, Executor executor, Function1 errorCallback) {
        BooleanUtils2.checkArgsNotNull(session, threadKey, messageId);
        Preconditions2.assertNotNull(executor);

        MailboxFeature mf = MailboxFeature.$redex_init_class;

        MailboxApi api = (MailboxApi)
                ServiceLocator4.getService(session, 131518);

        MailboxFeature feature = new AttachmentMailboxFeature(api);

        long threadMsysId = threadKey.getMsysId();

        MailboxApiHandle handle = feature.mMailboxApiHandleMetaProvider.getApiHandle(0);
        MailboxFutureImpl t = CancellableTask.ofMailbox(handle);

        // The op carries the message id, the constant 2 and the thread's msys id. The task is
        // submitted before the result listener is attached, and that listener runs on the supplied
        // executor.
        MarkAttachmentOp op = new MarkAttachmentOp(feature, t, messageId, 2, threadMsysId);
        BooleanUtils2.submitPendingOp(t, handle, op, false);

        MarkResultListener resultListener = new MarkResultListener(messageId, event, errorCallback);
        t.addListener(resultListener, executor);
    }

    public final boolean isPendingId(String messageId) {
        Preconditions2.checkArgNotNull(messageId, 0);

        Number parsed = LongParser.parseNumber(messageId);
        if (parsed == null) {
            return false;
        }

        long val = parsed.longValue();
        // Shifting right by 22 drops the low 22 bits, and the id qualifies only when what remains
        // is at least 10000000000. For example 10000000000 << 22 qualifies while any smaller id
        // does not, and non-numeric ids never qualify.
        long shifted = val >> 22;
        long MIN_VALID_ID = 10000000000L;

        return shifted >= MIN_VALID_ID;
    }

    public AttachmentMarkSender(int i) {
    }
}
