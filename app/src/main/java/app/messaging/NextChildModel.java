/*
 * Reads the style with exactly the constants StyleModel uses, but builds its child at the same
 * first constant as TypeNameAltModel2, with a different second constant. ItemsRowsModel lists
 * these instances as members.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;

public final class NextChildModel extends GraphQlTree implements StyleB {
  public NextChildModel(int offset, int[] rawData) {
    super(offset, rawData, 0);
  }

  @Override
  public String getStyle() {
    return getCachedNullableStringDef(
      0x9721D027,
      StringTable12.getString(11),
      "UNSET_OR_UNRECOGNIZED_ENUM_VALUE",
      GraphQLStringDefUtil.A00());
  }

  @Override
  public TitleLabel getNextChild() {
    return (TitleLabel) getCachedNullableTree(
      0x061F7EF4,
      TypeNameAltModel2.class,
      0x5BA83AE3);
  }
}
