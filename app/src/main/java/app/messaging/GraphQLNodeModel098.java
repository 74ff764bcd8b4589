/*
 * Block style model with two nullable strings, hint and summary, each read from cached data by its
 * own numeric key.
 */
package app.messaging;

import X.cch;

public final class GraphQLNodeModel098 extends cch
  implements BlockStyle
{
  public GraphQLNodeModel098(int id, int[] data)
  {
    super(id, data);
  }

  @Override
  public String getHint()
  {
    return super.getCachedNullableString(-877823861);
  }

  @Override
  public String getSummary()
  {
    return super.getCachedNullableString(-147132913);
  }
}
