/*
 * GraphNode model that wraps a nullable GraphQLNodeModel078, forming the chain from this model to
 * GraphQLNodeModel078 to GraphQLNodeModel017.
 */
package app.messaging;

import X.cch;

public final class GraphQLNodeModel079 extends cch implements GraphNode {
  public GraphQLNodeModel079(int id, int[] data) {
    super(id, data);
  }

  public GraphQLNodeModel078 getNested() {
    return (GraphQLNodeModel078)getCachedNullableTree(-784836894, GraphQLNodeModel078.class, 1811355709);
  }
}
