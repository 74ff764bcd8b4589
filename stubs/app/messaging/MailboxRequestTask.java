/*
 * Stand-in for the mailbox tasks that hand one of a feature's native requests, with its arguments
 * and the futures it resolves, to the maker's native mail store (msys), which can't be had. The
 * features build them under many names and argument orders (the request's number and its values
 * in whatever order each feature passes them); this one takes them as given. It runs on the
 * mailbox thread against the empty store: the request finds no row, and a write has nothing to
 * hand back, so each future among its arguments resolves with no result (null). A future called
 * off meanwhile keeps its state. IndexedLongTask is the same kind of task in one fixed order.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxCallback;
import com.facebook.msys.mca.MailboxFutureImpl;

public class MailboxRequestTask implements MailboxCallback {
    /** The request's number and arguments, in the order the feature passed them. */
    public final Object[] arguments;

    public MailboxRequestTask(Object... arguments) {
        this.arguments = arguments;
    }

    @Override
    public void onCompletion(Object mailbox) {
        for (Object argument : arguments) {
            if (argument instanceof MailboxFutureImpl) {
                resolve((MailboxFutureImpl) argument, null);
            }
        }
    }

    /** Sets result on future unless it was already resolved or called off. */
    protected static void resolve(MailboxFutureImpl future, Object result) {
        if (!future.isDone()) {
            future.setResult(result);
        }
    }
}
