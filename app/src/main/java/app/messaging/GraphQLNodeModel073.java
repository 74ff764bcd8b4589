/*
 * GraphNode model that wraps a nullable GraphQLNodeModel072, so reaching EmptyMessage133 takes two
 * getNested calls, and either step may yield nothing.
 */
package app.messaging;

import X.cch;

public final class GraphQLNodeModel073 extends cch implements GraphNode {
  public GraphQLNodeModel073(int id, int[] data) {
    super(id, data);
  }

  public GraphQLNodeModel072 getNested() {
    return (GraphQLNodeModel072)getCachedNullableTree(-1075724407, GraphQLNodeModel072.class, 2033444621);
  }
}
