package app.messaging;

/**
 * Adds one accessor returning an ActionInfo on top of GraphNode.
 */
public interface ActionProvider2 extends GraphNode {
    ActionInfo getActionInfo();
}
