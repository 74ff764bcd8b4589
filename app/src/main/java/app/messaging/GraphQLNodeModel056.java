/*
 * GraphNode model with no fields; the constructor hands id and data to cch.
 */
package app.messaging;

import X.cch;

public final class GraphQLNodeModel056 extends cch implements GraphNode {
  public GraphQLNodeModel056(int id, int[] data) {
    super(id, data);
  }
}
