/*
 * Mailbox callback whose completion handler ignores its result, shared through the single
 * INSTANCE.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxCallback;

public final class NoOpMailboxCallback implements MailboxCallback {
    public static final NoOpMailboxCallback INSTANCE = new NoOpMailboxCallback();

    @Override
    public void onCompletion(Object obj) {
    }
}
