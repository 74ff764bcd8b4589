/*
 * Looks up the thread name attribute by key in the thread info and returns its name, or null when
 * the attribute is absent.
 */
package app.messaging;

public abstract class ThreadNameHelper {
    public static final CharSequence getThreadName(MessageThreadInfo messageThreadInfo) {
        ThreadNameAttribute attribute = (ThreadNameAttribute) messageThreadInfo.findByKey(ThreadNameKeys.key);
        if (attribute == null) {
            return null;
        }
        return attribute.name;
    }
}
