/*
 * GraphNode model that wraps a nullable GraphQLNodeModel067, so reaching EmptyMessage130 takes two
 * getNested calls, and either step may yield nothing.
 */
package app.messaging;

import X.cch;

public final class GraphQLNodeModel068 extends cch implements GraphNode {
  public GraphQLNodeModel068(int id, int[] data) {
    super(id, data);
  }

  public GraphQLNodeModel067 getNested() {
    return (GraphQLNodeModel067)getCachedNullableTree(-148662098, GraphQLNodeModel067.class, -1384349366);
  }
}
