/*
 * Reads the same four keys as ListingMediaNode, so both classes expose identical data, but this
 * one is typed as ListingMediaFieldsB for DetailsNode3.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ListingMediaNodeB extends ReactionEntry implements ListingMediaFieldsB {
  @Override
  public ImmutableList getMediaList() {
    return ModelRuntime.getTreeList(92906313);
  }

  @Override
  public LevelEnum getMediaType() {
    // Enum reads here and in getLayoutType default to UNSET_OR_UNRECOGNIZED_ENUM_VALUE for unset
    // or unknown values.
    return (LevelEnum) ModelRuntime.getEnumField(-475066973, LevelEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  @Override
  public ImmutableList getTagList() {
    return ModelRuntime.getTreeList(3079692);
  }

  @Override
  public LayoutEnum getLayoutType() {
    return (LayoutEnum) ModelRuntime.getEnumField(1655294572, LayoutEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  public ListingMediaNodeB(ElementNode data) {
    super(data);
  }
}
