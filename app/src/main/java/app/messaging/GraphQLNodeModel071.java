/*
 * GraphNode model at the top of a three-step chain: this model, then GraphQLNodeModel070, then
 * GraphQLNodeModel069, then EmptyMessage131.
 */
package app.messaging;

import X.cch;

public final class GraphQLNodeModel071 extends cch implements GraphNode {
  public GraphQLNodeModel071(int id, int[] data) {
    super(id, data);
  }

  public GraphQLNodeModel070 getNested() {
    return (GraphQLNodeModel070)getCachedNullableTree(860819769, GraphQLNodeModel070.class, 1839886851);
  }
}
