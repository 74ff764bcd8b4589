/*
 * GraphNode model with one accessor, which returns a nullable nested GraphQLNodeModel024 tree
 * through the cached tree lookup in cch.
 */
package app.messaging;

import X.cch;

public final class GraphQLNodeModel080 extends cch implements GraphNode {
  public GraphQLNodeModel080(int id, int[] data) {
    super(id, data);
  }

  public GraphQLNodeModel024 getNested() {
    return (GraphQLNodeModel024)getCachedNullableTree(-1016758094, GraphQLNodeModel024.class, 651015704);
  }
}
