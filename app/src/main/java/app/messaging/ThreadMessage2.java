/*
 * Immutable message record: id, body, attachment list, sender function and a StatusType reference.
 */
package app.messaging;

import java.util.List;

public final class ThreadMessage2 {
    public final String messageId;
    public final String messageBody;
    public final List attachments;
    public final SuspendFunction2 sender;
    public final StatusType messageRef;

    public ThreadMessage2(StatusType messageRef, String messageId, String messageBody, List attachments, SuspendFunction2 sender) {
        // Id and body go through Preconditions2 checks; attachments, sender and messageRef are
        // stored as given.
        Preconditions2.checkNotNull(messageId);
        Preconditions2.checkNotNullArgument(messageBody);
        this.messageId = messageId;
        this.messageBody = messageBody;
        this.attachments = attachments;
        this.sender = sender;
        this.messageRef = messageRef;
    }
}
