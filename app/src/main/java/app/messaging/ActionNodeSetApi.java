package app.messaging;

/**
 * A GraphQL node with: actionable, action node, share node, save node.
 */
public interface ActionNodeSetApi extends GraphQlNodeMarker {
    boolean isActionable();

    ActionNode14Api getActionNode();

    ShareNode5Api getShareNode();

    SaveNodeApi getSaveNode();
}
