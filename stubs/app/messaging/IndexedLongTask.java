/*
 * Stand-in for the mailbox task that hands one of a feature's native requests (by its number),
 * with a timeout and its arguments, to the maker's native mail store (msys), which can't be had.
 * It runs on the mailbox thread: request 26 starts the step task nested in it and resolves the
 * request's future with the started step, which its owner may call off; request 25 (a query over
 * a list) finds nothing in the empty store and resolves its future with an empty list. The empty
 * store answers at once, so the timeout never runs out here. A future called off meanwhile keeps
 * its state. MailboxRequestTask is the same kind of task with its arguments in other orders.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxFutureImpl;

import com.google.common.collect.ImmutableList;

public final class IndexedLongTask extends MailboxRequestTask {
    public final int request;
    public final long timeoutMs;
    public final Object first;
    public final Object second;
    public final Object third;

    public IndexedLongTask(int request, long timeoutMs, Object first, Object second, Object third) {
        super(request, timeoutMs, first, second, third);
        this.request = request;
        this.timeoutMs = timeoutMs;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void onCompletion(Object mailbox) {
        switch (request) {
            case 26: {
                // The step comes first, the feature second and the request's future third.
                MailboxFutureImpl future = (MailboxFutureImpl) third;
                if (!future.isDone()) {
                    resolve(future, ((ApiTaskBase) first).runStep());
                }
                break;
            }
            case 25:
                // The future comes first, the feature second and the list third.
                resolve((MailboxFutureImpl) first, ImmutableList.of());
                break;
            default:
                throw new IllegalArgumentException("Unknown mailbox request " + request);
        }
    }
}
