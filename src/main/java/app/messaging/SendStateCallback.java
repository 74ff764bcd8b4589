/*
 * Three callbacks keyed by $arity share one messageId. The first two write the id as a string
 * field into a thread builder or into pending edits, using one string-table entry for both name
 * arguments. The default case starts a native media send-state report for an image attachment.
 */
package app.messaging;

import com.facebook.msys.mci.AccountSession;
import com.messenger.mediasendstatenotifier.mdcorereporter.MDCoreMediaSendStateReporterMCFBridgejniDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SendStateCallback extends LambdaBase implements Function1 {
    public final int $arity;
    public final long messageId;

    public SendStateCallback(long j, int i) {
        this.$arity = i;
        this.messageId = j;
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String label;
        switch (this.$arity) {
            case 0:
                ThreadHolder threadHolder = (ThreadHolder) obj;
                Preconditions2.requireNonNull(threadHolder);
                label = StringTable11.getString(706);
                // The id goes through String.valueOf, so 42 is written as "42", and the same label
                // fills both remaining arguments.
                threadHolder.builder.writer.writeField(String.valueOf(this.messageId), label, label);
                return Unit.INSTANCE;
            case 1:
                ThreadSyncState threadSyncState = (ThreadSyncState) obj;
                Preconditions2.requireNonNull(threadSyncState);
                label = StringTable13.getStringByIndex(245);
                threadSyncState.pendingEdits.writer.writeField(String.valueOf(this.messageId), label, label);
                return Unit.INSTANCE;
            default:
                AccountSession accountSession = (AccountSession) obj;
                Preconditions2.requireNonNull(accountSession);
                // The attachment type passed is the value of the image constant in every call.
                MDCoreMediaSendStateReporterMCFBridgejniDispatcher.MDCoreMediaSendStateReportKickoffNative(accountSession, this.messageId, MediaAttachmentType.MCDAttachmentTypeImage.value);
                return Unit.INSTANCE;
        }
    }
}
