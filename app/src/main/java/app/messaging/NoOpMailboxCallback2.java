/*
 * Shared mailbox callback whose completion handler ignores the result it receives.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxCallback;

public final class NoOpMailboxCallback2 implements MailboxCallback {
    public static final NoOpMailboxCallback2 INSTANCE = new NoOpMailboxCallback2();

    @Override
    public void onCompletion(Object obj) {
    }
}
