package app.messaging;

/**
 * The view of a model that FlagHolderWrapper2 and StateNode5 share.
 * A field that an implementer doesn't carry reads as empty (null, 0 or false).
 */
public interface HasFlagHolder {
    default HasFlag getFlagHolder() { return null; }
    default HasFlag getVisibility() { return null; }
}

