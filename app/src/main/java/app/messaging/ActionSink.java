/*
 * Where the actions of a chat screen go (its context, client and action callback).
 */
package app.messaging;

public class ActionSink {
}
