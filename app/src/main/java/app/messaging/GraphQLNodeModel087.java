/*
 * Model that supplies its link source as a nullable ImageInfoModel2 tree, exposed to callers only
 * through the MediaDimensions interface.
 */
package app.messaging;

import X.cch;

public final class GraphQLNodeModel087 extends cch
  implements LinkSourceNode
{
  public GraphQLNodeModel087(int id, int[] data)
  {
    super(id, data);
  }

  @Override
  public MediaDimensions getLinkSource()
  {
    return (MediaDimensions)getCachedNullableTree(842496950, ImageInfoModel2.class, 74680136);
  }
}
