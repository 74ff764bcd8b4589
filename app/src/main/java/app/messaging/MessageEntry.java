/*
 * An entry of a time-ordered record: when it happened, how long it lasted, whether the process
 * started cold, a count and a state, the process id, and the id of the message it is about.
 */
package app.messaging;

public final class MessageEntry {
    public long timestamp;
    public long duration;
    public boolean cold;
    public int count;
    public int state;
    public int pid;
    public String messageId;
}
