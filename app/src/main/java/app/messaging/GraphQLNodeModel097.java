/*
 * Text block model. It uses a nullable GraphQLNodeModel096 tree as its range offset, reads its URL
 * and text strings by key, and gets its description from a helper in cch.
 */
package app.messaging;

import X.cch;

public final class GraphQLNodeModel097 extends cch
  implements TextBlock3
{
  public GraphQLNodeModel097(int id, int[] data)
  {
    super(id, data);
  }

  @Override
  public RangeOffset getRangeOffset()
  {
    // The result is typed as RangeOffset, so callers see only the name that GraphQLNodeModel096
    // exposes.
    return (RangeOffset)getCachedNullableTree(103772132, GraphQLNodeModel096.class, 1461594899);
  }

  @Override
  public String getUrl()
  {
    return super.getCachedNullableString(757349712);
  }

  @Override
  public String getText()
  {
    return super.getCachedNullableString(-1698410561);
  }

  @Override
  public String getDescription()
  {
    return super.getDescriptionString();
  }
}
