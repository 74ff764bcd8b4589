/*
 * Two raw string lists and two enums, with each enum falling back to
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE through getCachedEnum. Names and values come from separate
 * constants, so nothing here ties the lengths or orders of the two lists together.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class LevelModel extends GraphQlTree implements Level {
  public LevelModel(int offset, int[] rawData) {
    super(offset, rawData, 0);
  }

  @Override
  public ImmutableList getNames() {
    return getCachedStringList(
      0x0589A349);
  }

  @Override
  public LevelEnum getLevel() {
    return (LevelEnum) getCachedEnum(
      0xE3AF0DA3,
      LevelEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  @Override
  public ImmutableList getValues() {
    return getCachedStringList(
      0x002EFE0C);
  }

  @Override
  public LayoutEnum getMode() {
    return (LayoutEnum) getCachedEnum(
      0x62A9CA6C,
      LayoutEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }
}
