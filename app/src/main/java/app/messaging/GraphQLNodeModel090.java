/*
 * Model that exposes one boolean flag, read from the node's data by its numeric key.
 */
package app.messaging;

import X.cch;

public final class GraphQLNodeModel090 extends cch
  implements FlagHolderC2
{
  public GraphQLNodeModel090(int id, int[] data)
  {
    super(id, data);
  }

  @Override
  public boolean isFlagA()
  {
    return getBooleanValue(-1746843292);
  }
}
