/*
 * Text entity model. Its display name and identifier come from dedicated helpers in cch, its tags
 * and subtitle are read by numeric key, and its style is an enum lookup.
 */
package app.messaging;

import X.cch;
import com.google.common.collect.ImmutableList;

public final class GraphQLNodeModel092 extends cch
  implements TextEntity
{
  public GraphQLNodeModel092(int id, int[] data)
  {
    super(id, data);
  }

  @Override
  public String getDisplayName()
  {
    return super.getDisplayNameString();
  }

  @Override
  public ImmutableList<String> getTagList()
  {
    return super.getCachedStringList(1039647038);
  }

  @Override
  public String getSubtitle()
  {
    return super.getCachedNullableString(1250314836);
  }

  @Override
  public EntityType getStyle()
  {
    // The style lookup takes no key; getCachedEnumValue receives only the default enum value.
    return (EntityType)super.getCachedEnumValue(EntityType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  @Override
  public String getIdentifier()
  {
    return super.getIdentifierString();
  }
}
