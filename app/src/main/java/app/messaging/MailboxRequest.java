package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

import kotlin.jvm.functions.Function1;

public final class MailboxRequest {

    /**
     * callback takes one argument; all three fields start null.
     */
    public MailboxActions mailboxActions;
    public Function1 callback;
    public ThreadKey threadKey;
}
