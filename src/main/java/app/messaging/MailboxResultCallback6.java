/*
 * Routes a Mailbox completion to one of several targets chosen by type, so a single callback class
 * serves thread status, thread list, timestamp, listener, reaction and channel results. Types 0 to
 * 2 unwrap a MailboxNullable and stop quietly when its value is null. Type 2 also reschedules the
 * fetcher's refresh on its main handler. Type 4 maps a completion status to a success or failure
 * reaction event, and any other type forwards the raw result into a coroutine channel.
 */
package app.messaging;

import kotlinx.coroutines.channels.Channel;

import android.os.Handler;

import com.facebook.msys.mca.Mailbox;
import com.facebook.msys.mca.MailboxCallback;
import com.facebook.msys.mca.MailboxNullable;
import com.facebook.xapp.messaging.composer.broadcast.threadview.reactions.events.OnReactMutationFailure;
import com.facebook.xapp.messaging.composer.broadcast.threadview.reactions.events.OnReactMutationSuccess;

import dalvik.annotation.optimization.NeverInline;

public final class MailboxResultCallback6 implements MailboxCallback {
    /**
     * Receiver of the result. Its runtime class must match the cast that the chosen type makes, or
     * onCompletion throws ClassCastException.
     */
    public final Object target;
    public final int type;

    @NeverInline
    public MailboxResultCallback6(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // com.facebook.msys.mca.MailboxCallback
    public void onCompletion(Object obj) {
        switch (this.type) {
            case 0:
                MailboxNullable mailboxNullable = (MailboxNullable) obj;
                Preconditions2.checkParameterNotNull(mailboxNullable, 0);
                ThreadStatusResult threadStatusResult = (ThreadStatusResult) mailboxNullable.value;
                // A result set with no rows is ignored, so the status controller only sees results
                // that have at least one row.
                if (threadStatusResult != null && threadStatusResult.resultSet.getCount() > 0) {
                    ThreadStatusController.onResult((ThreadStatusController) this.target, threadStatusResult);
                    return;
                }
                break;
            case 1:
                MailboxNullable mailboxNullable2 = (MailboxNullable) obj;
                Preconditions2.checkParameterNotNull(mailboxNullable2, 0);
                ThreadListResult threadListResult = (ThreadListResult) mailboxNullable2.value;
                if (threadListResult == null) {
                    return;
                }
                ((ScrollController4) this.target).postResult(MailboxThreadFetcher.buildResultMap(threadListResult));
                return;
            case 2:
                MailboxNullable mailboxNullable3 = (MailboxNullable) obj;
                Preconditions2.checkParameterNotNull(mailboxNullable3, 0);
                ThreadTimestampResult timestampResult = (ThreadTimestampResult) mailboxNullable3.value;
                if (timestampResult == null) {
                    return;
                }
                MailboxThreadFetcher mailboxThreadFetcher = (MailboxThreadFetcher) this.target;
                mailboxThreadFetcher.postResult(MailboxThreadFetcher.buildResultMap(timestampResult));
                Handler handler = mailboxThreadFetcher.mainHandler;
                Runnable runnable = mailboxThreadFetcher.refreshRunnable;
                // Any refresh already queued for this runnable is removed before a new one may be
                // posted, so a new result replaces the earlier schedule rather than adding to it.
                handler.removeCallbacks(runnable);
                if (mailboxThreadFetcher.subscribed && timestampResult.resultSet.getCount() != 0) {
                    int rowCount = CoroutineUtils.getRowCount(timestampResult);
                    long latest = 0;
                    // Column 1 of each row is read as a time and the loop keeps the largest.
                    // Because it starts from 0, negative values never win.
                    for (int row = 0; row < rowCount; row++) {
                        latest = Math.max(latest, timestampResult.resultSet.getLong(row, 1));
                    }
                    // Schedules the refresh shortly after the latest timestamp in the result.
                    long delay = (latest - ServiceLocator7.now(mailboxThreadFetcher.syncRef)) + 100;
                    // Example: latest 5,000 and now 4,950 give a delay of 150, which is posted
                    // delayed. Latest 4,800 gives -50, so the refresh is posted to run as soon as
                    // the handler reaches it.
                    if (delay > 0) {
                        handler.postDelayed(runnable, delay);
                        return;
                    } else {
                        handler.post(runnable);
                        return;
                    }
                }
                break;
            case 3:
                ((Mailbox) obj).addStoredProcedureChangedListener(((MailboxThreadFetcher) this.target).listener);
                return;
            case 4:
                int status = ((CompletionResult) obj).status;
                // Status 0 dispatches success, 1 dispatches failure, and any other status does
                // nothing. A missing reaction handler also silences both.
                if (status != 0) {
                    if (status == 1) {
                        EventLogger15 eventLogger15 = ((ReactionSendDelegate) this.target).reactionHandler;
                        if (eventLogger15 != null) {
                            eventLogger15.dispatch(OnReactMutationFailure.INSTANCE);
                        }
                        return;
                    }
                    return;
                }
                EventLogger15 eventLogger152 = ((ReactionSendDelegate) this.target).reactionHandler;
                if (eventLogger152 != null) {
                    eventLogger152.dispatch(OnReactMutationSuccess.INSTANCE);
                    return;
                }
                return;
            default:
                EventChannelDispatcher.deliver(obj, (Channel) this.target);
                return;
        }
    }
}
