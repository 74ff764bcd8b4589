/*
 * Model whose getTextI returns the node's name string, read through getNameString in cch.
 */
package app.messaging;

import X.cch;

public final class GraphQLNodeModel095 extends cch
  implements TextHolderM
{
  public GraphQLNodeModel095(int id, int[] data)
  {
    super(id, data);
  }

  @Override
  public String getTextI()
  {
    return super.getNameString();
  }
}
