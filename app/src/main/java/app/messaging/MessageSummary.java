/*
 * The summary of a message that composer conditions are checked against.
 */
package app.messaging;

public interface MessageSummary {
}
