package app.messaging;

/**
 * Names a thread for a read: its id, its page, where the request comes from, the messaging actor
 * type and the contact id.
 */
public final class ThreadDescriptor {
    public final String threadId;
    public final String pageId;
    public final String source;
    public final String messagingActorType;
    public final String contactId;

    public ThreadDescriptor(String threadId, String pageId, String source, String messagingActorType, String contactId) {
        this.threadId = threadId;
        this.pageId = pageId;
        this.source = source;
        this.messagingActorType = messagingActorType;
        this.contactId = contactId;
    }
}
