/*
 * GraphNode model that wraps a nullable GraphQLNodeModel082, forming the chain from this model to
 * GraphQLNodeModel082 to GraphQLNodeModel034.
 */
package app.messaging;

import X.cch;

public final class GraphQLNodeModel083 extends cch implements GraphNode {
  public GraphQLNodeModel083(int id, int[] data) {
    super(id, data);
  }

  public GraphQLNodeModel082 getNested() {
    return (GraphQLNodeModel082)getCachedNullableTree(-156528494, GraphQLNodeModel082.class, -1443738081);
  }
}
