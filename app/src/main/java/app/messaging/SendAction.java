/*
 * A view that ReactionsListBuilder, MailboxSendHandler implement. It holds only the methods that
 * the implementers mark @Override.
 */
package app.messaging;

import java.util.List;
import kotlin.jvm.functions.Function1;

public interface SendAction {
    void send(String str, List list, Function1 function1, long j);
}
