/*
 * GraphNode model with one accessor, which returns a nullable nested GraphQLNodeModel032 tree
 * through the cached tree lookup in cch.
 */
package app.messaging;

import X.cch;

public final class GraphQLNodeModel081 extends cch implements GraphNode {
  public GraphQLNodeModel081(int id, int[] data) {
    super(id, data);
  }

  public GraphQLNodeModel032 getNested() {
    return (GraphQLNodeModel032)getCachedNullableTree(215985165, GraphQLNodeModel032.class, -766899215);
  }
}
