/*
 * The extended form of RowsModel. Members, alignment, end slot, note and summary are read with the
 * same first constants, but members are NextChildModel instances and the slots are TargetModel2
 * and FooterContentModel. It also adds an id tag built as IdModel4.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;
import com.google.common.collect.ImmutableList;

public final class ItemsRowsModel extends GraphQlTree implements ItemGroupsExtended {
  public ItemsRowsModel(int offset, int[] rawData) {
    super(offset, rawData, 0);
  }

  @Override
  public ImmutableList getMembers() {
    return getCachedTreeList(
      0x0E62BF81,
      NextChildModel.class,
      0x082B65C7);
  }

  @Override
  public AlignEnum getOwnerRef() {
    return (AlignEnum) getCachedEnum(
      0x0302BCFE,
      AlignEnum.DEFAULT_VALUE);
  }

  @Override
  public IdTag getIdTag() {
    return (IdTag) getCachedNullableTree(
      0x387B9978,
      IdModel4.class,
      0xF8BFAAFB);
  }

  @Override
  public NameLabel getEndSlot() {
    return (NameLabel) getCachedNullableTree(
      0x852F4C18,
      TargetModel2.class,
      0x56CC7A99);
  }

  /**
   * The required slot is fetched with getRequiredTree and no field constant, as in
   * RowsModel.getSlotType.
   */
  @Override
  public ValueLabel getSlotKind() {
    return (ValueLabel) getRequiredTree(
      FooterContentModel.class,
      0xA49F1453);
  }

  @Override
  public String getNote() {
    return getCachedNullableString(0x33DC4632);
  }

  /**
   * The summary is read as a string definition with a fixed type name and the unset marker, as in
   * RowsModel.
   */
  @Override
  public String getSummary() {
    return getCachedNullableStringDef(
      0x72BA0B4E,
      "GraphQLMessengerProactiveWarningStyle",
      "UNSET_OR_UNRECOGNIZED_ENUM_VALUE",
      GraphQLStringDefUtil.A00());
  }
}
