/*
 * Response-source model that exposes a nested kind as a ResponseStatus enum and a nullable label
 * string, both read through cached lookups in cch.
 */
package app.messaging;

import X.cch;

public final class GraphQLNodeModel088 extends cch
  implements ResponseSource2
{
  public GraphQLNodeModel088(int id, int[] data)
  {
    super(id, data);
  }

  @Override
  public ResponseStatus getNestedKind()
  {
    // UNSET_OR_UNRECOGNIZED_ENUM_VALUE is the default passed to the enum lookup.
    return (ResponseStatus)super.getCachedEnum(1635686852, ResponseStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  @Override
  public String getLabel()
  {
    return super.getCachedNullableString(277028763);
  }
}
