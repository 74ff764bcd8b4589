/*
 * GraphNode model with one accessor, which returns a nullable nested EmptyMessage26 tree read
 * through the cached tree lookup in cch.
 */
package app.messaging;

import X.cch;

public final class GraphQLNodeModel059 extends cch implements GraphNode {
  public GraphQLNodeModel059(int id, int[] data) {
    super(id, data);
  }

  public EmptyMessage26 getNested() {
    return (EmptyMessage26)getCachedNullableTree(-601955251, EmptyMessage26.class, 1023871557);
  }
}
