/*
 * A message as the message lists show it (its content, sort value and sync state), as indexed item lists keep it.
 */
package app.messaging;

public class MessageWrapper {
}
