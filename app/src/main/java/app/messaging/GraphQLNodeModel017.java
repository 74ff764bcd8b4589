/*
 * GraphNode model with no fields; the constructor hands id and data to cch. It is used as the
 * nested type of GraphQLNodeModel078.
 */
package app.messaging;

import X.cch;

public final class GraphQLNodeModel017 extends cch implements GraphNode {
  public GraphQLNodeModel017(int id, int[] data) {
    super(id, data);
  }
}
