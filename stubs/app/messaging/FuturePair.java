/*
 * Stand-in for the pair of futures that a request of the maker's native mail store (msys), which
 * can't be had, hands back when it answers twice: one task resolves both, and the feature returns
 * them together in the order it names them.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxFutureImpl;

public final class FuturePair {
    public final MailboxFutureImpl first;
    public final MailboxFutureImpl second;

    public FuturePair(MailboxFutureImpl first, MailboxFutureImpl second) {
        this.first = first;
        this.second = second;
    }
}
