/*
 * GraphNode model whose nullable nested EmptyMessage130 shares its first key with several
 * siblings; the second key and the class differ.
 */
package app.messaging;

import X.cch;

public final class GraphQLNodeModel067 extends cch implements GraphNode {
  public GraphQLNodeModel067(int id, int[] data) {
    super(id, data);
  }

  public EmptyMessage130 getNested() {
    return (EmptyMessage130)getCachedNullableTree(-860066186, EmptyMessage130.class, -1067637208);
  }
}
