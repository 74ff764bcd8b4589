/*
 * GraphNode model with one accessor, which returns a nullable nested GraphQLNodeModel044 tree
 * through the cached tree lookup in cch.
 */
package app.messaging;

import X.cch;

public final class GraphQLNodeModel084 extends cch implements GraphNode {
  public GraphQLNodeModel084(int id, int[] data) {
    super(id, data);
  }

  public GraphQLNodeModel044 getNested() {
    return (GraphQLNodeModel044)getCachedNullableTree(1620562065, GraphQLNodeModel044.class, -46122500);
  }
}
