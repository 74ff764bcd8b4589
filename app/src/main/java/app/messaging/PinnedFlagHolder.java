/*
 * A model that can hand out its PinnedFlag child, or null when it has none.
 */
package app.messaging;

public interface PinnedFlagHolder {
    PinnedFlag getPinnedFlag();
}
