package app.messaging;

/**
 * A GraphQL node with: scope.
 */
public interface ScopeEdge extends GraphQlNodeMarker {
    TreeNode141 getScope();
}
