/*
 * GraphNode model with one accessor, which returns a nullable nested GraphQLNodeModel034;
 * GraphQLNodeModel083 wraps this class one level higher.
 */
package app.messaging;

import X.cch;

public final class GraphQLNodeModel082 extends cch implements GraphNode {
  public GraphQLNodeModel082(int id, int[] data) {
    super(id, data);
  }

  public GraphQLNodeModel034 getNested() {
    return (GraphQLNodeModel034)getCachedNullableTree(1622191086, GraphQLNodeModel034.class, -920227754);
  }
}
