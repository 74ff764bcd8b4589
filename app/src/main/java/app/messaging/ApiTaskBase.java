package app.messaging;

/**
 * The base of the mailbox tasks: each keeps the api handle that it runs its step on. The step is
 * named runStep, startFetch or startUpload by the tasks; each gives the one it runs.
 */
public abstract class ApiTaskBase {
    public final MailboxApiHandle mailboxApiHandle;

    protected ApiTaskBase(MailboxApiHandle mailboxApiHandle) {
        this.mailboxApiHandle = mailboxApiHandle;
    }

    public Cancellable4 runStep() {
        return startFetch();
    }

    public Cancellable4 startFetch() {
        return null;
    }
}
