/*
 * GraphNode and ListenerHostB model with no members beyond the cch constructor.
 */
package app.messaging;

import X.cch;

public final class GraphQLNodeModel085 extends cch implements GraphNode, ListenerHostB
{
  public GraphQLNodeModel085(int id, int[] data)
  {
    super(id, data);
  }
}
