package app.messaging;

/**
 * One thread's entry in the ThreadStateManager: its ids, sequence, flow id, state and flags.
 */
public final class ThreadStateEntry {
    public long id;
    public long threadId;
    public long sequence;
    public String flowId;
    public String stateKey;
    public Integer state;
    public Integer flags;
}
