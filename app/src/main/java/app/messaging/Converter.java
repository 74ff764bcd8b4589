/*
 * Converts a MessageThreadInfo into an IconSpec through a single convert method.
 */
package app.messaging;

public interface Converter {
    IconSpec convert(MessageThreadInfo messageThreadInfo);
}
