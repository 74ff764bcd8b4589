/*
 * Pairs a ToggleNode child with its own boolean state from isToggled.
 */
package app.messaging;

public interface ToggleHolder extends GraphNode {
    ToggleNode getToggleNode();
    boolean isToggled();
}
