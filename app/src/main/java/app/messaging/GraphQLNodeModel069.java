/*
 * GraphNode model whose nested EmptyMessage131 comes from getCachedReinterpret, unlike its
 * siblings, which use the nullable tree lookup.
 */
package app.messaging;

import X.cch;

public final class GraphQLNodeModel069 extends cch implements GraphNode {
  public GraphQLNodeModel069(int id, int[] data) {
    super(id, data);
  }

  public EmptyMessage131 getNested() {
    return (EmptyMessage131)getCachedReinterpret(-1190144311, EmptyMessage131.class, -211943411);
  }
}
