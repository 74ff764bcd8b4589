/*
 * GraphNode model with one accessor, which returns a nullable nested GraphQLNodeModel017 tree, a
 * field-less model, through the cached lookup in cch.
 */
package app.messaging;

import X.cch;

public final class GraphQLNodeModel078 extends cch implements GraphNode {
  public GraphQLNodeModel078(int id, int[] data) {
    super(id, data);
  }

  public GraphQLNodeModel017 getNested() {
    return (GraphQLNodeModel017)getCachedNullableTree(-860066186, GraphQLNodeModel017.class, 662969481);
  }
}
