package app.messaging;

/**
 * What MentionMessageChecker implements: matches.
 */
public interface MessageChecker {
    boolean matches(MessageThreadInfo messageThreadInfo);
}
