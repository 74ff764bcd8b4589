/*
 * Pairs a style string, read as a string definition, with a TypeNameModel child. NextChildModel
 * uses the same constants for its style.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;

public final class StyleModel extends GraphQlTree implements StyleA {
  public StyleModel(int offset, int[] rawData) {
    super(offset, rawData, 0);
  }

  /**
   * The string definition lookup also receives a name from StringTable12 and the literal unset
   * marker as its fallback text.
   */
  @Override
  public String getStyle() {
    return getCachedNullableStringDef(
      0x9721D027,
      StringTable12.getString(11),
      "UNSET_OR_UNRECOGNIZED_ENUM_VALUE",
      GraphQLStringDefUtil.A00());
  }

  @Override
  public LabelText getNextItem() {
    return (LabelText) getCachedNullableTree(
      0x061F7EF4,
      TypeNameModel.class,
      0xA1486EFB);
  }
}
