/*
 * Model that wraps a nullable GraphQLNodeModel090, returned as FlagHolderC2 so callers can reach
 * its isFlagA value.
 */
package app.messaging;

import X.cch;

public final class GraphQLNodeModel091 extends cch
  implements FlagHolderD
{
  public GraphQLNodeModel091(int id, int[] data)
  {
    super(id, data);
  }

  @Override
  public FlagHolderC2 getFlagB()
  {
    return (FlagHolderC2)getCachedNullableTree(-862576093, GraphQLNodeModel090.class, 1586732522);
  }
}
