/*
 * GraphNode model that wraps a nullable GraphQLNodeModel065, so reaching EmptyMessage128 takes two
 * getNested calls, and either step may yield nothing.
 */
package app.messaging;

import X.cch;

public final class GraphQLNodeModel066 extends cch implements GraphNode {
  public GraphQLNodeModel066(int id, int[] data) {
    super(id, data);
  }

  public GraphQLNodeModel065 getNested() {
    return (GraphQLNodeModel065)getCachedNullableTree(850284641, GraphQLNodeModel065.class, 1543681246);
  }
}
