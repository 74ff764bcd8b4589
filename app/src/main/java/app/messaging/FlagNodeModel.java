/*
 * A flag node as the edges and holders read it: whether it is enabled (FlagNode3), or its flagged
 * value and whether that value is present (FlagNode7). What a model doesn't read is absent.
 */
package app.messaging;

public interface FlagNodeModel {
    default boolean isEnabled() {
        return false;
    }

    default boolean isFlagged() {
        return false;
    }

    default boolean hasFlagValue() {
        return false;
    }
}
