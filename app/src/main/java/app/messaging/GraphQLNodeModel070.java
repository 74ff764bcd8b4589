/*
 * GraphNode model that wraps a nullable GraphQLNodeModel069; it is the middle link of a chain from
 * GraphQLNodeModel071 to EmptyMessage131.
 */
package app.messaging;

import X.cch;

public final class GraphQLNodeModel070 extends cch implements GraphNode {
  public GraphQLNodeModel070(int id, int[] data) {
    super(id, data);
  }

  public GraphQLNodeModel069 getNested() {
    return (GraphQLNodeModel069)getCachedNullableTree(-860066186, GraphQLNodeModel069.class, -1185266738);
  }
}
