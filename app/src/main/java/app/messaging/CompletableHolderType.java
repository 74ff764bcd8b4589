package app.messaging;

/**
 * The view of a model that RefreshHolderNode and CompletableHolderNode share.
 * A field that an implementer doesn't carry reads as empty (null, 0 or false).
 */
public interface CompletableHolderType {
    default CompletableType getCompletable() { return null; }
    default CompletableType getRefreshable() { return null; }
}

