/*
 * Boolean flag plus a FlagNode reached through getFlagSource, each read on its own.
 */
package app.messaging;

public interface FlagHolder extends GraphNode {
    default boolean isFlagged() {
        return false;
    }
    default FlagNode getFlagSource() {
        return null;
    }

    default FlagFields getFlag() {
        return null;
    }
}
