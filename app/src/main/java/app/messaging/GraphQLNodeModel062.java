/*
 * GraphNode model with one accessor, which returns a nullable nested EmptyMessage122 tree through
 * the cached tree lookup in cch.
 */
package app.messaging;

import X.cch;

public final class GraphQLNodeModel062 extends cch implements GraphNode {
  public GraphQLNodeModel062(int id, int[] data) {
    super(id, data);
  }

  public EmptyMessage122 getNested() {
    return (EmptyMessage122)getCachedNullableTree(-2120179814, EmptyMessage122.class, 439861419);
  }
}
