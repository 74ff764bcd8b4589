/*
 * A mailbox feature that runs crypto work by posting tasks to its API handle. A shared
 * ExecutorHolder is created when the class loads.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxCallback;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mca.MailboxFutureImpl;

import java.util.List;

public final class MailboxCryptoFeature extends MailboxFeature
{
    public static ExecutorHolder executorHolder;

    public MailboxCryptoFeature(final FeatureHost mailboxApi) {
        super(mailboxApi);
    }

    /**
     * Wraps the callback in a future tied to the handle, then posts a task that carries the list.
     * If the handle refuses the task, the future is cancelled rather than left pending.
     */
    public void dispatch(final MailboxCallback mailboxCallback, final List list) {
        final MailboxApiHandle apiHandle = BooleanUtils2.getApiHandle(this);
        final MailboxFutureImpl future = CancellableTask.create(apiHandle, mailboxCallback);
        if (!apiHandle.dispatch(new MailboxRequestTask(0, this, future, list))) {
            future.cancel();
        }
    }

    static {
        MailboxCryptoFeature.executorHolder = new ExecutorHolder();
    }
}
