/*
 * A GraphNode returning its OptionsNode.
 */
package app.messaging;

public interface OptionsHolder extends GraphNode {
    OptionsNode getOptions();
}
