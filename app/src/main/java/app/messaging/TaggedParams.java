/*
 * The interface that ReplaceThreadSnapshotParams implements under this name, with the methods it
 * overrides.
 */
package app.messaging;

public interface TaggedParams {
    String getTag();
}
