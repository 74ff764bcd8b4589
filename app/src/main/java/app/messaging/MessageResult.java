/*
 * The result of a message; SingleValueWrapper carries one as message metadata.
 */
package app.messaging;

public interface MessageResult {
}
