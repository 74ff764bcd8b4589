/*
 * A mailbox callback that, on any result, clears the manager's state with setState(null) and then
 * refreshes it. The result value is not read.
 */
package app.messaging;

public final class ThreadStateResetCallback implements MailboxCallback {
    public final ThreadStateManager state;

    public ThreadStateResetCallback(ThreadStateManager manager) {
        this.state = manager;
    }

    @Override
    public final void onResult(long result) {
        ThreadStateManager manager = this.state;
        ColorKey key = ThreadStateManager.KEY;
        manager.setState(null);
        manager.refresh();
    }
}
