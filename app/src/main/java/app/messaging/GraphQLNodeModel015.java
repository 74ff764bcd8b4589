/*
 * GraphNode model with no fields; the constructor hands id and data to cch.
 */
package app.messaging;

import X.cch;

public final class GraphQLNodeModel015 extends cch implements GraphNode {
  public GraphQLNodeModel015(int id, int[] data) {
    super(id, data);
  }
}
