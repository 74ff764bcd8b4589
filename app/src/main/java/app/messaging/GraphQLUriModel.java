/*
 * Model that serves the URI required by ProfileRefData by delegating to getUriString in cch; no
 * field key is passed.
 */
package app.messaging;

import X.cch;

public final class GraphQLUriModel extends cch
  implements ProfileRefData, GraphNode, GraphFieldHolderD
{
  public GraphQLUriModel(int id, int[] data)
  {
    super(id, data);
  }

  @Override
  public String getUri()
  {
    return super.getUriString();
  }
}
