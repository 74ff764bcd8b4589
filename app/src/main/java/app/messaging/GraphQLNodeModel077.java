/*
 * GraphNode model that wraps a nullable GraphQLNodeModel076, forming the chain from this model to
 * GraphQLNodeModel076 to GraphQLNodeModel008.
 */
package app.messaging;

import X.cch;

public final class GraphQLNodeModel077 extends cch implements GraphNode {
  public GraphQLNodeModel077(int id, int[] data) {
    super(id, data);
  }

  public GraphQLNodeModel076 getNested() {
    return (GraphQLNodeModel076)getCachedNullableTree(-2061685216, GraphQLNodeModel076.class, 640795857);
  }
}
