/*
 * GraphNode model that wraps a nullable GraphQLNodeModel063, so reaching EmptyMessage126 takes two
 * getNested calls, and either step may yield nothing.
 */
package app.messaging;

import X.cch;

public final class GraphQLNodeModel064 extends cch implements GraphNode {
  public GraphQLNodeModel064(int id, int[] data) {
    super(id, data);
  }

  public GraphQLNodeModel063 getNested() {
    return (GraphQLNodeModel063)getCachedNullableTree(-574550122, GraphQLNodeModel063.class, -505458438);
  }
}
