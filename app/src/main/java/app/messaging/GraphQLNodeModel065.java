/*
 * GraphNode model with one accessor, which returns a nullable nested EmptyMessage128 tree through
 * the cached lookup; GraphQLNodeModel066 wraps this class.
 */
package app.messaging;

import X.cch;

public final class GraphQLNodeModel065 extends cch implements GraphNode {
  public GraphQLNodeModel065(int id, int[] data) {
    super(id, data);
  }

  public EmptyMessage128 getNested() {
    return (EmptyMessage128)getCachedNullableTree(-860066186, EmptyMessage128.class, 2042835219);
  }
}
