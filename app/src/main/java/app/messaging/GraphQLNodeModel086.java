/*
 * Implements only ListenerHostB and, unlike GraphQLNodeModel085, not GraphNode.
 */
package app.messaging;

import X.cch;

public final class GraphQLNodeModel086 extends cch
  implements ListenerHostB
{
  public GraphQLNodeModel086(int id, int[] data)
  {
    super(id, data);
  }
}
