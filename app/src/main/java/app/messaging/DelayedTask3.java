/*
 * Attaches a long delay, zero by default, to a ConversationItem reference.
 */
package app.messaging;

public final class DelayedTask3 {
    public long delay;

    public ConversationItem task;
}
