/*
 * Combines a NodeHolder and a TextListHolder, each reached by its own getter.
 */
package app.messaging;

public interface NestedHolder extends GraphNode {
    NodeHolder getNode();
    TextListHolder getTextList();
}
