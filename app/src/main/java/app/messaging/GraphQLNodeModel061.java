/*
 * GraphNode model with one accessor, which returns a nullable nested EmptyMessage74 tree through
 * the cached tree lookup in cch.
 */
package app.messaging;

import X.cch;

public final class GraphQLNodeModel061 extends cch implements GraphNode {
  public GraphQLNodeModel061(int id, int[] data) {
    super(id, data);
  }

  public EmptyMessage74 getNested() {
    return (EmptyMessage74)getCachedNullableTree(2102165926, EmptyMessage74.class, 634018591);
  }
}
