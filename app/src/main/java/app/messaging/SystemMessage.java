/*
 * A system message in a thread: one the system posts rather than a person, which the message
 * lists handle apart from messages people send, as they do admin messages.
 */
package app.messaging;

public class SystemMessage {
}
