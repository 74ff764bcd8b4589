/*
 * GraphNode model with one accessor, which returns a nullable nested GraphQLNodeModel008 tree, a
 * field-less model, through the cached lookup in cch.
 */
package app.messaging;

import X.cch;

public final class GraphQLNodeModel076 extends cch implements GraphNode {
  public GraphQLNodeModel076(int id, int[] data) {
    super(id, data);
  }

  public GraphQLNodeModel008 getNested() {
    return (GraphQLNodeModel008)getCachedNullableTree(-860066186, GraphQLNodeModel008.class, -1879712214);
  }
}
