/*
 * Pairs a ToggleNode child with its own boolean state from isToggled.
 */
package app.messaging;

public interface ToggleHolder extends GraphNode {
    ToggleNode getToggleNode();
    default boolean isToggled() {
        return false;
    }

    default boolean isFlagStateSet() {
        return false;
    }

    default DismissHolder getToggleA() {
        return null;
    }

    default ShareHolder getToggleB() {
        return null;
    }
}
