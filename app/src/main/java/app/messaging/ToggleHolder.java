/*
 * Pairs a ToggleNode child with its own boolean state from isToggled.
 */
package app.messaging;

public interface ToggleHolder extends GraphNode {
    default ToggleNode getToggleNode() {
        return null;
    }
    default boolean isToggled() {
        return false;
    }


    default DismissHolder getToggleA() {
        return null;
    }

    default ShareHolder getToggleB() {
        return null;
    }
}
