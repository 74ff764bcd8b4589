/*
 * GraphNode model with one accessor, which returns a nullable nested EmptyMessage126 tree through
 * the cached lookup; GraphQLNodeModel064 wraps this class.
 */
package app.messaging;

import X.cch;

public final class GraphQLNodeModel063 extends cch implements GraphNode {
  public GraphQLNodeModel063(int id, int[] data) {
    super(id, data);
  }

  public EmptyMessage126 getNested() {
    return (EmptyMessage126)getCachedNullableTree(1032470220, EmptyMessage126.class, -1499909673);
  }
}
