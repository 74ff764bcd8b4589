/*
 * Model whose BlockLength getName simply returns the name string read through cch.
 */
package app.messaging;

import X.cch;

public final class GraphQLNodeModel099 extends cch
  implements BlockLength
{
  public GraphQLNodeModel099(int id, int[] data)
  {
    super(id, data);
  }

  @Override
  public String getName()
  {
    return super.getNameString();
  }
}
