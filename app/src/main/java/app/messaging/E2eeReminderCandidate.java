/*
 * A thread's unanswered encrypted messages that a reminder may be shown for: their ids, the
 * sender's name and a snippet of the text.
 */
package app.messaging;

import java.util.List;

public final class E2eeReminderCandidate {
    public final List messageIds;
    public final String senderName;
    public final String snippet;

    public E2eeReminderCandidate(List messageIds, String senderName, String snippet) {
        this.messageIds = messageIds;
        this.senderName = senderName;
        this.snippet = snippet;
    }
}
