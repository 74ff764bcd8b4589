/*
 * Text range model that exposes a keyword string list, a RangeType priority and a name. The
 * priority lookup takes only the default UNSET_OR_UNRECOGNIZED_ENUM_VALUE and no field key.
 */
package app.messaging;

import X.cch;
import com.google.common.collect.ImmutableList;

public final class GraphQLNodeModel094 extends cch
  implements TextRange3
{
  public GraphQLNodeModel094(int id, int[] data)
  {
    super(id, data);
  }

  @Override
  public ImmutableList<String> getKeywordList()
  {
    return super.getCachedStringList(-1442735800);
  }

  @Override
  public RangeType getPriority()
  {
    return (RangeType)super.getCachedRangeType(RangeType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  @Override
  public String getName()
  {
    return super.getNameString();
  }
}
