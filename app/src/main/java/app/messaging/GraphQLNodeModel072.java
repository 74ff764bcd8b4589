/*
 * GraphNode model with one accessor, which returns a nullable nested EmptyMessage133 tree through
 * the cached lookup; GraphQLNodeModel073 wraps this class.
 */
package app.messaging;

import X.cch;

public final class GraphQLNodeModel072 extends cch implements GraphNode {
  public GraphQLNodeModel072(int id, int[] data) {
    super(id, data);
  }

  public EmptyMessage133 getNested() {
    return (EmptyMessage133)getCachedNullableTree(-860066186, EmptyMessage133.class, 1826859485);
  }
}
