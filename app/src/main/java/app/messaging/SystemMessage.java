/*
 * A system message in a thread: one the system posts rather than a person, which the message
 * lists handle apart from messages people send, as they do admin messages.
 */
package app.messaging;

import java.util.List;

public class SystemMessage {
    public String messageId;
    public Integer timestamp;
    public ParticipantKey sender;
    public Integer sequence;
    public String body;
    public String title;
    public MessageMetadata2 metadata;
    /** The thread's participants; a copy of the message shares the list. */
    public List participants;
}
