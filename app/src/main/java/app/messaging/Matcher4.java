/*
 * Boolean test deciding whether a given MessageThreadInfo satisfies an implementation-defined
 * condition.
 */
package app.messaging;

public interface Matcher4 {
    boolean matches(MessageThreadInfo messageThreadInfo);
}
