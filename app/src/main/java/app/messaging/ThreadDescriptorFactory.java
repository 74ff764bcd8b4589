/*
 * Builds a ThreadDescriptor with the fixed string m_me as its third argument. Returns null when
 * the thread id is null or empty.
 */
package app.messaging;

public abstract class ThreadDescriptorFactory {
    public static final ThreadDescriptor create(String threadId, String pageId, String messagingActorType, String malayContactId) {
        if (threadId == null || threadId.length() == 0) {
            return null;
        }
        return new ThreadDescriptor(threadId, pageId, "m_me", messagingActorType, malayContactId);
    }
}
