package app.messaging;

/**
 * Abstract; subclasses share this snapshot field, which starts null.
 */
public abstract class BaseSnapshotHolder {
    public Snapshot snapshot;
}
