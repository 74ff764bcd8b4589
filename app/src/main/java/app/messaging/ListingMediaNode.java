/*
 * Media view over one element: two lists come from getTreeList and two enums come from
 * getEnumField, each read by a fixed key.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ListingMediaNode extends ReactionEntry implements Level {
  @Override
  public ImmutableList getMediaList() {
    return ModelRuntime.getTreeList(92906313);
  }

  @Override
  public LevelEnum getMediaType() {
    // Unset or unknown values fall back to UNSET_OR_UNRECOGNIZED_ENUM_VALUE instead of null, and
    // getLayoutType below does the same.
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

  public ListingMediaNode(ElementNode data) {
    super(data);
  }
}
