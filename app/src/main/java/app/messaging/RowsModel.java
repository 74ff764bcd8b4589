/*
 * A group of rows holding StyleModel members, an alignment enum, an optional caption slot, a
 * required hint slot, a note and a summary. ItemsRowsModel mirrors these getters with the same
 * first constants, but with different member and slot classes, and adds an id tag.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;
import com.google.common.collect.ImmutableList;

public final class RowsModel extends GraphQlTree implements ItemGroups2 {
  public RowsModel(int offset, int[] rawData) {
    super(offset, rawData, 0);
  }

  @Override
  public ImmutableList getMembers() {
    return getCachedTreeList(
      0x0E62BF81,
      StyleModel.class,
      0x2D406296);
  }

  /**
   * Although named getOwnerRef, this getter returns an AlignEnum that falls back to DEFAULT_VALUE.
   */
  @Override
  public AlignEnum getOwnerRef() {
    return (AlignEnum) getCachedEnum(
      0x0302BCFE,
      AlignEnum.DEFAULT_VALUE);
  }

  @Override
  public CaptionLabel2 getSlot() {
    return (CaptionLabel2) getCachedNullableTree(
      0x852F4C18,
      TypeNameAltModel.class,
      0x44028CB3);
  }

  /**
   * Uses getRequiredTree rather than the cached nullable lookup, and passes no field constant.
   */
  @Override
  public HintLabel getSlotType() {
    return (HintLabel) getRequiredTree(
      BannerModel.class,
      0x76F7F26F);
  }

  @Override
  public String getNote() {
    return getCachedNullableString(0x33DC4632);
  }

  @Override
  public String getSummary() {
    return getCachedNullableStringDef(
      0x72BA0B4E,
      "GraphQLMessengerProactiveWarningStyle",
      "UNSET_OR_UNRECOGNIZED_ENUM_VALUE",
      GraphQLStringDefUtil.A00());
  }
}
