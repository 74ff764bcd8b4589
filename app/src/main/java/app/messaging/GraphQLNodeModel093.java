/*
 * Model that holds a list of GraphQLNodeModel092 text entities. getItemsI returns a raw
 * ImmutableList, so callers must cast its elements.
 */
package app.messaging;

import X.cch;
import com.google.common.collect.ImmutableList;

public final class GraphQLNodeModel093 extends cch
  implements ListHolderO
{
  public GraphQLNodeModel093(int id, int[] data)
  {
    super(id, data);
  }

  @Override
  public ImmutableList getItemsI()
  {
    return super.getCachedTreeList(411463636, GraphQLNodeModel092.class, -1987793756);
  }
}
