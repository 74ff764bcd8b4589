/*
 * Holds a query type, two long arguments, an owner and a future, all fixed at construction, so an
 * instance always takes the same branch. onCompletion casts the result to Mailbox and the future
 * to MailboxFutureImpl. It then builds a dispatcher from this callback, a dispatcher code and the
 * two longs, and hands it with a query name to
 * MailboxFeature.safeDispatchToDbConnectionAndResolve. Only type 0 uses ThreadModelDispatcher;
 * every other type uses MailboxDbDispatcher. Only types 0 and 2 pass 1 as the fifth dispatch
 * argument, where the rest pass 0.
 */
package app.messaging;

import com.facebook.msys.mca.Mailbox;
import com.facebook.msys.mca.MailboxCallback;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.msys.mca.MailboxNullable;

/**
 * Runs when the mailbox becomes available. Maps this callback's type to a database dispatch and
 * resolves the future through it. Types 0 to 5 each have a branch, and every other value takes the
 * default.
 */
public final class MailboxQueryCallback2 implements MailboxCallback {
    /**
     * Chooses the branch in onCompletion; also see the dispatcher code paired with each type
     * there.
     */
    public final int type;
    /**
     * Kept as Object and cast only at completion, so a value that is not a MailboxFutureImpl fails
     * there, not here.
     */
    public final Object future;
    public final long firstArg;
    public final long secondArg;
    public final Object owner;

    public MailboxQueryCallback2(int type, long first, long second, Object owner, Object future) {
        this.type = type;
        this.future = future;
        firstArg = first;
        secondArg = second;
        this.owner = owner;
    }

    @Override
    public void onCompletion(Object result) {
        int currentType = type;
        // The completion result must be a Mailbox; anything else throws before any dispatch.
        Mailbox mailbox = (Mailbox) result;
        MailboxFutureImpl futureImpl = (MailboxFutureImpl) future;
        // A single wrapped null is built before the switch and shared by every branch.
        MailboxNullable empty = MailboxNullableUtil.wrap(null);
        switch (currentType) {
            case 0:
                {
                    long first = firstArg;
                    long second = secondArg;
                    // Type 0 is the only branch that uses ThreadModelDispatcher, with dispatcher
                    // code 5.
                    MailboxFeature.safeDispatchToDbConnectionAndResolve(mailbox, futureImpl, empty, 0, 1, null,
                            "FbMessagingThreadModel", new ThreadModelDispatcher(this, 5, first, second));
                    return;
                }
            case 1:
                {
                    long first = firstArg;
                    long second = secondArg;
                    MailboxFeature.safeDispatchToDbConnectionAndResolve(mailbox, futureImpl, empty, 0, 0, null,
                            "GetUnreadMentions", new MailboxDbDispatcher(this, 15, first, second));
                    return;
                }
            case 2:
                {
                    long first = firstArg;
                    long second = secondArg;
                    // Besides type 0, this is the only branch passing 1 as the fifth argument.
                    MailboxFeature.safeDispatchToDbConnectionAndResolve(mailbox, futureImpl, empty, 0, 1, null,
                            "GenerateAggregateMessageRequestJewel", new MailboxDbDispatcher(this, 16, first, second));
                    return;
                }
            case 3:
                {
                    long first = firstArg;
                    long second = secondArg;
                    MailboxFeature.safeDispatchToDbConnectionAndResolve(mailbox, futureImpl, empty, 0, 0, null,
                            "GetE2eeLiveLocationSessions", new MailboxDbDispatcher(this, 19, first, second));
                    return;
                }
            case 4:
                {
                    // Swapped before construction because the dispatcher stores type 21 in the
                    // given order and run passes primaryArg first. The native call therefore
                    // receives secondArg, then firstArg.
                    long first = secondArg;
                    long second = firstArg;
                    // For example, with firstArg 10 and secondArg 20 the dispatcher is built with
                    // 20 then 10.
                    MailboxFeature.safeDispatchToDbConnectionAndResolve(mailbox, futureImpl, empty, 0, 0, null,
                            "ClientMessageCount", new MailboxDbDispatcher(this, 21, first, second));
                    return;
                }
            case 5:
                {
                    long first = firstArg;
                    long second = secondArg;
                    MailboxDbDispatcher dispatcher = new MailboxDbDispatcher(this, 22, first, second);
                    MailboxSchema schema = MessengerPsiSchema.INSTANCE;
                    MailboxFeature.safeDispatchToDbConnectionAndResolve(mailbox, futureImpl, empty, 0, 0, null,
                            "MessengerPSINameForSenderID", dispatcher);
                    return;
                }
            // Covers type 6 and any other unmatched type.
            default:
                {
                    // Reached by type 6 and by any value outside 0 to 5, such as 7 or -1, and
                    // always dispatches with code 23.
                    long first = firstArg;
                    long second = secondArg;
                    MailboxDbDispatcher dispatcher = new MailboxDbDispatcher(this, 23, first, second);
                    MailboxSchema schema = MessengerPsiSchema.INSTANCE;
                    MailboxFeature.safeDispatchToDbConnectionAndResolve(mailbox, futureImpl, empty, 0, 0, null,
                            "MessengerPSINameForThreadID", dispatcher);
                    return;
                }
        }
    }
}
