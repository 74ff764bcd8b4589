/*
 * An edge to a scope: that scope.
 */
package app.messaging;

public interface ScopeEdge {
    TreeNode141 getScope();
}
