/*
 * A view that MentionMessageChecker implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

public interface MessageChecker {
    boolean matches(MessageThreadInfo messageThreadInfo);
}
