/*
 * GraphNode model with no fields; the constructor hands id and data to cch. It is used as the
 * nested type of GraphQLNodeModel076.
 */
package app.messaging;

import X.cch;

public final class GraphQLNodeModel008 extends cch implements GraphNode {
  public GraphQLNodeModel008(int id, int[] data) {
    super(id, data);
  }
}
