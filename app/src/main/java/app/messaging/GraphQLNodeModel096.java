/*
 * Model whose only field, the name, is read through getNameString in cch.
 */
package app.messaging;

import X.cch;

public final class GraphQLNodeModel096 extends cch
  implements RangeOffset
{
  public GraphQLNodeModel096(int id, int[] data)
  {
    super(id, data);
  }

  @Override
  public String getName()
  {
    return super.getNameString();
  }
}
