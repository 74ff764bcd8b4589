/*
 * A MailboxCallback whose behavior is picked by switching_field. The value 2 treats delegate as a
 * ProviderHolder12 and calls ensureOpen on its mailbox connection with the result. Any other value
 * forwards 0 to delegate as a MailboxCallback.
 */
package app.messaging;

public final class DelegatingCallback implements MailboxCallback {
    public final int switching_field;
    public final Object delegate;

    public DelegatingCallback(Object obj, int i) {
        this.switching_field = i;
        this.delegate = obj;
    }

    @Override
    public final void onResult(long j) {
        switch (2 - this.switching_field) {
            case 0:
                ProviderHolder12 holder = (ProviderHolder12) this.delegate;
                ((MailboxConnection) ServiceLocator7.get(holder.provider)).ensureOpen(null, j);
                return;
            default:
                ((MailboxCallback) this.delegate).onResult(0);
                return;
        }
    }
}
