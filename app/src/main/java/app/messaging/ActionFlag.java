package app.messaging;

/** A thread row's action: its label and its timestamp. */
public final class ActionFlag {
    public String label;
    public long timestamp;
}
